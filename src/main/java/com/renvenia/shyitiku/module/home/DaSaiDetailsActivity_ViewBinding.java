/*
 * Binds the views of a DaSaiDetailsActivity layout to the activity's fields and sends taps on two
 * buttons to its doubleClickFilter. The constructor looks up each view by id under the given root
 * and throws, naming the field, if a view is missing or has the wrong type. unbind clears those
 * fields and listeners and then lets the base binding release its own. A binding can be unbound
 * only once.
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

public class DaSaiDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Activity being bound. It is set to null in unbind, and that null is how a second unbind is
     * detected.
     */
    private DaSaiDetailsActivity target;

    /**
     * Views that carry click listeners are kept here so unbind can detach them. rtv_status is also
     * stored in a field on the activity; rtv_ds_chongci is kept only here.
     */
    private View rtvStatusView;
    private View rtvChongciView;

    /**
     * The window's decor view is used as the lookup root, so any view in the activity's content
     * can be found.
     */
    public DaSaiDetailsActivity_ViewBinding(DaSaiDetailsActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public DaSaiDetailsActivity_ViewBinding(final DaSaiDetailsActivity target, View source) {
        // The base class binds its own fields first, before the ones declared here.
        super(target, source);
        this.target = target;

        View view;
        target.tv_ds_title = Utils.findRequiredViewAsType(source, R.id.tv_ds_title, "field 'tv_ds_title'", TextView.class);
        target.tv_ds_ksms = Utils.findRequiredViewAsType(source, R.id.tv_ds_ksms, "field 'tv_ds_ksms'", TextView.class);
        target.tv_ds_dtime = Utils.findRequiredViewAsType(source, R.id.tv_ds_dtime, "field 'tv_ds_dtime'", TextView.class);
        target.tv_ds_zf = Utils.findRequiredViewAsType(source, R.id.tv_ds_zf, "field 'tv_ds_zf'", TextView.class);
        target.tv_ds_count = Utils.findRequiredViewAsType(source, R.id.tv_ds_count, "field 'tv_ds_count'", TextView.class);
        target.rc_paiming = Utils.findRequiredViewAsType(source, R.id.rc_paiming, "field 'rc_paiming'", MaxRecycleview.class);
        target.tv_my_rank = Utils.findRequiredViewAsType(source, R.id.tv_my_rank, "field 'tv_my_rank'", TextView.class);
        target.tv_my_name = Utils.findRequiredViewAsType(source, R.id.tv_my_name, "field 'tv_my_name'", TextView.class);
        target.tv_my_time = Utils.findRequiredViewAsType(source, R.id.tv_my_time, "field 'tv_my_time'", TextView.class);
        target.tv_my_score = Utils.findRequiredViewAsType(source, R.id.tv_my_score, "field 'tv_my_score'", TextView.class);
        // rtv_status is both a field and a click source, so it is looked up once as a plain View
        // and then cast for the field. The listener goes on that same view.
        view = Utils.findRequiredView(source, R.id.rtv_status, "field 'rtv_status' and method 'doubleClickFilter'");
        target.rtv_status = Utils.castView(view, R.id.rtv_status, "field 'rtv_status'", RTextView.class);
        rtvStatusView = view;
        // Butterknife's debouncing listener drops a tap that arrives before the previous tap's
        // reset has run, so a quick double tap reaches doubleClickFilter once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_ds_time = Utils.findRequiredViewAsType(source, R.id.tv_ds_time, "field 'tv_ds_time'", TextView.class);
        target.tv_ds_desc = Utils.findRequiredViewAsType(source, R.id.tv_ds_desc, "field 'tv_ds_desc'", TextView.class);
        // rtv_ds_chongci is needed only for its click, so no field on the activity is assigned.
        view = Utils.findRequiredView(source, R.id.rtv_ds_chongci, "method 'doubleClickFilter'");
        rtvChongciView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
    }

    @Override
    public void unbind() {
        DaSaiDetailsActivity target = this.target;
        // The target is copied and cleared before anything else, so a repeated unbind fails here
        // and does not touch released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_ds_title = null;
        target.tv_ds_ksms = null;
        target.tv_ds_dtime = null;
        target.tv_ds_zf = null;
        target.tv_ds_count = null;
        target.rc_paiming = null;
        target.tv_my_rank = null;
        target.tv_my_name = null;
        target.tv_my_time = null;
        target.tv_my_score = null;
        target.rtv_status = null;
        target.tv_time = null;
        target.tv_ds_time = null;
        target.tv_ds_desc = null;

        // Removing the listeners stops these views from holding the activity through the anonymous
        // listeners after unbind.
        rtvStatusView.setOnClickListener(null);
        rtvStatusView = null;
        rtvChongciView.setOnClickListener(null);
        rtvChongciView = null;

        // The base unbind runs last, after this class has cleared everything it set.
        super.unbind();
    }
}
