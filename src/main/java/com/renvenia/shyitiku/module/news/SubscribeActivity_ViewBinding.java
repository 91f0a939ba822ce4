/*
 * Binds SubscribeActivity's two selector labels and its list to the inflated views, and wires both
 * labels' clicks to doubleClickFilter through debouncing listeners. unbind clears the fields and
 * listeners, and it throws if the bindings were already cleared.
 */
package com.renvenia.shyitiku.module.news;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;

public class SubscribeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SubscribeActivity target;

  private View subscribeRtvKmView;

  private View subscribeRtvLocationView;

  public SubscribeActivity_ViewBinding(SubscribeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubscribeActivity_ViewBinding(final SubscribeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each label is looked up once and used both as the field and as the click target; castView
    // throws if the view is not an RTextView.
    view = Utils.findRequiredView(source, R.id.subscribe_rtv_km, "field 'subscribe_rtv_km' and method 'doubleClickFilter'");
    target.subscribe_rtv_km = Utils.castView(view, R.id.subscribe_rtv_km, "field 'subscribe_rtv_km'", RTextView.class);
    subscribeRtvKmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.subscribe_rtv_location, "field 'subscribe_rtv_location' and method 'doubleClickFilter'");
    target.subscribe_rtv_location = Utils.castView(view, R.id.subscribe_rtv_location, "field 'subscribe_rtv_location'", RTextView.class);
    subscribeRtvLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // The list has no click binding, so it is only assigned.
    target.subscribe_recycle = Utils.findRequiredViewAsType(source, R.id.subscribe_recycle, "field 'subscribe_recycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SubscribeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subscribe_rtv_km = null;
    target.subscribe_rtv_location = null;
    target.subscribe_recycle = null;

    // Detaching the listeners drops the views' references to the activity before the base binding
    // is released.
    subscribeRtvKmView.setOnClickListener(null);
    subscribeRtvKmView = null;
    subscribeRtvLocationView.setOnClickListener(null);
    subscribeRtvLocationView = null;

    super.unbind();
  }
}
