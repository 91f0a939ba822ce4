/*
 * Connects DownLoadVideoActivity's layout to its fields and its click handler. The constructor
 * finds the RecyclerView and the confirm TextView by id and stores them in the activity. It then
 * gives six views a DebouncingOnClickListener that forwards each click to doubleClickFilter. Each
 * clickable view is held in its own field so unbind can detach its listener; unbind nulls the
 * activity's fields and these references before the base binding releases its own.
 */
package com.renvenia.shyitiku.module.course;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class DownLoadVideoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DownLoadVideoActivity target;

  private View view7f080445;

  private View view7f080722;

  private View view7f080653;

  private View view7f080492;

  private View view7f080080;

  private View view7f080444;

  public DownLoadVideoActivity_ViewBinding(DownLoadVideoActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public DownLoadVideoActivity_ViewBinding(final DownLoadVideoActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView throws an IllegalStateException naming the field when the id is missing
    // from the layout.
    target.rc_video = Utils.findRequiredViewAsType(source, R.id.rc_video, "field 'rc_video'", RecyclerView.class);
    View view;
    // tv_confirm is both stored in the activity and made clickable, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'doubleClickFilter'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    view7f080653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_image, "method 'doubleClickFilter'");
    view7f080444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_right, "method 'doubleClickFilter'");
    view7f080492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_header, "method 'doubleClickFilter'");
    view7f080722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back_header, "method 'doubleClickFilter'");
    view7f080080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_image1, "method 'doubleClickFilter'");
    view7f080445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DownLoadVideoActivity target = this.target;
    // target is nulled just below, so a second unbind call fails here instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_video = null;
    target.tv_confirm = null;

    view7f080653.setOnClickListener(null);
    view7f080653 = null;
    view7f080444.setOnClickListener(null);
    view7f080444 = null;
    view7f080492.setOnClickListener(null);
    view7f080492 = null;
    view7f080722.setOnClickListener(null);
    view7f080722 = null;
    view7f080080.setOnClickListener(null);
    view7f080080 = null;
    view7f080445.setOnClickListener(null);
    view7f080445 = null;

    // The base binding is released only after this class has detached its own listeners and
    // fields.
    super.unbind();
  }
}
