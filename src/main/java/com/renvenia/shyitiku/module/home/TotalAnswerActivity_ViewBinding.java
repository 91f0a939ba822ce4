/*
 * Connects the activity's refresh and rc_answer fields to the views with those ids, looking them
 * up under a source view, and clears them again on unbind. The base binding handles the fields
 * declared by BaseActivity.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class TotalAnswerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TotalAnswerActivity target;

  public TotalAnswerActivity_ViewBinding(TotalAnswerActivity target) {
    // With no source given, the views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TotalAnswerActivity_ViewBinding(TotalAnswerActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // without these views fails at binding time.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.rc_answer = Utils.findRequiredViewAsType(source, R.id.rc_answer, "field 'rc_answer'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TotalAnswerActivity target = this.target;
    // A second unbind throws. The target is nulled first, and the activity's fields are cleared
    // before the base binding clears its own.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.rc_answer = null;

    super.unbind();
  }
}
