/*
 * Connects LoginActivity's fields and click handling to views found under a source view. Six
 * fields are assigned, and six clickable views each get a DebouncingOnClickListener that calls
 * doubleClickFilter. The clickable views are kept in fields so that unbind can remove their
 * listeners. unbind clears everything, can run only once, and then hands off to the base binding.
 */
package com.renvenia.shyitiku.module.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.base.widget.CustomEditText;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled in unbind; a null value means the bindings were already
   * cleared.
   */
  private LoginActivity target;

  /**
   * The six view fields exist only so unbind can detach listeners; tv_denglu, tv_xieyi, tv_yinsi
   * and rl_closes have no field on the activity.
   */
  private View ivCodeView;

  private View tvCodeView;

  private View tvDengluView;

  private View tvXieyiView;

  private View tvYinsiView;

  private View rlClosesView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the
    // description string names the field in that error.
    target.cb_box = Utils.findRequiredViewAsType(source, R.id.cb_box, "field 'cb_box'", CheckBox.class);
    // iv_code is both a field and a click source, so it is found once, cast for the field, and
    // kept in ivCodeView for unbind.
    view = Utils.findRequiredView(source, R.id.iv_code, "field 'iv_code' and method 'doubleClickFilter'");
    target.iv_code = Utils.castView(view, R.id.iv_code, "field 'iv_code'", ImageView.class);
    ivCodeView = view;
    // DebouncingOnClickListener drops further clicks until a reset posted to the main thread runs,
    // then forwards the view to doubleClickFilter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'doubleClickFilter'");
    target.tv_code = Utils.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    target.ct_phone = Utils.findRequiredViewAsType(source, R.id.ct_phone, "field 'ct_phone'", CustomEditText.class);
    target.ct_tuxing_code = Utils.findRequiredViewAsType(source, R.id.ct_tuxing_code, "field 'ct_tuxing_code'", CustomEditText.class);
    target.ct_code = Utils.findRequiredViewAsType(source, R.id.ct_code, "field 'ct_code'", CustomEditText.class);
    // These views take clicks only: they are found with findRequiredView but not stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.tv_denglu, "method 'doubleClickFilter'");
    tvDengluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'doubleClickFilter'");
    tvXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinsi, "method 'doubleClickFilter'");
    tvYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_closes, "method 'doubleClickFilter'");
    rlClosesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_box = null;
    target.iv_code = null;
    target.tv_code = null;
    target.ct_phone = null;
    target.ct_tuxing_code = null;
    target.ct_code = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // activity through the anonymous listeners.
    ivCodeView.setOnClickListener(null);
    ivCodeView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    tvDengluView.setOnClickListener(null);
    tvDengluView = null;
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
    tvYinsiView.setOnClickListener(null);
    tvYinsiView = null;
    rlClosesView.setOnClickListener(null);
    rlClosesView = null;

    // The base class clears its own bindings last, after this class's.
    super.unbind();
  }
}
