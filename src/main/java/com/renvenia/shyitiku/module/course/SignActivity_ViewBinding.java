/*
 * Binds SignActivity's two text views and two lists from its layout. It routes rtv_rule clicks to
 * doubleClickFilter through a debouncing listener, and unbind clears everything and throws if it
 * runs twice.
 */
package com.renvenia.shyitiku.module.course;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class SignActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SignActivity target;

    /**
     * Only rtv_rule has a listener, so it is the one view kept for unbind.
     */
    private View rtvRuleView;

    public SignActivity_ViewBinding(SignActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SignActivity_ViewBinding(final SignActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws if a required id is missing or the view has another type.
        target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
        target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
        target.rc_sign = Utils.findRequiredViewAsType(source, R.id.rc_sign, "field 'rc_sign'", RecyclerView.class);
        target.rc_integral = Utils.findRequiredViewAsType(source, R.id.rc_integral, "field 'rc_integral'", RecyclerView.class);
        rtvRuleView = Utils.findRequiredView(source, R.id.rtv_rule, "method 'doubleClickFilter'");
        rtvRuleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SignActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind fail at the check above.
        this.target = null;

        target.tv_integral = null;
        target.tv_day = null;
        target.rc_sign = null;
        target.rc_integral = null;

        // Detaching the listener releases its reference to the activity.
        rtvRuleView.setOnClickListener(null);
        rtvRuleView = null;

        super.unbind();
    }
}
