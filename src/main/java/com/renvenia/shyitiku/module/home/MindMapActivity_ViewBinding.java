/*
 * Binds MindMapActivity's two RecyclerView fields and a debounced click on iv_choose_data when
 * constructed, and undoes all of it in unbind. The single-argument constructor searches the
 * activity's window decor view, so the layout must already be set; unbind may run only once.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class MindMapActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MindMapActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View chooseDataView;

  public MindMapActivity_ViewBinding(MindMapActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public MindMapActivity_ViewBinding(final MindMapActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rc_m = Utils.findRequiredViewAsType(source, R.id.rc_m, "field 'rc_m'", RecyclerView.class);
    target.rc_topbar = Utils.findRequiredViewAsType(source, R.id.rc_topbar, "field 'rc_topbar'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_choose_data, "method 'doubleClickFilter'");
    chooseDataView = view;
    // The debouncing listener drops rapid repeat taps before forwarding the tap to
    // doubleClickFilter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MindMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind fail at the check above.
    this.target = null;

    target.rc_m = null;
    target.rc_topbar = null;

    chooseDataView.setOnClickListener(null);
    chooseDataView = null;

    super.unbind();
  }
}
