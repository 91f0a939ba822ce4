/*
 * Wires DaYiDetailsActivity's fields and click handlers to its layout in ButterKnife's binding
 * style. The constructor looks up each required view under the source root and assigns it to the
 * activity field. The four clickable views get debouncing listeners that forward to
 * doubleClickFilter. unbind reverses all of this: it nulls the fields, detaches the listeners and
 * then lets the base binding clear its own part. It throws if called a second time.
 */
package com.renvenia.shyitiku.module.dayi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.MaxRecycleview;
import com.renvenia.shyitiku.widget.RTextView;

public class DaYiDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Stays non-null until unbind; null marks bindings as already cleared.
     */
    private DaYiDetailsActivity target;

    /**
     * The clicked views are kept so unbind can detach their listeners. rl_close has no activity
     * field, so this is its only reference.
     */
    private View view7f080548;
    private View view7f08047e;
    private View view7f08031f;
    private View view7f080459;

    public DaYiDetailsActivity_ViewBinding(DaYiDetailsActivity target) {
        // Searches from the window's decor view, so every id in the activity's content is
        // reachable.
        this(target, target.getWindow().getDecorView());
    }

    public DaYiDetailsActivity_ViewBinding(final DaYiDetailsActivity target, View source) {
        // The base binding runs first and binds the views that BaseActivity declares.
        super(target, source);

        this.target = target;

        target.rc_circle_details = Utils.findRequiredViewAsType(source, R.id.rc_circle_details, "field 'rc_circle_details'", RecyclerView.class);
        target.rtv_empty = Utils.findRequiredViewAsType(source, R.id.rtv_empty, "field 'rtv_empty'", RTextView.class);
        View view;
        // findRequiredView is paired with castView here because the view is needed both as a field
        // and as a click target. The description string goes into the error raised when the id is
        // missing.
        view = Utils.findRequiredView(source, R.id.rtv_tiwen, "field 'rtv_tiwen' and method 'doubleClickFilter'");
        target.rtv_tiwen = Utils.castView(view, R.id.rtv_tiwen, "field 'rtv_tiwen'", RTextView.class);
        view7f080548 = view;
        // ButterKnife's debouncing listener drops a second click that arrives before the first one
        // has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.doubleClickFilter(clicked);
            }
        });
        target.answer_title = Utils.findRequiredViewAsType(source, R.id.answer_title, "field 'answer_title'", TextView.class);
        target.answer_title1 = Utils.findRequiredViewAsType(source, R.id.answer_title1, "field 'answer_title1'", TextView.class);
        target.rc_answer_child = Utils.findRequiredViewAsType(source, R.id.rc_answer_child, "field 'rc_answer_child'", MaxRecycleview.class);
        target.rc_answer_child1 = Utils.findRequiredViewAsType(source, R.id.rc_answer_child1, "field 'rc_answer_child1'", MaxRecycleview.class);
        target.tv_zhengque_answer = Utils.findRequiredViewAsType(source, R.id.tv_zhengque_answer, "field 'tv_zhengque_answer'", TextView.class);
        target.tv_my_answer = Utils.findRequiredViewAsType(source, R.id.tv_my_answer, "field 'tv_my_answer'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_look, "field 'rl_look' and method 'doubleClickFilter'");
        target.rl_look = Utils.castView(view, R.id.rl_look, "field 'rl_look'", RelativeLayout.class);
        view7f08047e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.doubleClickFilter(clicked);
            }
        });
        target.iv_look = Utils.findRequiredViewAsType(source, R.id.iv_look, "field 'iv_look'", ImageView.class);
        target.li_shiti = Utils.findRequiredViewAsType(source, R.id.li_shiti, "field 'li_shiti'", LinearLayout.class);
        target.tv_zhankai = Utils.findRequiredViewAsType(source, R.id.tv_zhankai, "field 'tv_zhankai'", TextView.class);
        view = Utils.findRequiredView(source, R.id.li_tishi, "field 'li_tishi' and method 'doubleClickFilter'");
        target.li_tishi = Utils.castView(view, R.id.li_tishi, "field 'li_tishi'", RelativeLayout.class);
        view7f08031f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.doubleClickFilter(clicked);
            }
        });
        // rl_close is bound only for its click and is never stored in the activity.
        view = Utils.findRequiredView(source, R.id.rl_close, "method 'doubleClickFilter'");
        view7f080459 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.doubleClickFilter(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        DaYiDetailsActivity target = this.target;
        // A second call fails here instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so any later unbind call hits the check above.
        this.target = null;

        target.rc_circle_details = null;
        target.rtv_empty = null;
        target.rtv_tiwen = null;
        target.answer_title = null;
        target.answer_title1 = null;
        target.rc_answer_child = null;
        target.rc_answer_child1 = null;
        target.tv_zhengque_answer = null;
        target.tv_my_answer = null;
        target.rl_look = null;
        target.iv_look = null;
        target.li_shiti = null;
        target.tv_zhankai = null;
        target.li_tishi = null;

        // Detaching the listeners stops these views from keeping the activity reachable through
        // the anonymous classes.
        view7f080548.setOnClickListener(null);
        view7f080548 = null;
        view7f08047e.setOnClickListener(null);
        view7f08047e = null;
        view7f08031f.setOnClickListener(null);
        view7f08031f = null;
        view7f080459.setOnClickListener(null);
        view7f080459 = null;

        // The base binding clears its own fields after this class has cleared its fields.
        super.unbind();
    }
}
