/*
 * Connects PermissionActivity to its layout by finding the list view by id and storing it in
 * rc_permission, then clears that reference again on unbind.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class PermissionActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PermissionActivity target;

    public PermissionActivity_ViewBinding(PermissionActivity target) {
        // With no explicit root, views are looked up from the window's decor view, so the layout
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public PermissionActivity_ViewBinding(PermissionActivity target, View source) {
        super(target, source);
        this.target = target;
        target.rc_permission = Utils.findRequiredViewAsType(source, R.id.rc_permission, "field 'rc_permission'", RecyclerView.class);
     }

    @Override
    public void unbind() {
        PermissionActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rc_permission = null;
        super.unbind();
    }
}
