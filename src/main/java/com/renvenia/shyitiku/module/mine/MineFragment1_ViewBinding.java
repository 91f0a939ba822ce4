/*
 * Wires the views of MineFragment1's layout to the fragment and detaches them again. The
 * constructor looks up each view by id in the source root, stores some of them in the fragment's
 * fields, and gives 26 clickable views a debounced listener that calls
 * target.doubleClickFilter(v). unbind reverses this: it nulls the fragment's fields, removes every
 * listener and then defers to the parent binding. The constructor must run before unbind, and
 * unbind may run only once per binding.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;

/**
 * Holds the fragment and every view it gave a listener to, so that unbind can reach them later.
 */
public class MineFragment1_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set in the constructor and cleared in unbind, so a null here marks a binding that has already
   * been released.
   */
  private MineFragment1 target;

  /**
   * References to views with listeners are kept here rather than only on the fragment, because
   * most of these views (rtv_setting, rl_kf and the rest) have no matching field on the target.
   */
  private View rtv_mine_choose_view;

  private View rtv_vip_view;

  private View rtv_setting_view;

  private View rl_kf_view;

  private View li_yq_view;

  private View rl_yhq_view;

  private View li_jifen_view;

  private View li_zh_view;

  private View rtv_dfk_view;

  private View rtv_yzf_view;

  private View rtv_all_view;

  private View rtv_jh_view;

  private View rtv_yqx_view;

  private View rl_course_view;

  private View rl_yaoqing_view;

  private View rtv_sign_view;

  private View rtv_ewm_view;

  private View rtv_look_all_view;

  private View rl_huiyuan_view;

  private View rl_zsls_view;

  private View rl_tgm_view;

  private View rl_wdtg_view;

  private View rl_tgph_view;

  private View rtv_yqyl_view;

  private View rl_my_ziliao_view;

  private View rl_huodong_view;

  /**
   * Lookups happen in source order, and a missing or wrongly typed id stops the constructor with
   * an exception, so the fragment is never left half bound.
   */
  public MineFragment1_ViewBinding(final MineFragment1 target, View source) {
    // The parent binding runs first, so its own fields are set before this class binds the rest.
    super(target, source);

    this.target = target;

    // One local is reused for each clickable view: it is looked up, optionally cast into a target
    // field, saved in a field and given a listener.
    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not an
    // ImageView. The quoted text goes into that error message; for example, a layout without
    // tv_money fails with a message naming field 'tv_money'.
    target.iv_my_head = Utils.findRequiredViewAsType(source, R.id.iv_my_head, "field 'iv_my_head'", ImageView.class);
    target.tv_mine_title = Utils.findRequiredViewAsType(source, R.id.tv_mine_title, "field 'tv_mine_title'", TextView.class);
    target.tv_mine_phone = Utils.findRequiredViewAsType(source, R.id.tv_mine_phone, "field 'tv_mine_phone'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_jifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tv_jifen'", TextView.class);
    target.tv_yhq = Utils.findRequiredViewAsType(source, R.id.tv_yhq, "field 'tv_yhq'", TextView.class);
    target.tv_yaoqing = Utils.findRequiredViewAsType(source, R.id.tv_yaoqing, "field 'tv_yaoqing'", TextView.class);
    // RTextView is this project's own widget type, so the layout must declare this id with that
    // class or a subclass of it.
    target.rtv_km = Utils.findRequiredViewAsType(source, R.id.rtv_km, "field 'rtv_km'", RTextView.class);
    // The description names both the field and the method because this view is stored on the
    // fragment and also gets a click listener.
    view = Utils.findRequiredView(source, R.id.rtv_mine_choose, "field 'rtv_mine_choose' and method 'doubleClickFilter'");
    // castView checks the type separately from the lookup, so a view with this id that is not a
    // RelativeLayout fails here and not at first use.
    target.rtv_mine_choose = Utils.castView(view, R.id.rtv_mine_choose, "field 'rtv_mine_choose'", RelativeLayout.class);
    rtv_mine_choose_view = view;
    // Clicks on this and the other debounced views are dropped while an earlier click's re-enable
    // is still waiting on the main thread, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same handler with the clicked view. For example, tapping rl_kf
        // passes the rl_kf view, so doubleClickFilter has to tell cases apart by v.getId().
        target.doubleClickFilter(v);
      }
    });
    target.rtv_vip_desc = Utils.findRequiredViewAsType(source, R.id.rtv_vip_desc, "field 'rtv_vip_desc'", RTextView.class);
    view = Utils.findRequiredView(source, R.id.rtv_vip, "field 'rtv_vip' and method 'doubleClickFilter'");
    target.rtv_vip = Utils.castView(view, R.id.rtv_vip, "field 'rtv_vip'", RTextView.class);
    rtv_vip_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // li_tg is stored on the fragment but gets no listener, so unbind only nulls its field.
    target.li_tg = Utils.findRequiredViewAsType(source, R.id.li_tg, "field 'li_tg'", LinearLayout.class);
    // From here on the views exist only as click targets: the fragment gets no field for them, and
    // the saved reference below is the only way to detach the listener.
    view = Utils.findRequiredView(source, R.id.rtv_setting, "method 'doubleClickFilter'");
    rtv_setting_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_kf, "method 'doubleClickFilter'");
    rl_kf_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_yq, "method 'doubleClickFilter'");
    li_yq_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yhq, "method 'doubleClickFilter'");
    rl_yhq_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_jifen, "method 'doubleClickFilter'");
    li_jifen_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_zh, "method 'doubleClickFilter'");
    li_zh_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_dfk, "method 'doubleClickFilter'");
    rtv_dfk_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_yzf, "method 'doubleClickFilter'");
    rtv_yzf_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_all, "method 'doubleClickFilter'");
    rtv_all_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_jh, "method 'doubleClickFilter'");
    rtv_jh_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_yqx, "method 'doubleClickFilter'");
    rtv_yqx_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_course, "method 'doubleClickFilter'");
    rl_course_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yaoqing, "method 'doubleClickFilter'");
    rl_yaoqing_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_sign, "method 'doubleClickFilter'");
    rtv_sign_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_ewm, "method 'doubleClickFilter'");
    rtv_ewm_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_look_all, "method 'doubleClickFilter'");
    rtv_look_all_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_huiyuan, "method 'doubleClickFilter'");
    rl_huiyuan_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zsls, "method 'doubleClickFilter'");
    rl_zsls_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tgm, "method 'doubleClickFilter'");
    rl_tgm_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wdtg, "method 'doubleClickFilter'");
    rl_wdtg_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tgph, "method 'doubleClickFilter'");
    rl_tgph_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_yqyl, "method 'doubleClickFilter'");
    rtv_yqyl_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_ziliao, "method 'doubleClickFilter'");
    rl_my_ziliao_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // rl_huodong is the last of the 26 clickable views; any view added to this list also needs a
    // field and a matching teardown pair in unbind.
    view = Utils.findRequiredView(source, R.id.rl_huodong, "method 'doubleClickFilter'");
    rl_huodong_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
  }

  /**
   * Releasing the views lets the fragment outlive its view hierarchy without keeping that
   * hierarchy reachable.
   */
  @Override
  public void unbind() {
    // The field is copied to a local so that it can be cleared first while the fragment's fields
    // are still nulled through the local.
    MineFragment1 target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twelve view fields set in the constructor are cleared, including rtv_mine_choose and
    // rtv_vip, which also have listener entries below.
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
    target.li_tg = null;

    // Each listener is an anonymous class that captures target, so removing it before dropping the
    // view reference stops the view from keeping the fragment reachable.
    rtv_mine_choose_view.setOnClickListener(null);
    rtv_mine_choose_view = null;
    rtv_vip_view.setOnClickListener(null);
    rtv_vip_view = null;
    rtv_setting_view.setOnClickListener(null);
    rtv_setting_view = null;
    rl_kf_view.setOnClickListener(null);
    rl_kf_view = null;
    li_yq_view.setOnClickListener(null);
    li_yq_view = null;
    rl_yhq_view.setOnClickListener(null);
    rl_yhq_view = null;
    li_jifen_view.setOnClickListener(null);
    li_jifen_view = null;
    li_zh_view.setOnClickListener(null);
    li_zh_view = null;
    rtv_dfk_view.setOnClickListener(null);
    rtv_dfk_view = null;
    rtv_yzf_view.setOnClickListener(null);
    rtv_yzf_view = null;
    rtv_all_view.setOnClickListener(null);
    rtv_all_view = null;
    rtv_jh_view.setOnClickListener(null);
    rtv_jh_view = null;
    rtv_yqx_view.setOnClickListener(null);
    rtv_yqx_view = null;
    rl_course_view.setOnClickListener(null);
    rl_course_view = null;
    rl_yaoqing_view.setOnClickListener(null);
    rl_yaoqing_view = null;
    rtv_sign_view.setOnClickListener(null);
    rtv_sign_view = null;
    rtv_ewm_view.setOnClickListener(null);
    rtv_ewm_view = null;
    rtv_look_all_view.setOnClickListener(null);
    rtv_look_all_view = null;
    rl_huiyuan_view.setOnClickListener(null);
    rl_huiyuan_view = null;
    rl_zsls_view.setOnClickListener(null);
    rl_zsls_view = null;
    rl_tgm_view.setOnClickListener(null);
    rl_tgm_view = null;
    rl_wdtg_view.setOnClickListener(null);
    rl_wdtg_view = null;
    rl_tgph_view.setOnClickListener(null);
    rl_tgph_view = null;
    rtv_yqyl_view.setOnClickListener(null);
    rtv_yqyl_view = null;
    rl_my_ziliao_view.setOnClickListener(null);
    rl_my_ziliao_view = null;
    rl_huodong_view.setOnClickListener(null);
    rl_huodong_view = null;

    // The parent binding is released last, after this subclass has undone its own bindings.
    super.unbind();
  }
}
