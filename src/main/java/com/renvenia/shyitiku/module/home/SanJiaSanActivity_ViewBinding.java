/*
 * Connects SanJiaSanActivity to its layout. The constructor looks up two RecyclerViews and two
 * RTextViews by id, stores them in the activity's fields, and routes clicks on both text views to
 * the activity's doubleClickFilter. unbind reverses this by nulling the fields and detaching the
 * listeners, and it may run only once per binding.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;

public class SanJiaSanActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SanJiaSanActivity target;

    /**
     * Raw views are kept so that unbind can still detach their click listeners after the
     * activity's fields are cleared.
     */
    private View tvSanLeftView;
    private View tvSanRightView;

    public SanJiaSanActivity_ViewBinding(SanJiaSanActivity target) {
        // Uses the window's decor view as the lookup root, so every bound id must be inside the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public SanJiaSanActivity_ViewBinding(final SanJiaSanActivity target, View source) {
        super(target, source);

        this.target = target;

        target.rc_xinjiaocai = Utils.findRequiredViewAsType(source, R.id.rc_xinjiaocai, "field 'rc_xinjiaocai'", RecyclerView.class);
        target.rc_xinjiaocai_tab = Utils.findRequiredViewAsType(source, R.id.rc_xinjiaocai_tab, "field 'rc_xinjiaocai_tab'", RecyclerView.class);
        // findRequiredView throws if the id is absent, so a layout without tv_san_left fails here
        // instead of later with a null field.
        View view = Utils.findRequiredView(source, R.id.tv_san_left, "field 'tv_san_left' and method 'doubleClickFilter'");
        target.tv_san_left = Utils.castView(view, R.id.tv_san_left, "field 'tv_san_left'", RTextView.class);
        tvSanLeftView = view;
        // The debouncing listener drops taps that come in quick succession. Both text views share
        // one handler, which tells them apart by the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.doubleClickFilter(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_san_right, "field 'tv_san_right' and method 'doubleClickFilter'");
        target.tv_san_right = Utils.castView(view, R.id.tv_san_right, "field 'tv_san_right'", RTextView.class);
        tvSanRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.doubleClickFilter(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        SanJiaSanActivity target = this.target;
        // A second unbind is treated as a usage error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc_xinjiaocai = null;
        target.rc_xinjiaocai_tab = null;
        target.tv_san_left = null;
        target.tv_san_right = null;

        tvSanLeftView.setOnClickListener(null);
        tvSanLeftView = null;
        tvSanRightView.setOnClickListener(null);
        tvSanRightView = null;

        super.unbind();
    }
}
