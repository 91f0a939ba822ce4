/*
 * Connects JingXuanActivity's annotated view fields and click handler to the views of its layout,
 * and releases them on unbind. The one-argument constructor binds against the activity's window
 * decor view. The two-argument constructor looks up each required view by id, assigns it to the
 * activity field, and wires the close and publish views to the activity's doubleClickFilter
 * through ButterKnife's debouncing listeners. unbind clears the fields and listeners and works
 * only once.
 */
package com.renvenia.shyitiku.module.dayi;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;

public class JingXuanActivity_ViewBinding extends BaseActivity_ViewBinding {
  private JingXuanActivity target;

  /**
   * Kept so unbind can remove the listener set on it.
   */
  private View closeHeaderView;

  private View fbView;

  public JingXuanActivity_ViewBinding(JingXuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JingXuanActivity_ViewBinding(final JingXuanActivity target, View source) {
    // The superclass gets the same target and source before this class does its own lookups.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.rc_circle = Utils.findRequiredViewAsType(source, R.id.rc_circle, "field 'rc_circle'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.rtv_title = Utils.findRequiredViewAsType(source, R.id.rtv_title, "field 'rtv_title'", RTextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.li_top = Utils.findRequiredViewAsType(source, R.id.li_top, "field 'li_top'", LinearLayout.class);
    target.jx_title = Utils.findRequiredViewAsType(source, R.id.jx_title, "field 'jx_title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close_header, "method 'doubleClickFilter'");
    closeHeaderView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to
    // doubleClickFilter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_fb, "method 'doubleClickFilter'");
    fbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    JingXuanActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_circle = null;
    target.refresh = null;
    target.rtv_title = null;
    target.tv_desc = null;
    target.li_top = null;
    target.jx_title = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity.
    closeHeaderView.setOnClickListener(null);
    closeHeaderView = null;
    fbView.setOnClickListener(null);
    fbView = null;

    super.unbind();
  }
}
