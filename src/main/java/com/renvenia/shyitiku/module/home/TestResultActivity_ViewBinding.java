/*
 * Connects TestResultActivity to its layout. The constructor looks up fifteen views by id and
 * stores them in the activity's fields. It then gives five clickable views debouncing listeners
 * that all forward to target.doubleClickFilter. unbind undoes this: it nulls the fields, detaches
 * the listeners, and lets BaseActivity_ViewBinding clear its own bindings last. The constructor
 * needs the layout to be in place, and unbind may run only once.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.CircularProgressView;
import com.renvenia.shyitiku.widget.RTextView;

public class TestResultActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Held only so unbind can reach the activity; unbind sets it to null, which marks the binding
     * as cleared.
     */
    private TestResultActivity target;

    /**
     * The five clickable views are kept here because their listeners are attached in the
     * constructor and must be removed in unbind; the activity has no fields for them.
     */
    private View rvFhlbView;
    private View tvCkctView;
    private View tvQbjxView;
    private View rtvFxView;
    private View rtvVipView;

    public TestResultActivity_ViewBinding(TestResultActivity target) {
        // Uses the window's decor view as the search root, so every id below is looked up across
        // the whole window; it must run after the content view is set, or the required lookups
        // fail.
        this(target, target.getWindow().getDecorView());
    }

    public TestResultActivity_ViewBinding(final TestResultActivity target, View source) {
        // The base binding runs first, so its bindings exist before this class adds its own.
        super(target, source);

        this.target = target;

        // Each lookup is required: a missing id or a view of another type throws, and the quoted
        // text names the field in that error.
        target.progress_left = Utils.findRequiredViewAsType(source, R.id.progress_left, "field 'progress_left'", CircularProgressView.class);
        target.li_two = Utils.findRequiredViewAsType(source, R.id.li_two, "field 'li_two'", LinearLayout.class);
        target.li_one = Utils.findRequiredViewAsType(source, R.id.li_one, "field 'li_one'", LinearLayout.class);
        target.tv_two_name = Utils.findRequiredViewAsType(source, R.id.tv_two_name, "field 'tv_two_name'", TextView.class);
        target.rv_two_desc = Utils.findRequiredViewAsType(source, R.id.rv_two_desc, "field 'rv_two_desc'", TextView.class);
        target.rv_two_time = Utils.findRequiredViewAsType(source, R.id.rv_two_time, "field 'rv_two_time'", TextView.class);
        target.rtv_fs = Utils.findRequiredViewAsType(source, R.id.rtv_fs, "field 'rtv_fs'", RTextView.class);
        target.rtv_all_desc = Utils.findRequiredViewAsType(source, R.id.rtv_all_desc, "field 'rtv_all_desc'", RTextView.class);
        target.tv_zds = Utils.findRequiredViewAsType(source, R.id.tv_zds, "field 'tv_zds'", TextView.class);
        target.tv_cts = Utils.findRequiredViewAsType(source, R.id.tv_cts, "field 'tv_cts'", TextView.class);
        target.tv_zts = Utils.findRequiredViewAsType(source, R.id.tv_zts, "field 'tv_zts'", TextView.class);
        target.tv_one_title = Utils.findRequiredViewAsType(source, R.id.tv_one_title, "field 'tv_one_title'", TextView.class);
        target.tv_one_jd = Utils.findRequiredViewAsType(source, R.id.tv_one_jd, "field 'tv_one_jd'", TextView.class);
        target.tv_one_desc = Utils.findRequiredViewAsType(source, R.id.tv_one_desc, "field 'tv_one_desc'", TextView.class);
        target.tv_wds = Utils.findRequiredViewAsType(source, R.id.tv_wds, "field 'tv_wds'", TextView.class);
        // One reused variable carries each clickable view from lookup to its field and its
        // listener.
        View view;
        view = Utils.findRequiredView(source, R.id.rv_fhlb, "method 'doubleClickFilter'");
        rvFhlbView = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled. It passes the view on, so doubleClickFilter can tell from its id which control
        // was tapped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ckct, "method 'doubleClickFilter'");
        tvCkctView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_qbjx, "method 'doubleClickFilter'");
        tvQbjxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtv_fx, "method 'doubleClickFilter'");
        rtvFxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtv_vip, "method 'doubleClickFilter'");
        rtvVipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TestResultActivity target = this.target;
        // A second unbind fails here instead of clearing the fields twice; nulling target right
        // after the check makes every later call hit it too.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from holding its views after teardown.
        target.progress_left = null;
        target.li_two = null;
        target.li_one = null;
        target.tv_two_name = null;
        target.rv_two_desc = null;
        target.rv_two_time = null;
        target.rtv_fs = null;
        target.rtv_all_desc = null;
        target.tv_zds = null;
        target.tv_cts = null;
        target.tv_zts = null;
        target.tv_one_title = null;
        target.tv_one_jd = null;
        target.tv_one_desc = null;
        target.tv_wds = null;

        // Listeners are removed before the references are dropped, since each listener holds the
        // activity as its target.
        rvFhlbView.setOnClickListener(null);
        rvFhlbView = null;
        tvCkctView.setOnClickListener(null);
        tvCkctView = null;
        tvQbjxView.setOnClickListener(null);
        tvQbjxView = null;
        rtvFxView.setOnClickListener(null);
        rtvFxView = null;
        rtvVipView.setOnClickListener(null);
        rtvVipView = null;

        // The base class is unbound last, mirroring the constructor, where it was bound first.
        super.unbind();
    }
}
