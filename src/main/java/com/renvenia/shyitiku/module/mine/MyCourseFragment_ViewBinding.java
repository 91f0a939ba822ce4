/*
 * Connects MyCourseFragment's view fields to views found in the inflated layout, and later clears
 * them. The constructor looks up each view by id and assigns it to the matching field on the
 * target. unbind sets those fields back to null and can run only once per binding.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseFragment_ViewBinding;

public class MyCourseFragment_ViewBinding extends BaseFragment_ViewBinding {
    private MyCourseFragment target;

    public MyCourseFragment_ViewBinding(MyCourseFragment target, View source) {
        super(target, source);
        this.target = target;
        // Butter Knife's required lookup throws when the id is not found or the view has the wrong
        // type. The quoted field name goes into that error message.
        target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'rc_view'", RecyclerView.class);
        target.rc_course_tab = Utils.findRequiredViewAsType(source, R.id.rc_course_tab, "field 'rc_course_tab'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
        target.view_top = Utils.findRequiredView(source, R.id.view_top, "field 'view_top'");
    }

    @Override
    public void unbind() {
        MyCourseFragment target = this.target;
        // A second unbind finds target already cleared and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the reference first marks this binding as used before the fields are set to
            // null and the base class unbinds its own views.
            this.target = null;
            target.rc_view = null;
            target.rc_course_tab = null;
            target.refresh = null;
            target.view_top = null;
            super.unbind();
        }
    }
}
