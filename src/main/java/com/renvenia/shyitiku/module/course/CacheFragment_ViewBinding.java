/*
 * Binds a CacheFragment's recycler list and confirm text to views found by id in the given root
 * view. unbind nulls both fields before the base fragment binding clears its own, and it throws if
 * called twice.
 */
package com.renvenia.shyitiku.module.course;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseFragment_ViewBinding;

public class CacheFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CacheFragment target;

  public CacheFragment_ViewBinding(CacheFragment target, View source) {
    super(target, source);

    this.target = target;

    // The rc_huancun field comes from the view with id rc_video; missing views throw here.
    target.rc_huancun = Utils.findRequiredViewAsType(source, R.id.rc_video, "field 'rc_huancun'", RecyclerView.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
  }

  @Override
  public void unbind() {
    CacheFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_huancun = null;
    target.tv_confirm = null;

    super.unbind();
  }
}
