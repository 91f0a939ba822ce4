/*
 * Connects YaoQingActivity to its layout. Six display views are looked up by id, checked for type
 * and stored in the activity. The back and invite buttons get listeners that forward clicks to
 * doubleClickFilter and are held only here. unbind clears the activity fields, detaches both
 * listeners and then calls the base unbind; calling it twice throws.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class YaoQingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private YaoQingActivity target;

  private View imgBackView;

  private View rtvYaoqingView;

  @UiThread
  public YaoQingActivity_ViewBinding(YaoQingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YaoQingActivity_ViewBinding(final YaoQingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or is not of the given class, so
    // changing a widget's type in the layout fails at bind time rather than later.
    target.yq_img = Utils.findRequiredViewAsType(source, R.id.yq_img, "field 'yq_img'", ImageView.class);
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tv_shengyu = Utils.findRequiredViewAsType(source, R.id.tv_shengyu, "field 'tv_shengyu'", TextView.class);
    target.yq_title = Utils.findRequiredViewAsType(source, R.id.yq_title, "field 'yq_title'", TextView.class);
    target.yq_type = Utils.findRequiredViewAsType(source, R.id.yq_type, "field 'yq_type'", TextView.class);
    target.rc_header = Utils.findRequiredViewAsType(source, R.id.rc_header, "field 'rc_header'", RecyclerView.class);
    // Only the method is named in the error text because these buttons have no field in the
    // activity; the views are kept here just so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'doubleClickFilter'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_yaoqing, "method 'doubleClickFilter'");
    rtvYaoqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YaoQingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yq_img = null;
    target.tv_one = null;
    target.tv_shengyu = null;
    target.yq_title = null;
    target.yq_type = null;
    target.rc_header = null;

    // Detaching releases each listener's hold on target before the references are dropped.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    rtvYaoqingView.setOnClickListener(null);
    rtvYaoqingView = null;

    super.unbind();
  }
}
