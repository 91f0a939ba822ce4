/*
 * Binds MineFragment's layout views to its fields and routes clicks on seventeen views to a single
 * handler, with unbind reversing both. The constructor first lets the base binding attach its
 * views. It then looks up each id in source, casting some into fragment fields and giving the
 * clickable ones a debouncing listener that calls target.doubleClickFilter with the clicked view.
 * unbind clears the target reference, the eleven fragment fields and the listeners, and ends with
 * the base class; a second call throws.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;

public class MineFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind uses its null state to reject repeat calls.
   */
  private MineFragment target;

  /**
   * The clicked views kept here, including the two that also have fragment fields, exist so unbind
   * can detach their listeners.
   */
  private View rtvMineChooseView;

  private View rtvVipView;

  private View rlSettingView;

  private View rlAboutView;

  private View rlKfView;

  private View rlFxView;

  private View liYqView;

  private View rlYhqView;

  private View liJifenView;

  private View liZhView;

  private View rlCacheView;

  private View rtvDfkView;

  private View rtvYzfView;

  private View rtvAllView;

  private View rtvJhView;

  private View rtvYqxView;

  private View rlCourseView;

  /**
   * Every lookup is required, so source must already contain each id; a missing one throws with
   * the field or method named in its description.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    super(target, source);

    this.target = target;

    // Plain fields without click handling are looked up and cast in a single call.
    target.iv_my_head = Utils.findRequiredViewAsType(source, R.id.iv_my_head, "field 'iv_my_head'", ImageView.class);
    target.tv_mine_title = Utils.findRequiredViewAsType(source, R.id.tv_mine_title, "field 'tv_mine_title'", TextView.class);
    target.tv_mine_phone = Utils.findRequiredViewAsType(source, R.id.tv_mine_phone, "field 'tv_mine_phone'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_jifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tv_jifen'", TextView.class);
    target.tv_yhq = Utils.findRequiredViewAsType(source, R.id.tv_yhq, "field 'tv_yhq'", TextView.class);
    target.tv_yaoqing = Utils.findRequiredViewAsType(source, R.id.tv_yaoqing, "field 'tv_yaoqing'", TextView.class);
    target.rtv_km = Utils.findRequiredViewAsType(source, R.id.rtv_km, "field 'rtv_km'", RTextView.class);
    View view;
    // rtv_mine_choose and rtv_vip are both fields and click targets, so each view is found once,
    // cast into the field, and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.rtv_mine_choose, "field 'rtv_mine_choose' and method 'doubleClickFilter'");
    // The cast checks the view against RelativeLayout; a layout element of another class makes
    // binding throw.
    target.rtv_mine_choose = Utils.castView(view, R.id.rtv_mine_choose, "field 'rtv_mine_choose'", RelativeLayout.class);
    rtvMineChooseView = view;
    // The anonymous listener holds the final target. The debounce lets one click through and
    // ignores more until the listener re-enables itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.rtv_vip_desc = Utils.findRequiredViewAsType(source, R.id.rtv_vip_desc, "field 'rtv_vip_desc'", RTextView.class);
    view = Utils.findRequiredView(source, R.id.rtv_vip, "field 'rtv_vip' and method 'doubleClickFilter'");
    target.rtv_vip = Utils.castView(view, R.id.rtv_vip, "field 'rtv_vip'", RTextView.class);
    rtvVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // Views from here on are bound only for clicks; each still lands in a View field so unbind can
    // find it.
    view = Utils.findRequiredView(source, R.id.rl_setting, "method 'doubleClickFilter'");
    rlSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about, "method 'doubleClickFilter'");
    rlAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_kf, "method 'doubleClickFilter'");
    rlKfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fx, "method 'doubleClickFilter'");
    rlFxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_yq, "method 'doubleClickFilter'");
    liYqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yhq, "method 'doubleClickFilter'");
    rlYhqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_jifen, "method 'doubleClickFilter'");
    liJifenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_zh, "method 'doubleClickFilter'");
    liZhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cache, "method 'doubleClickFilter'");
    rlCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_dfk, "method 'doubleClickFilter'");
    rtvDfkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_yzf, "method 'doubleClickFilter'");
    rtvYzfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_all, "method 'doubleClickFilter'");
    rtvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_jh, "method 'doubleClickFilter'");
    rtvJhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_yqx, "method 'doubleClickFilter'");
    rtvYqxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_course, "method 'doubleClickFilter'");
    rlCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This is the last click binding. Any added clickable view needs a field, a block like
        // this, and its removal in unbind.
        target.doubleClickFilter(p0);
      }
    });
  }

  /**
   * Releases what the constructor bound, in the order target, fragment fields, listeners, base
   * class.
   */
  @Override
  public void unbind() {
    // Kept in a local so the fields can be cleared after the instance reference is reset.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Must match the set of fragment fields assigned in the constructor; a field left out keeps
    // its view referenced from the fragment after unbind.
    target.iv_my_head = null;
    target.tv_mine_title = null;
    target.tv_mine_phone = null;
    target.tv_money = null;
    target.tv_jifen = null;
    target.tv_yhq = null;
    target.tv_yaoqing = null;
    target.rtv_km = null;
    target.rtv_mine_choose = null;
    target.rtv_vip_desc = null;
    target.rtv_vip = null;

    // Detaching each listener drops the reference from the view, through the anonymous listener,
    // to the fragment.
    rtvMineChooseView.setOnClickListener(null);
    rtvMineChooseView = null;
    rtvVipView.setOnClickListener(null);
    rtvVipView = null;
    rlSettingView.setOnClickListener(null);
    rlSettingView = null;
    rlAboutView.setOnClickListener(null);
    rlAboutView = null;
    rlKfView.setOnClickListener(null);
    rlKfView = null;
    rlFxView.setOnClickListener(null);
    rlFxView = null;
    liYqView.setOnClickListener(null);
    liYqView = null;
    rlYhqView.setOnClickListener(null);
    rlYhqView = null;
    liJifenView.setOnClickListener(null);
    liJifenView = null;
    liZhView.setOnClickListener(null);
    liZhView = null;
    rlCacheView.setOnClickListener(null);
    rlCacheView = null;
    rtvDfkView.setOnClickListener(null);
    rtvDfkView = null;
    rtvYzfView.setOnClickListener(null);
    rtvYzfView = null;
    rtvAllView.setOnClickListener(null);
    rtvAllView = null;
    rtvJhView.setOnClickListener(null);
    rtvJhView = null;
    rtvYqxView.setOnClickListener(null);
    rtvYqxView = null;
    rlCourseView.setOnClickListener(null);
    rlCourseView = null;

    // Base views are released after this class's own, the reverse of construction.
    super.unbind();
  }
}
