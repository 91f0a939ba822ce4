/*
 * Butter Knife binding that assigns the two RecyclerViews and routes clicks on zd_finish to
 * doubleClickFilter, keeping finishView so its listener can be removed on unbind.
 */
package com.renvenia.shyitiku.module.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class ChooseTestActivity2_ViewBinding extends BaseActivity_ViewBinding{
    private ChooseTestActivity2 target;

    private View finishView;

    public ChooseTestActivity2_ViewBinding(ChooseTestActivity2 target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChooseTestActivity2_ViewBinding(final ChooseTestActivity2 target, View source) {
        super(target, source);

        this.target = target;

        target.rc_left = Utils.findRequiredViewAsType(source, R.id.rc_left, "field 'rc_left'", RecyclerView.class);
        target.rc_right = Utils.findRequiredViewAsType(source, R.id.rc_right, "field 'rc_right'", RecyclerView.class);

        finishView = Utils.findRequiredView(source, R.id.zd_finish, "method 'doubleClickFilter'");
        // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick, which
        // forwards the view to the activity.
        finishView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChooseTestActivity2 target = this.target;
        // Clearing target first makes a second unbind throw; the listener is then detached so the
        // view no longer refers back to the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc_left = null;
        target.rc_right = null;

        finishView.setOnClickListener(null);
        finishView = null;

        super.unbind();
    }
}
