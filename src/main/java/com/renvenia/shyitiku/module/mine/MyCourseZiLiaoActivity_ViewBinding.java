/*
 * Binds the activity's two RecyclerView fields to their views and clears them again. The
 * one-argument constructor searches the window's decor view; the two-argument one searches the
 * given source, and each lookup requires the view to exist with the stated type. unbind may run
 * once, since this.target is nulled and a second call throws.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class MyCourseZiLiaoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyCourseZiLiaoActivity target;

  public MyCourseZiLiaoActivity_ViewBinding(MyCourseZiLiaoActivity target) {
    // Delegates with the decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public MyCourseZiLiaoActivity_ViewBinding(MyCourseZiLiaoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rc_m = Utils.findRequiredViewAsType(source, R.id.rc_m, "field 'rc_m'", RecyclerView.class);
    target.rc_topbar1 = Utils.findRequiredViewAsType(source, R.id.rc_topbar1, "field 'rc_topbar1'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyCourseZiLiaoActivity target = this.target;
    // Nulling target first makes any later unbind fail fast with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_m = null;
    target.rc_topbar1 = null;

    super.unbind();
  }
}
