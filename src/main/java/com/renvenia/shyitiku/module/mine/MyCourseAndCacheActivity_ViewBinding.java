/*
 * Binds MyCourseAndCacheActivity's tab strip and view pager from a root view and nulls them on
 * unbind; it attaches no listeners.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.flyco.tablayout.SlidingTabLayout;

public class MyCourseAndCacheActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyCourseAndCacheActivity target;

  public MyCourseAndCacheActivity_ViewBinding(MyCourseAndCacheActivity target) {
    // Uses the window's decor view as the root to search for the views.
    this(target, target.getWindow().getDecorView());
  }

  public MyCourseAndCacheActivity_ViewBinding(MyCourseAndCacheActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if either view is missing or of another type, naming the field in the message.
    target.tab_child = Utils.findRequiredViewAsType(source, R.id.tab_child, "field 'tab_child'", SlidingTabLayout.class);
    target.vp_child = Utils.findRequiredViewAsType(source, R.id.vp_child, "field 'vp_child'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyCourseAndCacheActivity target = this.target;
    // A second unbind throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_child = null;
    target.vp_child = null;

    super.unbind();
  }
}
