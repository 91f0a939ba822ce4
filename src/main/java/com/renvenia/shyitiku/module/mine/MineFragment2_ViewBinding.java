/*
 * Connects a MineFragment2 instance to the views of its inflated layout and routes their clicks
 * back to it, using ButterKnife's runtime helpers. The constructor looks up each view by resource
 * id in the source view, stores it in a field of the fragment, and attaches a
 * DebouncingOnClickListener to 19 views that calls the fragment's doubleClickFilter. Those 19
 * views are also kept in private fields here, so that unbind can detach their listeners later.
 * unbind must run once, after the constructor; it clears the fragment's fields, removes the
 * listeners, then hands off to the base binding.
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
import com.renvenia.shyitiku.widget.CircleProgressView;
import com.renvenia.shyitiku.widget.RTextView;

/**
 * One instance serves one fragment and one layout; from construction until unbind it is the only
 * holder of the per-view listener references.
 */
public class MineFragment2_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind checks it to detect a second call.
   */
  private MineFragment2 target;

  /**
   * Each of these View fields holds a view that got a click listener, kept only so unbind can call
   * setOnClickListener(null) on it; none of them is read anywhere else.
   */
  private View noLoginView;

  private View tucengOneView;

  private View tucengTwoView;

  private View myTucengView;

  private View startYuceView;

  private View mineChooseView;

  private View wdptView;

  private View yaoqingView;

  private View zslsView;

  private View phoneView;

  private View settingView;

  private View imgVipView;

  private View imgOrderView;

  private View courseView;

  private View shuatiView;

  private View changeView;

  private View zhuangtaiView;

  private View tiaoguoView;

  private View kfView;

  public MineFragment2_ViewBinding(final MineFragment2 target, View source) {
    // The base binding runs first and binds its own fields from the same source view before this
    // class touches the layout.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is missing from the layout or the
    // view is not of the given class, so every id bound here must exist in the inflated layout
    // with a matching type.
    target.iv_my_head = Utils.findRequiredViewAsType(source, R.id.iv_my_head, "field 'iv_my_head'", ImageView.class);
    target.tv_mine_title = Utils.findRequiredViewAsType(source, R.id.tv_mine_title, "field 'tv_mine_title'", TextView.class);
    target.tv_mine_phone = Utils.findRequiredViewAsType(source, R.id.tv_mine_phone, "field 'tv_mine_phone'", TextView.class);
    target.rtv_km = Utils.findRequiredViewAsType(source, R.id.rtv_km, "field 'rtv_km'", RTextView.class);
    target.rl_login = Utils.findRequiredViewAsType(source, R.id.rl_login, "field 'rl_login'", RelativeLayout.class);
    // One local reused by every listener block below; each block reassigns it before storing it in
    // its own field.
    View view;
    // Listener views are looked up as plain Views first, so the same reference can be cast for the
    // fragment's field, remembered for unbind, and given a listener; the description string names
    // both the field and the method so a failed lookup reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_no_login, "field 'tv_no_login' and method 'doubleClickFilter'");
    target.tv_no_login = Utils.castView(view, R.id.tv_no_login, "field 'tv_no_login'", TextView.class);
    noLoginView = view;
    // The debouncing listener swallows a click that follows too quickly after the previous one,
    // then passes the clicked view as p0. All 19 listeners call the same doubleClickFilter, so
    // that method has to tell the views apart, for example by the id of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tuceng_one, "field 'rl_tuceng_one' and method 'doubleClickFilter'");
    target.rl_tuceng_one = Utils.castView(view, R.id.rl_tuceng_one, "field 'rl_tuceng_one'", RelativeLayout.class);
    tucengOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tuceng_two, "field 'rl_tuceng_two' and method 'doubleClickFilter'");
    target.rl_tuceng_two = Utils.castView(view, R.id.rl_tuceng_two, "field 'rl_tuceng_two'", RelativeLayout.class);
    tucengTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_tuceng, "field 'rl_my_tuceng' and method 'doubleClickFilter'");
    target.rl_my_tuceng = Utils.castView(view, R.id.rl_my_tuceng, "field 'rl_my_tuceng'", RelativeLayout.class);
    myTucengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // These lookups sit between listener blocks and attach nothing; the fragment only reads or
    // updates these views.
    target.tv_zhengque = Utils.findRequiredViewAsType(source, R.id.tv_zhengque, "field 'tv_zhengque'", RTextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", RTextView.class);
    target.progress_left = Utils.findRequiredViewAsType(source, R.id.progress_left, "field 'progress_left'", CircleProgressView.class);
    target.p_jindu = Utils.findRequiredViewAsType(source, R.id.p_jindu, "field 'p_jindu'", TextView.class);
    target.tv_progress_count = Utils.findRequiredViewAsType(source, R.id.tv_progress_count, "field 'tv_progress_count'", RTextView.class);
    target.r_progress = Utils.findRequiredViewAsType(source, R.id.r_progress, "field 'r_progress'", CircleProgressView.class);
    target.r_tv_count = Utils.findRequiredViewAsType(source, R.id.r_tv_count, "field 'r_tv_count'", TextView.class);
    // Bound with findRequiredView and no type argument, so any View class at this id is accepted
    // and no cast check is made.
    target.location = Utils.findRequiredView(source, R.id.location, "field 'location'");
    target.c_progress = Utils.findRequiredViewAsType(source, R.id.c_progress, "field 'c_progress'", CircleProgressView.class);
    target.tv_one_count = Utils.findRequiredViewAsType(source, R.id.tv_one_count, "field 'tv_one_count'", TextView.class);
    target.tv_two_count = Utils.findRequiredViewAsType(source, R.id.tv_two_count, "field 'tv_two_count'", TextView.class);
    target.tv_change_name = Utils.findRequiredViewAsType(source, R.id.tv_change_name, "field 'tv_change_name'", TextView.class);
    target.iv_vip_status = Utils.findRequiredViewAsType(source, R.id.iv_vip_status, "field 'iv_vip_status'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_yuce, "field 'tv_start_yuce' and method 'doubleClickFilter'");
    // Despite its prefix, this field is cast to ImageView, so the layout must put an ImageView at
    // tv_start_yuce or castView throws.
    target.tv_start_yuce = Utils.castView(view, R.id.tv_start_yuce, "field 'tv_start_yuce'", ImageView.class);
    startYuceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.tv_vip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tv_vip'", TextView.class);
    target.tv_vip_time = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'tv_vip_time'", TextView.class);
    target.tv_vip_hot = Utils.findRequiredViewAsType(source, R.id.tv_vip_hot, "field 'tv_vip_hot'", ImageView.class);
    target.rtv_phone = Utils.findRequiredViewAsType(source, R.id.rtv_phone, "field 'rtv_phone'", TextView.class);
    // From here on the clickable views have no field in the fragment; the private reference in
    // this class is their only binding, and the description string mentions only the method.
    view = Utils.findRequiredView(source, R.id.rtv_mine_choose, "method 'doubleClickFilter'");
    mineChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wdpt, "method 'doubleClickFilter'");
    wdptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yaoqing, "method 'doubleClickFilter'");
    yaoqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zsls, "method 'doubleClickFilter'");
    zslsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phone, "method 'doubleClickFilter'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "method 'doubleClickFilter'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_vip, "method 'doubleClickFilter'");
    imgVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_order, "method 'doubleClickFilter'");
    imgOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_course, "method 'doubleClickFilter'");
    courseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shuati, "method 'doubleClickFilter'");
    shuatiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_change, "method 'doubleClickFilter'");
    changeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zhuangtai, "method 'doubleClickFilter'");
    zhuangtaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_tiaoguo, "method 'doubleClickFilter'");
    tiaoguoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_kf, "method 'doubleClickFilter'");
    kfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local first because it is set to null next, while the views still
    // have to be cleared through the fragment.
    MineFragment2 target = this.target;
    // A second unbind finds target already null and fails here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the fragment's references to the old view hierarchy, so
    // it can be collected even if the fragment itself outlives its views.
    target.iv_my_head = null;
    target.tv_mine_title = null;
    target.tv_mine_phone = null;
    target.rtv_km = null;
    target.rl_login = null;
    target.tv_no_login = null;
    target.rl_tuceng_one = null;
    target.rl_tuceng_two = null;
    target.rl_my_tuceng = null;
    target.tv_zhengque = null;
    target.tv_count = null;
    target.progress_left = null;
    target.p_jindu = null;
    target.tv_progress_count = null;
    target.r_progress = null;
    target.r_tv_count = null;
    target.location = null;
    target.c_progress = null;
    target.tv_one_count = null;
    target.tv_two_count = null;
    target.tv_change_name = null;
    target.iv_vip_status = null;
    target.tv_start_yuce = null;
    target.tv_vip = null;
    target.tv_vip_time = null;
    target.tv_vip_hot = null;
    target.rtv_phone = null;

    // Each anonymous listener captured the final target parameter, so a view that kept its
    // listener would still reference the fragment; setting it to null breaks that link before the
    // reference held here is dropped.
    noLoginView.setOnClickListener(null);
    noLoginView = null;
    tucengOneView.setOnClickListener(null);
    tucengOneView = null;
    tucengTwoView.setOnClickListener(null);
    tucengTwoView = null;
    myTucengView.setOnClickListener(null);
    myTucengView = null;
    startYuceView.setOnClickListener(null);
    startYuceView = null;
    mineChooseView.setOnClickListener(null);
    mineChooseView = null;
    wdptView.setOnClickListener(null);
    wdptView = null;
    yaoqingView.setOnClickListener(null);
    yaoqingView = null;
    zslsView.setOnClickListener(null);
    zslsView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    imgVipView.setOnClickListener(null);
    imgVipView = null;
    imgOrderView.setOnClickListener(null);
    imgOrderView = null;
    courseView.setOnClickListener(null);
    courseView = null;
    shuatiView.setOnClickListener(null);
    shuatiView = null;
    changeView.setOnClickListener(null);
    changeView = null;
    zhuangtaiView.setOnClickListener(null);
    zhuangtaiView = null;
    tiaoguoView.setOnClickListener(null);
    tiaoguoView = null;
    kfView.setOnClickListener(null);
    kfView = null;

    // The base binding is cleared last, in the reverse order of construction, where its
    // constructor ran first.
    super.unbind();
  }
}
