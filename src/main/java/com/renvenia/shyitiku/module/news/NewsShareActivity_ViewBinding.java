/*
 * Connects NewsShareActivity's annotated fields and button clicks to the inflated views and later
 * releases them. The constructor finds each required view under the given root, assigns it to the
 * activity's field and installs debouncing click listeners that forward the three buttons to
 * doubleClickFilter. unbind reverses this and can succeed only once.
 */
package com.renvenia.shyitiku.module.news;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class NewsShareActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewsShareActivity target;

  /**
   * The button views are kept so that unbind can detach their listeners.
   */
  private View rtvWxFxView;

  private View rtvWxPyqView;

  private View rtvWxTpView;

  public NewsShareActivity_ViewBinding(NewsShareActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NewsShareActivity_ViewBinding(final NewsShareActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, so a
    // layout change to these ids fails at bind time rather than later.
    target.news_tv_type = Utils.findRequiredViewAsType(source, R.id.news_tv_type, "field 'news_tv_type'", TextView.class);
    target.news_tv_title1 = Utils.findRequiredViewAsType(source, R.id.news_tv_title1, "field 'news_tv_title1'", TextView.class);
    target.news_tv_time1 = Utils.findRequiredViewAsType(source, R.id.news_tv_time1, "field 'news_tv_time1'", TextView.class);
    target.web_news1 = Utils.findRequiredViewAsType(source, R.id.web_news1, "field 'web_news1'", WebView.class);
    target.iv_ewm = Utils.findRequiredViewAsType(source, R.id.iv_ewm, "field 'iv_ewm'", ImageView.class);
    target.rl_img = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rl_img'", RelativeLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rtv_wx_fx, "method 'doubleClickFilter'");
    rtvWxFxView = view;
    // DebouncingOnClickListener drops clicks that arrive while a previous one is still pending, so
    // rapid taps reach doubleClickFilter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_wx_pyq, "method 'doubleClickFilter'");
    rtvWxPyqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_wx_tp, "method 'doubleClickFilter'");
    rtvWxTpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewsShareActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.news_tv_type = null;
    target.news_tv_title1 = null;
    target.news_tv_time1 = null;
    target.web_news1 = null;
    target.iv_ewm = null;
    target.rl_img = null;
    target.scroll = null;

    // Removing the listeners means the button views no longer hold references back to the
    // activity.
    rtvWxFxView.setOnClickListener(null);
    rtvWxFxView = null;
    rtvWxPyqView.setOnClickListener(null);
    rtvWxPyqView = null;
    rtvWxTpView.setOnClickListener(null);
    rtvWxTpView = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
