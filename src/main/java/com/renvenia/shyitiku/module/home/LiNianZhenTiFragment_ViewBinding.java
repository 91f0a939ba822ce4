/*
 * Binds the single RecyclerView field of LiNianZhenTiFragment to R.id.rc_view after the base
 * binding runs, and nulls it again in unbind.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseFragment_ViewBinding;

public class LiNianZhenTiFragment_ViewBinding extends BaseFragment_ViewBinding {
  private LiNianZhenTiFragment target;

  public LiNianZhenTiFragment_ViewBinding(LiNianZhenTiFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'rc_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LiNianZhenTiFragment target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_view = null;

    super.unbind();
  }
}
