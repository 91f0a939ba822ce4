/*
 * Binds HaiBaoActivity's annotated fields and its save-button click. The constructor looks up each
 * id in the source view and assigns it to the activity. It also attaches a debouncing listener to
 * rtv_save that forwards the click to doubleClickFilter, and it keeps that view so unbind can
 * detach the listener. unbind nulls the fields, removes the listener and then lets the base
 * binding release its own views. A second unbind throws.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class HaiBaoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HaiBaoActivity target;

  /**
   * Kept only so unbind can remove the click listener it installed.
   */
  private View rtvSaveView;

  public HaiBaoActivity_ViewBinding(HaiBaoActivity target) {
    // The window's decor view serves as the lookup root when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  public HaiBaoActivity_ViewBinding(final HaiBaoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.hb_title = Utils.findRequiredViewAsType(source, R.id.hb_title, "field 'hb_title'", TextView.class);
    target.hb_ewm = Utils.findRequiredViewAsType(source, R.id.hb_ewm, "field 'hb_ewm'", ImageView.class);
    target.rl_haibao = Utils.findRequiredViewAsType(source, R.id.rl_haibao, "field 'rl_haibao'", RelativeLayout.class);
    View view;
    // The description string names the bound method, so a missing rtv_save fails here with that
    // message.
    view = Utils.findRequiredView(source, R.id.rtv_save, "method 'doubleClickFilter'");
    rtvSaveView = view;
    // ButterKnife's DebouncingOnClickListener ignores a further click that arrives before it
    // re-enables itself, which filters rapid double taps on save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HaiBaoActivity target = this.target;
    // Nulling target marks the binding as released, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.iv_header = null;
    target.tv_name = null;
    target.tv_desc = null;
    target.hb_title = null;
    target.hb_ewm = null;
    target.rl_haibao = null;

    // Removing the listener stops a later click from reaching an activity whose fields are now
    // null.
    rtvSaveView.setOnClickListener(null);
    rtvSaveView = null;

    super.unbind();
  }
}
