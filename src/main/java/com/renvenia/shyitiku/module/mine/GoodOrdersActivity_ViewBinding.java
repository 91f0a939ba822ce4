/*
 * Fills GoodOrdersActivity's list and refresh-layout fields from a source view, which defaults to
 * the activity's decor view. unbind nulls both fields and then hands off to the base binding. No
 * click listeners are bound here, so there is nothing else to detach, and a second unbind throws
 * IllegalStateException.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class GoodOrdersActivity_ViewBinding extends BaseActivity_ViewBinding {
    private GoodOrdersActivity target;

    public GoodOrdersActivity_ViewBinding(GoodOrdersActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GoodOrdersActivity_ViewBinding(GoodOrdersActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if its id is missing or the view has another type, so a layout
        // without either view fails as soon as binding runs.
        target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'rc_view'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        GoodOrdersActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc_view = null;
        target.refresh = null;

        super.unbind();
    }
}
