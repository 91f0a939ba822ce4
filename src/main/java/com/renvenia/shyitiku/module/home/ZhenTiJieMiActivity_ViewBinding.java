/*
 * Attaches ZhenTiJieMiActivity's views and click handlers to a source view, and detaches them
 * again on unbind. Each required view is looked up by id through ButterKnife's Utils and assigned
 * to the activity's package-private fields. Debouncing listeners on rl_top and tv_exam_change
 * forward to doubleClickFilter. unbind nulls the fields and listeners and then lets the base class
 * clear its own.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;

public class ZhenTiJieMiActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ZhenTiJieMiActivity target;


    /**
     * The clickable views are kept so unbind can remove their listeners.
     */
    private View rlTopClickView;
    private View tvExamChangeClickView;

    public ZhenTiJieMiActivity_ViewBinding(ZhenTiJieMiActivity target) {
        // Binds against the window's decor view, so all ids are searched in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public ZhenTiJieMiActivity_ViewBinding(final ZhenTiJieMiActivity target, View source) {
        // The base class binds its own fields first.
        super(target, source);
        this.target = target;
        View view;
        // findRequiredView throws, naming the field and method in this description, if the layout
        // lacks the id.
        view = Utils.findRequiredView(source, R.id.rl_top, "field 'rl_top' and method 'doubleClickFilter'");
        target.rl_top = Utils.castView(view, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
        rlTopClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'rc_view'", RecyclerView.class);
        target.rtv_km = Utils.findRequiredViewAsType(source, R.id.rtv_km, "field 'rtv_km'", RTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_exam_change, "field 'tv_exam_change' and method 'doubleClickFilter'");
        target.tv_exam_change = Utils.castView(view, R.id.tv_exam_change, "field 'tv_exam_change'", RTextView.class);
        tvExamChangeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        target.tv_xd = Utils.findRequiredView(source, R.id.tv_xd, "field 'tv_xd'");
        target.tv_exam_title = Utils.findRequiredViewAsType(source, R.id.tv_exam_title, "field 'tv_exam_title'", RTextView.class);
        target.pb_exam_progress = Utils.findRequiredViewAsType(source, R.id.pb_exam_progress, "field 'pb_exam_progress'", ProgressBar.class);
        target.tv_exam_prggress = Utils.findRequiredViewAsType(source, R.id.tv_exam_prggress, "field 'tv_exam_prggress'", TextView.class);
        target.tv_exam_count = Utils.findRequiredViewAsType(source, R.id.tv_exam_count, "field 'tv_exam_count'", TextView.class);
        target.tv_exam_all_count = Utils.findRequiredViewAsType(source, R.id.tv_exam_all_count, "field 'tv_exam_all_count'", TextView.class);
    }


    @Override
    public void unbind() {
        ZhenTiJieMiActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rl_top = null;
        target.rc_view = null;
        target.rtv_km = null;
        target.tv_exam_change = null;
        target.tv_xd = null;
        target.tv_exam_title = null;
        target.pb_exam_progress = null;
        target.tv_exam_prggress = null;
        target.tv_exam_count = null;
        target.tv_exam_all_count = null;

        rlTopClickView.setOnClickListener(null);
        rlTopClickView = null;
        tvExamChangeClickView.setOnClickListener(null);
        tvExamChangeClickView = null;

        // The base class is unbound last, after this class's fields and listeners are cleared.
        super.unbind();
    }
}
