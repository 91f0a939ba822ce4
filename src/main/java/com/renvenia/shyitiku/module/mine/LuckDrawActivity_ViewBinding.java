/*
 * Binds the lottery screen's views to fields on its activity and attaches click handling. The
 * constructor looks up six views under the given root, stores them in the activity's fields, and
 * gives two views debounced listeners that forward to the activity's doubleClickFilter. unbind
 * reverses this: it clears the fields, detaches both listeners and then calls the parent unbind.
 * It may run only once per binding.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.AutoPollRecyclerView;

public class LuckDrawActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held so unbind can clear the activity's fields; becoming null is also how a repeated unbind
     * is detected.
     */
    private LuckDrawActivity target;
    /**
     * Both clickable views are kept so unbind can remove their listeners after the fields are
     * cleared.
     */
    private View view7f08019b;
    private View view7f080367;

    public LuckDrawActivity_ViewBinding(LuckDrawActivity luckDrawActivity) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(luckDrawActivity, luckDrawActivity.getWindow().getDecorView());
    }

    public LuckDrawActivity_ViewBinding(final LuckDrawActivity luckDrawActivity, View view) {
        super(luckDrawActivity, view);
        this.target = luckDrawActivity;
        luckDrawActivity.img_zhuanpan = Utils.findRequiredViewAsType(view, R.id.img_zhuanpan, "field 'img_zhuanpan'", ImageView.class);
        // findRequiredView throws if the id is not under the root; the description string is only
        // used in that error's message.
        View findRequiredView = Utils.findRequiredView(view, R.id.img_zhizhen, "field 'img_zhizhen' and method 'doubleClickFilter'");
        luckDrawActivity.img_zhizhen = Utils.castView(findRequiredView, R.id.img_zhizhen, "field 'img_zhizhen'", ImageView.class);
        this.view7f08019b = findRequiredView;
        // Butter Knife's debouncing listener suppresses rapid repeat clicks before forwarding to
        // the activity.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                luckDrawActivity.doubleClickFilter(view2);
            }
        });
        luckDrawActivity.web_guize = Utils.findRequiredViewAsType(view, R.id.web_guize, "field 'web_guize'", WebView.class);
        luckDrawActivity.rc_auto = Utils.findRequiredViewAsType(view, R.id.rc_auto, "field 'rc_auto'", AutoPollRecyclerView.class);
        luckDrawActivity.rtv_ji = Utils.findRequiredViewAsType(view, R.id.rtv_ji, "field 'rtv_ji'", TextView.class);
        luckDrawActivity.luck_cj_desc = Utils.findRequiredViewAsType(view, R.id.luck_cj_desc, "field 'luck_cj_desc'", TextView.class);
        // This view is not stored on the activity; it is only looked up to receive a click
        // listener.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.luck_jl, "method 'doubleClickFilter'");
        this.view7f080367 = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                luckDrawActivity.doubleClickFilter(view2);
            }
        });
    }

    @Override
    public void unbind() {
        LuckDrawActivity luckDrawActivity = this.target;
        // A second unbind fails here instead of silently clearing fields that are already null.
        if (luckDrawActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        luckDrawActivity.img_zhuanpan = null;
        luckDrawActivity.img_zhizhen = null;
        luckDrawActivity.web_guize = null;
        luckDrawActivity.rc_auto = null;
        luckDrawActivity.rtv_ji = null;
        luckDrawActivity.luck_cj_desc = null;
        this.view7f08019b.setOnClickListener(null);
        this.view7f08019b = null;
        this.view7f080367.setOnClickListener(null);
        this.view7f080367 = null;
        // The parent's bindings are released only after this class has cleared its own.
        super.unbind();
    }
}
