/*
 * Connects `MyOrderActivity` to its layout. It looks up each view by id, stores it in the
 * activity's field and gives the four filter tabs debounced click listeners that call
 * `doubleClickFilter`. `unbind` reverses this by clearing the fields and listeners before the base
 * class unbinds.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;

public class MyOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyOrderActivity target;

    public MyOrderActivity_ViewBinding(MyOrderActivity target) {
        // Uses the window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
        // The base binding runs first, then the fields declared on `MyOrderActivity` are bound.
        super(target, source);
        this.target = target;

        // A missing id or a view of the wrong class makes the lookup throw, naming the field in
        // the message.
        target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'rc_view'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rtv_all, "field 'rtv_all' and method 'doubleClickFilter'");
        target.rtv_all = Utils.castView(view, R.id.rtv_all, "field 'rtv_all'", RTextView.class);
        // Keeps the raw tab view so `unbind` can remove its listener after the activity's field is
        // nulled.
        rtvAllView = view;
        // The debouncing listener drops rapid repeat taps before calling the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtv_dzf, "field 'rtv_dzf' and method 'doubleClickFilter'");
        target.rtv_dzf = Utils.castView(view, R.id.rtv_dzf, "field 'rtv_dzf'", RTextView.class);
        rtvDzfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtv_yzf, "field 'rtv_yzf' and method 'doubleClickFilter'");
        target.rtv_yzf = Utils.castView(view, R.id.rtv_yzf, "field 'rtv_yzf'", RTextView.class);
        rtvYzfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtv_yqx, "field 'rtv_yqx' and method 'doubleClickFilter'");
        target.rtv_yqx = Utils.castView(view, R.id.rtv_yqx, "field 'rtv_yqx'", RTextView.class);
        rtvYqxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        target.li_top = Utils.findRequiredViewAsType(source, R.id.li_top, "field 'li_top'", LinearLayout.class);
    }

    /**
     * These hold the four tab views only between binding and `unbind`.
     */
    private View rtvAllView;
    private View rtvDzfView;
    private View rtvYzfView;
    private View rtvYqxView;

    @Override
    public void unbind() {
        MyOrderActivity target = this.target;
        // A second `unbind` throws, because `target` was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc_view = null;
        target.refresh = null;
        target.rtv_all = null;
        target.rtv_dzf = null;
        target.rtv_yzf = null;
        target.rtv_yqx = null;
        target.li_top = null;

        // Removing the listeners drops the anonymous classes that hold `target`.
        rtvAllView.setOnClickListener(null);
        rtvAllView = null;
        rtvDzfView.setOnClickListener(null);
        rtvDzfView = null;
        rtvYzfView.setOnClickListener(null);
        rtvYzfView = null;
        rtvYqxView.setOnClickListener(null);
        rtvYqxView = null;

        // The base class unbinds last, after this class has cleared its own fields.
        super.unbind();
    }
}
