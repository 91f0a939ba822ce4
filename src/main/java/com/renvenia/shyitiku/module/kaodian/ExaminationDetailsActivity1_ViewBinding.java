/*
 * Binds the views of ExaminationDetailsActivity1's layout to the activity's fields and routes
 * clicks on twelve views to the activity's doubleClickFilter, and unbind undoes all of it. The
 * constructor first lets the base binding attach its own views, then looks up each id under the
 * given root; a missing id or wrong view type throws right away. Each clickable view is also kept
 * in a private field so unbind can detach its listener. A binding is meant to be created once and
 * unbound once, because a second unbind throws.
 */
package com.renvenia.shyitiku.module.kaodian;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;

public class ExaminationDetailsActivity1_ViewBinding extends BaseActivity_ViewBinding {
  private ExaminationDetailsActivity1 target;

  /**
   * Clickable views are held here as well as in the activity, because several of them (li_one to
   * li_four, tv_prv, tv_next and others) have no activity field, and unbind still needs to reach
   * them to remove their listeners.
   */
  private View rtvZfxView;

  private View rtvJzlView;

  private View rtvBaogaoView;

  private View liOneView;

  private View liTwoView;

  private View liThreeView;

  private View liFourView;

  private View tvPrvView;

  private View tvNextView;

  private View itemCeMuluView;

  private View rtvFenxiangView;

  private View rtvPdfXiazaiView;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set, or the required lookups will throw.
   */
  public ExaminationDetailsActivity1_ViewBinding(ExaminationDetailsActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExaminationDetailsActivity1_ViewBinding(final ExaminationDetailsActivity1 target,
      View source) {
    // The base binding fills the inherited fields first, so this class only handles the fields
    // that ExaminationDetailsActivity1 declares.
    super(target, source);

    this.target = target;

    // Each required lookup throws IllegalStateException, with the quoted field description in the
    // message, when the id is absent or the view is not of the given class.
    target.tv_num_one = Utils.findRequiredViewAsType(source, R.id.tv_num_one, "field 'tv_num_one'", TextView.class);
    target.tv_num_two = Utils.findRequiredViewAsType(source, R.id.tv_num_two, "field 'tv_num_two'", TextView.class);
    target.tv_num_three = Utils.findRequiredViewAsType(source, R.id.tv_num_three, "field 'tv_num_three'", TextView.class);
    target.tv_num_four = Utils.findRequiredViewAsType(source, R.id.tv_num_four, "field 'tv_num_four'", TextView.class);
    target.rtv_line_one = Utils.findRequiredViewAsType(source, R.id.rtv_line_one, "field 'rtv_line_one'", RTextView.class);
    target.rtv_line_two = Utils.findRequiredViewAsType(source, R.id.rtv_line_two, "field 'rtv_line_two'", RTextView.class);
    target.rtv_line_three = Utils.findRequiredViewAsType(source, R.id.rtv_line_three, "field 'rtv_line_three'", RTextView.class);
    target.rtv_line_four = Utils.findRequiredViewAsType(source, R.id.rtv_line_four, "field 'rtv_line_four'", RTextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_exam_details_web = Utils.findRequiredViewAsType(source, R.id.tv_exam_details_web, "field 'tv_exam_details_web'", WebView.class);
    target.tv_exam_details_count = Utils.findRequiredViewAsType(source, R.id.tv_exam_details_count, "field 'tv_exam_details_count'", TextView.class);
    // One local is reused for every clickable view, and each value is copied into its own field
    // before the local is overwritten.
    View view;
    // The description names both the field and the method, so an error for a missing view shows
    // both uses of the id.
    view = Utils.findRequiredView(source, R.id.rtv_zfx, "field 'rtv_zfx' and method 'doubleClickFilter'");
    target.rtv_zfx = Utils.castView(view, R.id.rtv_zfx, "field 'rtv_zfx'", RTextView.class);
    // Kept so unbind can clear the listener. The activity field alone would be nulled first and
    // could not be used for that.
    rtvZfxView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // dispatched. Every one of the twelve listeners passes the clicked view to the same
    // doubleClickFilter, so that method must work out which control was pressed from the view it
    // gets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_jzl, "field 'rtv_jzl' and method 'doubleClickFilter'");
    target.rtv_jzl = Utils.castView(view, R.id.rtv_jzl, "field 'rtv_jzl'", RTextView.class);
    rtvJzlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.li_top = Utils.findRequiredViewAsType(source, R.id.li_top, "field 'li_top'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rtv_baogao, "field 'rtv_baogao' and method 'doubleClickFilter'");
    target.rtv_baogao = Utils.castView(view, R.id.rtv_baogao, "field 'rtv_baogao'", RTextView.class);
    rtvBaogaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // li_one is click-only: it is looked up and wired, but no activity field gets it.
    view = Utils.findRequiredView(source, R.id.li_one, "method 'doubleClickFilter'");
    liOneView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_prv, "method 'doubleClickFilter'");
    tvPrvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'doubleClickFilter'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_ce_mulu, "method 'doubleClickFilter'");
    itemCeMuluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_fenxiang, "method 'doubleClickFilter'");
    rtvFenxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_pdf_xiazai, "method 'doubleClickFilter'");
    rtvPdfXiazaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExaminationDetailsActivity1 target = this.target;
    // Clearing target before anything else marks the binding as spent, so a repeated unbind fails
    // here and does not touch the views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding views after unbind. Code in the activity
    // that runs later must expect null here.
    target.tv_num_one = null;
    target.tv_num_two = null;
    target.tv_num_three = null;
    target.tv_num_four = null;
    target.rtv_line_one = null;
    target.rtv_line_two = null;
    target.rtv_line_three = null;
    target.rtv_line_four = null;
    target.tv_title = null;
    target.tv_exam_details_web = null;
    target.tv_exam_details_count = null;
    target.rtv_zfx = null;
    target.rtv_jzl = null;
    target.li_top = null;
    target.rtv_baogao = null;

    // Removing each listener drops the anonymous listener's captured reference to the activity, so
    // the views no longer keep it reachable.
    rtvZfxView.setOnClickListener(null);
    rtvZfxView = null;
    rtvJzlView.setOnClickListener(null);
    rtvJzlView = null;
    rtvBaogaoView.setOnClickListener(null);
    rtvBaogaoView = null;
    liOneView.setOnClickListener(null);
    liOneView = null;
    liTwoView.setOnClickListener(null);
    liTwoView = null;
    liThreeView.setOnClickListener(null);
    liThreeView = null;
    liFourView.setOnClickListener(null);
    liFourView = null;
    tvPrvView.setOnClickListener(null);
    tvPrvView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    itemCeMuluView.setOnClickListener(null);
    itemCeMuluView = null;
    rtvFenxiangView.setOnClickListener(null);
    rtvFenxiangView = null;
    rtvPdfXiazaiView.setOnClickListener(null);
    rtvPdfXiazaiView = null;

    // The base binding is cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
