/*
 * Binds the views of a DailyPracticeActivity layout to its fields and sends taps on four views to
 * its doubleClickFilter, which switches on their ids. Each lookup by id under the root throws,
 * naming the field, if the view is missing or has the wrong type. unbind clears every field and
 * listener and then calls the base unbind. A second unbind throws.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.CircularProgressView;
import com.renvenia.shyitiku.widget.MaxRecycleview;
import com.renvenia.shyitiku.widget.RTextView;

public class DailyPracticeActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Activity being bound. It is null once unbind has run.
     */
    private DailyPracticeActivity target;

    /**
     * Views with click listeners, kept so unbind can detach them. Only rtv_start is also stored on
     * the activity; the other three exist only here.
     */
    private View rtvStartView;
    private View rtvChangeView;
    private View ivChooseDataView;
    private View rvDayNameView;

    /**
     * Uses the window's decor view as the root, so any view in the activity's content can be
     * found.
     */
    public DailyPracticeActivity_ViewBinding(DailyPracticeActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public DailyPracticeActivity_ViewBinding(final DailyPracticeActivity target, View source) {
        // The base class binds its own fields before the ones declared here.
        super(target, source);
        this.target = target;

        View view;
        target.rc_topbar = Utils.findRequiredViewAsType(source, R.id.rc_topbar, "field 'rc_topbar'", RecyclerView.class);
        target.rc_paiming = Utils.findRequiredViewAsType(source, R.id.rc_paiming, "field 'rc_paiming'", MaxRecycleview.class);
        target.rtv_count = Utils.findRequiredViewAsType(source, R.id.rtv_count, "field 'rtv_count'", RTextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        target.tv_zql = Utils.findRequiredViewAsType(source, R.id.tv_zql, "field 'tv_zql'", TextView.class);
        target.tv_pjl = Utils.findRequiredViewAsType(source, R.id.tv_pjl, "field 'tv_pjl'", TextView.class);
        // rtv_start serves as both a field and a click source. It is looked up once, cast for the
        // field, and given the listener on that same view.
        view = Utils.findRequiredView(source, R.id.rtv_start, "field 'rtv_start' and method 'doubleClickFilter'");
        target.rtv_start = Utils.castView(view, R.id.rtv_start, "field 'rtv_start'", RTextView.class);
        rtvStartView = view;
        // The debouncing listener drops a tap that comes before the previous tap's reset, so rapid
        // taps call doubleClickFilter once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        target.progress_left = Utils.findRequiredViewAsType(source, R.id.progress_left, "field 'progress_left'", CircularProgressView.class);
        target.progress_right = Utils.findRequiredViewAsType(source, R.id.progress_right, "field 'progress_right'", CircularProgressView.class);
        target.mExpressContainer = Utils.findRequiredViewAsType(source, R.id.express_container, "field 'mExpressContainer'", FrameLayout.class);
        target.rc_topbar1 = Utils.findRequiredViewAsType(source, R.id.rc_topbar1, "field 'rc_topbar1'", RecyclerView.class);
        // rtv_change, iv_choose_data and rv_day_name only need listeners, so the activity gets no
        // fields for them.
        view = Utils.findRequiredView(source, R.id.rtv_change, "method 'doubleClickFilter'");
        rtvChangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_choose_data, "method 'doubleClickFilter'");
        ivChooseDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rv_day_name, "method 'doubleClickFilter'");
        rvDayNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
    }

    @Override
    public void unbind() {
        DailyPracticeActivity target = this.target;
        // The target is read and cleared before any other work, so a repeated unbind fails here
        // instead of touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc_topbar = null;
        target.rc_paiming = null;
        target.rtv_count = null;
        target.tv_desc = null;
        target.tv_zql = null;
        target.tv_pjl = null;
        target.rtv_start = null;
        target.progress_left = null;
        target.progress_right = null;
        target.mExpressContainer = null;
        target.rc_topbar1 = null;

        // Detaching the listeners stops these views from holding the activity through the
        // anonymous listeners after unbind.
        rtvStartView.setOnClickListener(null);
        rtvStartView = null;
        rtvChangeView.setOnClickListener(null);
        rtvChangeView = null;
        ivChooseDataView.setOnClickListener(null);
        ivChooseDataView = null;
        rvDayNameView.setOnClickListener(null);
        rvDayNameView = null;

        // The base unbind runs last, after this class has cleared what it set.
        super.unbind();
    }
}
