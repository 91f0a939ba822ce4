/*
 * ButterKnife binding for ExaminationFragment. The constructor assigns the swipe-refresh layout
 * and the RecyclerView from the inflated view. unbind clears both fields, then runs the base
 * binding's unbind.
 */
package com.renvenia.shyitiku.module.kaodian;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseFragment_ViewBinding;

public class ExaminationFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ExaminationFragment target;

  public ExaminationFragment_ViewBinding(ExaminationFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type, so the
    // layout must contain both views with these classes.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.rc_examination = Utils.findRequiredViewAsType(source, R.id.rc_examination, "field 'rc_examination'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExaminationFragment target = this.target;
    // Guards against a second unbind, which would otherwise null fields on a target that is
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.rc_examination = null;

    super.unbind();
  }
}
