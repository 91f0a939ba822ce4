/*
 * Binds InvitationActivity's refresh layout, invite list and two header text views from a source
 * view, and sends clicks on the close icon to the activity's doubleClickFilter through a
 * debouncing listener. The activity has no field for the close icon, so the binding keeps its own
 * reference to detach the listener later. unbind nulls the four fields, removes that listener and
 * then lets the base binding finish; calling it a second time throws.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class InvitationActivity_ViewBinding extends BaseActivity_ViewBinding {
    private InvitationActivity target;
    private View view2131231434;

    public InvitationActivity_ViewBinding(InvitationActivity target) {
        // Searches the decor view, so this constructor only works after the activity has set its
        // content view.
        this(target, target.getWindow().getDecorView());
    }

    public InvitationActivity_ViewBinding(final InvitationActivity target, View source) {
        super(target, source);

        this.target = target;

        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
        target.rc_yq = Utils.findRequiredViewAsType(source, R.id.rc_yq, "field 'rc_yq'", RecyclerView.class);
        target.tv_count_yq = Utils.findRequiredViewAsType(source, R.id.tv_count_yq, "field 'tv_count_yq'", TextView.class);
        target.tv_title_header_yq = Utils.findRequiredViewAsType(source, R.id.tv_title_header_yq, "field 'tv_title_header_yq'", TextView.class);

        // Only a method is bound to this id, which is why the lookup description names no field.
        View view = Utils.findRequiredView(source, R.id.iv_yq_close, "method 'doubleClickFilter'");
        view2131231434 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InvitationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refresh = null;
        target.rc_yq = null;
        target.tv_count_yq = null;
        target.tv_title_header_yq = null;

        view2131231434.setOnClickListener(null);
        view2131231434 = null;

        super.unbind();
    }
}
