/*
 * ButterKnife-style binding that assigns ChooseTestActivity's two RecyclerViews, rc_left and
 * rc_right, from the layout and nulls them again in unbind.
 */
package com.renvenia.shyitiku.module.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class ChooseTestActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChooseTestActivity target;

  /**
   * Looks views up from the activity's decor view.
   */
  public ChooseTestActivity_ViewBinding(ChooseTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseTestActivity_ViewBinding(ChooseTestActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rc_left = Utils.findRequiredViewAsType(source, R.id.rc_left, "field 'rc_left'", RecyclerView.class);
    target.rc_right = Utils.findRequiredViewAsType(source, R.id.rc_right, "field 'rc_right'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseTestActivity target = this.target;
    // Throws on a repeated unbind, since target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_left = null;
    target.rc_right = null;

    super.unbind();
  }
}
