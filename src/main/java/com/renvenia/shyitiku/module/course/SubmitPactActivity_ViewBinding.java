/*
 * Binds SubmitPactActivity's WebView and description text and sends tv_submit clicks through a
 * debouncing listener to doubleClickFilter. unbind undoes this and throws on a second call.
 */
package com.renvenia.shyitiku.module.course;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class SubmitPactActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SubmitPactActivity target;

    /**
     * Kept so unbind can remove the submit listener.
     */
    private View tvSubmitView;

    public SubmitPactActivity_ViewBinding(SubmitPactActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SubmitPactActivity_ViewBinding(final SubmitPactActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws if the id is missing or the view is not of the given type.
        target.web_content = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'web_content'", WebView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        tvSubmitView = Utils.findRequiredView(source, R.id.tv_submit, "method 'doubleClickFilter'");
        tvSubmitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SubmitPactActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes a second unbind throw above.
        this.target = null;

        target.web_content = null;
        target.tv_desc = null;

        // Removing the listener frees its hold on the activity.
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;

        super.unbind();
    }
}
