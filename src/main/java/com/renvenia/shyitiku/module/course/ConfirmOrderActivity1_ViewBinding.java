/*
 * Binds ConfirmOrderActivity1's view fields to the views in its layout and wires the tv_buy button
 * to doubleClickFilter through a DebouncingOnClickListener. unbind reverses this: it nulls the
 * fields and detaches the listener. Calling unbind a second time throws IllegalStateException,
 * because the target reference is cleared on the first call.
 */
package com.renvenia.shyitiku.module.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.MaxRecycleview;

public class ConfirmOrderActivity1_ViewBinding extends BaseActivity_ViewBinding {
  private ConfirmOrderActivity1 target;

  /**
   * Holds the tv_buy view so that unbind can remove its click listener.
   */
  private View view2131232316;

  public ConfirmOrderActivity1_ViewBinding(ConfirmOrderActivity1 target) {
    // Without an explicit root, the activity's decor view is searched, so every view in the window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmOrderActivity1_ViewBinding(final ConfirmOrderActivity1 target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup is required, so a layout that lacks one of these ids fails here instead of
    // leaving a null field behind.
    target.li_no_data = Utils.findRequiredViewAsType(source, R.id.li_no_data, "field 'li_no_data'", LinearLayout.class);
    target.rc_type = Utils.findRequiredViewAsType(source, R.id.rc_type, "field 'rc_type'", MaxRecycleview.class);
    target.order_img = Utils.findRequiredViewAsType(source, R.id.order_img, "field 'order_img'", ImageView.class);
    target.order_title = Utils.findRequiredViewAsType(source, R.id.order_title, "field 'order_title'", TextView.class);
    target.order_desc = Utils.findRequiredViewAsType(source, R.id.order_desc, "field 'order_desc'", TextView.class);
    target.order_price = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'order_price'", TextView.class);
    target.order_price1 = Utils.findRequiredViewAsType(source, R.id.order_price1, "field 'order_price1'", TextView.class);
    target.tv_all_money1 = Utils.findRequiredViewAsType(source, R.id.tv_all_money1, "field 'tv_all_money1'", TextView.class);
    target.tv_jhq = Utils.findRequiredViewAsType(source, R.id.tv_jhq, "field 'tv_jhq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'doubleClickFilter'");
    view2131232316 = view;
    // Clicks are routed through the debouncing listener before reaching the activity's
    // doubleClickFilter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmOrderActivity1 target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.li_no_data = null;
    target.rc_type = null;
    target.order_img = null;
    target.order_title = null;
    target.order_desc = null;
    target.order_price = null;
    target.order_price1 = null;
    target.tv_all_money1 = null;
    target.tv_jhq = null;

    // Detaching the listener drops its reference to the activity, so the activity is no longer
    // held through the button.
    view2131232316.setOnClickListener(null);
    view2131232316 = null;

    super.unbind();
  }
}
