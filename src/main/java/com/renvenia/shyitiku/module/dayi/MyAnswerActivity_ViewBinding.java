/*
 * Assigns MyAnswerActivity's list and refresh-layout fields from the views with ids rc_circle1 and
 * circle_refresh, and clears them again on unbind. The one-argument constructor binds against the
 * activity's window decor view, and unbind throws if called twice.
 */
package com.renvenia.shyitiku.module.dayi;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class MyAnswerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyAnswerActivity target;

  public MyAnswerActivity_ViewBinding(MyAnswerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyAnswerActivity_ViewBinding(MyAnswerActivity target, View source) {
    super(target, source);

    this.target = target;

    // The ids differ from the field names; a failed lookup throws with the quoted field name.
    target.rc_circle = Utils.findRequiredViewAsType(source, R.id.rc_circle1, "field 'rc_circle'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.circle_refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyAnswerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_circle = null;
    target.refresh = null;

    super.unbind();
  }
}
