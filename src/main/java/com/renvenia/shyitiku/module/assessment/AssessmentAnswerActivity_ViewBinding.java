/*
 * Wires up the answer screen's views and clicks. The two-argument constructor looks up rc_answer,
 * viewbar and tv_score, which must exist in source. It also routes clicks on rl_close and
 * rtv_datika through debouncing listeners to doubleClickFilter, and unbind undoes all of it.
 */
package com.renvenia.shyitiku.module.assessment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class AssessmentAnswerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AssessmentAnswerActivity target;

  private View view7f080459;

  private View view7f0804dc;

  /**
   * Uses the activity window's decor view as the root to search for views.
   */
  public AssessmentAnswerActivity_ViewBinding(AssessmentAnswerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AssessmentAnswerActivity_ViewBinding(final AssessmentAnswerActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rc_answer = Utils.findRequiredViewAsType(source, R.id.rc_answer, "field 'rc_answer'", RecyclerView.class);
    target.viewbar = Utils.findRequiredView(source, R.id.viewbar, "field 'viewbar'");
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_close, "method 'doubleClickFilter'");
    view7f080459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_datika, "method 'doubleClickFilter'");
    view7f0804dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AssessmentAnswerActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_answer = null;
    target.viewbar = null;
    target.tv_score = null;

    // Removing the listeners stops the views from calling back into the activity after unbinding.
    view7f080459.setOnClickListener(null);
    view7f080459 = null;
    view7f0804dc.setOnClickListener(null);
    view7f0804dc = null;

    super.unbind();
  }
}
