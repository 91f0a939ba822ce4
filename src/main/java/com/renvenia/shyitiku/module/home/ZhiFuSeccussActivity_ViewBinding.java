/*
 * Binds tv_desc and tv_type in ZhiFuSeccussActivity and gives the tv_success view a debouncing
 * listener that calls doubleClickFilter. unbind nulls the fields and the listener and then unbinds
 * the base class. A second unbind throws IllegalStateException.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class ZhiFuSeccussActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ZhiFuSeccussActivity target;

    /**
     * Kept only so unbind can detach its click listener.
     */
    private View tvSuccessView;

    public ZhiFuSeccussActivity_ViewBinding(ZhiFuSeccussActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ZhiFuSeccussActivity_ViewBinding(final ZhiFuSeccussActivity target, View source) {
        super(target, source);
        this.target = target;
        View view;
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        // tv_success is required for its click method but is not stored as a field on the
        // activity.
        view = Utils.findRequiredView(source, R.id.tv_success, "method 'doubleClickFilter'");
        tvSuccessView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });

    }

    @Override
    public void unbind() {
        ZhiFuSeccussActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tv_desc = null;
        target.tv_type = null;

        tvSuccessView.setOnClickListener(null);
        tvSuccessView = null;

        super.unbind();
    }
}
