/*
 * Wires QianTiFragment to its layout: each annotated field is looked up in the source view by id
 * and cast to its declared type, and rl_top and tv_exam_change get debouncing click listeners that
 * call doubleClickFilter. unbind clears every field and both listeners and can run only once.
 */
package com.renvenia.shyitiku.module.qianti;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;

public class QianTiFragment_ViewBinding extends BaseFragment_ViewBinding {
  private QianTiFragment target;

  /**
   * Kept so unbind can detach the listener set on this view.
   */
  private View view7f08049f;

  private View view7f080687;

  public QianTiFragment_ViewBinding(final QianTiFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required lookup, so a missing rl_top in the layout fails here instead of leaving the field
    // null.
    view = Utils.findRequiredView(source, R.id.rl_top, "field 'rl_top' and method 'doubleClickFilter'");
    target.rl_top = Utils.castView(view, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    view7f08049f = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before forwarding to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'rc_view'", RecyclerView.class);
    target.rtv_km = Utils.findRequiredViewAsType(source, R.id.rtv_km, "field 'rtv_km'", RTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exam_change, "field 'tv_exam_change' and method 'doubleClickFilter'");
    target.tv_exam_change = Utils.castView(view, R.id.tv_exam_change, "field 'tv_exam_change'", RTextView.class);
    view7f080687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    target.tv_xd = Utils.findRequiredView(source, R.id.tv_xd, "field 'tv_xd'");
    target.tv_exam_title = Utils.findRequiredViewAsType(source, R.id.tv_exam_title, "field 'tv_exam_title'", RTextView.class);
    target.pb_exam_progress = Utils.findRequiredViewAsType(source, R.id.pb_exam_progress, "field 'pb_exam_progress'", ProgressBar.class);
    target.tv_exam_prggress = Utils.findRequiredViewAsType(source, R.id.tv_exam_prggress, "field 'tv_exam_prggress'", TextView.class);
    target.tv_exam_count = Utils.findRequiredViewAsType(source, R.id.tv_exam_count, "field 'tv_exam_count'", TextView.class);
    target.tv_exam_all_count = Utils.findRequiredViewAsType(source, R.id.tv_exam_all_count, "field 'tv_exam_all_count'", TextView.class);
  }

  @Override
  public void unbind() {
    QianTiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_top = null;
    target.rc_view = null;
    target.rtv_km = null;
    target.tv_exam_change = null;
    target.tv_xd = null;
    target.tv_exam_title = null;
    target.pb_exam_progress = null;
    target.tv_exam_prggress = null;
    target.tv_exam_count = null;
    target.tv_exam_all_count = null;

    // Removing the listeners drops their references to the fragment along with the views.
    view7f08049f.setOnClickListener(null);
    view7f08049f = null;
    view7f080687.setOnClickListener(null);
    view7f080687 = null;

    // Runs after this class's own cleanup, so the base bindings are released last.
    super.unbind();
  }
}
