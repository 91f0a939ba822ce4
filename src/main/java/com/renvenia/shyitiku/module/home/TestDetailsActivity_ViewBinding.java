/*
 * Wires TestDetailsActivity to its layout. Eight display views are looked up by id and assigned to
 * the activity's fields. The practice and exam buttons also get debouncing click listeners that
 * forward to doubleClickFilter. unbind clears all ten fields, detaches the two listeners, then
 * lets the base class release its own bindings; calling it twice throws.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;

public class TestDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private TestDetailsActivity target;

    /**
     * Held separately because unbind still needs these views after the activity fields are nulled.
     */
    private View rtvLxmsView;
    private View rtvKsmsView;

    public TestDetailsActivity_ViewBinding(TestDetailsActivity target) {
        // The one-argument form searches the whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    public TestDetailsActivity_ViewBinding(final TestDetailsActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type, so a mismatched
        // layout fails as soon as the activity binds.
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.rtv_kslx = Utils.findRequiredViewAsType(source, R.id.rtv_kslx, "field 'rtv_kslx'", RTextView.class);
        target.rtv_sjzy = Utils.findRequiredViewAsType(source, R.id.rtv_sjzy, "field 'rtv_sjzy'", RTextView.class);
        target.rtv_sskm = Utils.findRequiredViewAsType(source, R.id.rtv_sskm, "field 'rtv_sskm'", RTextView.class);
        target.rtv_ksnf = Utils.findRequiredViewAsType(source, R.id.rtv_ksnf, "field 'rtv_ksnf'", RTextView.class);
        target.rtv_sjzf = Utils.findRequiredViewAsType(source, R.id.rtv_sjzf, "field 'rtv_sjzf'", RTextView.class);
        target.rtv_zdsj = Utils.findRequiredViewAsType(source, R.id.rtv_zdsj, "field 'rtv_zdsj'", RTextView.class);
        target.tv_test_count = Utils.findRequiredViewAsType(source, R.id.tv_test_count, "field 'tv_test_count'", TextView.class);
        // The description names both the field and the method, so a failure message also points at
        // the click binding.
        View view = Utils.findRequiredView(source, R.id.rtv_lxms, "field 'rtv_lxms' and method 'doubleClickFilter'");
        target.rtv_lxms = Utils.castView(view, R.id.rtv_lxms, "field 'rtv_lxms'", RTextView.class);
        rtvLxmsView = view;
        // Debouncing drops rapid repeat taps, so a quick double tap triggers one action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.doubleClickFilter(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtv_ksms, "field 'rtv_ksms' and method 'doubleClickFilter'");
        target.rtv_ksms = Utils.castView(view, R.id.rtv_ksms, "field 'rtv_ksms'", RTextView.class);
        rtvKsmsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.doubleClickFilter(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        TestDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail fast.
        this.target = null;

        target.tv_name = null;
        target.rtv_kslx = null;
        target.rtv_sjzy = null;
        target.rtv_sskm = null;
        target.rtv_ksnf = null;
        target.rtv_sjzf = null;
        target.rtv_zdsj = null;
        target.tv_test_count = null;
        target.rtv_lxms = null;
        target.rtv_ksms = null;

        rtvLxmsView.setOnClickListener(null);
        rtvLxmsView = null;
        rtvKsmsView.setOnClickListener(null);
        rtvKsmsView = null;

        // The base class is unbound last, after this class's own fields and listeners.
        super.unbind();
    }
}
