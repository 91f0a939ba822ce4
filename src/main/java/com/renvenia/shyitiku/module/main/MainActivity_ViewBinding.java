/*
 * Binds MainActivity's tab host and main image fields to views looked up by id, and nulls them
 * again on unbind. The one-argument constructor searches the window's decor view, while the
 * two-argument one accepts any root and runs the base binding first. Each lookup requires a view
 * of the matching type.
 */
package com.renvenia.shyitiku.module.main;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.common.base.widget.MyFragmentTabHost;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    super(target, source);

    this.target = target;

    target.fragmentTabHost = Utils.findRequiredViewAsType(source, R.id.tabhost, "field 'fragmentTabHost'", MyFragmentTabHost.class);
    target.img_main = Utils.findRequiredViewAsType(source, R.id.img_main, "field 'img_main'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentTabHost = null;
    target.img_main = null;

    super.unbind();
  }
}
