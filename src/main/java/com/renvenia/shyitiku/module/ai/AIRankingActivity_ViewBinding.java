/*
 * Binds AIRankingActivity's views and click handlers. The constructor looks up seven views by id
 * under the given root and assigns them to the activity's fields. It also attaches debouncing
 * listeners to three controls, and each listener forwards the tapped view to doubleClickFilter.
 * unbind reverses all of this by nulling the fields and detaching the listeners, and it can run
 * only once per binding.
 */
package com.renvenia.shyitiku.module.ai;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class AIRankingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AIRankingActivity target;

  /**
   * Each click target is kept here so unbind can detach its listener; the activity has no field of
   * its own for these three views.
   */
  private View ivFinishView;

  private View rtvDtcbView;

  private View rtvKpyView;

  public AIRankingActivity_ViewBinding(AIRankingActivity target) {
    // Without an explicit root, the search runs over the window's decor view, so the activity's
    // layout must already be set or the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it.
   */
  public AIRankingActivity_ViewBinding(final AIRankingActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // quoted description names the field in that error.
    target.rc_ai_rank = Utils.findRequiredViewAsType(source, R.id.rc_ai_rank, "field 'rc_ai_rank'", RecyclerView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.my_rank = Utils.findRequiredViewAsType(source, R.id.my_rank, "field 'my_rank'", TextView.class);
    target.tv_my_day = Utils.findRequiredViewAsType(source, R.id.tv_my_day, "field 'tv_my_day'", TextView.class);
    target.tv_my_day1 = Utils.findRequiredViewAsType(source, R.id.tv_my_day1, "field 'tv_my_day1'", TextView.class);
    target.tv_my_name = Utils.findRequiredViewAsType(source, R.id.tv_my_name, "field 'tv_my_name'", TextView.class);
    target.my_header = Utils.findRequiredViewAsType(source, R.id.my_header, "field 'my_header'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_finish, "method 'doubleClickFilter'");
    ivFinishView = view;
    // The debouncing listener drops a repeat click that arrives before the main thread re-enables
    // it, so a rapid double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_dtcb, "method 'doubleClickFilter'");
    rtvDtcbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_kpy, "method 'doubleClickFilter'");
    rtvKpyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AIRankingActivity target = this.target;
    // Copying target to a local lets the fields be cleared after this.target is nulled; the null
    // check makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_ai_rank = null;
    target.tv_time = null;
    target.my_rank = null;
    target.tv_my_day = null;
    target.tv_my_day1 = null;
    target.tv_my_name = null;
    target.my_header = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity.
    ivFinishView.setOnClickListener(null);
    ivFinishView = null;
    rtvDtcbView.setOnClickListener(null);
    rtvDtcbView = null;
    rtvKpyView.setOnClickListener(null);
    rtvKpyView = null;

    // The superclass releases its own bindings last, after this class's bindings.
    super.unbind();
  }
}
