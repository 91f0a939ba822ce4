/*
 * Connects ShuaTiActivity1's @BindView fields and its @OnClick handler to the views in the layout.
 * The constructor looks up each required view by id, assigns it to the target's field, and
 * forwards clicks on rtv_join to target.onClick through a debouncing listener. unbind reverses
 * this and may only be called once.
 */
package com.renvenia.shyitiku.module.shuati;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class ShuaTiActivity1_ViewBinding extends BaseActivity_ViewBinding {
  private ShuaTiActivity1 target;

  private View rtvJoinView;

  public ShuaTiActivity1_ViewBinding(ShuaTiActivity1 target) {
    // With no explicit source, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ShuaTiActivity1_ViewBinding(final ShuaTiActivity1 target, View source) {
    super(target, source);

    this.target = target;

    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.rc_shuati = Utils.findRequiredViewAsType(source, R.id.rc_shuati, "field 'rc_shuati'", RecyclerView.class);
    View view;
    // The rtv_join view is kept in a field so that unbind can remove its click listener later.
    view = Utils.findRequiredView(source, R.id.rtv_join, "method 'onClick'");
    rtvJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ShuaTiActivity1 target = this.target;
    // A second call to unbind finds target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.rc_shuati = null;

    // Removing the listener drops the anonymous class's reference to the activity before the field
    // is cleared.
    rtvJoinView.setOnClickListener(null);
    rtvJoinView = null;

    super.unbind();
  }
}
