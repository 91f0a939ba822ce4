/*
 * Binds the activity's webView field to the web_content view of the given root, which defaults to
 * the window's decor view, and clears the field on unbind.
 */
package com.renvenia.shyitiku.module.main;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class CCLiveWebActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CCLiveWebActivity target;

  public CCLiveWebActivity_ViewBinding(CCLiveWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CCLiveWebActivity_ViewBinding(CCLiveWebActivity target, View source) {
    super(target, source);

    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    CCLiveWebActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call before the field is
    // cleared and the parent binding is released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    super.unbind();
  }
}
