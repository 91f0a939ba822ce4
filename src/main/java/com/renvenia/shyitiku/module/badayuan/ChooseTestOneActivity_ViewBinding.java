/*
 * Binds ChooseTestOneActivity's RecyclerView field through Butter Knife. The one-argument
 * constructor looks views up in the window's decor view. The two-argument one fills rc_choose and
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

public class ChooseTestOneActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChooseTestOneActivity target;

  @UiThread
  public ChooseTestOneActivity_ViewBinding(ChooseTestOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseTestOneActivity_ViewBinding(ChooseTestOneActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rc_choose = Utils.findRequiredViewAsType(source, R.id.rc_choose, "field 'rc_choose'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseTestOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_choose = null;

    super.unbind();
  }
}
