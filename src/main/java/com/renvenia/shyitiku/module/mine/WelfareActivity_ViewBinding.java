/*
 * Connects WelfareActivity to its layout. The constructor finds each of the five banner views,
 * stores it both in the activity's field and in a private field here, and attaches a listener that
 * forwards clicks to doubleClickFilter. unbind reverses this: it clears the activity's fields,
 * detaches the listeners, drops the held views and then lets the base binding clean up. unbind
 * works once; a second call throws because target is already null.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class WelfareActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WelfareActivity target;

  private View wlImg1ClickView;

  private View wlImg2ClickView;

  private View wlImg3ClickView;

  private View wlImg4ClickView;

  private View wlImg5ClickView;

  @UiThread
  public WelfareActivity_ViewBinding(WelfareActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required-view lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelfareActivity_ViewBinding(final WelfareActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the view tree; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.wl_img1, "field 'wl_img1' and method 'doubleClickFilter'");
    target.wl_img1 = Utils.castView(view, R.id.wl_img1, "field 'wl_img1'", ImageView.class);
    // Kept separately from the activity field so unbind can still remove the listener after the
    // field has been nulled.
    wlImg1ClickView = view;
    // ButterKnife's debouncing listener drops a click that comes in before the main thread has
    // re-enabled clicks after the previous one, so a rapid double tap reaches doubleClickFilter
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wl_img2, "field 'wl_img2' and method 'doubleClickFilter'");
    target.wl_img2 = Utils.castView(view, R.id.wl_img2, "field 'wl_img2'", ImageView.class);
    wlImg2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wl_img3, "field 'wl_img3' and method 'doubleClickFilter'");
    target.wl_img3 = Utils.castView(view, R.id.wl_img3, "field 'wl_img3'", ImageView.class);
    wlImg3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wl_img4, "field 'wl_img4' and method 'doubleClickFilter'");
    target.wl_img4 = Utils.castView(view, R.id.wl_img4, "field 'wl_img4'", ImageView.class);
    wlImg4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wl_img5, "field 'wl_img5' and method 'doubleClickFilter'");
    target.wl_img5 = Utils.castView(view, R.id.wl_img5, "field 'wl_img5'", ImageView.class);
    wlImg5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WelfareActivity target = this.target;
    // A second unbind fails loudly here instead of dereferencing fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wl_img1 = null;
    target.wl_img2 = null;
    target.wl_img3 = null;
    target.wl_img4 = null;
    target.wl_img5 = null;

    // Removing each listener drops the anonymous class's reference to target, so the views no
    // longer keep the activity reachable.
    wlImg1ClickView.setOnClickListener(null);
    wlImg1ClickView = null;
    wlImg2ClickView.setOnClickListener(null);
    wlImg2ClickView = null;
    wlImg3ClickView.setOnClickListener(null);
    wlImg3ClickView = null;
    wlImg4ClickView.setOnClickListener(null);
    wlImg4ClickView = null;
    wlImg5ClickView.setOnClickListener(null);
    wlImg5ClickView = null;

    super.unbind();
  }
}
