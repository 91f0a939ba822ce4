/*
 * Binds a MyDaYiFragment's RecyclerView and SwipeRefreshLayout from the given root view after the
 * base binding runs, and unbind clears them again.
 */
package com.renvenia.shyitiku.module.dayi;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseFragment_ViewBinding;

public class MyDaYiFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MyDaYiFragment target;

  public MyDaYiFragment_ViewBinding(MyDaYiFragment target, View source) {
    super(target, source);

    this.target = target;

    // A missing or wrongly typed view makes findRequiredViewAsType throw, so the layout must hold
    // both ids; the field rc_circle is looked up under the id rc_circle1.
    target.rc_circle = Utils.findRequiredViewAsType(source, R.id.rc_circle1, "field 'rc_circle'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.circle_refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyDaYiFragment target = this.target;
    // A second call throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_circle = null;
    target.refresh = null;

    super.unbind();
  }
}
