/*
 * Looks up ModuleExamFragment's chapter list, province switch, counters and progress bar in the
 * inflated layout and assigns them to its fields. Construction fails if any id is missing or has
 * the wrong view type. Taps on the province switch pass through a debounced listener into
 * doubleClickFilter. unbind clears every field and the listener, and a second call throws.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;

public class ModuleExamFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ModuleExamFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View tvExamChangeView;

  public ModuleExamFragment_ViewBinding(final ModuleExamFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'rc_view'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the click binding; castView then checks that the view
    // is an RTextView.
    view = Utils.findRequiredView(source, R.id.tv_exam_change, "field 'tv_exam_change' and method 'doubleClickFilter'");
    target.tv_exam_change = Utils.castView(view, R.id.tv_exam_change, "field 'tv_exam_change'", RTextView.class);
    tvExamChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.tv_exam_all_count = Utils.findRequiredViewAsType(source, R.id.tv_exam_all_count, "field 'tv_exam_all_count'", TextView.class);
    target.tv_exam_count = Utils.findRequiredViewAsType(source, R.id.tv_exam_count, "field 'tv_exam_count'", TextView.class);
    target.pb_exam_progress = Utils.findRequiredViewAsType(source, R.id.pb_exam_progress, "field 'pb_exam_progress'", ProgressBar.class);
    target.tv_exam_prggress = Utils.findRequiredViewAsType(source, R.id.tv_exam_prggress, "field 'tv_exam_prggress'", TextView.class);
  }

  @Override
  public void unbind() {
    ModuleExamFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means any later unbind fails at the check above.
    this.target = null;

    target.rc_view = null;
    target.tv_exam_change = null;
    target.tv_exam_all_count = null;
    target.tv_exam_count = null;
    target.pb_exam_progress = null;
    target.tv_exam_prggress = null;

    tvExamChangeView.setOnClickListener(null);
    tvExamChangeView = null;

    // The base class releases its own bindings after this class has released its own.
    super.unbind();
  }
}
