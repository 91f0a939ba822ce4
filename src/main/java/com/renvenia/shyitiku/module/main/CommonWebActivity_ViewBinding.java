/*
 * ButterKnife-style binding that assigns CommonWebActivity's WebView from R.id.web_content, using
 * the decor view when no root is given, and nulls it in unbind. A second unbind throws
 * IllegalStateException.
 */
package com.renvenia.shyitiku.module.main;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class CommonWebActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CommonWebActivity target;

  public CommonWebActivity_ViewBinding(CommonWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonWebActivity_ViewBinding(CommonWebActivity target, View source) {
    super(target, source);

    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    CommonWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    super.unbind();
  }
}
