/*
 * Binds the VIP screen's views to fields of a VipActivity and sends clicks on six of them to its
 * doubleClickFilter method. The constructor looks up each view under a source root and casts it to
 * the field's type. Each clickable view gets a debouncing click listener, and a private reference
 * to it is kept so unbind can detach that listener. unbind may run only once after binding: it
 * clears the activity's view fields, removes the six listeners, and then hands over to the base
 * binding.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.MaxRecycleview;
import com.renvenia.shyitiku.widget.RTextView;

public class VipActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity only between construction and unbind; unbind sets it to null and uses that
   * null to reject a second call.
   */
  private VipActivity target;

  private View rtvVipView;

  private View tvKtView;

  private View tvLeftTitleView;

  private View tvRightTitleView;

  /**
   * tv_xieyi and tv_yinsi get a listener but no activity field, so these private references are
   * the only handles unbind has to detach them.
   */
  private View tvXieyiView;

  private View tvYinsiView;

  /**
   * Uses the window's decor view as the lookup root, so every id below must exist somewhere in the
   * activity's window hierarchy.
   */
  public VipActivity_ViewBinding(VipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipActivity_ViewBinding(final VipActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the source tree or the view is not of
    // the requested class; the quoted text names the field in that error.
    target.rc_vip = Utils.findRequiredViewAsType(source, R.id.rc_vip, "field 'rc_vip'", MaxRecycleview.class);
    target.iv_vip_head = Utils.findRequiredViewAsType(source, R.id.iv_vip_head, "field 'iv_vip_head'", ImageView.class);
    target.rtv_vip_time = Utils.findRequiredViewAsType(source, R.id.rtv_vip_time, "field 'rtv_vip_time'", RTextView.class);
    target.tv_vip_count = Utils.findRequiredViewAsType(source, R.id.tv_vip_count, "field 'tv_vip_count'", TextView.class);
    target.rtv_vip_tk = Utils.findRequiredViewAsType(source, R.id.rtv_vip_tk, "field 'rtv_vip_tk'", TextView.class);
    // Each clickable view is fetched once into the shared local, cast for the field, remembered
    // for unbind and given a listener. Because the local is reused, each block must store its
    // remembered field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.rtv_vip, "field 'rtv_vip' and method 'doubleClickFilter'");
    target.rtv_vip = Utils.castView(view, R.id.rtv_vip, "field 'rtv_vip'", RTextView.class);
    rtvVipView = view;
    // The debouncing listener drops rapid repeat taps, then passes the tapped view to
    // doubleClickFilter so the activity can tell the six sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kt, "field 'tv_kt' and method 'doubleClickFilter'");
    target.tv_kt = Utils.castView(view, R.id.tv_kt, "field 'tv_kt'", TextView.class);
    tvKtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.rtv_vip_name = Utils.findRequiredViewAsType(source, R.id.rtv_vip_name, "field 'rtv_vip_name'", RTextView.class);
    target.cb_box = Utils.findRequiredViewAsType(source, R.id.cb_box, "field 'cb_box'", CheckBox.class);
    target.li_bj_left = Utils.findRequiredViewAsType(source, R.id.li_bj_left, "field 'li_bj_left'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_left_title, "field 'tv_left_title' and method 'doubleClickFilter'");
    target.tv_left_title = Utils.castView(view, R.id.tv_left_title, "field 'tv_left_title'", TextView.class);
    tvLeftTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.li_bj_right = Utils.findRequiredViewAsType(source, R.id.li_bj_right, "field 'li_bj_right'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_right_title, "field 'tv_right_title' and method 'doubleClickFilter'");
    target.tv_right_title = Utils.castView(view, R.id.tv_right_title, "field 'tv_right_title'", TextView.class);
    tvRightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.img_desc = Utils.findRequiredViewAsType(source, R.id.img_desc, "field 'img_desc'", ImageView.class);
    target.tv_plus_desc = Utils.findRequiredViewAsType(source, R.id.tv_plus_desc, "field 'tv_plus_desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'doubleClickFilter'");
    tvXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinsi, "method 'doubleClickFilter'");
    tvYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VipActivity target = this.target;
    // A second unbind finds target already null and fails here instead of touching references that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the view hierarchy be released even if the activity
    // object outlives it.
    target.rc_vip = null;
    target.iv_vip_head = null;
    target.rtv_vip_time = null;
    target.tv_vip_count = null;
    target.rtv_vip_tk = null;
    target.rtv_vip = null;
    target.tv_kt = null;
    target.rtv_vip_name = null;
    target.cb_box = null;
    target.li_bj_left = null;
    target.tv_left_title = null;
    target.li_bj_right = null;
    target.tv_right_title = null;
    target.img_desc = null;
    target.tv_plus_desc = null;

    // Each listener is removed before its reference is dropped, since afterwards nothing is left
    // to reach these views.
    rtvVipView.setOnClickListener(null);
    rtvVipView = null;
    tvKtView.setOnClickListener(null);
    tvKtView = null;
    tvLeftTitleView.setOnClickListener(null);
    tvLeftTitleView = null;
    tvRightTitleView.setOnClickListener(null);
    tvRightTitleView = null;
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
    tvYinsiView.setOnClickListener(null);
    tvYinsiView = null;

    super.unbind();
  }
}
