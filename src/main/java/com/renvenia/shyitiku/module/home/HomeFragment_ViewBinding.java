/*
 * Connects HomeFragment's banner, tab strip, pager, header views, image buttons and course list to
 * views in its layout and sends their clicks to the fragment. Six views get a debounced listener
 * that calls target.doubleClickFilter: iv_back, rtv_change, the three iv_img views and rl_more.
 * The constructor keeps those six references so unbind can remove each listener. Before that,
 * unbind clears the target and every field, and it throws if called again.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.shyitiku.widget.CustomViewPager;
import com.renvenia.shyitiku.widget.MaxRecycleview;
import com.renvenia.shyitiku.widget.RTextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding extends BaseFragment_ViewBinding {
    private HomeFragment target;

    /**
     * Kept only so unbind can detach the click listeners.
     */
    private View ivBackView;
    private View rtvChangeView;
    private View ivImgOneView;
    private View ivImgTwoView;
    private View ivImgThreeView;
    private View rlMoreView;

    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        super(target, source);

        this.target = target;

        // Any view id missing from the layout makes the lookup fail, with the quoted description
        // naming the field in the error.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.rc_pageview = Utils.findRequiredViewAsType(source, R.id.rc_pageview, "field 'rc_pageview'", RecyclerView.class);
        target.tab_child = Utils.findRequiredViewAsType(source, R.id.tab_child, "field 'tab_child'", SlidingTabLayout.class);
        target.vp_child = Utils.findRequiredViewAsType(source, R.id.vp_child, "field 'vp_child'", CustomViewPager.class);

        // Found first as a plain View so one reference takes both the cast field and the debounced
        // listener.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'doubleClickFilter'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        ivBackView = view;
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

        // The location field is bound to the view whose id is view and stays a plain View, with no
        // cast.
        target.location = Utils.findRequiredView(source, R.id.view, "field 'location'");

        target.rtv_day = Utils.findRequiredViewAsType(source, R.id.rtv_day, "field 'rtv_day'", RTextView.class);
        target.iv_one = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'iv_one'", ImageView.class);
        target.iv_two = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'iv_two'", ImageView.class);

        // The three image buttons share one path: every tap is debounced and goes to
        // doubleClickFilter, where the fragment tells them apart by id.
        view = Utils.findRequiredView(source, R.id.iv_img_one, "field 'iv_img_one' and method 'doubleClickFilter'");
        target.iv_img_one = Utils.castView(view, R.id.iv_img_one, "field 'iv_img_one'", ImageView.class);
        ivImgOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_img_two, "field 'iv_img_two' and method 'doubleClickFilter'");
        target.iv_img_two = Utils.castView(view, R.id.iv_img_two, "field 'iv_img_two'", ImageView.class);
        ivImgTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_img_three, "field 'iv_img_three' and method 'doubleClickFilter'");
        target.iv_img_three = Utils.castView(view, R.id.iv_img_three, "field 'iv_img_three'", ImageView.class);
        ivImgThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });

        target.rc_course = Utils.findRequiredViewAsType(source, R.id.rc_course, "field 'rc_course'", MaxRecycleview.class);
        target.li_course = Utils.findRequiredViewAsType(source, R.id.li_course, "field 'li_course'", LinearLayout.class);

        // rl_more has no field in HomeFragment; it is looked up only to receive the click
        // listener.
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
        HomeFragment target = this.target;
        // Because target is nulled right after this check, a repeated call fails here instead of
        // on the cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
        target.rc_pageview = null;
        target.tab_child = null;
        target.vp_child = null;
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

        // Detaching each listener drops the anonymous listener's reference to the fragment before
        // the stored view is released.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        rtvChangeView.setOnClickListener(null);
        rtvChangeView = null;
        ivImgOneView.setOnClickListener(null);
        ivImgOneView = null;
        ivImgTwoView.setOnClickListener(null);
        ivImgTwoView = null;
        ivImgThreeView.setOnClickListener(null);
        ivImgThreeView = null;
        rlMoreView.setOnClickListener(null);
        rlMoreView = null;

        // The base bindings are released after this class's own.
        super.unbind();
    }
}
