/*
 * Binds the smaller assessment screen's views into the activity's fields and routes two clicks to
 * its doubleClickFilter method. Construction finds each required view by id, throwing if one is
 * absent or of the wrong type. unbind nulls those fields, removes both listeners, then lets the
 * base binding finish, and throws if called twice.
 */
package com.renvenia.shyitiku.module.assessment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.MaxRecycleview;

public class WanRenMoKaoActivity_ViewBinding extends BaseActivity_ViewBinding {
    private WanRenMoKaoActivity target;

    private View view7f080272;
    private View view7f080270;

    public WanRenMoKaoActivity_ViewBinding(WanRenMoKaoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WanRenMoKaoActivity_ViewBinding(final WanRenMoKaoActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // rc_content is cast to the custom MaxRecycleview type, so the layout must declare that
        // class for this id.
        target.rc_content = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'rc_content'", MaxRecycleview.class);
        target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
        target.rc_topbar = Utils.findRequiredViewAsType(source, R.id.rc_topbar, "field 'rc_topbar'", RecyclerView.class);
        target.view1 = Utils.findRequiredView(source, R.id.view, "field 'view1'");
        view = Utils.findRequiredView(source, R.id.iv_click, "field 'iv_click' and method 'doubleClickFilter'");
        target.iv_click = Utils.castView(view, R.id.iv_click, "field 'iv_click'", ImageView.class);
        view7f080272 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        // This view gets a click listener but no field; the message names only the method, and the
        // view is kept just so unbind can detach it.
        view = Utils.findRequiredView(source, R.id.iv_choose_data, "method 'doubleClickFilter'");
        view7f080270 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WanRenMoKaoActivity target = this.target;
        // Same one-time guard as in the other bindings: a cleared target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc_content = null;
        target.iv_img = null;
        target.rc_topbar = null;
        target.view1 = null;
        target.iv_click = null;

        // Only the two views that got listeners need detaching; the rest were released by nulling
        // the fields above.
        view7f080272.setOnClickListener(null);
        view7f080272 = null;
        view7f080270.setOnClickListener(null);
        view7f080270 = null;

        super.unbind();
    }
}
