/*
 * Binds DirectoryFragment1's layout views to its fields and routes clicks on the download view and
 * on tv_change to the fragment's doubleClickFilter through debouncing listeners. unbind undoes
 * this by nulling the fields and detaching both listeners before the base class clears its own
 * bindings.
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

public class DirectoryFragment1_ViewBinding extends BaseFragment_ViewBinding {
    private DirectoryFragment1 target;

    /**
     * The clicked views are kept so unbind can remove their listeners.
     */
    private View view7f08077a;

    private View view7f080643;

    public DirectoryFragment1_ViewBinding(final DirectoryFragment1 target, View source) {
        super(target, source);

        this.target = target;

        // Throws if the id is missing from the layout or the view has a different type.
        target.rc_course = Utils.findRequiredViewAsType(source, R.id.rc_course,"field 'rc_course'", RecyclerView.class);
        target.cl = Utils.findRequiredViewAsType(source, R.id.cl,"field 'cl'", ConstraintLayout.class);
        target.tv_mingshi = Utils.findRequiredViewAsType(source, R.id.tv_mingshi,"field 'tv_mingshi'", TextView.class);
        target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", LabelsView.class);
        // One lookup serves both the field and the click listener.
        View view = Utils.findRequiredView(source, R.id.tv_xiazai_course, "field 'tv_xiazai_course' and method 'doubleClickFilter'");
        target.tv_xiazai_course = Utils.castView(view, R.id.tv_xiazai_course, "field 'tv_xiazai_course'", TextView.class);
        view7f08077a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        // tv_change gets only a listener, because the fragment has no field for it.
        view = Utils.findRequiredView(source, R.id.tv_change, "method 'doubleClickFilter'");
        view7f080643 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DirectoryFragment1 target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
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

        // The base bindings are released only after this class's own bindings.
        super.unbind();
    }
}
