/*
 * Binds AnswerSheetActivity's annotated fields to views found under the given root and wires the
 * submit and close views to its doubleClickFilter; unbind reverses this. The one-argument
 * constructor uses the window's decor view as that root. The superclass binds and unbinds
 * BaseActivity's own views around these steps.
 */
package com.renvenia.shyitiku.module.assessment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.MaxRecycleview;
import com.renvenia.shyitiku.widget.RTextView;

public class AnswerSheetActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AnswerSheetActivity target;

  private View viewRtvGufen;

  private View viewRlClose;

  public AnswerSheetActivity_ViewBinding(AnswerSheetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AnswerSheetActivity_ViewBinding(final AnswerSheetActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing and, for typed lookups, if the view is not of the
    // requested class, so the layout must contain every one of these ids.
    target.rc_answer = Utils.findRequiredViewAsType(source, R.id.rc_answer, "field 'rc_answer'", MaxRecycleview.class);
    target.viewbar = Utils.findRequiredView(source, R.id.viewbar, "field 'viewbar'");
    target.rtv_one = Utils.findRequiredViewAsType(source, R.id.rtv_one, "field 'rtv_one'", RTextView.class);
    target.rtv_two = Utils.findRequiredViewAsType(source, R.id.rtv_two, "field 'rtv_two'", RTextView.class);
    target.rtv_ygf = Utils.findRequiredViewAsType(source, R.id.rtv_ygf, "field 'rtv_ygf'", RTextView.class);
    target.rtv_wgf = Utils.findRequiredViewAsType(source, R.id.rtv_wgf, "field 'rtv_wgf'", RTextView.class);
    // The clicked views are also kept in fields so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.rtv_gufen, "method 'doubleClickFilter'");
    viewRtvGufen = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still being
    // handled, which limits repeated taps on submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_close, "method 'doubleClickFilter'");
    viewRlClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is nulled so the activity's view fields can still be
    // cleared. A second unbind throws because target is already null.
    AnswerSheetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_answer = null;
    target.viewbar = null;
    target.rtv_one = null;
    target.rtv_two = null;
    target.rtv_ygf = null;
    target.rtv_wgf = null;

    // Listeners are removed so the views no longer hold a reference to the activity.
    viewRtvGufen.setOnClickListener(null);
    viewRtvGufen = null;
    viewRlClose.setOnClickListener(null);
    viewRlClose = null;

    super.unbind();
  }
}
