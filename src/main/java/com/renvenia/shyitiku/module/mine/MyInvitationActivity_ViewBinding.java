/*
 * Wires MyInvitationActivity's six view fields and three clickable views to views under a source
 * view, and undoes that wiring in unbind. The two tab views serve both as fields and as click
 * targets, so each is looked up once, cast for its field, and then given a listener. Every click,
 * from a tab or the close icon, goes through a debouncing listener to the activity's
 * doubleClickFilter. The click views are kept in fields so that unbind can detach the listeners
 * afterwards.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;

public class MyInvitationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyInvitationActivity target;

  private View rtvWsyView;
  private View rtvYsyView;
  private View ivYqCloseView;

  public MyInvitationActivity_ViewBinding(MyInvitationActivity target) {
    // Using the decor view as the source means the activity's layout must be set before this
    // binding is built.
    this(target, target.getWindow().getDecorView());
  }

  public MyInvitationActivity_ViewBinding(final MyInvitationActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws when the id is missing or the view is of another type, so layout
    // changes must keep these ids and types.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.rc_yq = Utils.findRequiredViewAsType(source, R.id.rc_yq, "field 'rc_yq'", RecyclerView.class);
    target.tv_count_yq = Utils.findRequiredViewAsType(source, R.id.tv_count_yq, "field 'tv_count_yq'", TextView.class);
    target.tv_title_header_yq = Utils.findRequiredViewAsType(source, R.id.tv_title_header_yq, "field 'tv_title_header_yq'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rtv_wsy, "field 'rtv_wsy' and method 'doubleClickFilter'");
    // castView reuses the view already found for the click listener, so the tab is looked up once
    // for both its field and its listener.
    target.rtv_wsy = Utils.castView(view, R.id.rtv_wsy, "field 'rtv_wsy'", RTextView.class);
    rtvWsyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_ysy, "field 'rtv_ysy' and method 'doubleClickFilter'");
    target.rtv_ysy = Utils.castView(view, R.id.rtv_ysy, "field 'rtv_ysy'", RTextView.class);
    rtvYsyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // The close icon has no field and is kept only in ivYqCloseView so its listener can be removed
    // in unbind.
    view = Utils.findRequiredView(source, R.id.iv_yq_close, "method 'doubleClickFilter'");
    ivYqCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyInvitationActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind fails at this check instead of
    // going through the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.rc_yq = null;
    target.tv_count_yq = null;
    target.tv_title_header_yq = null;
    target.rtv_wsy = null;
    target.rtv_ysy = null;

    // Each listener captures the activity, so clearing it here stops the views from holding the
    // activity after unbind.
    rtvWsyView.setOnClickListener(null);
    rtvWsyView = null;
    rtvYsyView.setOnClickListener(null);
    rtvYsyView = null;
    ivYqCloseView.setOnClickListener(null);
    ivYqCloseView = null;

    // The superclass unbinds its own views only after this class has finished its cleanup.
    super.unbind();
  }
}
