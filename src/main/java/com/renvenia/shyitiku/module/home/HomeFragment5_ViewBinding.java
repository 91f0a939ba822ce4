/*
 * Connects HomeFragment5's view fields and click handling to an inflated layout using
 * ButterKnife's helpers. The constructor first lets the base binding attach its own views. It then
 * looks up each layout id in source, stores some views in the fragment's fields, and gives twelve
 * views a debounced listener that forwards to the fragment's doubleClickFilter, keeping those
 * twelve in private fields. unbind may be called once after construction; it nulls the fragment's
 * fields, detaches the listeners, then hands off to the base class.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseFragment_ViewBinding;

public class HomeFragment5_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Fragment that receives the views; set in the constructor and nulled in unbind, so null here
   * means the binding is already cleared.
   */
  private HomeFragment5 target;

  /**
   * Each *_view field holds a view that got a click listener, including ones never written to the
   * fragment, so unbind can still reach it to remove the listener.
   */
  private View rtv_change_view;

  private View rl_one_view;

  private View rl_two_view;

  private View rl_tuceng_view;

  private View li_zhaopin_view;

  private View img_kaoqing_view;

  private View rtv_tiaoguo_view;

  private View iv_choose_data_view;

  private View rl_lingqu_view;

  private View iv_close_fuli_view;

  private View tv_enter_view;

  private View li_dawei_view;

  /**
   * Every lookup below is required, so source must contain every id used here or construction
   * stops with an IllegalStateException built from the description string; fields set before the
   * failing id stay set.
   */
  public HomeFragment5_ViewBinding(HomeFragment5 target, View source) {
    // Runs before any lookup here, so the base class's views are bound first; unbind reverses this
    // by clearing the base last.
    super(target, source);

    this.target = target;

    // Found and cast in one step; a view with this id but another class also throws rather than
    // being assigned.
    target.rc_pageview = Utils.findRequiredViewAsType(source, R.id.rc_pageview, "field 'rc_pageview'", RecyclerView.class);
    View view;
    // For views that are both stored and clickable, the view is fetched once, cast for the field,
    // and the same instance kept for the listener, so the field and the listener's view cannot
    // differ.
    view = Utils.findRequiredView(source, R.id.rtv_change, "field 'rtv_change' and method 'doubleClickFilter'");
    target.rtv_change = Utils.castView(view, R.id.rtv_change, "field 'rtv_change'", TextView.class);
    rtv_change_view = view;
    // After each accepted click, ButterKnife's DebouncingOnClickListener rejects further clicks
    // until a posted re-enable runs on the main thread, so a quick double tap reaches
    // doubleClickFilter once. The clicked view is passed on, and it is the only thing telling the
    // fragment which of the twelve views fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_one, "field 'rl_one' and method 'doubleClickFilter'");
    target.rl_one = Utils.castView(view, R.id.rl_one, "field 'rl_one'", RelativeLayout.class);
    rl_one_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_two, "field 'rl_two' and method 'doubleClickFilter'");
    target.rl_two = Utils.castView(view, R.id.rl_two, "field 'rl_two'", RelativeLayout.class);
    rl_two_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tuceng, "field 'rl_tuceng' and method 'doubleClickFilter'");
    target.rl_tuceng = Utils.castView(view, R.id.rl_tuceng, "field 'rl_tuceng'", RelativeLayout.class);
    rl_tuceng_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.li_lingqu = Utils.findRequiredViewAsType(source, R.id.li_lingqu, "field 'li_lingqu'", LinearLayout.class);
    target.iv_one = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'iv_one'", ImageView.class);
    target.iv_two = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'iv_two'", ImageView.class);
    target.rc_news = Utils.findRequiredViewAsType(source, R.id.rc_news, "field 'rc_news'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.li_zhaopin, "field 'li_zhaopin' and method 'doubleClickFilter'");
    target.li_zhaopin = Utils.castView(view, R.id.li_zhaopin, "field 'li_zhaopin'", LinearLayout.class);
    li_zhaopin_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.rc_dawei = Utils.findRequiredViewAsType(source, R.id.rc_dawei, "field 'rc_dawei'", RecyclerView.class);
    target.rc_yuyue = Utils.findRequiredViewAsType(source, R.id.rc_yuyue, "field 'rc_yuyue'", RecyclerView.class);
    target.li_yuyue = Utils.findRequiredViewAsType(source, R.id.li_yuyue, "field 'li_yuyue'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_kaoqing, "field 'img_kaoqing' and method 'doubleClickFilter'");
    target.img_kaoqing = Utils.castView(view, R.id.img_kaoqing, "field 'img_kaoqing'", ImageView.class);
    img_kaoqing_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.rc_topbar = Utils.findRequiredViewAsType(source, R.id.rc_topbar, "field 'rc_topbar'", RecyclerView.class);
    // From here on, nothing is written to the fragment for these views; the description names only
    // the method, and the private field is the only reference kept.
    view = Utils.findRequiredView(source, R.id.rtv_tiaoguo, "method 'doubleClickFilter'");
    rtv_tiaoguo_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_choose_data, "method 'doubleClickFilter'");
    iv_choose_data_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_lingqu, "method 'doubleClickFilter'");
    rl_lingqu_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_fuli, "method 'doubleClickFilter'");
    iv_close_fuli_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enter, "method 'doubleClickFilter'");
    tv_enter_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_dawei, "method 'doubleClickFilter'");
    li_dawei_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  /**
   * A second call throws because target is already null; after a first call neither the fragment
   * nor this binding holds the views bound here.
   */
  @Override
  public void unbind() {
    HomeFragment5 target = this.target;
    // Copied to a local so the fields can still be cleared after this.target is nulled; that
    // nulling is what makes a repeat call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_pageview = null;
    target.rtv_change = null;
    target.rl_one = null;
    target.rl_two = null;
    target.rl_tuceng = null;
    target.li_lingqu = null;
    target.iv_one = null;
    target.iv_two = null;
    target.rc_news = null;
    target.li_zhaopin = null;
    target.rc_dawei = null;
    target.rc_yuyue = null;
    target.li_yuyue = null;
    target.img_kaoqing = null;
    target.rc_topbar = null;

    // The anonymous listeners capture target, so they are removed before the references are
    // dropped; otherwise the views would keep the fragment reachable.
    rtv_change_view.setOnClickListener(null);
    rtv_change_view = null;
    rl_one_view.setOnClickListener(null);
    rl_one_view = null;
    rl_two_view.setOnClickListener(null);
    rl_two_view = null;
    rl_tuceng_view.setOnClickListener(null);
    rl_tuceng_view = null;
    li_zhaopin_view.setOnClickListener(null);
    li_zhaopin_view = null;
    img_kaoqing_view.setOnClickListener(null);
    img_kaoqing_view = null;
    rtv_tiaoguo_view.setOnClickListener(null);
    rtv_tiaoguo_view = null;
    iv_choose_data_view.setOnClickListener(null);
    iv_choose_data_view = null;
    rl_lingqu_view.setOnClickListener(null);
    rl_lingqu_view = null;
    iv_close_fuli_view.setOnClickListener(null);
    iv_close_fuli_view = null;
    tv_enter_view.setOnClickListener(null);
    tv_enter_view = null;
    li_dawei_view.setOnClickListener(null);
    li_dawei_view = null;

    // The base class is cleared last, the reverse of the constructor.
    super.unbind();
  }
}
