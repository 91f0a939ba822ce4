/*
 * Connects the activity's annotated fields to views found by id under a root view. It also routes
 * clicks on `iv_choose_data` through a debouncing listener to `doubleClickFilter`. `unbind` undoes
 * both steps, and the base class handles its own bindings in each step.
 */
package com.renvenia.shyitiku.module.assessment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class YaTiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private YaTiActivity target;

  private View ivChooseDataView;

  public YaTiActivity_ViewBinding(YaTiActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public YaTiActivity_ViewBinding(final YaTiActivity target, View source) {
    super(target, source);

    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.rc_content = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'rc_content'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.rc_topbar = Utils.findRequiredViewAsType(source, R.id.rc_topbar, "field 'rc_topbar'", RecyclerView.class);
    // Required lookup: a layout without this id makes binding throw instead of leaving a null
    // field.
    View view = Utils.findRequiredView(source, R.id.iv_choose_data, "method 'doubleClickFilter'");
    ivChooseDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
  }

  @Override
  public void unbind() {
    YaTiActivity target = this.target;
    // A second `unbind` throws, because `target` is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.rc_content = null;
    target.refresh = null;
    target.rc_topbar = null;

    // Removes the listener so the view no longer holds a reference to the activity.
    ivChooseDataView.setOnClickListener(null);
    ivChooseDataView = null;

    super.unbind();
  }
}
