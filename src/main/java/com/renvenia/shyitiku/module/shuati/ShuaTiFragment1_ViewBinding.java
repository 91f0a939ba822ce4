/*
 * Wires ShuaTiFragment1's views and click handlers to the fragment's layout, and tears them down
 * on unbind. The constructor looks up each required view and stores the typed ones in the
 * fragment's fields. For the six clickable ids it attaches a debouncing listener that calls
 * doubleClickFilter. It keeps its own reference to each clickable view, so unbind can detach those
 * listeners after the fragment fields are cleared; the base binding then releases its part.
 */
package com.renvenia.shyitiku.module.shuati;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.shyitiku.widget.MaxRecycleview;
import com.renvenia.shyitiku.widget.RTextView;

public class ShuaTiFragment1_ViewBinding extends BaseFragment_ViewBinding {
  private ShuaTiFragment1 target;

  /**
   * Clicked views are kept here because, of the six, only rtv_show also has a fragment field.
   */
  private View rtvShowView;

  private View ivLastView;

  private View ivNextView;

  private View imgShuatiView;

  private View imgTongguanView;

  private View rlMoreView;

  public ShuaTiFragment1_ViewBinding(final ShuaTiFragment1 target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rc_shuati = Utils.findRequiredViewAsType(source, R.id.rc_shuati, "field 'rc_shuati'", MaxRecycleview.class);
    target.rc_calendar = Utils.findRequiredViewAsType(source, R.id.rc_calendar, "field 'rc_calendar'", RecyclerView.class);
    target.rtv_title = Utils.findRequiredViewAsType(source, R.id.rtv_title, "field 'rtv_title'", RTextView.class);
    target.rl_header = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rl_header'", RelativeLayout.class);
    // findRequiredView throws when the layout lacks the id. The description string names both the
    // field and the method that depend on it.
    view = Utils.findRequiredView(source, R.id.rtv_show, "field 'rtv_show' and method 'doubleClickFilter'");
    target.rtv_show = Utils.castView(view, R.id.rtv_show, "field 'rtv_show'", RTextView.class);
    rtvShowView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that comes in quick succession after
    // another, then forwards to doubleClickFilter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.rc_zb = Utils.findRequiredViewAsType(source, R.id.rc_zb, "field 'rc_zb'", RecyclerView.class);
    // This id has no fragment field, so only the listener and the saved view reference are kept.
    view = Utils.findRequiredView(source, R.id.iv_last, "method 'doubleClickFilter'");
    ivLastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "method 'doubleClickFilter'");
    ivNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_shuati, "method 'doubleClickFilter'");
    imgShuatiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_tongguan, "method 'doubleClickFilter'");
    imgTongguanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_more, "method 'doubleClickFilter'");
    rlMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShuaTiFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above instead of nulling the
    // fields twice.
    this.target = null;

    target.rc_shuati = null;
    target.rc_calendar = null;
    target.rtv_title = null;
    target.rl_header = null;
    target.rtv_show = null;
    target.rc_zb = null;

    // Removing each listener drops the anonymous class's captured reference to the fragment, which
    // the view would otherwise keep.
    rtvShowView.setOnClickListener(null);
    rtvShowView = null;
    ivLastView.setOnClickListener(null);
    ivLastView = null;
    ivNextView.setOnClickListener(null);
    ivNextView = null;
    imgShuatiView.setOnClickListener(null);
    imgShuatiView = null;
    imgTongguanView.setOnClickListener(null);
    imgTongguanView = null;
    rlMoreView.setOnClickListener(null);
    rlMoreView = null;

    super.unbind();
  }
}
