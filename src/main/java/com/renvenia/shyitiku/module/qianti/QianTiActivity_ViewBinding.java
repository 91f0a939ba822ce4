/*
 * Connects QianTiActivity's fields to the views of its layout and routes taps on the top bar and
 * the province chooser to doubleClickFilter. The constructor looks up each view by id and casts
 * it, failing if one is missing or has the wrong type. unbind reverses this by nulling the fields
 * and removing both click listeners before the base class unbinds.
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
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;

public class QianTiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private QianTiActivity target;

  private View rlTopView;

  private View tvExamChangeView;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set or the
   * required lookups fail.
   */
  public QianTiActivity_ViewBinding(QianTiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QianTiActivity_ViewBinding(final QianTiActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_top, "field 'rl_top' and method 'doubleClickFilter'");
    target.rl_top = Utils.castView(view, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    // The view is kept so unbind can remove its listener after the field is cleared.
    rlTopView = view;
    // A debouncing listener filters rapid repeated taps before calling doubleClickFilter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'rc_view'", RecyclerView.class);
    target.rtv_km = Utils.findRequiredViewAsType(source, R.id.rtv_km, "field 'rtv_km'", RTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exam_change, "field 'tv_exam_change' and method 'doubleClickFilter'");
    target.tv_exam_change = Utils.castView(view, R.id.tv_exam_change, "field 'tv_exam_change'", RTextView.class);
    tvExamChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.tv_xd = Utils.findRequiredView(source, R.id.tv_xd, "field 'tv_xd'");
    target.tv_exam_title = Utils.findRequiredViewAsType(source, R.id.tv_exam_title, "field 'tv_exam_title'", RTextView.class);
    target.pb_exam_progress = Utils.findRequiredViewAsType(source, R.id.pb_exam_progress, "field 'pb_exam_progress'", ProgressBar.class);
    target.tv_exam_prggress = Utils.findRequiredViewAsType(source, R.id.tv_exam_prggress, "field 'tv_exam_prggress'", TextView.class);
    target.tv_exam_count = Utils.findRequiredViewAsType(source, R.id.tv_exam_count, "field 'tv_exam_count'", TextView.class);
    target.tv_exam_all_count = Utils.findRequiredViewAsType(source, R.id.tv_exam_all_count, "field 'tv_exam_all_count'", TextView.class);
    target.tv_qianti_title = Utils.findRequiredViewAsType(source, R.id.tv_qianti_title, "field 'tv_qianti_title'", TextView.class);
  }

  @Override
  public void unbind() {
    QianTiActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching released views.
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
    target.tv_qianti_title = null;

    // Listeners are removed through the saved views because the activity fields were nulled above.
    rlTopView.setOnClickListener(null);
    rlTopView = null;
    tvExamChangeView.setOnClickListener(null);
    tvExamChangeView = null;

    // Base bindings are released last, after this class's own.
    super.unbind();
  }
}
