/*
 * Connects MyAddressActivity to its layout. It finds rc_address and the tv_address view, and sends
 * tv_address clicks through a debouncing listener to doubleClickFilter. unbind clears the field
 * and the listener, then lets the base binding clear its own references.
 */
package com.renvenia.shyitiku.module.course;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class MyAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyAddressActivity target;

  private View tvAddressView;

  public MyAddressActivity_ViewBinding(MyAddressActivity target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public MyAddressActivity_ViewBinding(final MyAddressActivity target, View source) {
    super(target, source);

    this.target = target;

    // The required lookup throws if the id is missing or has the wrong type, rather than leaving
    // the field null.
    target.rc_address = Utils.findRequiredViewAsType(source, R.id.rc_address, "field 'rc_address'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_address, "method 'doubleClickFilter'");
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyAddressActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_address = null;

    tvAddressView.setOnClickListener(null);
    tvAddressView = null;

    super.unbind();
  }
}
