/*
 * Looks up the activity's views in a given root, stores them in the activity's fields, and sends
 * clicks on four of them to doubleClickFilter. Each clickable view is also kept here so unbind can
 * detach its listener. unbind then nulls every field and may run only once per binding.
 */
package com.renvenia.shyitiku.module.ai;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;

public class AiChallengeActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Set by the constructor and cleared by unbind; a null value marks bindings that are already
     * released.
     */
    private AiChallengeActivity target;
    private View canyuView;
    private View dingyueView;
    private View finishView;
    private View tiaozhanView;

    public AiChallengeActivity_ViewBinding(AiChallengeActivity target) {
        // With no root given, the window's decor view is searched, which covers the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public AiChallengeActivity_ViewBinding(final AiChallengeActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each required lookup fails at once if the id is missing or the view has another type,
        // and the quoted text names the field or method in that error.
        target.tv_canyu_desc = Utils.findRequiredViewAsType(source, R.id.tv_canyu_desc, "field 'tv_canyu_desc'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_canyu, "field 'tv_canyu' and method 'doubleClickFilter'");
        target.tv_canyu = Utils.castView(view, R.id.tv_canyu, "field 'tv_canyu'", TextView.class);
        canyuView = view;
        // The debouncing listener guards against repeated taps before passing the tapped view to
        // the activity's doubleClickFilter.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        target.rl_zhengqueli = Utils.findRequiredViewAsType(source, R.id.rl_zhengqueli, "field 'rl_zhengqueli'", RelativeLayout.class);
        target.li_count = Utils.findRequiredViewAsType(source, R.id.li_count, "field 'li_count'", LinearLayout.class);
        target.tv_gongxi = Utils.findRequiredViewAsType(source, R.id.tv_gongxi, "field 'tv_gongxi'", RTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_dingyue, "field 'tv_dingyue' and method 'doubleClickFilter'");
        target.tv_dingyue = Utils.castView(view, R.id.tv_dingyue, "field 'tv_dingyue'", RTextView.class);
        dingyueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.tv_ai_fen = Utils.findRequiredViewAsType(source, R.id.tv_ai_fen, "field 'tv_ai_fen'", TextView.class);
        // iv_finish and rtv_tiaozhan have no field in the activity, so they are only held here for
        // unbind.
        view = Utils.findRequiredView(source, R.id.iv_finish, "method 'doubleClickFilter'");
        finishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtv_tiaozhan, "method 'doubleClickFilter'");
        tiaozhanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AiChallengeActivity target = this.target;
        // Clearing target before anything else makes a second unbind throw instead of nulling
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_canyu_desc = null;
        target.tv_canyu = null;
        target.rl_zhengqueli = null;
        target.li_count = null;
        target.tv_gongxi = null;
        target.tv_dingyue = null;
        target.tv_status = null;
        target.tv_ai_fen = null;

        // Detaching the listeners drops the views' references back to the activity.
        canyuView.setOnClickListener(null);
        canyuView = null;
        dingyueView.setOnClickListener(null);
        dingyueView = null;
        finishView.setOnClickListener(null);
        finishView = null;
        tiaozhanView.setOnClickListener(null);
        tiaozhanView = null;

        // The base binding releases its own bindings last.
        super.unbind();
    }
}
