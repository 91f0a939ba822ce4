/*
 * Connects LinKaoChongGuanActivity's view fields and its iv_choose_data click listener to the
 * inflated layout, and undoes both in unbind.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class LinKaoChongGuanActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LinKaoChongGuanActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View view7f080270;

  public LinKaoChongGuanActivity_ViewBinding(LinKaoChongGuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LinKaoChongGuanActivity_ViewBinding(final LinKaoChongGuanActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'rc_view'", RecyclerView.class);
    target.rc_topbar = Utils.findRequiredViewAsType(source, R.id.rc_topbar, "field 'rc_topbar'", RecyclerView.class);
    target.rc_topbar1 = Utils.findRequiredViewAsType(source, R.id.rc_topbar1, "field 'rc_topbar1'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_choose_data, "method 'doubleClickFilter'");
    view7f080270 = view;
    // The debouncing listener drops rapid repeat clicks before they reach doubleClickFilter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LinKaoChongGuanActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_view = null;
    target.rc_topbar = null;
    target.rc_topbar1 = null;

    view7f080270.setOnClickListener(null);
    view7f080270 = null;

    super.unbind();
  }
}
