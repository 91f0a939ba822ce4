/*
 * Binds the ShuaTiActivity header, title, description and list views from its layout onto the
 * activity's fields, and clears them again on unbind. In both steps the superclass binding handles
 * the base activity's own views.
 */
package com.renvenia.shyitiku.module.shuati;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;

public class ShuaTiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShuaTiActivity target;

  /**
   * Uses the window's decor view as the search root, so every bound id must exist somewhere in the
   * activity's whole view tree.
   */
  public ShuaTiActivity_ViewBinding(ShuaTiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShuaTiActivity_ViewBinding(ShuaTiActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rc_shuati = Utils.findRequiredViewAsType(source, R.id.rc_shuati, "field 'rc_shuati'", RecyclerView.class);
    target.rtv_title = Utils.findRequiredViewAsType(source, R.id.rtv_title, "field 'rtv_title'", RTextView.class);
    target.rl_header = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rl_header'", RelativeLayout.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    // rl_top is found without a cast, so its field can hold any View type.
    target.rl_top = Utils.findRequiredView(source, R.id.rl_top, "field 'rl_top'");
  }

  @Override
  public void unbind() {
    ShuaTiActivity target = this.target;
    // Because target is nulled before the fields, a second unbind call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_shuati = null;
    target.rtv_title = null;
    target.rl_header = null;
    target.tv_desc = null;
    target.rl_top = null;

    super.unbind();
  }
}
