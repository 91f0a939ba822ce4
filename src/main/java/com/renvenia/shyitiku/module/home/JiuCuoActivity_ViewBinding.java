/*
 * Binds JiuCuoActivity's views for ButterKnife. It finds the grid RecyclerView and the text box in
 * the given root and sends submit-button clicks to doubleClickFilter through a debounced listener.
 * unbind reverses this and throws when called a second time.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class JiuCuoActivity_ViewBinding extends BaseActivity_ViewBinding {
    private JiuCuoActivity target;
    private View tvTijiaoView;

    public JiuCuoActivity_ViewBinding(JiuCuoActivity activity) {
        // The decor view is the lookup root, so ids are searched across the whole activity layout.
        this(activity, activity.getWindow().getDecorView());
    }

    public JiuCuoActivity_ViewBinding(final JiuCuoActivity target, View source) {
        super(target, source);

        this.target = target;

        target.rc_jiucuo = Utils.findRequiredViewAsType(source, R.id.rc_jiucuo, "field 'rc_jiucuo'", RecyclerView.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.tv_tijiao, "method 'doubleClickFilter'");
        // The submit view is kept so unbind can detach its listener once the activity fields are
        // cleared.
        tvTijiaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
    }

    @Override
    public void unbind() {
        JiuCuoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated unbind hits the guard above.
        this.target = null;

        target.rc_jiucuo = null;
        target.et_content = null;

        tvTijiaoView.setOnClickListener(null);
        tvTijiaoView = null;

        super.unbind();
    }
}
