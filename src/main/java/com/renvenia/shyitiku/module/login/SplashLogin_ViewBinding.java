/*
 * Connects SplashLogin's layout to its code: it looks up the checkbox and the one-tap button into
 * the activity's fields and routes clicks on five views to doubleClickFilter through debouncing
 * listeners. The view references are kept so unbind can detach each listener and clear the fields,
 * and unbind can succeed only once.
 */
package com.renvenia.shyitiku.module.login;

import android.view.View;
import android.widget.CheckBox;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;

public class SplashLogin_ViewBinding extends BaseActivity_ViewBinding {
  private SplashLogin target;

  private View viewYijianLogin;
  private View viewLiMessageLogin;
  private View viewWxLogin;
  private View viewLabel;
  private View viewTv2;

  public SplashLogin_ViewBinding(SplashLogin target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public SplashLogin_ViewBinding(final SplashLogin target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when an id is absent, so the layout must
    // contain cb_box and all five clickable ids.
    target.cb_box = Utils.findRequiredViewAsType(source, R.id.cb_box, "field 'cb_box'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_yijian_loign, "field 'tv_yijian_loign' and method 'doubleClickFilter'");
    // The one-tap view is looked up once, then stored as the RTextView field and given a click
    // listener.
    target.tv_yijian_loign = Utils.castView(view, R.id.tv_yijian_loign, "field 'tv_yijian_loign'", RTextView.class);
    viewYijianLogin = view;
    // DebouncingOnClickListener drops a click that arrives right after another, before
    // doubleClickFilter sees it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_message_loign, "method 'doubleClickFilter'");
    viewLiMessageLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_login, "method 'doubleClickFilter'");
    viewWxLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.label, "method 'doubleClickFilter'");
    viewLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "method 'doubleClickFilter'");
    viewTv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SplashLogin target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_box = null;
    target.tv_yijian_loign = null;

    // Each listener is removed before its reference is dropped, so the views stop holding
    // callbacks into the activity.
    viewYijianLogin.setOnClickListener(null);
    viewYijianLogin = null;
    viewLiMessageLogin.setOnClickListener(null);
    viewLiMessageLogin = null;
    viewWxLogin.setOnClickListener(null);
    viewWxLogin = null;
    viewLabel.setOnClickListener(null);
    viewLabel = null;
    viewTv2.setOnClickListener(null);
    viewTv2 = null;

    // The superclass releases its own bindings last.
    super.unbind();
  }
}
