/*
 * Wires the four clickable views of AssessmentActivity, the three feature entries and close, to
 * its doubleClickFilter through debouncing listeners. Each view is kept so unbind can detach it.
 * The one-argument form binds against the window's decor view, and the superclass binds and
 * releases BaseActivity's views.
 */
package com.renvenia.shyitiku.module.assessment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class AssessmentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AssessmentActivity target;

  private View viewRlYati;

  private View viewRlGufen;

  private View viewRlClose;

  private View viewRlKaoqian;

  public AssessmentActivity_ViewBinding(AssessmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AssessmentActivity_ViewBinding(final AssessmentActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, so all four ids must exist in the
    // activity layout.
    view = Utils.findRequiredView(source, R.id.rl_yati, "method 'doubleClickFilter'");
    viewRlYati = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gufen, "method 'doubleClickFilter'");
    viewRlGufen = view;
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
    view = Utils.findRequiredView(source, R.id.rl_kaoqian, "method 'doubleClickFilter'");
    viewRlKaoqian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Guards against unbinding twice. No activity fields are bound here, so target is simply
    // dropped before the listeners are removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewRlYati.setOnClickListener(null);
    viewRlYati = null;
    viewRlGufen.setOnClickListener(null);
    viewRlGufen = null;
    viewRlClose.setOnClickListener(null);
    viewRlClose = null;
    viewRlKaoqian.setOnClickListener(null);
    viewRlKaoqian = null;

    // The superclass unbinds last, after this class's listeners are cleared.
    super.unbind();
  }
}
