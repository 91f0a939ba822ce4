/*
 * Binds SettingActivity's views and clicks. The constructor stores the version label, the phone
 * label and the two agreement rows in the activity's fields. It also attaches to seven rows a
 * debouncing listener that forwards to the activity's doubleClickFilter. rl_xiexi and rl_yinsi are
 * both stored and clickable, so a single lookup serves both purposes. unbind clears the fields and
 * listeners, and throws if it is called a second time.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;

public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Null once unbind has run, which is how a repeated unbind is recognised.
     */
    private SettingActivity target;

    /**
     * One reference per clickable row, kept so unbind can detach its listener.
     */
    private View view7f0804b0;
    private View view7f0804b5;
    private View view7f080473;
    private View view7f08057a;
    private View view7f0804a7;
    private View view7f0804b9;
    private View view7f08048d;

    /**
     * Uses the window's decor view as the lookup root, so the content view must be set before this
     * runs.
     */
    public SettingActivity_ViewBinding(SettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Throws IllegalStateException, naming the field, if the id is missing from source or the
        // view is not an RTextView.
        target.rtv_version = Utils.findRequiredViewAsType(source, R.id.rtv_version, "field 'rtv_version'", RTextView.class);
        target.rtv_phone = Utils.findRequiredViewAsType(source, R.id.rtv_phone, "field 'rtv_phone'", RTextView.class);
        // Found once and then cast, because this view is both a field and a click source. The
        // message names both uses, so a missing id reports everything that depended on it.
        view = Utils.findRequiredView(source, R.id.rl_xiexi, "field 'rl_xiexi' and method 'doubleClickFilter'");
        // castView throws if the found view is not a RelativeLayout, so the cast is checked here
        // rather than when the field is first used.
        target.rl_xiexi = Utils.castView(view, R.id.rl_xiexi, "field 'rl_xiexi'", RelativeLayout.class);
        view7f0804b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.doubleClickFilter(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_yinsi, "field 'rl_yinsi' and method 'doubleClickFilter'");
        target.rl_yinsi = Utils.castView(view, R.id.rl_yinsi, "field 'rl_yinsi'", RelativeLayout.class);
        view7f0804b5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.doubleClickFilter(clickedView);
            }
        });

        // The remaining five rows are click-only, so an untyped findRequiredView is enough for
        // them.
        view = Utils.findRequiredView(source, R.id.rl_info, "method 'doubleClickFilter'");
        view7f080473 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.doubleClickFilter(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.rv_loginout, "method 'doubleClickFilter'");
        view7f08057a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.doubleClickFilter(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_version, "method 'doubleClickFilter'");
        view7f0804a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.doubleClickFilter(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_zhuxiao, "method 'doubleClickFilter'");
        view7f0804b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.doubleClickFilter(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_permission, "method 'doubleClickFilter'");
        view7f08048d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.doubleClickFilter(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // A second unbind throws here instead of failing on the views that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rtv_version = null;
        target.rtv_phone = null;
        target.rl_xiexi = null;
        target.rl_yinsi = null;

        // Removing every listener drops the anonymous classes that capture target, so the rows no
        // longer keep the activity reachable.
        view7f0804b0.setOnClickListener(null);
        view7f0804b0 = null;
        view7f0804b5.setOnClickListener(null);
        view7f0804b5 = null;
        view7f080473.setOnClickListener(null);
        view7f080473 = null;
        view7f08057a.setOnClickListener(null);
        view7f08057a = null;
        view7f0804a7.setOnClickListener(null);
        view7f0804a7 = null;
        view7f0804b9.setOnClickListener(null);
        view7f0804b9 = null;
        view7f08048d.setOnClickListener(null);
        view7f08048d = null;

        // The base binding is released last, after this class's own state.
        super.unbind();
    }
}
