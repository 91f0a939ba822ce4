/*
 * Connects CouponActivity's coupon list and three RTextView tabs to views found under a source
 * view, and sends clicks on all three tabs to the activity's doubleClickFilter through debouncing
 * listeners. The constructor must run before the activity reads those fields. unbind undoes the
 * work: it nulls the fields, detaches the listeners and then hands off to the base binding. Each
 * tab view is also kept in a field here, so unbind can still reach it after the activity's
 * references are cleared.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;

public class CouponActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CouponActivity target;
    private View view2131232091;
    private View view2131232111;
    private View view2131232104;

    public CouponActivity_ViewBinding(CouponActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public CouponActivity_ViewBinding(final CouponActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The RecyclerView is found by id rc_kecheng but stored in rc_view. A missing or wrongly
        // typed view throws, and the quoted text names the field in the message.
        target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_kecheng, "field 'rc_view'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rtv_wsy, "field 'rtv_wsy' and method 'doubleClickFilter'");
        target.rtv_wsy = Utils.castView(view, R.id.rtv_wsy, "field 'rtv_wsy'", RTextView.class);
        view2131232091 = view;
        // All three tabs share one handler, and the activity tells them apart by view id. The
        // debouncing wrapper drops quick repeat clicks before they reach the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtv_ysy, "field 'rtv_ysy' and method 'doubleClickFilter'");
        target.rtv_ysy = Utils.castView(view, R.id.rtv_ysy, "field 'rtv_ysy'", RTextView.class);
        view2131232111 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtv_ygq, "field 'rtv_ygq' and method 'doubleClickFilter'");
        target.rtv_ygq = Utils.castView(view, R.id.rtv_ygq, "field 'rtv_ygq'", RTextView.class);
        view2131232104 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CouponActivity target = this.target;
        // A second unbind stops here with an exception instead of touching the already-nulled
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc_view = null;
        target.rtv_wsy = null;
        target.rtv_ysy = null;
        target.rtv_ygq = null;

        view2131232091.setOnClickListener(null);
        view2131232091 = null;
        view2131232111.setOnClickListener(null);
        view2131232111 = null;
        view2131232104.setOnClickListener(null);
        view2131232104 = null;

        super.unbind();
    }
}
