/*
 * Binds ChooseTestTwoActivity's RecyclerView field through Butter Knife. The one-argument
 * constructor looks views up in the window's decor view. The two-argument one fills rc_right and
 * fails if that view is missing. unbind clears the field and the target once, and it throws
 * IllegalStateException if it is called again.
 */
package com.renvenia.shyitiku.module.badayuan;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class ChooseTestTwoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChooseTestTwoActivity target;

  @UiThread
  public ChooseTestTwoActivity_ViewBinding(ChooseTestTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseTestTwoActivity_ViewBinding(ChooseTestTwoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rc_right = Utils.findRequiredViewAsType(source, R.id.rc_right, "field 'rc_right'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseTestTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_right = null;

    super.unbind();
  }
}
