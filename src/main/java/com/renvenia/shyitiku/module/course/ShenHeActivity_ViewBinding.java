/*
 * Binds the views of ShenHeActivity from its layout and wires four clickable views to the
 * activity's doubleClickFilter, then reverses all of that in unbind. The constructor fills the
 * activity's fields and keeps each clicked view in a field of its own, so unbind can remove its
 * listener later. unbind works once per binding; a second call throws.
 */
package com.renvenia.shyitiku.module.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;

public class ShenHeActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held until unbind and null afterwards, which is how a repeated unbind is detected.
     */
    private ShenHeActivity target;

    /**
     * Kept so unbind can detach their listeners; rl_pack_finish has no activity field but its
     * listener still has to be removed.
     */
    private View rtvChoose1View;
    private View rtvChoose2View;
    private View imgGuwenView;
    private View rlPackFinishView;

    public ShenHeActivity_ViewBinding(ShenHeActivity target) {
        // Uses the window's decor view as the search root, so every bound id must be inside the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public ShenHeActivity_ViewBinding(final ShenHeActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each findRequired call throws if the id is missing or the view has another type; the
        // quoted text names the field or method in that error message.
        target.img_shenhe = Utils.findRequiredViewAsType(source, R.id.img_shenhe, "field 'img_shenhe'", ImageView.class);
        target.tv_title_status = Utils.findRequiredViewAsType(source, R.id.tv_title_status, "field 'tv_title_status'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        rtvChoose1View = Utils.findRequiredView(source, R.id.rtv_choose_1, "field 'rtv_choose_1' and method 'doubleClickFilter'");
        target.rtv_choose_1 = Utils.castView(rtvChoose1View, R.id.rtv_choose_1, "field 'rtv_choose_1'", RTextView.class);
        // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
        // been dispatched, so a fast double tap reaches doubleClickFilter once.
        rtvChoose1View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        rtvChoose2View = Utils.findRequiredView(source, R.id.rtv_choose_2, "field 'rtv_choose_2' and method 'doubleClickFilter'");
        target.rtv_choose_2 = Utils.castView(rtvChoose2View, R.id.rtv_choose_2, "field 'rtv_choose_2'", RTextView.class);
        rtvChoose2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        imgGuwenView = Utils.findRequiredView(source, R.id.img_guwen, "field 'img_guwen' and method 'doubleClickFilter'");
        target.img_guwen = Utils.castView(imgGuwenView, R.id.img_guwen, "field 'img_guwen'", ImageView.class);
        imgGuwenView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        target.tv_guwen = Utils.findRequiredViewAsType(source, R.id.tv_guwen, "field 'tv_guwen'", TextView.class);
        // Bound for its click only; the activity keeps no field for this view.
        rlPackFinishView = Utils.findRequiredView(source, R.id.rl_pack_finish, "method 'doubleClickFilter'");
        rlPackFinishView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShenHeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a second unbind hits the check above instead of clearing again.
        this.target = null;

        target.img_shenhe = null;
        target.tv_title_status = null;
        target.tv_desc = null;
        target.rtv_choose_1 = null;
        target.rtv_choose_2 = null;
        target.img_guwen = null;
        target.tv_guwen = null;

        // Removing the listeners drops the anonymous classes' references to the activity, so the
        // views no longer keep it reachable.
        rtvChoose1View.setOnClickListener(null);
        rtvChoose1View = null;
        rtvChoose2View.setOnClickListener(null);
        rtvChoose2View = null;
        imgGuwenView.setOnClickListener(null);
        imgGuwenView = null;
        rlPackFinishView.setOnClickListener(null);
        rlPackFinishView = null;

        // The base class releases its own bindings last, after this subclass's.
        super.unbind();
    }
}
