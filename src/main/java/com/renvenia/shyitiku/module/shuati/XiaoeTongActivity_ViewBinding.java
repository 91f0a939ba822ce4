/*
 * Looks up the li_xiaoetong LinearLayout in an activity's view tree and stores it in that
 * activity's field after the base binding runs; unbind clears the field before the base unbind.
 */
package com.renvenia.shyitiku.module.shuati;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class XiaoeTongActivity_ViewBinding extends BaseActivity_ViewBinding {
  private XiaoeTongActivity target;

  public XiaoeTongActivity_ViewBinding(XiaoeTongActivity target) {
    // With no source given, the window's decor view is searched, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public XiaoeTongActivity_ViewBinding(XiaoeTongActivity target, View source) {
    super(target, source);

    this.target = target;

    target.li_xiaoetong = Utils.findRequiredViewAsType(source, R.id.li_xiaoetong, "field 'li_xiaoetong'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    XiaoeTongActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.li_xiaoetong = null;

    super.unbind();
  }
}
