/*
 * Binds LogisticsInformationActivity's single RecyclerView for ButterKnife and clears it on
 * unbind. No click listeners are set here.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class LogisticsInformationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LogisticsInformationActivity target;

  public LogisticsInformationActivity_ViewBinding(LogisticsInformationActivity target) {
    // Looks up views in the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsInformationActivity_ViewBinding(LogisticsInformationActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'rc_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LogisticsInformationActivity target = this.target;
    // The target is nulled before the fields, so a second unbind is detected and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_view = null;

    super.unbind();
  }
}
