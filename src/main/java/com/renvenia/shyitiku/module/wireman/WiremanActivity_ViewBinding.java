/*
 * Looks up rc_wireman in the activity's view tree, stores it after the base binding runs, and on
 * unbind clears it before the base unbind.
 */
package com.renvenia.shyitiku.module.wireman;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class WiremanActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WiremanActivity target;

  public WiremanActivity_ViewBinding(WiremanActivity target) {
    // The source defaults to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WiremanActivity_ViewBinding(WiremanActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rc_wireman = Utils.findRequiredViewAsType(source, R.id.rc_wireman, "field 'rc_wireman'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WiremanActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_wireman = null;

    super.unbind();
  }
}
