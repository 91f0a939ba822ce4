/*
 * Binds AiAnswerActivity's views and click handlers. The constructor finds nineteen views by id
 * and stores them in the activity's fields. It also attaches a debouncing listener to thirteen
 * controls, and each listener forwards the tapped view to doubleClickFilter, so one method in the
 * activity handles every click. Ten controls are both fields and click targets, while ai_finish,
 * rl_shang and rl_xia only receive clicks. unbind nulls every field, then detaches and drops every
 * listener, and it may run only once.
 */
package com.renvenia.shyitiku.module.ai;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.NonScrollableRecyclerView;
import com.renvenia.shyitiku.widget.RTextView;

public class AiAnswerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AiAnswerActivity target;

  /**
   * Each click target is held here as a plain View so unbind can remove its listener, including
   * the three that have no field in the activity.
   */
  private View rtvJiucuoView;

  private View rtvJiexiView;

  private View rtvDtkView;

  private View rtvBijiView;

  private View rlTucengView;

  private View rlTuceng2View;

  private View liTuceng1View;

  private View liTuceng2View;

  private View imgTiwenView;

  private View rtvShoucangView;

  private View aiFinishView;

  private View rlShangView;

  private View rlXiaView;

  public AiAnswerActivity_ViewBinding(AiAnswerActivity target) {
    // Without an explicit root, the lookups search the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it.
   */
  public AiAnswerActivity_ViewBinding(final AiAnswerActivity target, View source) {
    super(target, source);

    this.target = target;

    // The answer list must be a NonScrollableRecyclerView; a view of any other type at this id
    // makes the lookup throw.
    target.rc_answer = Utils.findRequiredViewAsType(source, R.id.rc_answer, "field 'rc_answer'", NonScrollableRecyclerView.class);
    View view;
    // A view that is both a field and a click target is found once as a plain View, then cast with
    // castView, which throws if the type differs. The description names both uses, so a failure
    // says what needed the view.
    view = Utils.findRequiredView(source, R.id.rtv_jiucuo, "field 'rtv_jiucuo' and method 'doubleClickFilter'");
    target.rtv_jiucuo = Utils.castView(view, R.id.rtv_jiucuo, "field 'rtv_jiucuo'", RTextView.class);
    rtvJiucuoView = view;
    // The listener passes the tapped view itself, so doubleClickFilter can tell the thirteen
    // sources apart by id. Debouncing drops a repeat click that arrives before the main thread
    // re-enables it.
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
    // tv_left and tv_right are bound as fields only, with no listener, so taps on them are not
    // routed to doubleClickFilter.
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    // The tuceng RelativeLayouts and LinearLayouts are clickable as whole containers. A tap
    // anywhere inside one reaches doubleClickFilter unless a child view consumes it.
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
    // The progress bar, its two count labels and the containers that follow are bound as fields
    // only; none of them gets a click listener.
    target.p_progress = Utils.findRequiredViewAsType(source, R.id.p_progress, "field 'p_progress'", ProgressBar.class);
    target.tv_yz_count = Utils.findRequiredViewAsType(source, R.id.tv_yz_count, "field 'tv_yz_count'", TextView.class);
    target.tv_all_count = Utils.findRequiredViewAsType(source, R.id.tv_all_count, "field 'tv_all_count'", TextView.class);
    target.li_progress = Utils.findRequiredViewAsType(source, R.id.li_progress, "field 'li_progress'", LinearLayout.class);
    target.rl_djs = Utils.findRequiredViewAsType(source, R.id.rl_djs, "field 'rl_djs'", RelativeLayout.class);
    target.li_bottom = Utils.findRequiredViewAsType(source, R.id.li_bottom, "field 'li_bottom'", LinearLayout.class);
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
    // ai_finish, rl_shang and rl_xia have no field in the activity, so the lookup description
    // mentions only the method, and the view is held only in this binding.
    view = Utils.findRequiredView(source, R.id.ai_finish, "method 'doubleClickFilter'");
    aiFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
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

  @Override
  public void unbind() {
    // Copying target to a local lets the fields be nulled after this.target is cleared; the null
    // check makes a second unbind throw instead of repeating the work.
    AiAnswerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_answer = null;
    target.rtv_jiucuo = null;
    target.rtv_jiexi = null;
    target.rtv_dtk = null;
    target.rtv_biji = null;
    target.tv_left = null;
    target.tv_right = null;
    target.rl_tuceng = null;
    target.rl_tuceng2 = null;
    target.li_tuceng1 = null;
    target.li_tuceng2 = null;
    target.p_progress = null;
    target.tv_yz_count = null;
    target.tv_all_count = null;
    target.li_progress = null;
    target.rl_djs = null;
    target.li_bottom = null;
    target.img_tiwen = null;
    target.rtv_shoucang = null;

    // Listeners are detached before the references are dropped, because each anonymous listener
    // holds the activity, and a view that outlives the binding would otherwise keep the activity
    // reachable.
    rtvJiucuoView.setOnClickListener(null);
    rtvJiucuoView = null;
    rtvJiexiView.setOnClickListener(null);
    rtvJiexiView = null;
    rtvDtkView.setOnClickListener(null);
    rtvDtkView = null;
    rtvBijiView.setOnClickListener(null);
    rtvBijiView = null;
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
    rtvShoucangView.setOnClickListener(null);
    rtvShoucangView = null;
    aiFinishView.setOnClickListener(null);
    aiFinishView = null;
    rlShangView.setOnClickListener(null);
    rlShangView = null;
    rlXiaView.setOnClickListener(null);
    rlXiaView = null;

    // The superclass releases its bindings last, after every field and listener here has been
    // cleared.
    super.unbind();
  }
}
