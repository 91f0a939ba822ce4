/*
 * Connects the activity's rc_jilu field to its view when bound and clears it on unbind, which may
 * be called only once.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class QuestionMoreRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private QuestionMoreRecordActivity target;

  public QuestionMoreRecordActivity_ViewBinding(QuestionMoreRecordActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public QuestionMoreRecordActivity_ViewBinding(QuestionMoreRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no rc_jilu view or if that view is not a RecyclerView.
    target.rc_jilu = Utils.findRequiredViewAsType(source, R.id.rc_jilu, "field 'rc_jilu'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QuestionMoreRecordActivity target = this.target;
    // A second unbind fails here because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_jilu = null;

    super.unbind();
  }
}
