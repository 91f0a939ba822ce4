/*
 * Binds AiActivity's single RecyclerView from the given root, or from the window's decor view when
 * no root is passed. unbind clears that field again and throws if it is called a second time.
 */
package com.renvenia.shyitiku.module.ai;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class AiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AiActivity target;

  public AiActivity_ViewBinding(AiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AiActivity_ViewBinding(AiActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if rc_ai is missing from the layout or is not a RecyclerView.
    target.rc_ai = Utils.findRequiredViewAsType(source, R.id.rc_ai, "field 'rc_ai'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AiActivity target = this.target;
    // A cleared binding has a null target, so a repeated unbind fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_ai = null;

    super.unbind();
  }
}
