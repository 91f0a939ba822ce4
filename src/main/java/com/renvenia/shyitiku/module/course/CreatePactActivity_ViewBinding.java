/*
 * Connects CreatePactActivity's two close controls to its doubleClickFilter. The constructor finds
 * rl_pack_finish and tv_know in the source view and gives each one a debouncing click listener. It
 * keeps both views so that unbind can detach the listeners later. No activity fields are assigned
 * here, so unbind only clears the listeners and the target, and it may run only once.
 */
package com.renvenia.shyitiku.module.course;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class CreatePactActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CreatePactActivity target;
    private View rlPackFinishView;
    private View tvKnowView;

    public CreatePactActivity_ViewBinding(CreatePactActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public CreatePactActivity_ViewBinding(CreatePactActivity target, View source) {
        super(target, source);
        this.target = target;
        // findRequiredView throws if the layout lacks this id, and the description names the
        // method in the message.
        rlPackFinishView = Utils.findRequiredView(source,
          R.id.rl_pack_finish, "method 'doubleClickFilter'");
        rlPackFinishView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.doubleClickFilter(clicked);
            }
        });
        tvKnowView = Utils.findRequiredView(source,
          R.id.tv_know, "method 'doubleClickFilter'");
        tvKnowView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.doubleClickFilter(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the listeners are removed makes a repeated unbind throw at the
        // check above.
        target = null;


        // Detaching each listener releases that anonymous listener's reference to the activity.
        rlPackFinishView.setOnClickListener(null);
        rlPackFinishView = null;

        tvKnowView.setOnClickListener(null);
        tvKnowView = null;
        super.unbind();

    }
}
