/*
 * Binds TeacherActivity's background image, count label, two QR images and two avatars to its
 * fields. It also attaches debouncing click listeners to the two contact buttons, and both forward
 * to doubleClickFilter. unbind clears the fields and listeners, and throws if called again.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class TeacherActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private TeacherActivity target;

    /**
     * The two contact buttons, kept only so unbind can detach their listeners.
     */
    private View view7f0806c1;
    private View view7f0806c2;

    /**
     * Looks views up from the window's decor view, so the content view must already be set.
     */
    public TeacherActivity_ViewBinding(TeacherActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TeacherActivity_ViewBinding(final TeacherActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each lookup throws IllegalStateException, naming the field, if the id is missing or the
        // view has a different class.
        target.img_bj = Utils.findRequiredViewAsType(source, R.id.img_bj, "field 'img_bj'", ImageView.class);
        target.teacher_tv_bz = Utils.findRequiredViewAsType(source, R.id.teacher_tv_bz, "field 'teacher_tv_bz'", TextView.class);
        target.img_one = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'img_one'", ImageView.class);
        target.img_two = Utils.findRequiredViewAsType(source, R.id.img_two, "field 'img_two'", ImageView.class);
        target.img_header_one = Utils.findRequiredViewAsType(source, R.id.img_header_one, "field 'img_header_one'", ImageView.class);
        target.img_header_two = Utils.findRequiredViewAsType(source, R.id.img_header_two, "field 'img_header_two'", ImageView.class);

        // The two contact buttons share the activity's handler, which tells them apart by the
        // clicked view's id.
        view = Utils.findRequiredView(source, R.id.tv_lianxi_one, "method 'doubleClickFilter'");
        view7f0806c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.doubleClickFilter(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_lianxi_two, "method 'doubleClickFilter'");
        view7f0806c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.doubleClickFilter(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        TeacherActivity target = this.target;
        // Fails fast when bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_bj = null;
        target.teacher_tv_bz = null;
        target.img_one = null;
        target.img_two = null;
        target.img_header_one = null;
        target.img_header_two = null;

        // The listeners capture target, so removing them lets the activity be released.
        view7f0806c1.setOnClickListener(null);
        view7f0806c1 = null;
        view7f0806c2.setOnClickListener(null);
        view7f0806c2 = null;

        super.unbind();
    }
}
