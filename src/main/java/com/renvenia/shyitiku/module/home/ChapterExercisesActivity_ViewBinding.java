/*
 * Connects ChapterExercisesActivity to its layout. The constructor looks up each required view by
 * id, stores it in the activity's fields, and gives rl_cuoti and iv_choose_data debouncing
 * listeners that call doubleClickFilter. unbind undoes all of this.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.CircleProgressView;

public class ChapterExercisesActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Becomes null once unbind has run, which is how a second unbind is detected.
     */
    private ChapterExercisesActivity target;
    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    private View view7f080460;
    private View view7f080270;

    public ChapterExercisesActivity_ViewBinding(ChapterExercisesActivity target) {
        // Uses the window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    public ChapterExercisesActivity_ViewBinding(final ChapterExercisesActivity target, View source) {
        super(target, source);
        this.target = target;
        View view;
        // findRequiredView and findRequiredViewAsType throw when an id is not found in the layout,
        // naming the quoted field or method in the message; the AsType form also casts the view to
        // the given class.
        target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'rc_view'", RecyclerView.class);
        target.tv_xd = Utils.findRequiredView(source, R.id.tv_xd, "field 'tv_xd'");
        target.c_progress = Utils.findRequiredViewAsType(source, R.id.c_progress, "field 'c_progress'", CircleProgressView.class);
        target.item_chapter_progress = Utils.findRequiredViewAsType(source, R.id.item_chapter_progress, "field 'item_chapter_progress'", TextView.class);
        target.tv_yz = Utils.findRequiredViewAsType(source, R.id.tv_yz, "field 'tv_yz'", TextView.class);
        target.tv_cts = Utils.findRequiredViewAsType(source, R.id.tv_cts, "field 'tv_cts'", TextView.class);
        target.tv_all_count = Utils.findRequiredViewAsType(source, R.id.tv_all_count, "field 'tv_all_count'", TextView.class);
        target.rc_topbar1 = Utils.findRequiredViewAsType(source, R.id.rc_topbar1, "field 'rc_topbar1'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_cuoti, "method 'doubleClickFilter'");
        view7f080460 = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the main thread
        // re-enables it, so a fast double tap reaches doubleClickFilter once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_choose_data, "method 'doubleClickFilter'");
        view7f080270 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
    }

    @Override
    public void unbind() {
        ChapterExercisesActivity target = this.target;
        // A second call to unbind throws IllegalStateException here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rc_view = null;
        target.tv_xd = null;
        target.c_progress = null;
        target.item_chapter_progress = null;
        target.tv_yz = null;
        target.tv_cts = null;
        target.tv_all_count = null;
        target.rc_topbar1 = null;
        // Removing the listeners stops the views from keeping the activity reachable through
        // target after unbinding.
        view7f080460.setOnClickListener(null);
        view7f080460 = null;
        view7f080270.setOnClickListener(null);
        view7f080270 = null;
        super.unbind();
    }
}
