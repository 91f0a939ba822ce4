/*
 * Binds BaseFragment's header views by id from the inflated root and clears them again. Every
 * lookup is optional: an absent id leaves the field null and attaches no listener. Each clickable
 * header view that is found gets a DebouncingOnClickListener that forwards to doubleClickFilter.
 * Its view is kept so that unbind can detach the listener.
 */
package com.renvenia.shyitiku.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;

public class BaseFragment_ViewBinding implements Unbinder {
    private com.renvenia.shyitiku.component.BaseFragment target;

    /**
     * Each of these three view fields is held only so that unbind can remove its click listener; a
     * field stays null when its id is absent.
     */
    private View view7f080084;

    private View view7f080080;

    private View view7f080722;

    public BaseFragment_ViewBinding(final com.renvenia.shyitiku.component.BaseFragment target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title_header, "field 'tvTitle'", TextView.class);
        view = source.findViewById(R.id.btn_close_header);
        target.ivCloseWeb = Utils.castView(view, R.id.btn_close_header, "field 'ivCloseWeb'", ImageView.class);
        if (view != null) {
            view7f080084 = view;
            // ButterKnife's debouncing runs before doubleClickFilter's own fast-click check, so a
            // click must pass both.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.doubleClickFilter(p0);
                }
            });
        }
        view = source.findViewById(R.id.btn_back_header);
        target.ivBack = Utils.castView(view, R.id.btn_back_header, "field 'ivBack'", TextView.class);
        if (view != null) {
            view7f080080 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.doubleClickFilter(p0);
                }
            });
        }
        view = source.findViewById(R.id.tv_right_header);
        target.tvRight = Utils.castView(view, R.id.tv_right_header, "field 'tvRight'", TextView.class);
        if (view != null) {
            view7f080722 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.doubleClickFilter(p0);
                }
            });
        }
        // A plain lookup: headView is null when root_header is missing, and it gets no click
        // handling.
        target.headView = source.findViewById(R.id.root_header);
    }

    @Override
    public void unbind() {
        com.renvenia.shyitiku.component.BaseFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of touching the fragment
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivCloseWeb = null;
        target.ivBack = null;
        target.tvRight = null;
        target.headView = null;

        if (view7f080084 != null) {
            view7f080084.setOnClickListener(null);
            view7f080084 = null;
        }
        if (view7f080080 != null) {
            view7f080080.setOnClickListener(null);
            view7f080080 = null;
        }
        if (view7f080722 != null) {
            view7f080722.setOnClickListener(null);
            view7f080722 = null;
        }
    }
}
