/*
 * Wires TongGuanBiZuoActivity to its layout. Seven views are found by id and stored in the
 * activity's fields. The iv_choose_data and rl_cuoti views get debouncing listeners that forward
 * to target.doubleClickFilter. unbind clears those fields and listeners and then the base binding;
 * it throws if run twice.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.CircleProgressView;

public class TongGuanBiZuoActivity_ViewBinding extends BaseActivity_ViewBinding {

    private TongGuanBiZuoActivity target;

    private View ivChooseDataView;
    private View rlCuotiView;

    public TongGuanBiZuoActivity_ViewBinding(TongGuanBiZuoActivity target) {
        // Searches the whole window from its decor view, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public TongGuanBiZuoActivity_ViewBinding(final TongGuanBiZuoActivity target, View source) {
        super(target, source);

        this.target = target;

        // A missing id or a wrong view type throws at this point, with a message that names the
        // field.
        target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'rc_view'", RecyclerView.class);
        target.c_progress = Utils.findRequiredViewAsType(source, R.id.c_progress, "field 'c_progress'", CircleProgressView.class);
        target.item_chapter_progress = Utils.findRequiredViewAsType(source, R.id.item_chapter_progress, "field 'item_chapter_progress'", TextView.class);
        target.tv_yz = Utils.findRequiredViewAsType(source, R.id.tv_yz, "field 'tv_yz'", TextView.class);
        target.tv_cts = Utils.findRequiredViewAsType(source, R.id.tv_cts, "field 'tv_cts'", TextView.class);
        target.tv_all_count = Utils.findRequiredViewAsType(source, R.id.tv_all_count, "field 'tv_all_count'", TextView.class);
        target.rc_topbar1 = Utils.findRequiredViewAsType(source, R.id.rc_topbar1, "field 'rc_topbar1'", RecyclerView.class);
        View view;
        // The two clickable views are kept in fields only so unbind can detach their listeners.
        view = Utils.findRequiredView(source, R.id.iv_choose_data, "method 'doubleClickFilter'");
        ivChooseDataView = view;
        // Both listeners pass the tapped view along, and the activity then branches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_cuoti, "method 'doubleClickFilter'");
        rlCuotiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TongGuanBiZuoActivity target = this.target;
        // Nulling target right after this check makes every later call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc_view = null;
        target.c_progress = null;
        target.item_chapter_progress = null;
        target.tv_yz = null;
        target.tv_cts = null;
        target.tv_all_count = null;
        target.rc_topbar1 = null;

        // Listeners are detached before the references are dropped, since each one holds the
        // activity.
        ivChooseDataView.setOnClickListener(null);
        ivChooseDataView = null;
        rlCuotiView.setOnClickListener(null);
        rlCuotiView = null;

        super.unbind();
    }
}
