/*
 * Wires NewsDetailsActivity's twelve annotated fields to views found under a source view; the
 * lookup fails if any id is missing or has the wrong type. It also attaches a debouncing click
 * listener to six views, and every one of them forwards to doubleClickFilter. Each clicked view is
 * kept so unbind can detach its listener before it nulls the activity's fields and hands over to
 * the base binding.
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
import com.renvenia.shyitiku.widget.RTextView;

public class NewsDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private NewsDetailsActivity target;

  /**
   * This and the five view fields below are held only so unbind can remove their click listeners.
   */
  private View liDzView;

  private View liScView;

  private View liZfView;

  private View rtvWxFxView;

  private View rtvWxPyqView;

  private View rtvWxTpView;

  public NewsDetailsActivity_ViewBinding(NewsDetailsActivity target) {
    // Roots every lookup at the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NewsDetailsActivity_ViewBinding(final NewsDetailsActivity target, View source) {
    // The base binding runs first, so the base activity's own views are bound before this
    // subclass's fields.
    super(target, source);

    this.target = target;

    target.news_tv_title = Utils.findRequiredViewAsType(source, R.id.news_tv_title, "field 'news_tv_title'", TextView.class);
    target.news_tv_time = Utils.findRequiredViewAsType(source, R.id.news_tv_time, "field 'news_tv_time'", TextView.class);
    target.web_news = Utils.findRequiredViewAsType(source, R.id.web_news, "field 'web_news'", WebView.class);
    target.news_rtv_dz = Utils.findRequiredViewAsType(source, R.id.news_rtv_dz, "field 'news_rtv_dz'", RTextView.class);
    target.news_rtv_sc = Utils.findRequiredViewAsType(source, R.id.news_rtv_sc, "field 'news_rtv_sc'", RTextView.class);
    target.news_tv_type = Utils.findRequiredViewAsType(source, R.id.news_tv_type, "field 'news_tv_type'", TextView.class);
    target.news_tv_title1 = Utils.findRequiredViewAsType(source, R.id.news_tv_title1, "field 'news_tv_title1'", TextView.class);
    target.news_tv_time1 = Utils.findRequiredViewAsType(source, R.id.news_tv_time1, "field 'news_tv_time1'", TextView.class);
    target.web_news1 = Utils.findRequiredViewAsType(source, R.id.web_news1, "field 'web_news1'", WebView.class);
    target.iv_ewm = Utils.findRequiredViewAsType(source, R.id.iv_ewm, "field 'iv_ewm'", ImageView.class);
    target.rl_img = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rl_img'", RelativeLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    View view;
    // All six ids get the same listener. Debouncing drops a click that lands before the previous
    // click's re-enable is posted back on the main thread.
    view = Utils.findRequiredView(source, R.id.li_dz, "method 'doubleClickFilter'");
    liDzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_sc, "method 'doubleClickFilter'");
    liScView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_zf, "method 'doubleClickFilter'");
    liZfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_wx_fx, "method 'doubleClickFilter'");
    rtvWxFxView = view;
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
    NewsDetailsActivity target = this.target;
    // A repeated unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields means the activity no longer refers to its views after unbind.
    target.news_tv_title = null;
    target.news_tv_time = null;
    target.web_news = null;
    target.news_rtv_dz = null;
    target.news_rtv_sc = null;
    target.news_tv_type = null;
    target.news_tv_title1 = null;
    target.news_tv_time1 = null;
    target.web_news1 = null;
    target.iv_ewm = null;
    target.rl_img = null;
    target.scroll = null;

    // Listeners are removed before the references are dropped, so these views stop calling into
    // the activity.
    liDzView.setOnClickListener(null);
    liDzView = null;
    liScView.setOnClickListener(null);
    liScView = null;
    liZfView.setOnClickListener(null);
    liZfView = null;
    rtvWxFxView.setOnClickListener(null);
    rtvWxFxView = null;
    rtvWxPyqView.setOnClickListener(null);
    rtvWxPyqView = null;
    rtvWxTpView.setOnClickListener(null);
    rtvWxTpView = null;

    // The base binding is cleared last, after this subclass has released everything it set.
    super.unbind();
  }
}
