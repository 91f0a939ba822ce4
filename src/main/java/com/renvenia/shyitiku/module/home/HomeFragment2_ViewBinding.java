/*
 * Connects HomeFragment2 to its inflated layout: the constructor looks up each view by id, fills
 * the fragment's fields, and routes taps on the back icon, the subject switch and both "more" rows
 * through debouncing listeners to doubleClickFilter. unbind undoes this in the reverse direction,
 * nulling the fragment fields and removing the listeners before the base binding unbinds. It may
 * run once per binding; a second call throws.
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

public class HomeFragment2_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Fragment whose fields are filled; set to null by unbind, which marks the binding as cleared.
   */
  private HomeFragment2 target;

  /**
   * Views that carry listeners are kept so unbind can remove them.
   */
  private View ivBackView;

  private View rtvChangeView;

  private View rlMoreView;

  private View rlMoreZlView;

  /**
   * Each findRequired call throws if the id is absent from source, so the layout must hold every
   * id used here.
   */
  public HomeFragment2_ViewBinding(final HomeFragment2 target, View source) {
    super(target, source);

    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rc_pageview = Utils.findRequiredViewAsType(source, R.id.rc_pageview, "field 'rc_pageview'", RecyclerView.class);
    View view;
    // Looked up once and then cast, because the same view both fills the iv_back field and
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'doubleClickFilter'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // Taps reach doubleClickFilter, which the fragment forwards to its superclass click handling.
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
    // The location field is bound to R.id.view, the anchor used for the subject popup.
    target.location = Utils.findRequiredView(source, R.id.view, "field 'location'");
    target.rtv_day = Utils.findRequiredViewAsType(source, R.id.rtv_day, "field 'rtv_day'", RTextView.class);
    target.iv_one = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'iv_one'", ImageView.class);
    target.iv_two = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'iv_two'", ImageView.class);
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
    target.rl_header = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rl_header'", RelativeLayout.class);
    target.rc_img = Utils.findRequiredViewAsType(source, R.id.rc_img, "field 'rc_img'", RecyclerView.class);
    // rl_more_zl has no field; only its listener is set, and the view is kept in rlMoreZlView for
    // unbind.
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
    HomeFragment2 target = this.target;
    // A second unbind throws IllegalStateException.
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
    target.rc_course = null;
    target.li_course = null;
    target.rc_zl_type = null;
    target.rc_zl = null;
    target.rl_more = null;
    target.rl_header = null;
    target.rc_img = null;

    // Removing the listeners stops the views from holding the fragment through them.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rtvChangeView.setOnClickListener(null);
    rtvChangeView = null;
    rlMoreView.setOnClickListener(null);
    rlMoreView = null;
    rlMoreZlView.setOnClickListener(null);
    rlMoreZlView = null;

    // The base binding unbinds last, after this class's own views are released.
    super.unbind();
  }
}
