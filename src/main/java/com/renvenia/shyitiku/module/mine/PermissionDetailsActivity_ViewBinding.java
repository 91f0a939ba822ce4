/*
 * Connects PermissionDetailsActivity to its layout by looking up two text views and two clickable
 * views by id and routing taps on the clickable ones to doubleClickFilter. On unbind it detaches
 * those listeners and drops every reference it set.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class PermissionDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PermissionDetailsActivity target;
    private View view1;
    private View view2;

    public PermissionDetailsActivity_ViewBinding(PermissionDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PermissionDetailsActivity_ViewBinding(PermissionDetailsActivity target, View source) {
        super(target, source);
        this.target = target;
        // Each required lookup throws if the id is missing from the layout or the view has another
        // type, so the layout and the fields must agree.
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        view1 = Utils.findRequiredView(source, R.id.tv_look_yinsi, "method 'doubleClickFilter'");
        // The debouncing listener ignores further taps that arrive before the previous one has
        // been handled, before doubleClickFilter is ever reached.
        view1.setOnClickListener(new DebouncingOnClickListener()  {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view2 = Utils.findRequiredView(source, R.id.tv_right_click, "method 'doubleClickFilter'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
     }

    @Override
    public void unbind() {
        PermissionDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tv_name = null;
        target.tv_desc = null;
        // Listeners are removed before the views are dropped, so the views no longer hold a
        // reference back to the activity.
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        super.unbind();
    }
}
