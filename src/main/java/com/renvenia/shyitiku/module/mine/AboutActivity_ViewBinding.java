/*
 * Assigns AboutActivity's iv_ad and web_about fields from views found under the given root. It
 * routes clicks on rtv_phone, rtv_gzh and li_xcx to the activity's doubleClickFilter through
 * debouncing listeners. The three clickable views are kept so unbind can remove their listeners.
 * unbind also nulls the activity's fields and may run only once.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class AboutActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AboutActivity target;

  private View rtvPhoneView;
  private View rtvGzhView;
  private View liXcxView;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the activity's whole decor view as the root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    super(target, source);

    this.target = target;

    // These lookups throw when an id is absent or has another view type, so a mismatched layout
    // fails at bind time, not at first use.
    target.iv_ad = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'iv_ad'", ImageView.class);
    target.web_about = Utils.findRequiredViewAsType(source, R.id.web_about, "field 'web_about'", WebView.class);
    View view;
    // The description string only appears in the exception message if rtv_phone is missing.
    view = Utils.findRequiredView(source, R.id.rtv_phone, "method 'doubleClickFilter'");
    rtvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_gzh, "method 'doubleClickFilter'");
    rtvGzhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_xcx, "method 'doubleClickFilter'");
    liXcxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_ad = null;
    target.web_about = null;

    // Removing the listeners drops their captured reference to the activity.
    rtvPhoneView.setOnClickListener(null);
    rtvPhoneView = null;
    rtvGzhView.setOnClickListener(null);
    rtvGzhView = null;
    liXcxView.setOnClickListener(null);
    liXcxView = null;

    super.unbind();
  }
}
