/*
 * Links ModifyPasswordActivity's annotated fields to the views with the same resource ids and
 * sends clicks on tv_save, tv_code and iv_code to its doubleClickFilter. The constructor finds
 * every view through ButterKnife's Utils, whose findRequired calls throw if an id is absent from
 * the layout. unbind reverses the work: it nulls the fields, removes the three listeners and then
 * lets the base class clear its own bindings. The binding is one-shot: once unbind clears target,
 * a second unbind throws.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.base.widget.CustomEditText;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class ModifyPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private ModifyPasswordActivity target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View view7f080728;

  private View view7f080650;

  private View view7f080279;

  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    // With no root given, the whole window's decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    // The base class binds the views shared by all BaseActivity screens before this class binds
    // its own.
    super(target, source);

    this.target = target;

    target.li_mima = Utils.findRequiredViewAsType(source, R.id.li_mima, "field 'li_mima'", LinearLayout.class);
    target.ct_old_mima = Utils.findRequiredViewAsType(source, R.id.ct_old_mima, "field 'ct_old_mima'", CustomEditText.class);
    target.ct_new_mima = Utils.findRequiredViewAsType(source, R.id.ct_new_mima, "field 'ct_new_mima'", CustomEditText.class);
    target.ct_new_mima1 = Utils.findRequiredViewAsType(source, R.id.ct_new_mima1, "field 'ct_new_mima1'", CustomEditText.class);
    target.li_nick = Utils.findRequiredViewAsType(source, R.id.li_nick, "field 'li_nick'", LinearLayout.class);
    target.et_nick = Utils.findRequiredViewAsType(source, R.id.et_nick, "field 'et_nick'", CustomEditText.class);
    View view;
    // The untyped View is found first so it can take the click listener and also be cast into the
    // typed field.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'doubleClickFilter'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    view7f080728 = view;
    // A DebouncingOnClickListener drops repeat clicks that arrive too close together before
    // calling doubleClickFilter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.doubleClickFilter(clickView);
      }
    });
    target.li_phone = Utils.findRequiredViewAsType(source, R.id.li_phone, "field 'li_phone'", LinearLayout.class);
    target.ct_phone = Utils.findRequiredViewAsType(source, R.id.ct_phone, "field 'ct_phone'", CustomEditText.class);
    target.ct_tuxing_code = Utils.findRequiredViewAsType(source, R.id.ct_tuxing_code, "field 'ct_tuxing_code'", CustomEditText.class);
    target.ct_code = Utils.findRequiredViewAsType(source, R.id.ct_code, "field 'ct_code'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'doubleClickFilter'");
    target.tv_code = Utils.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
    view7f080650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.doubleClickFilter(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_code, "field 'iv_code' and method 'doubleClickFilter'");
    target.iv_code = Utils.castView(view, R.id.iv_code, "field 'iv_code'", ImageView.class);
    view7f080279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.doubleClickFilter(clickView);
      }
    });
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
  }

  @Override
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    // Calling unbind twice fails here instead of touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.li_mima = null;
    target.ct_old_mima = null;
    target.ct_new_mima = null;
    target.ct_new_mima1 = null;
    target.li_nick = null;
    target.et_nick = null;
    target.tv_save = null;
    target.li_phone = null;
    target.ct_phone = null;
    target.ct_tuxing_code = null;
    target.ct_code = null;
    target.tv_code = null;
    target.iv_code = null;
    target.tv_one = null;
    target.tv_two = null;

    // The listeners are removed so the views stop holding the activity through these anonymous
    // listeners.
    view7f080728.setOnClickListener(null);
    view7f080728 = null;
    view7f080650.setOnClickListener(null);
    view7f080650 = null;
    view7f080279.setOnClickListener(null);
    view7f080279 = null;

    // The base bindings are released last, after this class's own.
    super.unbind();
  }
}
