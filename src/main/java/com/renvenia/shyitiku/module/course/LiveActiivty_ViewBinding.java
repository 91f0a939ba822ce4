/*
 * Binds LiveActiivty's rc_live list and label view from the source view, which defaults to the
 * window's decor view, and clears both in unbind, which throws when called a second time.
 */
package com.renvenia.shyitiku.module.course;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class LiveActiivty_ViewBinding extends BaseActivity_ViewBinding {
  private LiveActiivty target;

  public LiveActiivty_ViewBinding(LiveActiivty target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveActiivty_ViewBinding(LiveActiivty target, View source) {
    super(target, source);

    this.target = target;

    // Either lookup throws, naming the field in the error, if its id is missing or the view has
    // another type.
    target.rc_live = Utils.findRequiredViewAsType(source, R.id.rc_live, "field 'rc_live'", RecyclerView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", LabelsView.class);
  }

  @Override
  public void unbind() {
    LiveActiivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_live = null;
    target.label = null;

    super.unbind();
  }
}
