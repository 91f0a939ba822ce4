/*
 * Connects IntegralActivity's annotated view fields and click handlers to the inflated layout, and
 * later disconnects them. The constructor looks up each required view under source and assigns it
 * to the matching field. It also gives the four clickable views debouncing listeners that forward
 * to doubleClickFilter. unbind nulls those fields and removes the listeners, and it may run only
 * once per binding. The superclass binding is set up first and torn down last.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class IntegralActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind; a null value marks a binding that has already
   * been cleared.
   */
  private IntegralActivity target;

  /**
   * Each clickable view is kept in a field so unbind can remove its listener.
   */
  private View view7f0802ed;

  private View view7f080307;

  private View view7f0802f8;

  private View view7f080316;

  @UiThread
  public IntegralActivity_ViewBinding(IntegralActivity target) {
    // With no explicit root, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralActivity_ViewBinding(final IntegralActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type. A layout change that drops one of these ids therefore fails here, at bind
    // time.
    target.ig_img = Utils.findRequiredViewAsType(source, R.id.ig_img, "field 'ig_img'", ImageView.class);
    target.ig_title = Utils.findRequiredViewAsType(source, R.id.ig_title, "field 'ig_title'", TextView.class);
    target.ig_jifen = Utils.findRequiredViewAsType(source, R.id.ig_jifen, "field 'ig_jifen'", TextView.class);
    target.ig_count = Utils.findRequiredViewAsType(source, R.id.ig_count, "field 'ig_count'", TextView.class);
    target.ig_jifen_count = Utils.findRequiredViewAsType(source, R.id.ig_jifen_count, "field 'ig_jifen_count'", TextView.class);
    target.ig_web = Utils.findRequiredViewAsType(source, R.id.ig_web, "field 'ig_web'", WebView.class);
    target.ig_img_title = Utils.findRequiredViewAsType(source, R.id.ig_img_title, "field 'ig_img_title'", TextView.class);
    target.ig_jfdh = Utils.findRequiredViewAsType(source, R.id.ig_jfdh, "field 'ig_jfdh'", TextView.class);
    target.ig_people = Utils.findRequiredViewAsType(source, R.id.ig_people, "field 'ig_people'", TextView.class);
    view = Utils.findRequiredView(source, R.id.li_jfdh, "method 'doubleClickFilter'");
    view7f0802ed = view;
    // The debouncing listener drops rapid repeat clicks before they reach doubleClickFilter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_people, "method 'doubleClickFilter'");
    view7f080307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_kefu, "method 'doubleClickFilter'");
    view7f0802f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_shouye, "method 'doubleClickFilter'");
    view7f080316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ig_img = null;
    target.ig_title = null;
    target.ig_jifen = null;
    target.ig_count = null;
    target.ig_jifen_count = null;
    target.ig_web = null;
    target.ig_img_title = null;
    target.ig_jfdh = null;
    target.ig_people = null;

    // Removing the listener also drops the anonymous listener's reference to target.
    view7f0802ed.setOnClickListener(null);
    view7f0802ed = null;
    view7f080307.setOnClickListener(null);
    view7f080307 = null;
    view7f0802f8.setOnClickListener(null);
    view7f0802f8 = null;
    view7f080316.setOnClickListener(null);
    view7f080316 = null;

    // The base class is unbound last, after this class's own fields, mirroring the constructor
    // where super runs first.
    super.unbind();
  }
}
