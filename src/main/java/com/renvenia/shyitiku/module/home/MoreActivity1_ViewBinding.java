/*
 * Fills MoreActivity1's four view fields from the layout under the given root and sends rl_change
 * clicks to target.onClick. unbind releases those references and the listener, and it may run only
 * once per binding.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.CustomRelativeLayout;

public class MoreActivity1_ViewBinding extends BaseActivity_ViewBinding {
  private MoreActivity1 target;

  private View rlChangeView;

  @UiThread
  public MoreActivity1_ViewBinding(MoreActivity1 target) {
    // The window's decor view is used as the root, so every id must be present in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreActivity1_ViewBinding(final MoreActivity1 target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rc_lnzk = Utils.findRequiredViewAsType(source, R.id.rc_lnzk, "field 'rc_lnzk'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.rtv_km = Utils.findRequiredViewAsType(source, R.id.rtv_km, "field 'rtv_km'", TextView.class);
    // rl_change is looked up once and used both for the field and for the click listener, and it
    // is kept in rlChangeView so unbind can remove the listener later.
    view = Utils.findRequiredView(source, R.id.rl_change, "field 'rl_change' and method 'onClick'");
    target.rl_change = Utils.castView(view, R.id.rl_change, "field 'rl_change'", CustomRelativeLayout.class);
    rlChangeView = view;
    // Butter Knife's DebouncingOnClickListener drops clicks that arrive in quick succession;
    // onClick also runs its own DoubleClickUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoreActivity1 target = this.target;
    // target is nulled on the first unbind, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_lnzk = null;
    target.refresh = null;
    target.rtv_km = null;
    target.rl_change = null;

    // Removing the listener stops the view from keeping the activity reachable through the
    // anonymous class.
    rlChangeView.setOnClickListener(null);
    rlChangeView = null;

    super.unbind();
  }
}
