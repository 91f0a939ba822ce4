/*
 * Binds a CacheVideoActivity's tab strip, pager and back-header text to views found by id. The
 * back header and the right delete button both get debouncing listeners that call the activity's
 * doubleClickFilter. unbind clears the three fields and both listeners before the base binding's
 * own unbind, and throws if called again.
 */
package com.renvenia.shyitiku.module.course;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.flyco.tablayout.SlidingTabLayout;

public class CacheVideoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CacheVideoActivity target;

  private View btnBackHeaderView;

  private View rightDeleteView;

  public CacheVideoActivity_ViewBinding(CacheVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CacheVideoActivity_ViewBinding(final CacheVideoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tab_child = Utils.findRequiredViewAsType(source, R.id.tab_child, "field 'tab_child'", SlidingTabLayout.class);
    target.vp_child = Utils.findRequiredViewAsType(source, R.id.vp_child, "field 'vp_child'", ViewPager.class);
    View view;
    // btn_back_header is both a field and a click target, so it is found once as a View and then
    // cast to TextView.
    view = Utils.findRequiredView(source, R.id.btn_back_header, "field 'btn_back_header' and method 'doubleClickFilter'");
    target.btn_back_header = Utils.castView(view, R.id.btn_back_header, "field 'btn_back_header'", TextView.class);
    btnBackHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // right_delete is only a click target and gets no field on the activity.
    view = Utils.findRequiredView(source, R.id.right_delete, "method 'doubleClickFilter'");
    rightDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CacheVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_child = null;
    target.vp_child = null;
    target.btn_back_header = null;

    // Each listener is removed before its view reference is dropped.
    btnBackHeaderView.setOnClickListener(null);
    btnBackHeaderView = null;
    rightDeleteView.setOnClickListener(null);
    rightDeleteView = null;

    super.unbind();
  }
}
