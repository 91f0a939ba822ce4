/*
 * Binds rc_list to the activity field on construction and nulls it in unbind; the one-argument
 * constructor uses the window's decor view as the lookup root.
 */
package com.renvenia.shyitiku.module.assessment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class YaTiListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private YaTiListActivity target;

  public YaTiListActivity_ViewBinding(YaTiListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YaTiListActivity_ViewBinding(YaTiListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rc_list = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rc_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YaTiListActivity target = this.target;
    // Calling unbind twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_list = null;

    super.unbind();
  }
}
