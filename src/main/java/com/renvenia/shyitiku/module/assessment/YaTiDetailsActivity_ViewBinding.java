/*
 * Binds YaTiDetailsActivity's four view fields to their layout ids and routes taps on rtv_xiazai
 * through a debouncing listener to doubleClickFilter; unbind clears the fields and the listener.
 */
package com.renvenia.shyitiku.module.assessment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;

public class YaTiDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private YaTiDetailsActivity target;

  private View rtvXiazaiView;

  public YaTiDetailsActivity_ViewBinding(YaTiDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YaTiDetailsActivity_ViewBinding(final YaTiDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the view is missing or of the wrong type, naming the field
    // in the message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'webView'", WebView.class);
    target.iv_bj = Utils.findRequiredViewAsType(source, R.id.iv_bj, "field 'iv_bj'", ImageView.class);
    target.rl_xiazai = Utils.findRequiredViewAsType(source, R.id.rl_xiazai, "field 'rl_xiazai'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rtv_xiazai, "field 'rtv_xiazai' and method 'doubleClickFilter'");
    target.rtv_xiazai = Utils.castView(view, R.id.rtv_xiazai, "field 'rtv_xiazai'", RTextView.class);
    rtvXiazaiView = view;
    // DebouncingOnClickListener drops taps that follow a previous one too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    YaTiDetailsActivity target = this.target;
    // A second unbind fails fast instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.iv_bj = null;
    target.rl_xiazai = null;
    target.rtv_xiazai = null;

    // Removing the listener drops the anonymous class's reference back to the activity.
    rtvXiazaiView.setOnClickListener(null);
    rtvXiazaiView = null;

    super.unbind();
  }
}
