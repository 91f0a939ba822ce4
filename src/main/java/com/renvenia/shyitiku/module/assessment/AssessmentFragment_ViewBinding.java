/*
 * Connects an AssessmentFragment's layout to its fields and click handling. The constructor looks
 * up each required view under the given root and stores rtv_title, rl_header and rl_close on the
 * fragment. It sends clicks on the title and the four other rtv_ views to the fragment's
 * doubleClickFilter through debouncing listeners. The clickable views are also kept here so unbind
 * can detach their listeners. unbind may run only once after construction, clearing these
 * references and the fragment's fields before the base binding releases its own.
 */
package com.renvenia.shyitiku.module.assessment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;

public class AssessmentFragment_ViewBinding extends BaseFragment_ViewBinding {

    /**
     * Non-null from construction until unbind, which uses null here to detect a second call.
     */
    private AssessmentFragment target;

    private View rtv_titleView;
    private View rtv_yatiView;
    private View rtv_gufenView;
    private View rtv_jiluView;
    private View rtv_jiexiView;

    public AssessmentFragment_ViewBinding(final AssessmentFragment target, View source) {
        super(target, source);
        this.target = target;

        // Throws with a message naming the field and method when the layout has no rtv_title, so a
        // layout without it fails at bind time rather than at first use.
        View view1 = Utils.findRequiredView(source, R.id.rtv_title, "field 'rtv_title' and method 'doubleClickFilter'");
        target.rtv_title = Utils.castView(view1, R.id.rtv_title, "field 'rtv_title'", RTextView.class);
        rtv_titleView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });

        // rl_header and rl_close only become fields here; neither gets a click listener in this
        // binding.
        target.rl_header = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rl_header'", RelativeLayout.class);
        target.rl_close = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rl_close'", RelativeLayout.class);

        // This and the next three views are wired for clicks only and never stored on the
        // fragment; all share one doubleClickFilter entry point, so the fragment tells them apart
        // by view id.
        View view2 = Utils.findRequiredView(source, R.id.rtv_yati, "method 'doubleClickFilter'");
        rtv_yatiView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.rtv_gufen, "method 'doubleClickFilter'");
        rtv_gufenView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.rtv_jilu, "method 'doubleClickFilter'");
        rtv_jiluView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.rtv_jiexi, "method 'doubleClickFilter'");
        rtv_jiexiView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
    }

    @Override
    public void unbind() {
        AssessmentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rtv_title = null;
        target.rl_header = null;
        target.rl_close = null;
        // Listeners are removed before the references drop so these views stop calling into the
        // cleared fragment.
        rtv_titleView.setOnClickListener(null);
        rtv_titleView = null;

        rtv_yatiView.setOnClickListener(null);
        rtv_yatiView = null;
        rtv_gufenView.setOnClickListener(null);
        rtv_gufenView = null;
        rtv_jiluView.setOnClickListener(null);
        rtv_jiluView = null;
        rtv_jiexiView.setOnClickListener(null);
        rtv_jiexiView = null;
        super.unbind();
    }
}
