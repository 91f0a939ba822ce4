/*
 * Binds KeFuActivity's views for ButterKnife. The constructor looks up each required view by id,
 * stores the ones the activity declares as fields, and gives every clickable one a
 * DebouncingOnClickListener that forwards to doubleClickFilter. unbind reverses all of this and
 * can run only once.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class KeFuActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind; null marks the bindings as released.
   */
  private KeFuActivity target;

  /**
   * These four view references are kept so unbind can detach their listeners. iv_save and tv_study
   * have no activity field, so these are the only handles on them.
   */
  private View iv_ewmView;

  private View tv_jumpView;

  private View ivSaveView;

  private View tvStudyView;

  public KeFuActivity_ViewBinding(KeFuActivity target) {
    // The single-argument form binds against the window's decor view, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public KeFuActivity_ViewBinding(final KeFuActivity target, View source) {
    super(target, source);

    this.target = target;

    target.teacher_tv_bz = Utils.findRequiredViewAsType(source, R.id.teacher_tv_bz, "field 'teacher_tv_bz'", TextView.class);
    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // the method in that error.
    view = Utils.findRequiredView(source, R.id.iv_ewm, "field 'iv_ewm' and method 'doubleClickFilter'");
    target.iv_ewm = Utils.castView(view, R.id.iv_ewm, "field 'iv_ewm'", ImageView.class);
    iv_ewmView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    target.iv_title = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'iv_title'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_jump, "field 'tv_jump' and method 'doubleClickFilter'");
    target.tv_jump = Utils.castView(view, R.id.tv_jump, "field 'tv_jump'", TextView.class);
    tv_jumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // iv_save and tv_study only need the click method, so no cast or field assignment is done for
    // them.
    view = Utils.findRequiredView(source, R.id.iv_save, "method 'doubleClickFilter'");
    ivSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_study, "method 'doubleClickFilter'");
    tvStudyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KeFuActivity target = this.target;
    // A second unbind fails loudly instead of clearing a binding that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teacher_tv_bz = null;
    target.iv_ewm = null;
    target.tv_more = null;
    target.iv_title = null;
    target.tv_jump = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    iv_ewmView.setOnClickListener(null);
    iv_ewmView = null;
    tv_jumpView.setOnClickListener(null);
    tv_jumpView = null;
    ivSaveView.setOnClickListener(null);
    ivSaveView = null;
    tvStudyView.setOnClickListener(null);
    tvStudyView = null;

    // The base binding is released last, after this class's own fields and listeners.
    super.unbind();
  }
}
