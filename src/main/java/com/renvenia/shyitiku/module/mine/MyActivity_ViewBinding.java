/*
 * Links MyActivity's list, refresh layout and two tab views to their resource ids and sends tab
 * clicks to doubleClickFilter through debouncing listeners. unbind nulls the fields, removes both
 * listeners and then clears the base bindings, and it throws if called a second time.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;

public class MyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyActivity target;

  /**
   * The two tab views are kept only so unbind can remove their click listeners.
   */
  private View view7f0804e0;

  private View view7f080566;

  public MyActivity_ViewBinding(MyActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MyActivity_ViewBinding(final MyActivity target, View source) {
    // The base class binds its shared views before the list and tab fields are bound here.
    super(target, source);

    this.target = target;

    target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'rc_view'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rtv_dct, "field 'rtv_dct' and method 'doubleClickFilter'");
    target.rtv_dct = Utils.castView(view, R.id.rtv_dct, "field 'rtv_dct'", RTextView.class);
    view7f0804e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.doubleClickFilter(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_yct, "field 'rtv_yct' and method 'doubleClickFilter'");
    target.rtv_yct = Utils.castView(view, R.id.rtv_yct, "field 'rtv_yct'", RTextView.class);
    view7f080566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.doubleClickFilter(clickView);
      }
    });
  }

  @Override
  public void unbind() {
    MyActivity target = this.target;
    // A cleared target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_view = null;
    target.refresh = null;
    target.rtv_dct = null;
    target.rtv_yct = null;

    // Removing the listeners stops the tab views from holding the activity after unbind.
    view7f0804e0.setOnClickListener(null);
    view7f0804e0 = null;
    view7f080566.setOnClickListener(null);
    view7f080566 = null;

    super.unbind();
  }
}
