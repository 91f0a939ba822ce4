/*
 * Connects ZhuanXiangXunLianActivity to its layout. The constructor finds each bound view by id in
 * the source view and assigns it to the matching activity field. It then attaches
 * DebouncingOnClickListener handlers to rl_cuoti and iv_choose_data, and both call
 * doubleClickFilter. unbind reverses this by clearing the fields and listeners, and it can run
 * only once.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.CircleProgressView;

public class ZhuanXiangXunLianActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ZhuanXiangXunLianActivity target;

    private View view2131231840;
    private View view2131231344;

    public ZhuanXiangXunLianActivity_ViewBinding(ZhuanXiangXunLianActivity target) {
        // Uses the window's decor view as the source, so ids are looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public ZhuanXiangXunLianActivity_ViewBinding(final ZhuanXiangXunLianActivity target, View source) {
        // Base-class bindings run first, with the same source view.
        super(target, source);

        this.target = target;
        // findRequiredViewAsType fails with the quoted field name if the id is missing or the view
        // has another type.
        target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'rc_view'", RecyclerView.class);
        target.c_progress = Utils.findRequiredViewAsType(source, R.id.c_progress,  "field 'c_progress'", CircleProgressView.class);
        target.item_chapter_progress = Utils.findRequiredViewAsType(source, R.id.item_chapter_progress,  "field 'item_chapter_progress'", TextView.class);
        target.tv_yz = Utils.findRequiredViewAsType(source, R.id.tv_yz,  "field 'tv_yz'", TextView.class);
        target.tv_cts = Utils.findRequiredViewAsType(source, R.id.tv_cts,  "field 'tv_cts'", TextView.class);
        target.tv_all_count = Utils.findRequiredViewAsType(source, R.id.tv_all_count,  "field 'tv_all_count'", TextView.class);
        target.rc_topbar1 = Utils.findRequiredViewAsType(source, R.id.rc_topbar1, "field 'rc_topbar1'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_cuoti, "method 'doubleClickFilter'");
        // Kept so unbind can remove the listener.
        view2131231840 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_choose_data, "method 'doubleClickFilter'");
        view2131231344 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ZhuanXiangXunLianActivity target = this.target;
        // target is set to null just below, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc_view = null;
        target.c_progress = null;
        target.item_chapter_progress = null;
        target.tv_yz = null;
        target.tv_cts = null;
        target.tv_all_count = null;
        target.rc_topbar1 = null;

        view2131231840.setOnClickListener(null);
        view2131231840 = null;
        view2131231344.setOnClickListener(null);
        view2131231344 = null;

        // Base bindings are cleared last, the reverse of the constructor's order.
        super.unbind();
    }
}
