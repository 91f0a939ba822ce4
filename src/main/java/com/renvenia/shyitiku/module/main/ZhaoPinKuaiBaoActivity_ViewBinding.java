/*
 * Binds ZhaoPinKuaiBaoActivity's list, time label, refresh layout and province label to views
 * looked up by id, and nulls them on unbind. The one-argument constructor uses the window's decor
 * view as root, and the two-argument one accepts any root and runs the base binding first. Each
 * lookup requires a view of the matching type.
 */
package com.renvenia.shyitiku.module.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class ZhaoPinKuaiBaoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ZhaoPinKuaiBaoActivity target;

  @UiThread
  public ZhaoPinKuaiBaoActivity_ViewBinding(ZhaoPinKuaiBaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhaoPinKuaiBaoActivity_ViewBinding(ZhaoPinKuaiBaoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'rc_view'", RecyclerView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.tv_province_name = Utils.findRequiredViewAsType(source, R.id.tv_province_name, "field 'tv_province_name'", TextView.class);
  }

  @Override
  public void unbind() {
    ZhaoPinKuaiBaoActivity target = this.target;
    // unbind copies target locally and nulls the field before clearing the views, so calling it
    // twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_view = null;
    target.tv_time = null;
    target.refresh = null;
    target.tv_province_name = null;

    super.unbind();
  }
}
