/*
 * Wires the views of CommonAnswerListActivity's layout into that activity's fields and sends
 * clicks on the interactive ones to its doubleClickFilter method, using ButterKnife's lookup
 * helpers. The constructor runs once, with the activity and a root view. It lets the base binding
 * run first, then looks up each view by id and casts it to the field's type. For clickable views
 * it also installs a DebouncingOnClickListener and keeps the view in a private field. unbind
 * reverses all of this: it clears the activity's fields, detaches each stored listener and then
 * hands off to the base binding. It may run only once per instance.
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

public class CommonAnswerListActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound. It is set in the constructor and nulled by unbind, which treats the null
   * as its already-unbound marker.
   */
  private CommonAnswerListActivity target;

  /**
   * This field and the view fields below it hold clicked views only so that unbind can remove
   * their listeners later; the activity never reads them.
   */
  private View rlCloseView;

  private View rtvJiucuoView;

  private View rtvJiexiView;

  private View rtvDtkView;

  private View rtvBijiView;

  private View rlFontView;

  private View imgChangeView;

  private View rlTucengView;

  private View rlTuceng2View;

  private View liTuceng1View;

  private View liTuceng2View;

  private View imgTiwenView;

  private View rlShangView;

  private View rlXiaView;

  public CommonAnswerListActivity_ViewBinding(CommonAnswerListActivity target) {
    // Convenience entry for an activity. It uses the window's decor view as the search root, so
    // each id below may sit anywhere in the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  public CommonAnswerListActivity_ViewBinding(final CommonAnswerListActivity target, View source) {
    // The base binding runs first, so the base activity's views are already bound when this class
    // adds its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the id is
    // missing or the view has the wrong type. A layout change that drops or retypes one of these
    // views therefore fails here, at bind time, rather than later as a null.
    target.rc_answer = Utils.findRequiredViewAsType(source, R.id.rc_answer, "field 'rc_answer'", RecyclerView.class);
    target.rtv_title = Utils.findRequiredViewAsType(source, R.id.rtv_title, "field 'rtv_title'", TextView.class);
    // Clickable views are fetched untyped first, so the same instance can be cast into the field
    // and also be given the listener. The description string feeds the error message if the lookup
    // fails.
    view = Utils.findRequiredView(source, R.id.rl_close, "field 'rl_close' and method 'doubleClickFilter'");
    target.rl_close = Utils.castView(view, R.id.rl_close, "field 'rl_close'", RelativeLayout.class);
    rlCloseView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks and then forwards to
    // doubleClickFilter with the clicked view. Every listener here calls that same method, so the
    // activity tells the sources apart by the view it receives.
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
    // These views are bound for display only. No listener is set on them, so they have no stored
    // view and no entry in unbind's listener cleanup.
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", RTextView.class);
    target.rl_right = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rl_right'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_font, "field 'rl_font' and method 'doubleClickFilter'");
    target.rl_font = Utils.castView(view, R.id.rl_font, "field 'rl_font'", RelativeLayout.class);
    rlFontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.img_tiwen, "field 'img_tiwen' and method 'doubleClickFilter'");
    target.img_tiwen = Utils.castView(view, R.id.img_tiwen, "field 'img_tiwen'", ImageView.class);
    imgTiwenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.p_progress = Utils.findRequiredViewAsType(source, R.id.p_progress, "field 'p_progress'", ProgressBar.class);
    target.tv_yz_count = Utils.findRequiredViewAsType(source, R.id.tv_yz_count, "field 'tv_yz_count'", TextView.class);
    target.tv_all_count = Utils.findRequiredViewAsType(source, R.id.tv_all_count, "field 'tv_all_count'", TextView.class);
    target.li_progress = Utils.findRequiredViewAsType(source, R.id.li_progress, "field 'li_progress'", LinearLayout.class);
    // rl_shang and rl_xia are bound for clicks alone. The activity gets no field for them, only
    // doubleClickFilter calls that pass these views.
    view = Utils.findRequiredView(source, R.id.rl_shang, "method 'doubleClickFilter'");
    rlShangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xia, "method 'doubleClickFilter'");
    rlXiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  /**
   * Must be called at most once, after the constructor has completed.
   */
  @Override
  public void unbind() {
    CommonAnswerListActivity target = this.target;
    // A second unbind call fails at once instead of writing into an activity that is already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so the check above trips on every later call, even if a step
    // below throws.
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree, so stale views cannot
    // be used after unbinding.
    target.rc_answer = null;
    target.rtv_title = null;
    target.rl_close = null;
    target.rtv_jiucuo = null;
    target.rtv_jiexi = null;
    target.rtv_dtk = null;
    target.rtv_biji = null;
    target.tv_left = null;
    target.tv_center = null;
    target.rl_right = null;
    target.rl_font = null;
    target.rl_djs = null;
    target.rl_back = null;
    target.rl_header = null;
    target.iv_close = null;
    target.li_bottom = null;
    target.img_change = null;
    target.rl_tuceng = null;
    target.rl_tuceng2 = null;
    target.li_tuceng1 = null;
    target.li_tuceng2 = null;
    target.img_tiwen = null;
    target.p_progress = null;
    target.tv_yz_count = null;
    target.tv_all_count = null;
    target.li_progress = null;

    // Removing each listener breaks the link from the view back to the activity, which the
    // anonymous listeners hold; the stored view reference is then cleared as well.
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
    imgChangeView.setOnClickListener(null);
    imgChangeView = null;
    rlTucengView.setOnClickListener(null);
    rlTucengView = null;
    rlTuceng2View.setOnClickListener(null);
    rlTuceng2View = null;
    liTuceng1View.setOnClickListener(null);
    liTuceng1View = null;
    liTuceng2View.setOnClickListener(null);
    liTuceng2View = null;
    imgTiwenView.setOnClickListener(null);
    imgTiwenView = null;
    rlShangView.setOnClickListener(null);
    rlShangView = null;
    rlXiaView.setOnClickListener(null);
    rlXiaView = null;

    // The base binding is released last, the reverse of the constructor, where it ran first.
    super.unbind();
  }
}
