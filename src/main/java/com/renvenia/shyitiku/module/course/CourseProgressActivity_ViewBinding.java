/*
 * Wires a CourseProgressActivity to its layout. The constructor looks up four views plus the
 * tv_chongxiu text view and stores them in the activity's fields. It routes clicks on tv_chongxiu
 * to the activity's doubleClickFilter through a debouncing listener, which drops repeated clicks
 * that arrive in quick succession. unbind reverses all of this by clearing the fields and the
 * listener, and it may run only once per binding.
 */
package com.renvenia.shyitiku.module.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class CourseProgressActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CourseProgressActivity target;
    private View chongxiuView;

    public CourseProgressActivity_ViewBinding(CourseProgressActivity activity) {
        // The one-argument form binds against the window's decor view, so any id anywhere in the
        // activity's content can be found.
        this(activity, activity.getWindow().getDecorView());
    }

    public CourseProgressActivity_ViewBinding(CourseProgressActivity target, View source) {
        super(target, source);
        this.target = target;
        target.tao_can_img = Utils.findRequiredViewAsType(source, R.id.tao_can_img, "field 'tao_can_img'", ImageView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        target.rc_taocan_progress = Utils.findRequiredViewAsType(source, R.id.rc_taocan_progress, "field 'rc_taocan_progress'", RecyclerView.class);
        target.tao_can_title = Utils.findRequiredViewAsType(source, R.id.tao_can_title, "field 'tao_can_title'", TextView.class);
        // The view is looked up once and then used both as a typed field and as the click source;
        // the description names both uses, so a missing id reports which binding failed.
        View view = Utils.findRequiredView(source, R.id.tv_chongxiu,
          "field 'tv_chongxiu' and method 'doubleClickFilter'");
        target.tv_chongxiu = Utils.castView(view,
          R.id.tv_chongxiu, "field 'tv_chongxiu'", TextView.class);
        chongxiuView = view;
        chongxiuView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.doubleClickFilter(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target to a local and nulling the field first makes a second unbind fail at the
        // check instead of touching fields that are already cleared.
        CourseProgressActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tao_can_img = null;
        target.tv_desc = null;
        target.rc_taocan_progress = null;
        target.tao_can_title = null;
        target.tv_chongxiu = null;

        // Removing the listener drops the anonymous listener's captured reference to the activity.
        chongxiuView.setOnClickListener(null);
        chongxiuView = null;
        super.unbind();

    }
}
