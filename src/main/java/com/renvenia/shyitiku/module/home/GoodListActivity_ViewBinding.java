/*
 * Binds GoodListActivity's annotated view fields. The constructor looks up each id in the source
 * view and assigns it to the activity field, while the base binding handles the base class's
 * views. unbind clears those fields again and may only be called once.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.MaxRecycleview;

public class GoodListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GoodListActivity target;

  /**
   * With no source given, the activity window's decor view is used as the root for every lookup.
   */
  public GoodListActivity_ViewBinding(GoodListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodListActivity_ViewBinding(GoodListActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the layout or has a different type.
    // This means a layout without one of these views fails at bind time.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_cl_title = Utils.findRequiredViewAsType(source, R.id.tv_cl_title, "field 'tv_cl_title'", TextView.class);
    target.tv_cl_num = Utils.findRequiredViewAsType(source, R.id.tv_cl_num, "field 'tv_cl_num'", TextView.class);
    target.tv_cl_time = Utils.findRequiredViewAsType(source, R.id.tv_cl_time, "field 'tv_cl_time'", TextView.class);
    target.rc_list = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rc_list'", MaxRecycleview.class);
    target.rc_zl = Utils.findRequiredViewAsType(source, R.id.rc_zl, "field 'rc_zl'", MaxRecycleview.class);
    // rc_zl_line is only hidden and shown, so it is bound as a plain View with no cast.
    target.rc_zl_line = Utils.findRequiredView(source, R.id.rc_zl_line, "field 'rc_zl_line'");
  }

  @Override
  public void unbind() {
    GoodListActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.tv_cl_title = null;
    target.tv_cl_num = null;
    target.tv_cl_time = null;
    target.rc_list = null;
    target.rc_zl = null;
    target.rc_zl_line = null;

    // The base bindings are released after this class's own fields.
    super.unbind();
  }
}
