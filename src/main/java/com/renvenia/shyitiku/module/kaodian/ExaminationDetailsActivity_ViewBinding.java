/*
 * Binds the step indicator of ExaminationDetailsActivity (four number labels and four line views)
 * and sends clicks on four rows to the activity's doubleClickFilter. The rows are kept only in
 * private fields of this binding so unbind can remove their listeners. The constructor runs the
 * base binding first. Unbind must be called once: it clears the activity's fields, detaches the
 * four listeners, then clears the base.
 */
package com.renvenia.shyitiku.module.kaodian;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;

public class ExaminationDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ExaminationDetailsActivity target;

  private View liOneView;

  private View liTwoView;

  private View liThreeView;

  private View liFourView;

  /**
   * Searches the whole window from the decor view, so the content view has to be in place before
   * this runs.
   */
  public ExaminationDetailsActivity_ViewBinding(ExaminationDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExaminationDetailsActivity_ViewBinding(final ExaminationDetailsActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of the wrong class throws at once, with the quoted field name in the
    // message.
    target.tv_num_one = Utils.findRequiredViewAsType(source, R.id.tv_num_one, "field 'tv_num_one'", TextView.class);
    target.tv_num_two = Utils.findRequiredViewAsType(source, R.id.tv_num_two, "field 'tv_num_two'", TextView.class);
    target.tv_num_three = Utils.findRequiredViewAsType(source, R.id.tv_num_three, "field 'tv_num_three'", TextView.class);
    target.tv_num_four = Utils.findRequiredViewAsType(source, R.id.tv_num_four, "field 'tv_num_four'", TextView.class);
    target.rtv_line_one = Utils.findRequiredViewAsType(source, R.id.rtv_line_one, "field 'rtv_line_one'", RTextView.class);
    target.rtv_line_two = Utils.findRequiredViewAsType(source, R.id.rtv_line_two, "field 'rtv_line_two'", RTextView.class);
    target.rtv_line_three = Utils.findRequiredViewAsType(source, R.id.rtv_line_three, "field 'rtv_line_three'", RTextView.class);
    target.rtv_line_four = Utils.findRequiredViewAsType(source, R.id.rtv_line_four, "field 'rtv_line_four'", RTextView.class);
    View view;
    // The four rows have no activity field. They exist here only to receive the debounced click
    // listener.
    view = Utils.findRequiredView(source, R.id.li_one, "method 'doubleClickFilter'");
    liOneView = view;
    // Every row calls the same doubleClickFilter with the clicked view, so the activity tells the
    // rows apart from that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_two, "method 'doubleClickFilter'");
    liTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_three, "method 'doubleClickFilter'");
    liThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_four, "method 'doubleClickFilter'");
    liFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExaminationDetailsActivity target = this.target;
    // Because target is nulled just below, a second unbind reaches this check and throws instead
    // of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_num_one = null;
    target.tv_num_two = null;
    target.tv_num_three = null;
    target.tv_num_four = null;
    target.rtv_line_one = null;
    target.rtv_line_two = null;
    target.rtv_line_three = null;
    target.rtv_line_four = null;

    // Detaching the listeners removes the anonymous classes' reference to the activity held by
    // each row.
    liOneView.setOnClickListener(null);
    liOneView = null;
    liTwoView.setOnClickListener(null);
    liTwoView = null;
    liThreeView.setOnClickListener(null);
    liThreeView = null;
    liFourView.setOnClickListener(null);
    liFourView = null;

    super.unbind();
  }
}
