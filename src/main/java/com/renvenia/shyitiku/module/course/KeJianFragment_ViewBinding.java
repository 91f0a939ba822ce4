/*
 * Binds the fragment's rc_course list and cl layout from the inflated source view and clears both
 * in unbind, which throws if called twice; no click handlers are attached.
 */
package com.renvenia.shyitiku.module.course;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseFragment_ViewBinding;

public class KeJianFragment_ViewBinding extends BaseFragment_ViewBinding {
  private KeJianFragment target;

  public KeJianFragment_ViewBinding(KeJianFragment target, View source) {
    super(target, source);

    this.target = target;

    // Either lookup throws if its id is missing from the source view or the view has another type,
    // so the fragment's layout must contain both.
    target.rc_course = Utils.findRequiredViewAsType(source, R.id.rc_course, "field 'rc_course'", RecyclerView.class);
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    KeJianFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_course = null;
    target.cl = null;

    super.unbind();
  }
}
