/*
 * Connects HomeFragment3's fields to views in its layout and routes their clicks to the fragment.
 * The constructor looks up each required view by id and casts it to the field's type. For rl_one,
 * rl_two, rl_tuceng, rtv_change and rtv_tiaoguo it also attaches a debounced listener that calls
 * target.doubleClickFilter. It keeps references to those clickable views so unbind can detach
 * their listeners after clearing every field and the target. unbind can run only once.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.shyitiku.widget.MaxRecycleview;
import com.renvenia.shyitiku.widget.RTextView;

public class HomeFragment3_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Set in the constructor and nulled by unbind; a null here marks the bindings as already
     * cleared.
     */
    private HomeFragment3 target;

    /**
     * These references are held only so unbind can remove the listeners.
     */
    private View rtvChangeView;
    private View rlOneView;
    private View rlTwoView;
    private View rlTucengView;
    private View rtvTiaoguoView;

    public HomeFragment3_ViewBinding(final HomeFragment3 target, View source) {
        super(target, source);

        this.target = target;

        // Each description string names the field or method in the error raised when the layout
        // lacks the required view.
        target.rc_pageview = Utils.findRequiredViewAsType(source, R.id.rc_pageview, "field 'rc_pageview'", RecyclerView.class);
        target.rtv_title = Utils.findRequiredViewAsType(source, R.id.rtv_title, "field 'rtv_title'", RTextView.class);
        View view;
        // A view that is both a field and a click target is first found as a plain View and then
        // cast, so the same reference can carry the listener.
        view = Utils.findRequiredView(source, R.id.rtv_change, "field 'rtv_change' and method 'doubleClickFilter'");
        target.rtv_change = Utils.castView(view, R.id.rtv_change, "field 'rtv_change'", RTextView.class);
        rtvChangeView = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a quick
        // double tap reaches doubleClickFilter once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        target.rc_Zj = Utils.findRequiredViewAsType(source, R.id.rc_Zj, "field 'rc_Zj'", MaxRecycleview.class);
        target.rl_header = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rl_header'", RelativeLayout.class);

        target.v_flipper = Utils.findRequiredViewAsType(source, R.id.v_flipper, "field 'v_flipper'", ViewFlipper.class);
        target.li_message = Utils.findRequiredViewAsType(source, R.id.li_message, "field 'li_message'", LinearLayout.class);

        target.rc_zhibo = Utils.findRequiredViewAsType(source, R.id.rc_zhibo, "field 'rc_zhibo'", MaxRecycleview.class);

        target.rtv_one = Utils.findRequiredViewAsType(source, R.id.rtv_one, "field 'rtv_one'", RTextView.class);
        target.rtv_two = Utils.findRequiredViewAsType(source, R.id.rtv_two, "field 'rtv_two'", RTextView.class);
        target.rtv_three = Utils.findRequiredViewAsType(source, R.id.rtv_three, "field 'rtv_three'", RTextView.class);
        view = Utils.findRequiredView(source, R.id.rl_one, "field 'rl_one' and method 'doubleClickFilter'");
        target.rl_one = Utils.castView(view, R.id.rl_one, "field 'rl_one'", RelativeLayout.class);
        rlOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_two, "field 'rl_two' and method 'doubleClickFilter'");
        target.rl_two = Utils.castView(view, R.id.rl_two, "field 'rl_two'", RelativeLayout.class);
        rlTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_tuceng, "field 'rl_tuceng' and method 'doubleClickFilter'");
        target.rl_tuceng = Utils.castView(view, R.id.rl_tuceng, "field 'rl_tuceng'", RelativeLayout.class);
        rlTucengView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });

        // The skip button has no field in HomeFragment3, so it is looked up only to attach the
        // listener.
        view = Utils.findRequiredView(source, R.id.rtv_tiaoguo, "method 'doubleClickFilter'");
        rtvTiaoguoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HomeFragment3 target = this.target;
        // A second call throws here instead of failing later on views that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc_pageview = null;
        target.rtv_title = null;
        target.rtv_change = null;
        target.rc_Zj = null;
        target.rl_header = null;

        target.v_flipper = null;
        target.li_message = null;

        target.rc_zhibo = null;

        target.rtv_one = null;
        target.rtv_two = null;
        target.rtv_three = null;
        target.rl_one = null;
        target.rl_two = null;
        target.rl_tuceng=null;

        // Removing the listeners stops the views from holding the fragment through the anonymous
        // listener classes.
        rtvChangeView.setOnClickListener(null);
        rtvChangeView = null;
        rlOneView.setOnClickListener(null);
        rlOneView = null;
        rlTwoView.setOnClickListener(null);
        rlTwoView = null;

        rlTucengView.setOnClickListener(null);
        rlTucengView = null;

        rtvTiaoguoView.setOnClickListener(null);
        rtvTiaoguoView = null;

        // The base class bindings are released last, after this class's own.
        super.unbind();
    }
}
