/*
 * Connects LinKaoDetailsActivity's title text view and WebView to the layout, and nulls both on
 * unbind. Both lookups are required, so a missing id or wrong view type fails at bind time.
 */
package com.renvenia.shyitiku.module.kaodian;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class LinKaoDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private LinKaoDetailsActivity target;

    public LinKaoDetailsActivity_ViewBinding(LinKaoDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LinKaoDetailsActivity_ViewBinding(LinKaoDetailsActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_exam_details_web = Utils.findRequiredViewAsType(source, R.id.tv_exam_details_web, "field 'tv_exam_details_web'", WebView.class);
    }

    @Override
    public void unbind() {
        LinKaoDetailsActivity target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_exam_details_web = null;

        super.unbind();
    }
}
