/*
 * Connects an AssessmentResultActivity's layout to its fields and clicks. The constructor looks up
 * each required view under the root and assigns the eleven bound fields. It attaches debouncing
 * listeners to rv_fhlb, rl_close, tv_qbjx and tv_ckct, and all four call the activity's
 * doubleClickFilter. These four clickable views are held here so unbind can strip their listeners.
 * unbind clears the activity's fields and these references, and may run only once.
 */
package com.renvenia.shyitiku.module.assessment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.CircularProgressView;

public class AssessmentResultActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
     */
    private AssessmentResultActivity target;
    private View rv_fhlbView;
    private View rl_closeView;
    private View tv_qbjxView;
    private View tv_cktView;

    /**
     * Uses the window's decor view as the search root, so every bound id must be somewhere in the
     * activity's content.
     */
    public AssessmentResultActivity_ViewBinding(AssessmentResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AssessmentResultActivity_ViewBinding(final AssessmentResultActivity target, View source) {
        super(target, source);

        this.target = target;

        // viewbar is bound as a plain View with no cast, since the activity only passes it to the
        // status bar helper.
        target.viewbar = Utils.findRequiredView(source, R.id.viewbar, "field 'viewbar'");
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
        target.progress_left = Utils.findRequiredViewAsType(source, R.id.progress_left, "field 'progress_left'", CircularProgressView.class);
        target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
        target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
        target.tv_three = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tv_three'", TextView.class);
        target.tv_four = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tv_four'", TextView.class);
        target.rc_score = Utils.findRequiredViewAsType(source, R.id.rc_score, "field 'rc_score'", RecyclerView.class);
        // rv_fhlb is both a field and a click target, so it is looked up once, cast to TextView,
        // then given its listener; a view of another type makes the cast throw.
        View view = Utils.findRequiredView(source, R.id.rv_fhlb, "field 'rv_fhlb' and method 'doubleClickFilter'");
        target.rv_fhlb = Utils.castView(view, R.id.rv_fhlb, "field 'rv_fhlb'", TextView.class);
        rv_fhlbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        // rl_close, tv_qbjx and tv_ckct are click targets only; the activity holds no field for
        // them.
        View view2 = Utils.findRequiredView(source, R.id.rl_close, "method 'doubleClickFilter'");
        rl_closeView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tv_qbjx, "method 'doubleClickFilter'");
        tv_qbjxView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.tv_ckct, "method 'doubleClickFilter'");
        tv_cktView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AssessmentResultActivity target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.viewbar = null;
        target.tv_name = null;
        target.tv_time = null;
        target.tv_score = null;
        target.progress_left = null;
        target.tv_one = null;
        target.tv_two = null;
        target.tv_three = null;
        target.tv_four = null;
        target.rc_score = null;
        target.rv_fhlb = null;

        // Detaching listeners keeps later clicks from reaching an activity whose fields are now
        // null.
        rv_fhlbView.setOnClickListener(null);
        rv_fhlbView = null;
        rl_closeView.setOnClickListener(null);
        rl_closeView = null;
        tv_qbjxView.setOnClickListener(null);
        tv_qbjxView = null;
        tv_cktView.setOnClickListener(null);
        tv_cktView = null;
        super.unbind();
    }
}
