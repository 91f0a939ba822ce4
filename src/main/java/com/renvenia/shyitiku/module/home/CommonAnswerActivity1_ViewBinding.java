/*
 * Connects an answer screen's layout to its activity: it looks up each required view, checks its
 * type, and stores it in one of the activity's fields. It also gives fifteen of the views a click
 * listener, and every click is forwarded to the activity's single doubleClickFilter method. The
 * constructor must run after the layout is in place, because a missing view throws at once. unbind
 * reverses everything: it nulls the activity's view fields and drops each listener, then lets the
 * base binding clear its own part.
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

/**
 * Extends the base activity binding, so the views that binding handles are bound and released by
 * the superclass, not here.
 */
public class CommonAnswerActivity1_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept only so unbind can reach the activity; it is null once unbind has run, and a second
   * unbind call checks for that.
   */
  private CommonAnswerActivity1 target;

  /**
   * One field per view that got a click listener, held so unbind can detach that exact listener
   * even after the activity's own field is nulled.
   */
  private View rlCloseView;
  private View rtvJiucuoView;
  private View rtvJiexiView;
  private View rtvDtkView;
  private View rtvBijiView;
  private View rlFontView;
  private View rlTucengView;
  private View rlTuceng2View;
  private View liTuceng1View;
  private View liTuceng2View;
  private View imgChangeView;
  private View imgTiwenView;
  private View rtvShoucangView;
  private View rlShangView;
  private View rlXiaView;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole content tree; the
   * content view therefore has to be set before this runs.
   */
  public CommonAnswerActivity1_ViewBinding(CommonAnswerActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException naming the field if the id is absent or the view has
   * the wrong class, so a layout change that drops or retypes one of these views fails here rather
   * than later with a null.
   */
  public CommonAnswerActivity1_ViewBinding(final CommonAnswerActivity1 target, View source) {
    // Runs first so the base binding handles its own views before this class binds the rest.
    super(target, source);

    this.target = target;

    // Plain field binding: find by id, cast to the declared type, store on the activity, with no
    // listener.
    target.rc_answer = Utils.findRequiredViewAsType(source, R.id.rc_answer, "field 'rc_answer'", RecyclerView.class);
    target.rtv_title = Utils.findRequiredViewAsType(source, R.id.rtv_title, "field 'rtv_title'", TextView.class);
    // Reused for each clickable view: found once as a plain View, then cast for the field, kept
    // for unbind, and given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_close, "field 'rl_close' and method 'doubleClickFilter'");
    target.rl_close = Utils.castView(view, R.id.rl_close, "field 'rl_close'", RelativeLayout.class);
    rlCloseView = view;
    // The debouncing listener drops further clicks until the main thread has run its posted reset,
    // so a fast double tap triggers doubleClickFilter once. Every listener in this class calls the
    // same method with the clicked view, so any choice of action by view has to be made there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_jiucuo, "field 'rtv_jiucuo' and method 'doubleClickFilter'");
    target.rtv_jiucuo = Utils.castView(view, R.id.rtv_jiucuo, "field 'rtv_jiucuo'", RTextView.class);
    rtvJiucuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_jiexi, "field 'rtv_jiexi' and method 'doubleClickFilter'");
    target.rtv_jiexi = Utils.castView(view, R.id.rtv_jiexi, "field 'rtv_jiexi'", RTextView.class);
    rtvJiexiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_dtk, "field 'rtv_dtk' and method 'doubleClickFilter'");
    target.rtv_dtk = Utils.castView(view, R.id.rtv_dtk, "field 'rtv_dtk'", RTextView.class);
    rtvDtkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_biji, "field 'rtv_biji' and method 'doubleClickFilter'");
    target.rtv_biji = Utils.castView(view, R.id.rtv_biji, "field 'rtv_biji'", RTextView.class);
    rtvBijiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // Both side labels are only stored on the activity; they take no clicks here.
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_font, "field 'rl_font' and method 'doubleClickFilter'");
    target.rl_font = Utils.castView(view, R.id.rl_font, "field 'rl_font'", RelativeLayout.class);
    rlFontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tuceng, "field 'rl_tuceng' and method 'doubleClickFilter'");
    target.rl_tuceng = Utils.castView(view, R.id.rl_tuceng, "field 'rl_tuceng'", RelativeLayout.class);
    rlTucengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tuceng2, "field 'rl_tuceng2' and method 'doubleClickFilter'");
    target.rl_tuceng2 = Utils.castView(view, R.id.rl_tuceng2, "field 'rl_tuceng2'", RelativeLayout.class);
    rlTuceng2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_tuceng1, "field 'li_tuceng1' and method 'doubleClickFilter'");
    target.li_tuceng1 = Utils.castView(view, R.id.li_tuceng1, "field 'li_tuceng1'", LinearLayout.class);
    liTuceng1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_tuceng2, "field 'li_tuceng2' and method 'doubleClickFilter'");
    target.li_tuceng2 = Utils.castView(view, R.id.li_tuceng2, "field 'li_tuceng2'", LinearLayout.class);
    liTuceng2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // These nine views, from the progress bar to the bottom bar, are only stored for the activity
    // to read or change; none of them gets a listener.
    target.p_progress = Utils.findRequiredViewAsType(source, R.id.p_progress, "field 'p_progress'", ProgressBar.class);
    target.tv_yz_count = Utils.findRequiredViewAsType(source, R.id.tv_yz_count, "field 'tv_yz_count'", TextView.class);
    target.tv_all_count = Utils.findRequiredViewAsType(source, R.id.tv_all_count, "field 'tv_all_count'", TextView.class);
    target.li_progress = Utils.findRequiredViewAsType(source, R.id.li_progress, "field 'li_progress'", LinearLayout.class);
    target.rl_djs = Utils.findRequiredViewAsType(source, R.id.rl_djs, "field 'rl_djs'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.rl_header = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rl_header'", RelativeLayout.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.li_bottom = Utils.findRequiredViewAsType(source, R.id.li_bottom, "field 'li_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_change, "field 'img_change' and method 'doubleClickFilter'");
    target.img_change = Utils.castView(view, R.id.img_change, "field 'img_change'", ImageView.class);
    imgChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_tiwen, "field 'img_tiwen' and method 'doubleClickFilter'");
    target.img_tiwen = Utils.castView(view, R.id.img_tiwen, "field 'img_tiwen'", ImageView.class);
    imgTiwenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_shoucang, "field 'rtv_shoucang' and method 'doubleClickFilter'");
    target.rtv_shoucang = Utils.castView(view, R.id.rtv_shoucang, "field 'rtv_shoucang'", RTextView.class);
    rtvShoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // This view and the next are not stored on the activity at all; they exist in this class only
    // to route clicks, so the description string names just the method.
    view = Utils.findRequiredView(source, R.id.rl_shang, "method 'doubleClickFilter'");
    rlShangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // Same pattern as above: click routing only, with the view kept solely for unbind.
    view = Utils.findRequiredView(source, R.id.rl_xia, "method 'doubleClickFilter'");
    rlXiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The activity is read into a local and the field cleared before any other work, so an
    // exception later in this method still leaves a repeat call to fail fast.
    CommonAnswerActivity1 target = this.target;
    // A second unbind on the same instance throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 26 view fields this class filled, so the activity keeps no references to the
    // views after unbinding.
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
    target.rl_tuceng = null;
    target.rl_tuceng2 = null;
    target.li_tuceng1 = null;
    target.li_tuceng2 = null;
    target.p_progress = null;
    target.tv_yz_count = null;
    target.tv_all_count = null;
    target.li_progress = null;
    target.rl_djs = null;
    target.rl_back = null;
    target.rl_header = null;
    target.iv_close = null;
    target.li_bottom = null;
    target.img_change = null;
    target.img_tiwen = null;
    target.rtv_shoucang = null;

    // Listeners are detached through the saved views, because the activity fields, and the two
    // click-only views that never had one, can't be used for this. Each saved view is then nulled
    // in turn.
    rlCloseView.setOnClickListener(null);
    rlCloseView = null;
    rtvJiucuoView.setOnClickListener(null);
    rtvJiucuoView = null;
    rtvJiexiView.setOnClickListener(null);
    rtvJiexiView = null;
    rtvDtkView.setOnClickListener(null);
    rtvDtkView = null;
    rtvBijiView.setOnClickListener(null);
    rtvBijiView = null;
    rlFontView.setOnClickListener(null);
    rlFontView = null;
    rlTucengView.setOnClickListener(null);
    rlTucengView = null;
    rlTuceng2View.setOnClickListener(null);
    rlTuceng2View = null;
    liTuceng1View.setOnClickListener(null);
    liTuceng1View = null;
    liTuceng2View.setOnClickListener(null);
    liTuceng2View = null;
    imgChangeView.setOnClickListener(null);
    imgChangeView = null;
    imgTiwenView.setOnClickListener(null);
    imgTiwenView = null;
    rtvShoucangView.setOnClickListener(null);
    rtvShoucangView = null;
    rlShangView.setOnClickListener(null);
    rlShangView = null;
    rlXiaView.setOnClickListener(null);
    rlXiaView = null;

    // Called last, after this class's own bindings are gone, so the base binding releases its
    // views under the same rules.
    super.unbind();
  }
}
