/*
 * Connects CourseDeailsActivity's fields to views looked up by id, from the decor view unless a
 * source is given. It sends clicks on six views through debounced listeners to doubleClickFilter.
 * Four of those views, rl_ticket, rtv_study, rtv_st and rtv_gw, are also assigned to fields, while
 * li_kefu and li_shouye only receive listeners. unbind clears the fields, detaches the six
 * listeners and drops the held views before calling the base unbind; calling it twice throws
 * IllegalStateException.
 */
package com.renvenia.shyitiku.module.course;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;

public class CourseDeailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound; unbind sets it to null so a second call is rejected.
   */
  private CourseDeailsActivity target;

  /**
   * This field and the five below each hold one clicked view, and they exist only so unbind can
   * remove that view's listener.
   */
  private View view7f0804f3;

  private View view7f080540;

  private View view7f08053c;

  private View view7f08049e;

  private View view7f0802f8;

  private View view7f080316;

  public CourseDeailsActivity_ViewBinding(CourseDeailsActivity target) {
    // Uses the window's decor view, so each id is searched across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public CourseDeailsActivity_ViewBinding(final CourseDeailsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup fails with the quoted field description if the id is absent or the view
    // has another type.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tv_tittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tv_tittle'", TextView.class);
    target.tv_course_count = Utils.findRequiredViewAsType(source, R.id.tv_course_count, "field 'tv_course_count'", TextView.class);
    // A view that is both a field and a click target is found untyped, cast to its field type and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_ticket, "field 'rl_ticket' and method 'doubleClickFilter'");
    target.rl_ticket = Utils.castView(view, R.id.rl_ticket, "field 'rl_ticket'", RelativeLayout.class);
    view7f08049e = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to doubleClickFilter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.ticket_tv_money = Utils.findRequiredViewAsType(source, R.id.ticket_tv_money, "field 'ticket_tv_money'", TextView.class);
    target.ticket_tv_time = Utils.findRequiredViewAsType(source, R.id.ticket_tv_time, "field 'ticket_tv_time'", TextView.class);
    target.rl_ms = Utils.findRequiredViewAsType(source, R.id.rl_ms, "field 'rl_ms'", RelativeLayout.class);
    target.ms_tv_money = Utils.findRequiredViewAsType(source, R.id.ms_tv_money, "field 'ms_tv_money'", TextView.class);
    target.ms_rtv_count = Utils.findRequiredViewAsType(source, R.id.ms_rtv_count, "field 'ms_rtv_count'", RTextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    // The count-down widget comes from the countdownview library and is typed as CountdownView.
    target.count_down_view = Utils.findRequiredViewAsType(source, R.id.count_down_view, "field 'count_down_view'", CountdownView.class);
    view = Utils.findRequiredView(source, R.id.rtv_study, "field 'rtv_study' and method 'doubleClickFilter'");
    target.rtv_study = Utils.castView(view, R.id.rtv_study, "field 'rtv_study'", RTextView.class);
    view7f080540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_st, "field 'rtv_st' and method 'doubleClickFilter'");
    target.rtv_st = Utils.castView(view, R.id.rtv_st, "field 'rtv_st'", RTextView.class);
    view7f08053c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_gw, "field 'rtv_gw' and method 'doubleClickFilter'");
    target.rtv_gw = Utils.castView(view, R.id.rtv_gw, "field 'rtv_gw'", RTextView.class);
    view7f0804f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // li_kefu and li_shouye have no fields, so only their views are stored, for listener removal.
    view = Utils.findRequiredView(source, R.id.li_kefu, "method 'doubleClickFilter'");
    view7f0802f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_shouye, "method 'doubleClickFilter'");
    view7f080316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseDeailsActivity target = this.target;
    // Guards against unbinding twice, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.webView = null;
    target.tv_tittle = null;
    target.tv_course_count = null;
    target.rl_ticket = null;
    target.ticket_tv_money = null;
    target.ticket_tv_time = null;
    target.rl_ms = null;
    target.ms_tv_money = null;
    target.ms_rtv_count = null;
    target.tv_desc = null;
    target.count_down_view = null;
    target.rtv_study = null;
    target.rtv_st = null;
    target.rtv_gw = null;

    // Each stored view loses its listener and is then released, so the bound activity is no longer
    // referenced from here.
    view7f08049e.setOnClickListener(null);
    view7f08049e = null;
    view7f080540.setOnClickListener(null);
    view7f080540 = null;
    view7f08053c.setOnClickListener(null);
    view7f08053c = null;
    view7f0804f3.setOnClickListener(null);
    view7f0804f3 = null;
    view7f0802f8.setOnClickListener(null);
    view7f0802f8 = null;
    view7f080316.setOnClickListener(null);
    view7f080316 = null;

    super.unbind();
  }
}
