/*
 * Connects the report activity to its layout. The constructor looks up each view by id, stores it
 * in the activity's fields, and routes clicks on two buttons through debouncing listeners to
 * doubleClickFilter. unbind reverses this by clearing the fields and the listeners. It may run
 * only once per binding, because the first call nulls target.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.MaxRecycleview;
import com.renvenia.shyitiku.widget.RTextView;
import com.github.mikephil.charting.charts.PieChart;

public class ZuoTiBaoGaoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind nulls it, and that is how a second call is
   * detected.
   */
  private ZuoTiBaoGaoActivity target;

  /**
   * Kept so that unbind can detach the click listener later.
   */
  private View rtvJieXiView;

  private View rtvXyView;

  public ZuoTiBaoGaoActivity_ViewBinding(ZuoTiBaoGaoActivity target) {
    // Uses the window's decor view as the root for all lookups, so the activity's layout must
    // already be in the window.
    this(target, target.getWindow().getDecorView());
  }

  public ZuoTiBaoGaoActivity_ViewBinding(final ZuoTiBaoGaoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type; the string names
    // the field in that error.
    target.tv_fenshu = Utils.findRequiredViewAsType(source, R.id.tv_fenshu, "field 'tv_fenshu'", TextView.class);
    target.tv_zhengquelv = Utils.findRequiredViewAsType(source, R.id.tv_zhengquelv, "field 'tv_zhengquelv'", TextView.class);
    target.tv_haoshi = Utils.findRequiredViewAsType(source, R.id.tv_haoshi, "field 'tv_haoshi'", TextView.class);
    target.tv_ztbg_title = Utils.findRequiredViewAsType(source, R.id.tv_ztbg_title, "field 'tv_ztbg_title'", TextView.class);
    target.rc_dtk = Utils.findRequiredViewAsType(source, R.id.rc_dtk, "field 'rc_dtk'", MaxRecycleview.class);
    target.tv_allcount = Utils.findRequiredViewAsType(source, R.id.tv_allcount, "field 'tv_allcount'", RTextView.class);
    target.tv_dui = Utils.findRequiredViewAsType(source, R.id.tv_dui, "field 'tv_dui'", RTextView.class);
    target.tv_cuo = Utils.findRequiredViewAsType(source, R.id.tv_cuo, "field 'tv_cuo'", RTextView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.pc_char, "field 'chart'", PieChart.class);
    view = Utils.findRequiredView(source, R.id.rtv_jiexi, "method 'doubleClickFilter'");
    rtvJieXiView = view;
    // The debouncing listener ignores further clicks until the current one has been processed, so
    // a quick double tap starts only one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_xy, "method 'doubleClickFilter'");
    rtvXyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZuoTiBaoGaoActivity target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_fenshu = null;
    target.tv_zhengquelv = null;
    target.tv_haoshi = null;
    target.tv_ztbg_title = null;
    target.rc_dtk = null;
    target.tv_allcount = null;
    target.tv_dui = null;
    target.tv_cuo = null;
    target.chart = null;

    rtvJieXiView.setOnClickListener(null);
    rtvJieXiView = null;
    rtvXyView.setOnClickListener(null);
    rtvXyView = null;

    // The base class releases its own bindings after this class has cleared its fields.
    super.unbind();
  }
}
