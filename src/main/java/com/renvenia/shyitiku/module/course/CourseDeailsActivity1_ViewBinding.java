/*
 * Connects the activity's view fields to the views in its layout and sends clicks on seven views
 * to doubleClickFilter through Butter Knife's debouncing listener. unbind reverses this: it clears
 * each field and listener and allows only one call per binding.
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

import com.donkingliang.labels.LabelsView;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.CustomLinearLayout;
import com.renvenia.shyitiku.widget.MaxRecycleview;
import com.renvenia.shyitiku.widget.RTextView;

public class CourseDeailsActivity1_ViewBinding extends BaseActivity_ViewBinding {

    private CourseDeailsActivity1 target;

    private View rtvPjNumClickView;
    private View rtvSt1ClickView;
    private View rtvGw1ClickView;
    private View rtvBuyClickView;
    private View rlHbClickView;
    private View liShouyeClickView;
    private View liOrderClickView;

    public CourseDeailsActivity1_ViewBinding(CourseDeailsActivity1 target) {
        // Binds against the window's decor view, so the layout must already be set for the lookups
        // below to find it.
        this(target, target.getWindow().getDecorView());
    }

    public CourseDeailsActivity1_ViewBinding(final CourseDeailsActivity1 target, View source) {
        // The superclass binds its own views from the same source before this class binds the
        // subclass's.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
        target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
        target.rc_pj = Utils.findRequiredViewAsType(source, R.id.rc_pj, "field 'rc_pj'", MaxRecycleview.class);
        target.ms_tv_money = Utils.findRequiredViewAsType(source, R.id.ms_tv_money, "field 'ms_tv_money'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        target.good_tv_title = Utils.findRequiredViewAsType(source, R.id.good_tv_title, "field 'good_tv_title'", TextView.class);
        target.good_tv_desc = Utils.findRequiredViewAsType(source, R.id.good_tv_desc, "field 'good_tv_desc'", TextView.class);
        target.good_tv_hb = Utils.findRequiredViewAsType(source, R.id.good_tv_hb, "field 'good_tv_hb'", TextView.class);

        // Click views are fetched untyped first, then cast for the field, and the view is kept so
        // unbind can remove its listener.
        View view = Utils.findRequiredView(source, R.id.rtv_pj_num, "field 'rtv_pj_num' and method 'doubleClickFilter'");
        target.rtv_pj_num = Utils.castView(view, R.id.rtv_pj_num, "field 'rtv_pj_num'", RTextView.class);
        rtvPjNumClickView = view;
        // Butter Knife's DebouncingOnClickListener drops further clicks until the next frame, so a
        // fast double tap reaches doubleClickFilter once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });

        target.count_down_view = Utils.findRequiredViewAsType(source, R.id.count_down_view, "field 'count_down_view'", CountdownView.class);

        view = Utils.findRequiredView(source, R.id.rtv_st1, "field 'rtv_st1' and method 'doubleClickFilter'");
        target.rtv_st1 = Utils.castView(view, R.id.rtv_st1, "field 'rtv_st1'", RTextView.class);
        rtvSt1ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rtv_gw1, "field 'rtv_gw1' and method 'doubleClickFilter'");
        target.rtv_gw1 = Utils.castView(view, R.id.rtv_gw1, "field 'rtv_gw1'", TextView.class);
        rtvGw1ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rtv_buy, "field 'rtv_buy' and method 'doubleClickFilter'");
        target.rtv_buy = Utils.castView(view, R.id.rtv_buy, "field 'rtv_buy'", RTextView.class);
        rtvBuyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_hb, "field 'rl_hb' and method 'doubleClickFilter'");
        target.rl_hb = Utils.castView(view, R.id.rl_hb, "field 'rl_hb'", CustomLinearLayout.class);
        rlHbClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });

        target.rtv_ys = Utils.findRequiredViewAsType(source, R.id.rtv_ys, "field 'rtv_ys'", RTextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.rl_miaosha = Utils.findRequiredViewAsType(source, R.id.rl_miaosha, "field 'rl_miaosha'", RelativeLayout.class);

        // li_shouye and li_order have no activity field; only their listener views are kept here.
        view = Utils.findRequiredView(source, R.id.li_shouye, "method 'doubleClickFilter'");
        liShouyeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.li_order, "method 'doubleClickFilter'");
        liOrderClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CourseDeailsActivity1 target = this.target;
        if (target == null) {
            // A second unbind fails here instead of clearing already-null fields again.
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The target is released first, so a failure below still counts the binding as cleared.
        this.target = null;

        target.iv_img = null;
        target.labels = null;
        target.rc_pj = null;
        target.ms_tv_money = null;
        target.tv_desc = null;
        target.good_tv_title = null;
        target.good_tv_desc = null;
        target.good_tv_hb = null;
        target.rtv_pj_num = null;
        target.count_down_view = null;
        target.rtv_st1 = null;
        target.rtv_gw1 = null;
        target.rtv_buy = null;
        target.rl_hb = null;
        target.rtv_ys = null;
        target.webView = null;
        target.rl_miaosha = null;

        // Each listener is removed before its reference is dropped, so the views stop calling back
        // into the activity.
        rtvPjNumClickView.setOnClickListener(null);
        rtvPjNumClickView = null;
        rtvSt1ClickView.setOnClickListener(null);
        rtvSt1ClickView = null;
        rtvGw1ClickView.setOnClickListener(null);
        rtvGw1ClickView = null;
        rtvBuyClickView.setOnClickListener(null);
        rtvBuyClickView = null;
        rlHbClickView.setOnClickListener(null);
        rlHbClickView = null;
        liShouyeClickView.setOnClickListener(null);
        liShouyeClickView = null;
        liOrderClickView.setOnClickListener(null);
        liOrderClickView = null;

        // The superclass clears its own bindings last, mirroring the constructor, where it bound
        // first.
        super.unbind();
    }
}
