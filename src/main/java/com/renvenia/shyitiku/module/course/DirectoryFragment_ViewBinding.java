/*
 * Binds DirectoryFragment's layout views to its fields and sends clicks on three views (the course
 * download view, tv_change and tv_xiazai_ziliao) to the fragment's doubleClickFilter through
 * debouncing listeners, which drop rapid repeat taps. Each clicked view is kept in a field so that
 * unbind can detach its listener. unbind nulls the fragment's fields and listeners and then lets
 * BaseFragment_ViewBinding release its part. A second unbind is rejected with an exception.
 */
package com.renvenia.shyitiku.module.course;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseFragment_ViewBinding;

public class DirectoryFragment_ViewBinding extends BaseFragment_ViewBinding {
    private DirectoryFragment target;

    private View view7f08077a;

    private View view7f080643;

    /**
     * Holds the material download view; it has no matching field in the fragment.
     */
    private View view7f08077b;

    public DirectoryFragment_ViewBinding(final DirectoryFragment target, View source) {
        super(target, source);

        this.target = target;

        // Throws if the id is missing or the view is not a RecyclerView.
        target.rc_course = Utils.findRequiredViewAsType(source, R.id.rc_course,"field 'rc_course'", RecyclerView.class);
        target.cl = Utils.findRequiredViewAsType(source, R.id.cl,"field 'cl'", ConstraintLayout.class);
        target.tv_mingshi = Utils.findRequiredViewAsType(source, R.id.tv_mingshi,"field 'tv_mingshi'", TextView.class);
        target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", LabelsView.class);
        // One lookup fills the field and receives the listener.
        View view = Utils.findRequiredView(source, R.id.tv_xiazai_course, "field 'tv_xiazai_course' and method 'doubleClickFilter'");
        target.tv_xiazai_course = Utils.castView(view, R.id.tv_xiazai_course, "field 'tv_xiazai_course'", TextView.class);
        view7f08077a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_change, "method 'doubleClickFilter'");
        view7f080643 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        // This third click target is bound here but not in DirectoryFragment1_ViewBinding.
        view = Utils.findRequiredView(source, R.id.tv_xiazai_ziliao, "method 'doubleClickFilter'");
        view7f08077b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DirectoryFragment target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc_course = null;
        target.cl = null;
        target.tv_mingshi = null;
        target.label = null;
        target.tv_xiazai_course = null;

        view7f08077a.setOnClickListener(null);
        view7f08077a = null;
        view7f080643.setOnClickListener(null);
        view7f080643 = null;
        // Detaching the listener drops its reference to the fragment.
        view7f08077b.setOnClickListener(null);
        view7f08077b = null;

        super.unbind();
    }
}
