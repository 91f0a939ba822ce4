/*
 * Links ChapterExercisesFragment's annotated fields to views in its layout and sends clicks on
 * rl_huibian, rl_jiqiao and rl_cuoti to its doubleClickFilter. The constructor looks up each
 * required view, casts where a type is given, and wraps the three click handlers in
 * DebouncingOnClickListener. unbind reverses this by clearing the fields and listeners, and it can
 * run only once.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.shyitiku.widget.CircleProgressView;

public class ChapterExercisesFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Held until unbind, which sets it to null so that a second unbind throws.
   */
  private ChapterExercisesFragment target;

  /**
   * Kept so unbind can detach the listener it set here.
   */
  private View rlHuibianView;

  private View rlJiqiaoView;

  private View rlCuotiView;

  public ChapterExercisesFragment_ViewBinding(final ChapterExercisesFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // Utils.findRequiredView fails with the given field or method text when the id is absent, so
    // the layout must contain every one of these ids.
    target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'rc_view'", RecyclerView.class);
    target.tv_xd = Utils.findRequiredView(source, R.id.tv_xd, "field 'tv_xd'");
    target.c_progress = Utils.findRequiredViewAsType(source, R.id.c_progress, "field 'c_progress'", CircleProgressView.class);
    target.tv_yz = Utils.findRequiredViewAsType(source, R.id.tv_yz, "field 'tv_yz'", TextView.class);
    target.tv_cts = Utils.findRequiredViewAsType(source, R.id.tv_cts, "field 'tv_cts'", TextView.class);
    target.tv_all_count = Utils.findRequiredViewAsType(source, R.id.tv_all_count, "field 'tv_all_count'", TextView.class);
    target.item_chapter_progress = Utils.findRequiredViewAsType(source, R.id.item_chapter_progress, "field 'item_chapter_progress'", TextView.class);
    target.li_bottom = Utils.findRequiredViewAsType(source, R.id.li_bottom, "field 'li_bottom'", LinearLayout.class);
    target.tv_huibian = Utils.findRequiredViewAsType(source, R.id.tv_huibian, "field 'tv_huibian'", TextView.class);
    target.tv_jiqiao = Utils.findRequiredViewAsType(source, R.id.tv_jiqiao, "field 'tv_jiqiao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_huibian, "method 'doubleClickFilter'");
    rlHuibianView = view;
    // The debouncing listener drops repeated taps before calling doubleClickFilter on the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jiqiao, "method 'doubleClickFilter'");
    rlJiqiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cuoti, "method 'doubleClickFilter'");
    rlCuotiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  /**
   * Fields are nulled and listeners removed before super.unbind, which clears the base class
   * bindings last.
   */
  @Override
  public void unbind() {
    ChapterExercisesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_view = null;
    target.tv_xd = null;
    target.c_progress = null;
    target.tv_yz = null;
    target.tv_cts = null;
    target.tv_all_count = null;
    target.item_chapter_progress = null;
    target.li_bottom = null;
    target.tv_huibian = null;
    target.tv_jiqiao = null;

    rlHuibianView.setOnClickListener(null);
    rlHuibianView = null;
    rlJiqiaoView.setOnClickListener(null);
    rlJiqiaoView = null;
    rlCuotiView.setOnClickListener(null);
    rlCuotiView = null;

    super.unbind();
  }
}
