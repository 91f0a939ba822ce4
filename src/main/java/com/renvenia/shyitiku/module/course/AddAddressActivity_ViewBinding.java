/*
 * Wires AddAddressActivity's views from its layout. The constructor finds five required views by
 * id and assigns them to the activity's fields. It also routes clicks on the city row and the
 * confirm button through debounced listeners into doubleClickFilter. unbind reverses all of it and
 * can run only once.
 */
package com.renvenia.shyitiku.module.course;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;

public class AddAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddAddressActivity target;

  private View viewLiChooseCity;

  private View viewTvConfirm;

  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // Uses the window's decor view as the root in which to search for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    super(target, source);

    this.target = target;

    // The quoted description is used in the error raised when the id is missing from the layout.
    target.rtv_address = Utils.findRequiredViewAsType(source, R.id.rtv_address, "field 'rtv_address'", RTextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.cb_box = Utils.findRequiredViewAsType(source, R.id.cb_box, "field 'cb_box'", CheckBox.class);
    viewLiChooseCity = Utils.findRequiredView(source, R.id.li_choose_city, "method 'doubleClickFilter'");
    // DebouncingOnClickListener filters repeated rapid clicks before calling the activity's
    // doubleClickFilter with the clicked view.
    viewLiChooseCity.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    viewTvConfirm = Utils.findRequiredView(source, R.id.tv_confirm, "method 'doubleClickFilter'");
    viewTvConfirm.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rtv_address = null;
    target.et_name = null;
    target.et_address = null;
    target.et_phone = null;
    target.cb_box = null;

    // Listeners are removed before the view references are dropped, so the views no longer point
    // back to the activity.
    viewLiChooseCity.setOnClickListener(null);
    viewLiChooseCity = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;

    super.unbind();
  }
}
