/*
 * Binds JianJiangVolumeFragment's rc_view to the RecyclerView with id rc_view under source, and
 * clears it on unbind. The base fragment binding is set up before this field and torn down after
 * it.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseFragment_ViewBinding;

public class JianJiangVolumeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private JianJiangVolumeFragment target;

  @UiThread
  public JianJiangVolumeFragment_ViewBinding(JianJiangVolumeFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'rc_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JianJiangVolumeFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_view = null;

    super.unbind();
  }
}
