/*
 * Binds KaoShiDaGangActivity's view fields to views found under a source view, and sends clicks on
 * rl_change to the activity's onClick through a debouncing listener. The constructor does every
 * lookup at once, so a missing view or one of the wrong type fails there rather than later. unbind
 * must run at most once: it clears the fields, detaches the click listener and then hands off to
 * the superclass binding.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.CustomRelativeLayout;

public class KaoShiDaGangActivity_ViewBinding extends BaseActivity_ViewBinding {

    private KaoShiDaGangActivity target;
    /**
     * Holds the rl_change view so unbind can remove its click listener after the activity's fields
     * are cleared.
     */
    private View view7f080457;

    public KaoShiDaGangActivity_ViewBinding(KaoShiDaGangActivity target) {
        // Uses the window's decor view as the root, so lookups only succeed once the activity's
        // content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    public KaoShiDaGangActivity_ViewBinding(final KaoShiDaGangActivity target, View source) {
        super(target, source);

        this.target = target;

        target.rc_lnzk = Utils.findRequiredViewAsType(source, R.id.rc_lnzk, "field 'rc_lnzk'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
        target.rtv_km = Utils.findRequiredViewAsType(source, R.id.rtv_km, "field 'rtv_km'", TextView.class);
        // Fetched as a plain View and cast separately because the same view gets both the field
        // and the click listener.
        View view = Utils.findRequiredView(source, R.id.rl_change, "field 'rl_change' and method 'onClick'");
        target.rl_change = Utils.castView(view, R.id.rl_change, "field 'rl_change'", CustomRelativeLayout.class);
        view7f080457 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
    }

    @Override
    public void unbind() {
        KaoShiDaGangActivity target = this.target;
        // A second unbind finds target null and throws instead of touching cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc_lnzk = null;
        target.refresh = null;
        target.rtv_km = null;
        target.rl_change = null;
        target.iv_top = null;

        view7f080457.setOnClickListener(null);
        view7f080457 = null;

        super.unbind();
    }
}
