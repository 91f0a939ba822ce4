/*
 * Wires the views of the CommonAnswerActivity4 screen to that activity's fields and sends clicks
 * on eleven of them to a single handler, then undoes the wiring on unbind. The constructor lets
 * the base binding run first, then looks up each id under the given root, checks and casts its
 * type and stores it in the activity. Each clickable view also gets a debouncing listener and a
 * private reference. unbind is meant to run once, after binding: it clears the activity fields,
 * detaches every listener through the saved references and only then hands off to the base class,
 * so teardown runs in reverse order of setup.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;

public class CommonAnswerActivity4_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Activity being bound; unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    private CommonAnswerActivity4 target;
    /**
     * Views that carry click listeners are kept here rather than read back from the activity,
     * because unbind nulls the activity fields before it detaches listeners; rl_shang and rl_xia
     * have no activity field at all, so these references are their only handle.
     */
    private View rlCloseView;
    private View rtvJiucuoView;
    private View rtvDtkView;
    private View rlFontView;
    private View rlTucengView;
    private View rlTuceng2View;
    private View liTuceng1View;
    private View liTuceng2View;
    private View imgChangeView;
    private View rlShangView;
    private View rlXiaView;

    /**
     * Uses the window's decor view as the search root, so every id below is looked up across the
     * whole window content; the layout must already be set, or the required lookups fail.
     */
    public CommonAnswerActivity4_ViewBinding(CommonAnswerActivity4 activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public CommonAnswerActivity4_ViewBinding(final CommonAnswerActivity4 target, View source) {
        // The base binding handles its own views with the same target and root before this class
        // assigns anything.
        super(target, source);

        this.target = target;

        // A required lookup throws with the quoted description if the id is absent under the root
        // or the view has another type, so a layout change fails loudly at bind time instead of
        // leaving a null field for later.
        target.rc_answer = Utils.findRequiredViewAsType(source, R.id.rc_answer, "field 'rc_answer'", RecyclerView.class);
        target.rtv_title = Utils.findRequiredViewAsType(source, R.id.rtv_title, "field 'rtv_title'", TextView.class);
        // One local is reused for every clickable view; each value is copied into its private
        // field before the next lookup overwrites it.
        View view;
        view = Utils.findRequiredView(source, R.id.rl_close, "field 'rl_close' and method 'doubleClickFilter'");
        target.rl_close = Utils.castView(view, R.id.rl_close, "field 'rl_close'", RelativeLayout.class);
        rlCloseView = view;
        // The debouncing listener ignores a click that follows right after a handled one, then
        // forwards the clicked view to doubleClickFilter; every clickable view in this class goes
        // to that same method, so it has to tell them apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtv_jiucuo, "field 'rtv_jiucuo' and method 'doubleClickFilter'");
        target.rtv_jiucuo = Utils.castView(view, R.id.rtv_jiucuo, "field 'rtv_jiucuo'", RTextView.class);
        rtvJiucuoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtv_dtk, "field 'rtv_dtk' and method 'doubleClickFilter'");
        target.rtv_dtk = Utils.castView(view, R.id.rtv_dtk, "field 'rtv_dtk'", RTextView.class);
        rtvDtkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_font, "field 'rl_font' and method 'doubleClickFilter'");
        target.rl_font = Utils.castView(view, R.id.rl_font, "field 'rl_font'", RelativeLayout.class);
        rlFontView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_tuceng, "field 'rl_tuceng' and method 'doubleClickFilter'");
        target.rl_tuceng = Utils.castView(view, R.id.rl_tuceng, "field 'rl_tuceng'", RelativeLayout.class);
        rlTucengView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_tuceng2, "field 'rl_tuceng2' and method 'doubleClickFilter'");
        target.rl_tuceng2 = Utils.castView(view, R.id.rl_tuceng2, "field 'rl_tuceng2'", RelativeLayout.class);
        rlTuceng2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.li_tuceng1, "field 'li_tuceng1' and method 'doubleClickFilter'");
        target.li_tuceng1 = Utils.castView(view, R.id.li_tuceng1, "field 'li_tuceng1'", LinearLayout.class);
        liTuceng1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.li_tuceng2, "field 'li_tuceng2' and method 'doubleClickFilter'");
        target.li_tuceng2 = Utils.castView(view, R.id.li_tuceng2, "field 'li_tuceng2'", LinearLayout.class);
        liTuceng2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        // Display-only views are found and stored with no listener, so unbind only has to null
        // their fields.
        target.p_progress = Utils.findRequiredViewAsType(source, R.id.p_progress, "field 'p_progress'", ProgressBar.class);
        target.tv_yz_count = Utils.findRequiredViewAsType(source, R.id.tv_yz_count, "field 'tv_yz_count'", TextView.class);
        target.tv_all_count = Utils.findRequiredViewAsType(source, R.id.tv_all_count, "field 'tv_all_count'", TextView.class);
        target.li_progress = Utils.findRequiredViewAsType(source, R.id.li_progress, "field 'li_progress'", LinearLayout.class);
        target.tv_lk_title = Utils.findRequiredViewAsType(source, R.id.tv_lk_title, "field 'tv_lk_title'", TextView.class);
        target.rl_djs = Utils.findRequiredViewAsType(source, R.id.rl_djs, "field 'rl_djs'", RelativeLayout.class);
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.rl_header = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rl_header'", RelativeLayout.class);
        target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
        target.li_bottom = Utils.findRequiredViewAsType(source, R.id.li_bottom, "field 'li_bottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.img_change, "field 'img_change' and method 'doubleClickFilter'");
        target.img_change = Utils.castView(view, R.id.img_change, "field 'img_change'", ImageView.class);
        imgChangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        // Bound only for its click: the activity gets no field for this view, and the description
        // names just the method, which is what a missing-id error will report.
        view = Utils.findRequiredView(source, R.id.rl_shang, "method 'doubleClickFilter'");
        rlShangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_xia, "method 'doubleClickFilter'");
        rlXiaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local and nulling the field first means a repeated unbind sees null and
        // throws instead of clearing twice.
        CommonAnswerActivity4 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the activity's view references here means they no longer pin the view tree
        // through the activity.
        target.rc_answer = null;
        target.rtv_title = null;
        target.rl_close = null;
        target.rtv_jiucuo = null;
        target.rtv_dtk = null;
        target.tv_left = null;
        target.rl_font = null;
        target.rl_tuceng = null;
        target.rl_tuceng2 = null;
        target.li_tuceng1 = null;
        target.li_tuceng2 = null;
        target.p_progress = null;
        target.tv_yz_count = null;
        target.tv_all_count = null;
        target.li_progress = null;
        target.tv_lk_title = null;
        target.rl_djs = null;
        target.rl_back = null;
        target.rl_header = null;
        target.iv_close = null;
        target.li_bottom = null;
        target.img_change = null;

        // Listeners are removed through the saved references because the activity fields are
        // already null; each listener captures the target, so removing it cuts the link from the
        // view back to the activity.
        rlCloseView.setOnClickListener(null);
        rlCloseView = null;
        rtvJiucuoView.setOnClickListener(null);
        rtvJiucuoView = null;
        rtvDtkView.setOnClickListener(null);
        rtvDtkView = null;
        rlFontView.setOnClickListener(null);
        rlFontView = null;
        rlTucengView.setOnClickListener(null);
        rlTucengView = null;
        rlTuceng2View.setOnClickListener(null);
        rlTuceng2View = null;
        liTuceng1View.setOnClickListener(null);
        liTuceng1View = null;
        liTuceng2View.setOnClickListener(null);
        liTuceng2View = null;
        imgChangeView.setOnClickListener(null);
        imgChangeView = null;
        rlShangView.setOnClickListener(null);
        rlShangView = null;
        rlXiaView.setOnClickListener(null);
        rlXiaView = null;

        // Base cleanup runs last, mirroring the constructor, where the base bound first.
        super.unbind();
    }
}
