/*
 * Connects ExaminationActivity's annotated fields and click handler to the views in its layout,
 * and undoes that link in unbind. The constructor looks up each view by id in source and sets it
 * on the target. It also sends clicks on the choose-data button to doubleClickFilter. unbind
 * clears the same fields and the listener, then calls the superclass.
 */
package com.renvenia.shyitiku.module.kaodian;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class ExaminationActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ExaminationActivity target;
    private View ivChooseDataView;

    public ExaminationActivity_ViewBinding(ExaminationActivity target) {
        // With only the activity given, the window's decor view is searched, so the layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ExaminationActivity_ViewBinding(final ExaminationActivity target, View source) {
        super(target, source);

        this.target = target;
        target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
        target.rc_examination = Utils.findRequiredViewAsType(source, R.id.rc_examination, "field 'rc_examination'", RecyclerView.class);
        target.li_tab = Utils.findRequiredViewAsType(source, R.id.li_tab, "field 'li_tab'", LinearLayout.class);
        target.rc_topbar1 = Utils.findRequiredViewAsType(source, R.id.rc_topbar1, "field 'rc_topbar1'", RecyclerView.class);
        // This view is kept in a field only so unbind can remove its click listener. The
        // DebouncingOnClickListener sends each click to doubleClickFilter.
        ivChooseDataView = Utils.findRequiredView(source, R.id.iv_choose_data, "method 'doubleClickFilter'");
        ivChooseDataView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.doubleClickFilter(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ExaminationActivity target = this.target;
        // Calling unbind a second time fails here, because target is set to null on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_img = null;
        target.refresh = null;
        target.rc_examination = null;
        target.li_tab = null;
        target.rc_topbar1 = null;

        // Removing the listener stops a later click from reaching the activity after its fields
        // are cleared.
        ivChooseDataView.setOnClickListener(null);
        ivChooseDataView = null;

        super.unbind();
    }
}
