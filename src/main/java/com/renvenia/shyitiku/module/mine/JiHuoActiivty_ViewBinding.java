/*
 * Binds JiHuoActiivty's code input from a source view, and sends clicks on the activate button to
 * the activity's doubleClickFilter through a debouncing listener. The button is kept in its own
 * field so unbind can detach it. unbind should follow the constructor once: it nulls the input
 * field, removes the listener and then hands off to the base binding. A second call throws
 * IllegalStateException.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class JiHuoActiivty_ViewBinding extends BaseActivity_ViewBinding {
    private JiHuoActiivty target;
    private View view2131231992;

    public JiHuoActiivty_ViewBinding(JiHuoActiivty target) {
        this(target, target.getWindow().getDecorView());
    }

    public JiHuoActiivty_ViewBinding(final JiHuoActiivty target, View source) {
        super(target, source);

        this.target = target;

        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.rtv_jh, "method 'doubleClickFilter'");
        view2131231992 = view;
        // The debouncing wrapper drops a quick second tap before it reaches the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
    }

    @Override
    public void unbind() {
        JiHuoActiivty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_content = null;

        view2131231992.setOnClickListener(null);
        view2131231992 = null;

        super.unbind();
    }
}
