/*
 * Fills a ConfirmOrderActivity's view fields from a source hierarchy and wires two click targets,
 * rl_address and tv_buy, to the activity's doubleClickFilter through debouncing listeners. Every
 * lookup is required, so a missing id or a wrong view type fails at once, with the field named in
 * the message. unbind reverses the work: it nulls each field, detaches both listeners and then
 * lets the base binding clear its own part. The target field marks the binding as live; unbind
 * clears it, so unbinding happens only once.
 */
package com.renvenia.shyitiku.module.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class ConfirmOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a second call.
   */
  private ConfirmOrderActivity target;

  /**
   * Views with click listeners are kept here so unbind can detach them.
   */
  private View viewRlAddress;

  private View viewTvBuy;

  /**
   * Binds against the window's decor view, so the activity's content must already be set.
   */
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    // The base binding fills its own fields first; this class then fills the activity's remaining
    // ones.
    super(target, source);

    this.target = target;

    // Scratch variable for the two lookups that also take a listener.
    View view;
    target.textView13 = Utils.findRequiredViewAsType(source, R.id.textView13, "field 'textView13'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.tv_default = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tv_default'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.rc_order = Utils.findRequiredViewAsType(source, R.id.rc_order, "field 'rc_order'", RecyclerView.class);
    target.tv_youhuiquan = Utils.findRequiredViewAsType(source, R.id.tv_youhuiquan, "field 'tv_youhuiquan'", TextView.class);
    target.view7 = Utils.findRequiredView(source, R.id.view7, "field 'view7'");
    target.tv_kdf = Utils.findRequiredViewAsType(source, R.id.tv_kdf, "field 'tv_kdf'", TextView.class);
    target.tv_all_money1 = Utils.findRequiredViewAsType(source, R.id.tv_all_money1, "field 'tv_all_money1'", TextView.class);
    target.tv_all_count = Utils.findRequiredViewAsType(source, R.id.tv_all_count, "field 'tv_all_count'", TextView.class);
    target.tv_all_money = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tv_all_money'", TextView.class);
    target.tv_tixing = Utils.findRequiredViewAsType(source, R.id.tv_tixing, "field 'tv_tixing'", TextView.class);
    target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    // rl_address is both a field and a click target: found once, cast for the field, and the same
    // view receives the listener.
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rl_address' and method 'doubleClickFilter'");
    target.rl_address = Utils.castView(view, R.id.rl_address, "field 'rl_address'", RelativeLayout.class);
    viewRlAddress = view;
    // DebouncingOnClickListener drops repeated clicks that come before the previous one has
    // settled, and forwards the rest through doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.li_bottom = Utils.findRequiredViewAsType(source, R.id.li_bottom, "field 'li_bottom'", RelativeLayout.class);
    target.li_no_data = Utils.findRequiredViewAsType(source, R.id.li_no_data, "field 'li_no_data'", LinearLayout.class);
    target.tv_attr_name = Utils.findRequiredViewAsType(source, R.id.tv_attr_name, "field 'tv_attr_name'", TextView.class);
    // tv_buy has no field; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'doubleClickFilter'");
    viewTvBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied and the field cleared before anything else, so the binding counts as
    // cleared from here on.
    ConfirmOrderActivity target = this.target;
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.textView13 = null;
    target.imageView2 = null;
    target.tv_default = null;
    target.tv_address = null;
    target.tv_phone = null;
    target.rc_order = null;
    target.tv_youhuiquan = null;
    target.view7 = null;
    target.tv_kdf = null;
    target.tv_all_money1 = null;
    target.tv_all_count = null;
    target.tv_all_money = null;
    target.tv_tixing = null;
    target.tv_order = null;
    target.scrollview = null;
    target.rl_address = null;
    target.li_bottom = null;
    target.li_no_data = null;
    target.tv_attr_name = null;

    // Listeners are removed through the kept views, which the nulled fields no longer reach.
    viewRlAddress.setOnClickListener(null);
    viewRlAddress = null;
    viewTvBuy.setOnClickListener(null);
    viewTvBuy = null;

    // The base binding is unbound last, after this class has released its own fields.
    super.unbind();
  }
}
