/*
 * Connects the views of a fragment layout to fields of MineFragment3, wires many of them to one
 * click handler, and later undoes that wiring. The constructor looks each view up by resource id
 * inside the given source view, casts it to the declared widget type and stores it on the target.
 * Views that take clicks get a debouncing listener that forwards to target.doubleClickFilter. The
 * base binding runs first in the constructor and last in unbind. unbind may succeed only once: it
 * clears every field it set, detaches every listener and then hands off to the base class.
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

public class MineFragment3_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set in the constructor and reset to null by unbind; a null value is how unbind detects that it
   * was already called.
   */
  private MineFragment3 target;

  /**
   * This and each View field below keeps a view that got a click listener, whether or not the
   * fragment also has a field for it, so unbind can remove that listener later.
   */
  private View tvNoLoginView;

  private View rlTucengOneView;

  private View rlTucengTwoView;

  private View rlMyTucengView;

  private View rlVipView;

  private View rlPlusView;

  private View rtvMineChooseView;

  private View rlWdptView;

  private View rlYaoqingView;

  private View rlZslsView;

  private View rlPhoneView;

  private View rlSettingView;

  private View rlDuihuanmaView;

  private View rlZhuangtaiView;

  private View rtvTiaoguoView;

  private View rlKfView;

  private View rlOrderView;

  private View liCourseView;

  private View liShoucangView;

  private View liJiluView;

  private View liCuotiView;

  private View liTaocanView;

  private View liAnswerView;

  /**
   * Must run after the layout in source is inflated, because every lookup is required: a missing
   * id makes the Butterknife lookup throw, naming the field or method from the description string.
   */
  public MineFragment3_ViewBinding(final MineFragment3 target, View source) {
    // Binds the views declared by the base fragment before this class's own, so both sets are in
    // place when the constructor returns.
    super(target, source);

    this.target = target;

    // Looks up and casts in one step; if the view is absent or is not an ImageView, the call
    // throws instead of leaving the field null.
    target.iv_my_head = Utils.findRequiredViewAsType(source, R.id.iv_my_head, "field 'iv_my_head'", ImageView.class);
    target.tv_mine_title = Utils.findRequiredViewAsType(source, R.id.tv_mine_title, "field 'tv_mine_title'", TextView.class);
    target.tv_mine_phone = Utils.findRequiredViewAsType(source, R.id.tv_mine_phone, "field 'tv_mine_phone'", TextView.class);
    target.rtv_km = Utils.findRequiredViewAsType(source, R.id.rtv_km, "field 'rtv_km'", RTextView.class);
    target.rl_login = Utils.findRequiredViewAsType(source, R.id.rl_login, "field 'rl_login'", RelativeLayout.class);
    // One local is reused for each clickable view: it is looked up first, optionally cast into a
    // fragment field, then stored in its own field and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_no_login, "field 'tv_no_login' and method 'doubleClickFilter'");
    // The cast is separate from the lookup because the same uncast View is also needed for the
    // listener field and setOnClickListener.
    target.tv_no_login = Utils.castView(view, R.id.tv_no_login, "field 'tv_no_login'", TextView.class);
    tvNoLoginView = view;
    // The debouncing listener drops a second click that arrives before it re-enables itself on the
    // main thread, so a fast double tap reaches the handler once. The anonymous class captures
    // target, which is why unbind removes these listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class calls the same handler with the clicked view, so telling
        // the views apart is left to doubleClickFilter through the View it receives.
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tuceng_one, "field 'rl_tuceng_one' and method 'doubleClickFilter'");
    target.rl_tuceng_one = Utils.castView(view, R.id.rl_tuceng_one, "field 'rl_tuceng_one'", RelativeLayout.class);
    rlTucengOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tuceng_two, "field 'rl_tuceng_two' and method 'doubleClickFilter'");
    target.rl_tuceng_two = Utils.castView(view, R.id.rl_tuceng_two, "field 'rl_tuceng_two'", RelativeLayout.class);
    rlTucengTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_tuceng, "field 'rl_my_tuceng' and method 'doubleClickFilter'");
    target.rl_my_tuceng = Utils.castView(view, R.id.rl_my_tuceng, "field 'rl_my_tuceng'", RelativeLayout.class);
    rlMyTucengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // The widget class passed here must match both the fragment field and the element in the
    // layout. For example, iv_vip_status is bound as an RTextView, so a different widget class in
    // the layout would throw at bind time.
    target.iv_vip_status = Utils.findRequiredViewAsType(source, R.id.iv_vip_status, "field 'iv_vip_status'", RTextView.class);
    target.tv_vip_time = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'tv_vip_time'", TextView.class);
    target.rtv_phone = Utils.findRequiredViewAsType(source, R.id.rtv_phone, "field 'rtv_phone'", TextView.class);
    target.rtv_vip = Utils.findRequiredViewAsType(source, R.id.rtv_vip, "field 'rtv_vip'", RTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_vip, "field 'rl_vip' and method 'doubleClickFilter'");
    target.rl_vip = Utils.castView(view, R.id.rl_vip, "field 'rl_vip'", RelativeLayout.class);
    rlVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_plus, "field 'rl_plus' and method 'doubleClickFilter'");
    target.rl_plus = Utils.castView(view, R.id.rl_plus, "field 'rl_plus'", LinearLayout.class);
    rlPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.img_plus_status = Utils.findRequiredViewAsType(source, R.id.img_plus_status, "field 'img_plus_status'", ImageView.class);
    target.tv_vip_time_1 = Utils.findRequiredViewAsType(source, R.id.tv_vip_time_1, "field 'tv_vip_time_1'", TextView.class);
    target.li_vip_top = Utils.findRequiredViewAsType(source, R.id.li_vip_top, "field 'li_vip_top'", LinearLayout.class);
    target.tv_xufei = Utils.findRequiredViewAsType(source, R.id.tv_xufei, "field 'tv_xufei'", TextView.class);
    // From here on the views have no fragment field: the description names only the method, and
    // the View is kept solely for the listener and its later removal.
    view = Utils.findRequiredView(source, R.id.rtv_mine_choose, "method 'doubleClickFilter'");
    rtvMineChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wdpt, "method 'doubleClickFilter'");
    rlWdptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yaoqing, "method 'doubleClickFilter'");
    rlYaoqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zsls, "method 'doubleClickFilter'");
    rlZslsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phone, "method 'doubleClickFilter'");
    rlPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "method 'doubleClickFilter'");
    rlSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_duihuanma, "method 'doubleClickFilter'");
    rlDuihuanmaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zhuangtai, "method 'doubleClickFilter'");
    rlZhuangtaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_tiaoguo, "method 'doubleClickFilter'");
    rtvTiaoguoView = view;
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
    view = Utils.findRequiredView(source, R.id.rl_order, "method 'doubleClickFilter'");
    rlOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_course, "method 'doubleClickFilter'");
    liCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_shoucang, "method 'doubleClickFilter'");
    liShoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_jilu, "method 'doubleClickFilter'");
    liJiluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_cuoti, "method 'doubleClickFilter'");
    liCuotiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_taocan, "method 'doubleClickFilter'");
    liTaocanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_answer, "method 'doubleClickFilter'");
    liAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This is the final clickable view. A new one needs its own View field, a block like this,
        // and a matching pair of lines in unbind.
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local so its fields can still be cleared after this.target is reset.
    MineFragment3 target = this.target;
    // A second call fails fast here rather than going on to dereference the already-nulled View
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each fragment field set in the constructor, so the fragment no longer references these
    // views. This list must stay in step with the constructor's assignments.
    target.iv_my_head = null;
    target.tv_mine_title = null;
    target.tv_mine_phone = null;
    target.rtv_km = null;
    target.rl_login = null;
    target.tv_no_login = null;
    target.rl_tuceng_one = null;
    target.rl_tuceng_two = null;
    target.rl_my_tuceng = null;
    target.iv_vip_status = null;
    target.tv_vip_time = null;
    target.rtv_phone = null;
    target.rtv_vip = null;
    target.rl_vip = null;
    target.rl_plus = null;
    target.img_plus_status = null;
    target.tv_vip_time_1 = null;
    target.li_vip_top = null;
    target.tv_xufei = null;

    // Removing each listener breaks the link from the view to the anonymous listener, and through
    // it to the fragment; the field is then nulled as well.
    tvNoLoginView.setOnClickListener(null);
    tvNoLoginView = null;
    rlTucengOneView.setOnClickListener(null);
    rlTucengOneView = null;
    rlTucengTwoView.setOnClickListener(null);
    rlTucengTwoView = null;
    rlMyTucengView.setOnClickListener(null);
    rlMyTucengView = null;
    rlVipView.setOnClickListener(null);
    rlVipView = null;
    rlPlusView.setOnClickListener(null);
    rlPlusView = null;
    rtvMineChooseView.setOnClickListener(null);
    rtvMineChooseView = null;
    rlWdptView.setOnClickListener(null);
    rlWdptView = null;
    rlYaoqingView.setOnClickListener(null);
    rlYaoqingView = null;
    rlZslsView.setOnClickListener(null);
    rlZslsView = null;
    rlPhoneView.setOnClickListener(null);
    rlPhoneView = null;
    rlSettingView.setOnClickListener(null);
    rlSettingView = null;
    rlDuihuanmaView.setOnClickListener(null);
    rlDuihuanmaView = null;
    rlZhuangtaiView.setOnClickListener(null);
    rlZhuangtaiView = null;
    rtvTiaoguoView.setOnClickListener(null);
    rtvTiaoguoView = null;
    rlKfView.setOnClickListener(null);
    rlKfView = null;
    rlOrderView.setOnClickListener(null);
    rlOrderView = null;
    liCourseView.setOnClickListener(null);
    liCourseView = null;
    liShoucangView.setOnClickListener(null);
    liShoucangView = null;
    liJiluView.setOnClickListener(null);
    liJiluView = null;
    liCuotiView.setOnClickListener(null);
    liCuotiView = null;
    liTaocanView.setOnClickListener(null);
    liTaocanView = null;
    liAnswerView.setOnClickListener(null);
    liAnswerView = null;

    // The base binding is released last, mirroring the constructor, where it was bound first.
    super.unbind();
  }
}
