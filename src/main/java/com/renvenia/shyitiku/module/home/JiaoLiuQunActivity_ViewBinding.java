/*
 * Binds JiaoLiuQunActivity's views for ButterKnife. It finds the image and save-layout views in
 * the given root, stores them in the activity's fields, and sends close-view clicks to
 * doubleClickFilter through a debounced listener. unbind undoes this and works once only.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class JiaoLiuQunActivity_ViewBinding extends BaseActivity_ViewBinding {
    private JiaoLiuQunActivity target;
    private View rlClosesView;

    public JiaoLiuQunActivity_ViewBinding(JiaoLiuQunActivity activity) {
        // Uses the window's decor view as the lookup root, so every id is searched across the
        // whole activity layout.
        this(activity, activity.getWindow().getDecorView());
    }

    public JiaoLiuQunActivity_ViewBinding(final JiaoLiuQunActivity target, View source) {
        super(target, source);

        this.target = target;

        target.img_jiaoliuqun = Utils.findRequiredViewAsType(source, R.id.img_jiaoliuqun, "field 'img_jiaoliuqun'", ImageView.class);
        target.li_save = Utils.findRequiredViewAsType(source, R.id.li_save, "field 'li_save'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.rl_closes, "method 'doubleClickFilter'");
        // The close view is kept so unbind can detach its listener after the activity's fields are
        // cleared.
        rlClosesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
    }

    @Override
    public void unbind() {
        JiaoLiuQunActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_jiaoliuqun = null;
        target.li_save = null;

        rlClosesView.setOnClickListener(null);
        rlClosesView = null;

        super.unbind();
    }
}
