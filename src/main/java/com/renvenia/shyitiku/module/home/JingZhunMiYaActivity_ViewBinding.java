/*
 * Binds JingZhunMiYaActivity's views for ButterKnife. It finds the two RecyclerViews, the top
 * image, the countdown view and the countdown panel in the given root and assigns them to the
 * activity's fields. Clicks on iv_choose_data reach doubleClickFilter through a debounced
 * listener. unbind nulls those fields and detaches the listener, and a second call throws.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class JingZhunMiYaActivity_ViewBinding extends BaseActivity_ViewBinding {
    private JingZhunMiYaActivity target;
    private View ivChooseDataView;

    public JingZhunMiYaActivity_ViewBinding(JingZhunMiYaActivity activity) {
        // The decor view serves as the lookup root, so ids are searched across the entire activity
        // layout.
        this(activity, activity.getWindow().getDecorView());
    }

    public JingZhunMiYaActivity_ViewBinding(final JingZhunMiYaActivity target, View source) {
        super(target, source);

        this.target = target;

        target.rc_lnzk = Utils.findRequiredViewAsType(source, R.id.rc_lnzk, "field 'rc_lnzk'", RecyclerView.class);
        target.rc_topbar = Utils.findRequiredViewAsType(source, R.id.rc_topbar, "field 'rc_topbar'", RecyclerView.class);
        target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
        target.count_down_view = Utils.findRequiredViewAsType(source, R.id.count_down_view, "field 'count_down_view'", CountdownView.class);
        target.rl_daojishi = Utils.findRequiredViewAsType(source, R.id.rl_daojishi, "field 'rl_daojishi'", RelativeLayout.class);
        // Each required lookup fails fast when the id is absent from the layout, and the
        // description string names the field or method in that error.
        View view = Utils.findRequiredView(source, R.id.iv_choose_data, "method 'doubleClickFilter'");
        // The chooser view is kept only so unbind can remove its click listener.
        ivChooseDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
    }

    @Override
    public void unbind() {
        JingZhunMiYaActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields are cleared, so a repeated unbind hits the guard
        // above.
        this.target = null;

        target.rc_lnzk = null;
        target.rc_topbar = null;
        target.iv_top = null;
        target.count_down_view = null;
        target.rl_daojishi = null;

        ivChooseDataView.setOnClickListener(null);
        ivChooseDataView = null;

        super.unbind();
    }
}
