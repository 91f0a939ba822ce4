/*
 * Binds CourseListActivity's views and the rl_top click, and clears them again in unbind. The
 * one-argument constructor looks the views up under the activity window's decor view, while the
 * two-argument one accepts any root view. The parent binding is set up first and torn down last.
 */
package com.renvenia.shyitiku.module.course;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;

public class CourseListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CourseListActivity target;

  private View rlTopView;

  public CourseListActivity_ViewBinding(CourseListActivity target) {
    // The decor view is the window's root, so every view of the content layout is found under it.
    this(target, target.getWindow().getDecorView());
  }

  public CourseListActivity_ViewBinding(final CourseListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Fails with the quoted description if rl_top is absent; the view is kept in rlTopView so its
    // listener can be removed in unbind.
    target.rl_top = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_top, "field 'rl_top' and method 'doubleClickFilter'"), R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    rlTopView = view;
    // Repeat clicks that arrive before the current one is dispatched are dropped; accepted clicks
    // go to doubleClickFilter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.rc_course_list = Utils.findRequiredViewAsType(source, R.id.rc_course_list, "field 'rc_course_list'", RecyclerView.class);
    target.rtv_km = Utils.findRequiredViewAsType(source, R.id.rtv_km, "field 'rtv_km'", RTextView.class);
  }

  @Override
  public void unbind() {
    CourseListActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_top = null;
    target.rc_course_list = null;
    target.rtv_km = null;

    rlTopView.setOnClickListener(null);
    rlTopView = null;

    super.unbind();
  }
}
