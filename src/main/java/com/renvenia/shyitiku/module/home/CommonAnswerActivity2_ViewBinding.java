/*
 * Finds the views of a CommonAnswerActivity2 layout by id, stores them in the activity's fields,
 * and attaches click listeners that all forward to the activity's doubleClickFilter method. The
 * constructor does the whole binding in one pass. It first lets BaseActivity_ViewBinding bind its
 * own views, then fills this layout's fields, so any missing id or wrongly typed view throws at
 * once, and the layout and these fields must be changed together. The sixteen private View fields
 * keep each clicked view only so that unbind can later detach its listener. unbind reverses all of
 * this and succeeds once per binding.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;

public class CommonAnswerActivity2_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private CommonAnswerActivity2 target;

  /**
   * This field and the ones below hold every view that received a listener, so unbind can clear
   * it. rl_shang and rl_xia are kept here too, although the activity has no fields for them.
   */
  private View rlCloseClickView;

  private View rtvJiucuoClickView;

  private View rtvJiexiClickView;

  private View rtvDtkClickView;

  private View rtvBijiClickView;

  private View rlFontClickView;

  private View rtvYichuClickView;

  private View rtvBiji1ClickView;

  private View rlTucengClickView;

  private View rlTuceng2ClickView;

  private View liTuceng1ClickView;

  private View liTuceng2ClickView;

  private View imgChangeClickView;

  private View imgTiwenClickView;

  private View rlShangClickView;

  private View rlXiaClickView;

  /**
   * Binds against the activity's whole window, so every id must be found somewhere under the decor
   * view. The content view therefore has to be set before this runs, or the required lookups
   * throw.
   */
  public CommonAnswerActivity2_ViewBinding(CommonAnswerActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds target's views found under source, which may be any view containing the layout. Each
   * findRequiredView call throws IllegalStateException when the id is absent, with the description
   * string in the message. castView throws when the view found is not of the requested class.
   */
  public CommonAnswerActivity2_ViewBinding(final CommonAnswerActivity2 target, View source) {
    // Runs first, so the base class's bindings are in place before this layout's fields are
    // filled.
    super(target, source);

    // Saved for unbind. While it is non-null, the binding counts as live.
    this.target = target;

    target.rc_answer = Utils.findRequiredViewAsType(source, R.id.rc_answer, "field 'rc_answer'", RecyclerView.class);
    target.rtv_title = Utils.findRequiredViewAsType(source, R.id.rtv_title, "field 'rtv_title'", TextView.class);
    // Reused holder for each view that both fills a field and gets a listener. Such views are
    // found once, then cast to the field's type.
    View view;
    // The description names both the field and the handler, so an error for a missing rl_close
    // points at both uses.
    view = Utils.findRequiredView(source, R.id.rl_close, "field 'rl_close' and method 'doubleClickFilter'");
    target.rl_close = Utils.castView(view, R.id.rl_close, "field 'rl_close'", RelativeLayout.class);
    rlCloseClickView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending. A quick double tap therefore reaches doubleClickFilter once, and every
    // listener in this constructor shares that behaviour.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All sixteen clickable views call this same handler, so it must tell them apart by the
        // clicked view it receives.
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
    // Here rtv_jiexi gets a listener, whereas the CommonAnswerActivity3 binding only stores it as
    // a field.
    view = Utils.findRequiredView(source, R.id.rtv_jiexi, "field 'rtv_jiexi' and method 'doubleClickFilter'");
    target.rtv_jiexi = Utils.castView(view, R.id.rtv_jiexi, "field 'rtv_jiexi'", RTextView.class);
    rtvJiexiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_dtk, "field 'rtv_dtk' and method 'doubleClickFilter'");
    target.rtv_dtk = Utils.castView(view, R.id.rtv_dtk, "field 'rtv_dtk'", RTextView.class);
    rtvDtkClickView = view;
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
    // tv_left and tv_right are only stored. Clicks on them are not routed to doubleClickFilter.
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_font, "field 'rl_font' and method 'doubleClickFilter'");
    target.rl_font = Utils.castView(view, R.id.rl_font, "field 'rl_font'", RelativeLayout.class);
    rlFontClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_yichu, "field 'rtv_yichu' and method 'doubleClickFilter'");
    target.rtv_yichu = Utils.castView(view, R.id.rtv_yichu, "field 'rtv_yichu'", RTextView.class);
    rtvYichuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_biji1, "field 'rtv_biji1' and method 'doubleClickFilter'");
    target.rtv_biji1 = Utils.castView(view, R.id.rtv_biji1, "field 'rtv_biji1'", RTextView.class);
    rtvBiji1ClickView = view;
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
    view = Utils.findRequiredView(source, R.id.li_tuceng1, "field 'li_tuceng1' and method 'doubleClickFilter'");
    target.li_tuceng1 = Utils.castView(view, R.id.li_tuceng1, "field 'li_tuceng1'", LinearLayout.class);
    liTuceng1ClickView = view;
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
    // These five views are stored for the activity's use but get no listener.
    target.rl_djs = Utils.findRequiredViewAsType(source, R.id.rl_djs, "field 'rl_djs'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.rl_header = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rl_header'", RelativeLayout.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.li_bottom = Utils.findRequiredViewAsType(source, R.id.li_bottom, "field 'li_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_change, "field 'img_change' and method 'doubleClickFilter'");
    target.img_change = Utils.castView(view, R.id.img_change, "field 'img_change'", ImageView.class);
    imgChangeClickView = view;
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
    // The progress bar and its two count labels are bound in this layout only; the
    // CommonAnswerActivity3 binding has no such fields.
    target.p_progress = Utils.findRequiredViewAsType(source, R.id.p_progress, "field 'p_progress'", ProgressBar.class);
    target.tv_yz_count = Utils.findRequiredViewAsType(source, R.id.tv_yz_count, "field 'tv_yz_count'", TextView.class);
    target.tv_all_count = Utils.findRequiredViewAsType(source, R.id.tv_all_count, "field 'tv_all_count'", TextView.class);
    target.li_progress = Utils.findRequiredViewAsType(source, R.id.li_progress, "field 'li_progress'", LinearLayout.class);
    // rl_shang has no matching activity field, so it is found only to attach the listener.
    // Afterwards it is reachable only through rlShangClickView.
    view = Utils.findRequiredView(source, R.id.rl_shang, "method 'doubleClickFilter'");
    rlShangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    // Like rl_shang, rl_xia is click-only with no activity field.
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
   * Clears every field and listener the constructor set. A second call on the same binding throws
   * instead of doing anything.
   */
  @Override
  public void unbind() {
    CommonAnswerActivity2 target = this.target;
    // A null target means the bindings were already cleared, so the call fails fast rather than
    // dereferencing released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so the binding is marked dead even if a later step
    // throws.
    this.target = null;

    // Drops all 27 view references the constructor stored, so the activity no longer holds this
    // layout's views.
    target.rc_answer = null;
    target.rtv_title = null;
    target.rl_close = null;
    target.rtv_jiucuo = null;
    target.rtv_jiexi = null;
    target.rtv_dtk = null;
    target.rtv_biji = null;
    target.tv_left = null;
    target.tv_right = null;
    target.rl_font = null;
    target.rtv_yichu = null;
    target.rtv_biji1 = null;
    target.rl_tuceng = null;
    target.rl_tuceng2 = null;
    target.li_tuceng1 = null;
    target.li_tuceng2 = null;
    target.rl_djs = null;
    target.rl_back = null;
    target.rl_header = null;
    target.iv_close = null;
    target.li_bottom = null;
    target.img_change = null;
    target.img_tiwen = null;
    target.p_progress = null;
    target.tv_yz_count = null;
    target.tv_all_count = null;
    target.li_progress = null;

    // Each anonymous listener captures target, so removing it breaks the link from the view back
    // to the activity.
    rlCloseClickView.setOnClickListener(null);
    rlCloseClickView = null;
    rtvJiucuoClickView.setOnClickListener(null);
    rtvJiucuoClickView = null;
    rtvJiexiClickView.setOnClickListener(null);
    rtvJiexiClickView = null;
    rtvDtkClickView.setOnClickListener(null);
    rtvDtkClickView = null;
    rtvBijiClickView.setOnClickListener(null);
    rtvBijiClickView = null;
    rlFontClickView.setOnClickListener(null);
    rlFontClickView = null;
    rtvYichuClickView.setOnClickListener(null);
    rtvYichuClickView = null;
    rtvBiji1ClickView.setOnClickListener(null);
    rtvBiji1ClickView = null;
    rlTucengClickView.setOnClickListener(null);
    rlTucengClickView = null;
    rlTuceng2ClickView.setOnClickListener(null);
    rlTuceng2ClickView = null;
    liTuceng1ClickView.setOnClickListener(null);
    liTuceng1ClickView = null;
    liTuceng2ClickView.setOnClickListener(null);
    liTuceng2ClickView = null;
    imgChangeClickView.setOnClickListener(null);
    imgChangeClickView = null;
    imgTiwenClickView.setOnClickListener(null);
    imgTiwenClickView = null;
    rlShangClickView.setOnClickListener(null);
    rlShangClickView = null;
    rlXiaClickView.setOnClickListener(null);
    rlXiaClickView = null;

    // Called last, so the base class clears its own bindings after this layout's, mirroring the
    // constructor, where super ran first.
    super.unbind();
  }
}
