/*
 * Fills MyCollectActivity's five view fields from the layout and routes clicks on rtv_km, rtv_type
 * and tv_right_header to doubleClickFilter. Each clickable view is kept in its own field so unbind
 * can remove its listener. unbind nulls every bound field and listener, then calls the base
 * unbind, and it may run only once.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;

public class MyCollectActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyCollectActivity target;

  private View rtvKmView;

  private View rtvTypeView;

  private View tvRightHeaderView;

  @UiThread
  public MyCollectActivity_ViewBinding(MyCollectActivity target) {
    // The decor view serves as the lookup root, so all ids must belong to the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectActivity_ViewBinding(final MyCollectActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rc_jilu = Utils.findRequiredViewAsType(source, R.id.rc_jilu, "field 'rc_jilu'", RecyclerView.class);
    // findRequiredView and then castView are used because the same view needs both a click
    // listener and the RTextView field; a wrong view type throws with the quoted message.
    view = Utils.findRequiredView(source, R.id.rtv_km, "field 'rtv_km' and method 'doubleClickFilter'");
    target.rtv_km = Utils.castView(view, R.id.rtv_km, "field 'rtv_km'", RTextView.class);
    rtvKmView = view;
    // Butter Knife's DebouncingOnClickListener drops clicks that come in quick succession before
    // they reach doubleClickFilter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_type, "field 'rtv_type' and method 'doubleClickFilter'");
    target.rtv_type = Utils.castView(view, R.id.rtv_type, "field 'rtv_type'", RTextView.class);
    rtvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.li_top = Utils.findRequiredViewAsType(source, R.id.li_top, "field 'li_top'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    // tv_right_header has no field in the activity and is bound only for its click, so the quoted
    // text names just the method.
    view = Utils.findRequiredView(source, R.id.tv_right_header, "method 'doubleClickFilter'");
    tvRightHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCollectActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_jilu = null;
    target.rtv_km = null;
    target.rtv_type = null;
    target.li_top = null;
    target.refresh = null;

    // All three listeners are removed so the views no longer keep the activity reachable after
    // unbinding.
    rtvKmView.setOnClickListener(null);
    rtvKmView = null;
    rtvTypeView.setOnClickListener(null);
    rtvTypeView = null;
    tvRightHeaderView.setOnClickListener(null);
    tvRightHeaderView = null;

    super.unbind();
  }
}
