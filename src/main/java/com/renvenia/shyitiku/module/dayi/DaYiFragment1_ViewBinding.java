/*
 * Connects DaYiFragment1 to its inflated layout. The constructor finds each required view by id,
 * casts it into the fragment's field, and gives four of the views a debouncing click listener that
 * calls doubleClickFilter. Those four views are kept in fields so unbind can remove the listeners.
 * unbind may run only once: it clears the target, nulls every bound field and listener, and then
 * lets the base binding release its own views.
 */
package com.renvenia.shyitiku.module.dayi;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.shyitiku.widget.CustomSlidingTabLayout;
import com.renvenia.shyitiku.widget.RTextView;

public class DaYiFragment1_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind; a null value is how a repeated unbind is
   * detected.
   */
  private DaYiFragment1 target;

  private View rtvFbClickView;

  private View rlChangeClickView;

  private View tvTypeNameClickView;

  private View rlJingxuanClickView;

  public DaYiFragment1_ViewBinding(final DaYiFragment1 target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, and this description names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.rtv_fb, "field 'rtv_fb' and method 'doubleClickFilter'");
    target.rtv_fb = Utils.castView(view, R.id.rtv_fb, "field 'rtv_fb'", RTextView.class);
    rtvFbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.tab_child = Utils.findRequiredViewAsType(source, R.id.tab_child1, "field 'tab_child'", CustomSlidingTabLayout.class);
    target.vp_child = Utils.findRequiredViewAsType(source, R.id.vp_child1, "field 'vp_child'", ViewPager.class);
    target.tv_change = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tv_change'", RTextView.class);
    target.rc_jx = Utils.findRequiredViewAsType(source, R.id.rc_jx, "field 'rc_jx'", RecyclerView.class);
    target.rc_teacher = Utils.findRequiredViewAsType(source, R.id.rc_teacher, "field 'rc_teacher'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_change, "field 'rl_change' and method 'doubleClickFilter'");
    target.rl_change = Utils.castView(view, R.id.rl_change, "field 'rl_change'", RelativeLayout.class);
    rlChangeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_name, "field 'tv_type_name' and method 'doubleClickFilter'");
    target.tv_type_name = Utils.castView(view, R.id.tv_type_name, "field 'tv_type_name'", TextView.class);
    tvTypeNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.img_ai = Utils.findRequiredViewAsType(source, R.id.img_ai, "field 'img_ai'", ImageView.class);
    // rl_jingxuan has no field on the fragment, so it is looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_jingxuan, "method 'doubleClickFilter'");
    rlJingxuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DaYiFragment1 target = this.target;
    // target is cleared before anything else, so a repeated call throws here instead of working on
    // already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rtv_fb = null;
    target.tab_child = null;
    target.vp_child = null;
    target.tv_change = null;
    target.rc_jx = null;
    target.rc_teacher = null;
    target.rl_change = null;
    target.tv_type_name = null;
    target.img_ai = null;

    // Removing each listener drops the reference to the fragment that the anonymous listener
    // captured.
    rtvFbClickView.setOnClickListener(null);
    rtvFbClickView = null;
    rlChangeClickView.setOnClickListener(null);
    rlChangeClickView = null;
    tvTypeNameClickView.setOnClickListener(null);
    tvTypeNameClickView = null;
    rlJingxuanClickView.setOnClickListener(null);
    rlJingxuanClickView = null;

    // The base unbind runs last, after this class's own bindings are released.
    super.unbind();
  }
}
