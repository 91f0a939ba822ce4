/*
 * Fills MoreActivity's recycler and refresh layout from the given root view, without attaching any
 * click listeners; unbind nulls both fields and then calls the base unbind.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class MoreActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MoreActivity target;

  @UiThread
  public MoreActivity_ViewBinding(MoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreActivity_ViewBinding(MoreActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the requested
    // class; the quoted text names the field in that error.
    target.rc_lnzk = Utils.findRequiredViewAsType(source, R.id.rc_lnzk, "field 'rc_lnzk'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MoreActivity target = this.target;
    // The first unbind clears target, so calling it again throws instead of touching released
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_lnzk = null;
    target.refresh = null;

    super.unbind();
  }
}
