/*
 * Binds the views of a CommonAnswerActivity3 layout to the activity's fields and routes clicks on
 * thirteen of them to the activity's doubleClickFilter method. The layout is close to
 * CommonAnswerActivity2's. The differences are that rtv_dayi and tv_center are bound here, that
 * rtv_jiexi is stored without a listener, and that no progress views are bound. Binding happens
 * entirely in the constructor, after the base class binds its own views. Any missing id or type
 * mismatch throws there. unbind clears the fields, detaches every listener through the saved click
 * views, and then lets the base class unbind.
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
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;

public class CommonAnswerActivity3_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound. It is null only after unbind, which lets unbind reject a repeated
   * call.
   */
  private CommonAnswerActivity3 target;

  /**
   * The thirteen click-view fields exist only so unbind can remove their listeners. Two of them,
   * rl_shang and rl_xia, have no activity field at all.
   */
  private View rlCloseClickView;

  private View rtvJiucuoClickView;

  private View rtvDtkClickView;

  private View rtvDayiClickView;

  private View rtvBijiClickView;

  private View rlFontClickView;

  private View imgTiwenClickView;

  private View rlTucengClickView;

  private View rlTuceng2ClickView;

  private View liTuceng2ClickView;

  private View imgChangeClickView;

  private View rlShangClickView;

  private View rlXiaClickView;

  /**
   * Searches the whole window's decor view, so the layout must already be set on the activity, or
   * the first required lookup throws.
   */
  public CommonAnswerActivity3_ViewBinding(CommonAnswerActivity3 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming the field or method when the id is
   * missing under source. Each cast throws when the view is of another class.
   */
  public CommonAnswerActivity3_ViewBinding(final CommonAnswerActivity3 target, View source) {
    // The base class binds first, so its fields are ready before any of this layout's listeners
    // can fire.
    super(target, source);

    this.target = target;

    target.rc_answer = Utils.findRequiredViewAsType(source, R.id.rc_answer, "field 'rc_answer'", RecyclerView.class);
    target.rtv_title = Utils.findRequiredViewAsType(source, R.id.rtv_title, "field 'rtv_title'", TextView.class);
    // One holder is reused for every view that needs both a field and a listener. Each such view
    // is looked up once, then cast.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_close, "field 'rl_close' and method 'doubleClickFilter'");
    target.rl_close = Utils.castView(view, R.id.rl_close, "field 'rl_close'", RelativeLayout.class);
    rlCloseClickView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending, so rapid taps on these views do not reach doubleClickFilter twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener calls this same method with the clicked view, and that view is the only
        // way it can tell which control was pressed.
        target.doubleClickFilter(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_jiucuo, "field 'rtv_jiucuo' and method 'doubleClickFilter'");
    target.rtv_jiucuo = Utils.castView(view, R.id.rtv_jiucuo, "field 'rtv_jiucuo'", RTextView.class);
    rtvJiucuoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    // rtv_jiexi is only stored here and gets no listener, unlike in the CommonAnswerActivity2
    // binding.
    target.rtv_jiexi = Utils.findRequiredViewAsType(source, R.id.rtv_jiexi, "field 'rtv_jiexi'", RTextView.class);
    view = Utils.findRequiredView(source, R.id.rtv_dtk, "field 'rtv_dtk' and method 'doubleClickFilter'");
    target.rtv_dtk = Utils.castView(view, R.id.rtv_dtk, "field 'rtv_dtk'", RTextView.class);
    rtvDtkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    // rtv_dayi is bound and clickable only in this layout.
    view = Utils.findRequiredView(source, R.id.rtv_dayi, "field 'rtv_dayi' and method 'doubleClickFilter'");
    target.rtv_dayi = Utils.castView(view, R.id.rtv_dayi, "field 'rtv_dayi'", RTextView.class);
    rtvDayiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_biji, "field 'rtv_biji' and method 'doubleClickFilter'");
    target.rtv_biji = Utils.castView(view, R.id.rtv_biji, "field 'rtv_biji'", RTextView.class);
    rtvBijiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    // tv_center is typed as RTextView, so the view in the layout must be that class, or castView
    // throws.
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", RTextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.rl_djs = Utils.findRequiredViewAsType(source, R.id.rl_djs, "field 'rl_djs'", RelativeLayout.class);
    target.li_bottom = Utils.findRequiredViewAsType(source, R.id.li_bottom, "field 'li_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_font, "field 'rl_font' and method 'doubleClickFilter'");
    target.rl_font = Utils.castView(view, R.id.rl_font, "field 'rl_font'", RelativeLayout.class);
    rlFontClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_tiwen, "field 'img_tiwen' and method 'doubleClickFilter'");
    target.img_tiwen = Utils.castView(view, R.id.img_tiwen, "field 'img_tiwen'", ImageView.class);
    imgTiwenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tuceng, "field 'rl_tuceng' and method 'doubleClickFilter'");
    target.rl_tuceng = Utils.castView(view, R.id.rl_tuceng, "field 'rl_tuceng'", RelativeLayout.class);
    rlTucengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tuceng2, "field 'rl_tuceng2' and method 'doubleClickFilter'");
    target.rl_tuceng2 = Utils.castView(view, R.id.rl_tuceng2, "field 'rl_tuceng2'", RelativeLayout.class);
    rlTuceng2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_tuceng2, "field 'li_tuceng2' and method 'doubleClickFilter'");
    target.li_tuceng2 = Utils.castView(view, R.id.li_tuceng2, "field 'li_tuceng2'", LinearLayout.class);
    liTuceng2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    // The back, header and close views are stored for the activity but get no listener.
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.rl_header = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rl_header'", RelativeLayout.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_change, "field 'img_change' and method 'doubleClickFilter'");
    target.img_change = Utils.castView(view, R.id.img_change, "field 'img_change'", ImageView.class);
    imgChangeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    // rl_shang is found only to receive a listener. It has no activity field and is kept only in
    // rlShangClickView.
    view = Utils.findRequiredView(source, R.id.rl_shang, "method 'doubleClickFilter'");
    rlShangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    // Like rl_shang, rl_xia is click-only.
    view = Utils.findRequiredView(source, R.id.rl_xia, "method 'doubleClickFilter'");
    rlXiaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
  }

  /**
   * Tears down the binding. It succeeds once; any later call throws.
   */
  @Override
  public void unbind() {
    CommonAnswerActivity3 target = this.target;
    // A null target shows an earlier unbind already ran, so this fails fast instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marked dead before any field is cleared, so a failure partway through still blocks a repeat
    // call.
    this.target = null;

    // Nulls all 22 view fields set in the constructor, so the activity stops referencing this
    // layout's views.
    target.rc_answer = null;
    target.rtv_title = null;
    target.rl_close = null;
    target.rtv_jiucuo = null;
    target.rtv_jiexi = null;
    target.rtv_dtk = null;
    target.rtv_dayi = null;
    target.rtv_biji = null;
    target.tv_left = null;
    target.tv_center = null;
    target.tv_right = null;
    target.rl_djs = null;
    target.li_bottom = null;
    target.rl_font = null;
    target.img_tiwen = null;
    target.rl_tuceng = null;
    target.rl_tuceng2 = null;
    target.li_tuceng2 = null;
    target.rl_back = null;
    target.rl_header = null;
    target.iv_close = null;
    target.img_change = null;

    // The listeners capture target, so each one is removed before its view reference is dropped,
    // breaking the path from view to activity.
    rlCloseClickView.setOnClickListener(null);
    rlCloseClickView = null;
    rtvJiucuoClickView.setOnClickListener(null);
    rtvJiucuoClickView = null;
    rtvDtkClickView.setOnClickListener(null);
    rtvDtkClickView = null;
    rtvDayiClickView.setOnClickListener(null);
    rtvDayiClickView = null;
    rtvBijiClickView.setOnClickListener(null);
    rtvBijiClickView = null;
    rlFontClickView.setOnClickListener(null);
    rlFontClickView = null;
    imgTiwenClickView.setOnClickListener(null);
    imgTiwenClickView = null;
    rlTucengClickView.setOnClickListener(null);
    rlTucengClickView = null;
    rlTuceng2ClickView.setOnClickListener(null);
    rlTuceng2ClickView = null;
    liTuceng2ClickView.setOnClickListener(null);
    liTuceng2ClickView = null;
    imgChangeClickView.setOnClickListener(null);
    imgChangeClickView = null;
    rlShangClickView.setOnClickListener(null);
    rlShangClickView = null;
    rlXiaClickView.setOnClickListener(null);
    rlXiaClickView = null;

    // Runs last, so the base class clears its bindings after this layout's, in reverse of the
    // constructor's order.
    super.unbind();
  }
}
