/*
 * Connects StartAssessmentActivity's two list fields and its close button to the views of the
 * activity layout, and clears them again on unbind. The lookups use the required-view helpers,
 * which take a description naming the field or method for their failure message. The close button
 * gets a debouncing listener that calls doubleClickFilter.
 */
package com.renvenia.shyitiku.module.assessment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.MaxRecycleview;

public class StartAssessmentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StartAssessmentActivity target;

  private View rlClosesView;

  public StartAssessmentActivity_ViewBinding(StartAssessmentActivity target) {
    // With no root given, the window's decor view is used to look up the views.
    this(target, target.getWindow().getDecorView());
  }

  public StartAssessmentActivity_ViewBinding(final StartAssessmentActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rc_estimate_type = Utils.findRequiredViewAsType(source, R.id.rc_estimate_type, "field 'rc_estimate_type'", MaxRecycleview.class);
    target.rc_estimate = Utils.findRequiredViewAsType(source, R.id.rc_estimate, "field 'rc_estimate'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_closes, "method 'doubleClickFilter'");
    // Kept so unbind can remove the click listener.
    rlClosesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StartAssessmentActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_estimate_type = null;
    target.rc_estimate = null;

    rlClosesView.setOnClickListener(null);
    rlClosesView = null;

    super.unbind();
  }
}
