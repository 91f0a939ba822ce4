/*
 * Connects ZhiNengActivity to its layout by finding its single image view and storing it in the
 * activity. unbind clears that field before the base unbind and throws if the bindings were
 * already cleared. No click listeners are attached, so there is nothing else to detach.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class ZhiNengActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ZhiNengActivity target;

  @UiThread
  public ZhiNengActivity_ViewBinding(ZhiNengActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhiNengActivity_ViewBinding(ZhiNengActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws at bind time if iv_img is missing from the layout or is not an ImageView.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    ZhiNengActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;

    super.unbind();
  }
}
