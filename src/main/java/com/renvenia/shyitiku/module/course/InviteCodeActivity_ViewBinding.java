/*
 * Binds InviteCodeActivity's five views by id through ButterKnife and routes taps on the save
 * button, filtered by DebouncingOnClickListener, to doubleClickFilter. The one-argument
 * constructor searches the window's decor view, so the content view must already be set. unbind
 * nulls the fields, detaches the listener and throws if run twice.
 */
package com.renvenia.shyitiku.module.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class InviteCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private InviteCodeActivity target;

  /**
   * Held so unbind can remove the save button's listener.
   */
  private View view7f0806a8;

  /**
   * Uses the whole window as the lookup root.
   */
  public InviteCodeActivity_ViewBinding(InviteCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteCodeActivity_ViewBinding(final InviteCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.iv_ic_header = Utils.findRequiredViewAsType(source, R.id.iv_ic_header, "field 'iv_ic_header'", ImageView.class);
    target.iv_ic_name = Utils.findRequiredViewAsType(source, R.id.iv_ic_name, "field 'iv_ic_name'", TextView.class);
    target.iv_ic_code = Utils.findRequiredViewAsType(source, R.id.iv_ic_code, "field 'iv_ic_code'", ImageView.class);
    target.rl_img = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rl_img'", RelativeLayout.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    // The save button is bound only for its click, not to a field.
    view = Utils.findRequiredView(source, R.id.tv_ic_save, "method 'doubleClickFilter'");
    view7f0806a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_ic_header = null;
    target.iv_ic_name = null;
    target.iv_ic_code = null;
    target.rl_img = null;
    target.iv_img = null;

    view7f0806a8.setOnClickListener(null);
    view7f0806a8 = null;

    super.unbind();
  }
}
