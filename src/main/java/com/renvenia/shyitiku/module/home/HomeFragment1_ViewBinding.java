/*
 * Binds HomeFragment1's view fields to the views with matching ids inside the given root view. It
 * also sends clicks on four of those views through debouncing listeners to doubleClickFilter. The
 * base binding runs first in the constructor and last in unbind. unbind reverses the binding: it
 * clears the fragment's fields and the four listeners, and a second call throws
 * IllegalStateException because target is already null.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.shyitiku.widget.MaxRecycleview;
import com.renvenia.shyitiku.widget.RTextView;
import com.youth.banner.Banner;

public class HomeFragment1_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null while bound; unbind uses it to make sure it runs only once.
   */
  private HomeFragment1 target;

  /**
   * Clickable views are kept so unbind can remove their listeners.
   */
  private View ivBackView;

  private View rtvChangeView;

  private View rlMoreView;

  private View rlMoreZlView;

  public HomeFragment1_ViewBinding(final HomeFragment1 target, View source) {
    // Each findRequired call below throws, using the quoted description, if the id is missing or
    // the view has the wrong type, so a layout mismatch fails at bind time instead of later.
    super(target, source);

    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rc_pageview = Utils.findRequiredViewAsType(source, R.id.rc_pageview, "field 'rc_pageview'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'doubleClickFilter'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // The debouncing listener suppresses repeated clicks in quick succession before calling
    // doubleClickFilter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.rtv_title = Utils.findRequiredViewAsType(source, R.id.rtv_title, "field 'rtv_title'", RTextView.class);
    view = Utils.findRequiredView(source, R.id.rtv_change, "field 'rtv_change' and method 'doubleClickFilter'");
    target.rtv_change = Utils.castView(view, R.id.rtv_change, "field 'rtv_change'", RTextView.class);
    rtvChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // The view with id view is stored in the field named location, which the subject popup uses as
    // its anchor.
    target.location = Utils.findRequiredView(source, R.id.view, "field 'location'");
    target.rtv_day = Utils.findRequiredViewAsType(source, R.id.rtv_day, "field 'rtv_day'", RTextView.class);
    target.iv_one = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'iv_one'", ImageView.class);
    target.iv_two = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'iv_two'", ImageView.class);
    target.iv_img_one = Utils.findRequiredViewAsType(source, R.id.iv_img_one, "field 'iv_img_one'", ImageView.class);
    target.iv_img_two = Utils.findRequiredViewAsType(source, R.id.iv_img_two, "field 'iv_img_two'", ImageView.class);
    target.iv_img_three = Utils.findRequiredViewAsType(source, R.id.iv_img_three, "field 'iv_img_three'", ImageView.class);
    target.rc_course = Utils.findRequiredViewAsType(source, R.id.rc_course, "field 'rc_course'", MaxRecycleview.class);
    target.li_course = Utils.findRequiredViewAsType(source, R.id.li_course, "field 'li_course'", LinearLayout.class);
    target.rc_zl_type = Utils.findRequiredViewAsType(source, R.id.rc_zl_type, "field 'rc_zl_type'", MaxRecycleview.class);
    target.rc_zl = Utils.findRequiredViewAsType(source, R.id.rc_zl, "field 'rc_zl'", MaxRecycleview.class);
    view = Utils.findRequiredView(source, R.id.rl_more, "field 'rl_more' and method 'doubleClickFilter'");
    target.rl_more = Utils.castView(view, R.id.rl_more, "field 'rl_more'", RelativeLayout.class);
    rlMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // rl_more_zl has no field; it is looked up only to attach the click listener, and kept so
    // unbind can detach it.
    view = Utils.findRequiredView(source, R.id.rl_more_zl, "method 'doubleClickFilter'");
    rlMoreZlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment1 target = this.target;
    // Fails on a second unbind, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.rc_pageview = null;
    target.iv_back = null;
    target.rtv_title = null;
    target.rtv_change = null;
    target.location = null;
    target.rtv_day = null;
    target.iv_one = null;
    target.iv_two = null;
    target.iv_img_one = null;
    target.iv_img_two = null;
    target.iv_img_three = null;
    target.rc_course = null;
    target.li_course = null;
    target.rc_zl_type = null;
    target.rc_zl = null;
    target.rl_more = null;

    // Detaching the listeners stops the views from keeping the fragment reachable through them.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rtvChangeView.setOnClickListener(null);
    rtvChangeView = null;
    rlMoreView.setOnClickListener(null);
    rlMoreView = null;
    rlMoreZlView.setOnClickListener(null);
    rlMoreZlView = null;

    // Base bindings are cleared last, the reverse of the constructor, which binds them first.
    super.unbind();
  }
}
