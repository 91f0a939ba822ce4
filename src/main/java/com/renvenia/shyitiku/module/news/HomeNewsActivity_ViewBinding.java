/*
 * Looks up the sliding tab strip and the ViewPager by id in the activity's layout and assigns them
 * to its fields, using the window's decor view as the default root. unbind clears both fields and
 * the stored target. Calling it twice throws IllegalStateException because the target is already
 * null.
 */
package com.renvenia.shyitiku.module.news;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.flyco.tablayout.SlidingTabLayout;

public class HomeNewsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HomeNewsActivity target;

  public HomeNewsActivity_ViewBinding(HomeNewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeNewsActivity_ViewBinding(HomeNewsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tab_child = Utils.findRequiredViewAsType(source, R.id.tab_child, "field 'tab_child'", SlidingTabLayout.class);
    target.vp_child = Utils.findRequiredViewAsType(source, R.id.vp_child, "field 'vp_child'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HomeNewsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_child = null;
    target.vp_child = null;

    super.unbind();
  }
}
