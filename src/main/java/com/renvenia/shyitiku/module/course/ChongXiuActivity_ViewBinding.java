/*
 * Looks up the view fields that ChongXiuActivity declares inside the given root view and stores
 * them on the activity, then sends debounced clicks on tv_create_xieyi to the activity's
 * doubleClickFilter. unbind undoes this: it clears those fields, removes the click listener and
 * then lets the base binding release its own views. A second unbind call throws.
 */
package com.renvenia.shyitiku.module.course;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class ChongXiuActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ChongXiuActivity target;

    /**
     * Kept only so unbind can detach the click listener that the constructor installed.
     */
    private View view7f08065d;

    public ChongXiuActivity_ViewBinding(ChongXiuActivity activity) {
        // The window's decor view is the search root, so every view in the activity's layout can
        // be found.
        this(activity, activity.getWindow().getDecorView());
    }

    public ChongXiuActivity_ViewBinding(final ChongXiuActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so a layout change fails at bind time rather than later.
        target.choose_pic = Utils.findRequiredViewAsType(source, R.id.choose_pic, "field 'choose_pic'", RecyclerView.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.et_time = Utils.findRequiredViewAsType(source, R.id.et_time, "field 'et_time'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_create_xieyi, "method 'doubleClickFilter'");
        view7f08065d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.doubleClickFilter(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ChongXiuActivity target = this.target;
        // A null target means unbind already ran once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.choose_pic = null;
        target.et_phone = null;
        target.et_address = null;
        target.et_name = null;
        target.et_time = null;

        view7f08065d.setOnClickListener(null);
        view7f08065d = null;

        super.unbind();
    }
}
