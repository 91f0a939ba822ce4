/*
 * Binds LiNianZhenTiActivity's view fields to views under a source view and sends clicks on
 * tv_exam_change, rl_change and iv_choose_data to the activity's doubleClickFilter through
 * debouncing listeners. iv_choose_data gets a listener but no field. Each clickable view is kept
 * in a field so unbind can detach its listener after the activity's fields are nulled. The
 * constructor does every lookup at once, so a missing or wrongly typed view fails there, and
 * unbind must run at most once before the superclass binding is released.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.CustomRelativeLayout;
import com.renvenia.shyitiku.widget.RTextView;

public class LiNianZhenTiActivity_ViewBinding extends BaseActivity_ViewBinding {

    private LiNianZhenTiActivity target;

    /**
     * One field per clickable view, each kept only so unbind can remove its listener.
     */
    private View view7f080687;
    private View view7f080457;
    private View view7f080270;

    public LiNianZhenTiActivity_ViewBinding(LiNianZhenTiActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public LiNianZhenTiActivity_ViewBinding(final LiNianZhenTiActivity target, View source) {
        super(target, source);

        this.target = target;

        target.rc_lnzk = Utils.findRequiredViewAsType(source, R.id.rc_lnzk, "field 'rc_lnzk'", RecyclerView.class);
        // Fetched as a plain View and cast separately because the same view gets both the field
        // and a listener.
        View view = Utils.findRequiredView(source, R.id.tv_exam_change, "field 'tv_exam_change' and method 'doubleClickFilter'");
        target.tv_exam_change = Utils.castView(view, R.id.tv_exam_change, "field 'tv_exam_change'", RTextView.class);
        view7f080687 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        // The field name textView differs from its id; the activity passes this view to its
        // popups.
        target.textView = Utils.findRequiredViewAsType(source, R.id.view, "field 'textView'", TextView.class);
        target.rtv_km = Utils.findRequiredViewAsType(source, R.id.rtv_km, "field 'rtv_km'", RTextView.class);
        target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.cus_bottom = Utils.findRequiredViewAsType(source, R.id.cus_bottom, "field 'cus_bottom'", CustomRelativeLayout.class);
        View view2 = Utils.findRequiredView(source, R.id.rl_change, "field 'rl_change' and method 'doubleClickFilter'");
        target.rl_change = Utils.castView(view2, R.id.rl_change, "field 'rl_change'", CustomRelativeLayout.class);
        view7f080457 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        target.rtv_change = Utils.findRequiredViewAsType(source, R.id.rtv_change, "field 'rtv_change'", RTextView.class);
        target.rc_topbar1 = Utils.findRequiredViewAsType(source, R.id.rc_topbar1, "field 'rc_topbar1'", RecyclerView.class);

        // Reuses the local view for iv_choose_data; its old value is already saved in
        // view7f080687, so nothing is lost.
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
        LiNianZhenTiActivity target = this.target;
        // A second unbind throws here, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc_lnzk = null;
        target.tv_exam_change = null;
        target.textView = null;
        target.rtv_km = null;
        target.iv_top = null;
        target.rl_back = null;
        target.cus_bottom = null;
        target.rl_change = null;
        target.rtv_change = null;
        target.rc_topbar1 = null;

        // Listeners are removed only after the activity fields are cleared; each saved view is
        // then dropped too.
        view7f080687.setOnClickListener(null);
        view7f080687 = null;
        view7f080457.setOnClickListener(null);
        view7f080457 = null;
        view7f080270.setOnClickListener(null);
        view7f080270 = null;

        // The superclass binding is released last.
        super.unbind();
    }
}
