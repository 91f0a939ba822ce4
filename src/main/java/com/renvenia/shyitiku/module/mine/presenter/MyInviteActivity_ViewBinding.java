/*
 * Wires MyInviteActivity's layout to its fields in ButterKnife style. The constructor looks up
 * each view by id, stores it in the target and hooks the close button to doubleClickFilter through
 * a debouncing listener. unbind undoes all of this, and only once.
 */
package com.renvenia.shyitiku.module.mine.presenter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class MyInviteActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyInviteActivity target;

  private View closeView;

  public MyInviteActivity_ViewBinding(MyInviteActivity target) {
    // This form binds against the whole window, so the layout must already be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyInviteActivity_ViewBinding(final MyInviteActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or if the view is of another type.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.rc_yq = Utils.findRequiredViewAsType(source, R.id.rc_yq, "field 'rc_yq'", RecyclerView.class);
    target.tv_count_yq = Utils.findRequiredViewAsType(source, R.id.tv_count_yq, "field 'tv_count_yq'", TextView.class);
    target.tv_title_header_yq = Utils.findRequiredViewAsType(source, R.id.tv_title_header_yq, "field 'tv_title_header_yq'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_yq_close, "method 'doubleClickFilter'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyInviteActivity target = this.target;
    // A second unbind throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.rc_yq = null;
    target.tv_count_yq = null;
    target.tv_title_header_yq = null;

    // The listener holds the target, so it is removed before the references are dropped.
    closeView.setOnClickListener(null);
    closeView = null;

    super.unbind();
  }
}
