/*
 * Binds the promotion-code screen's views to PromotionCodeActivity. The constructor looks up
 * eleven views by id and stores them in the activity's fields. It then attaches click listeners to
 * three buttons, and all three forward to the activity's doubleClickFilter. unbind reverses this
 * by nulling those fields and detaching the listeners. Each binding can be unbound once; a second
 * call throws.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class PromotionCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Kept only so unbind can reach the activity. It is set to null there, and a null value is how
     * a repeated unbind is detected.
     */
    private PromotionCodeActivity target;

    /**
     * These clickable views are not stored on the activity. They are held here only so unbind can
     * remove their listeners.
     */
    private View view7f0803d9;
    private View view7f0803e4;
    private View view7f0803e5;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set.
     * Otherwise the required lookups below find nothing and throw.
     */
    public PromotionCodeActivity_ViewBinding(PromotionCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PromotionCodeActivity_ViewBinding(final PromotionCodeActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each findRequiredViewAsType throws IllegalStateException, naming the field, if the id is
        // absent from source or the view has a different class. A layout that drops or retypes one
        // of these ids therefore fails at bind time, not at first use.
        target.promotion_bj = Utils.findRequiredViewAsType(source, R.id.promotion_bj, "field 'promotion_bj'", ImageView.class);
        target.promotion_name = Utils.findRequiredViewAsType(source, R.id.promotion_name, "field 'promotion_name'", TextView.class);
        target.promotion_header = Utils.findRequiredViewAsType(source, R.id.promotion_header, "field 'promotion_header'", ImageView.class);
        target.promotion_date = Utils.findRequiredViewAsType(source, R.id.promotion_date, "field 'promotion_date'", ImageView.class);
        target.promotion_img = Utils.findRequiredViewAsType(source, R.id.promotion_img, "field 'promotion_img'", ImageView.class);
        target.promotion_ewm = Utils.findRequiredViewAsType(source, R.id.promotion_ewm, "field 'promotion_ewm'", ImageView.class);
        target.rl_img = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rl_img'", RelativeLayout.class);
        target.promotion_header1 = Utils.findRequiredViewAsType(source, R.id.promotion_header1, "field 'promotion_header1'", ImageView.class);
        target.promotion_ewm1 = Utils.findRequiredViewAsType(source, R.id.promotion_ewm1, "field 'promotion_ewm1'", ImageView.class);
        target.promotion_bj1 = Utils.findRequiredViewAsType(source, R.id.promotion_bj1, "field 'promotion_bj1'", ImageView.class);
        target.promotion_name1 = Utils.findRequiredViewAsType(source, R.id.promotion_name1, "field 'promotion_name1'", TextView.class);

        // The back, save and yq buttons share one handler, and the activity tells them apart by
        // the clicked view's id. DebouncingOnClickListener drops a click that follows another too
        // quickly, which stops a double tap from firing the action twice.
        view = Utils.findRequiredView(source, R.id.promotion_back, "method 'doubleClickFilter'");
        view7f0803d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.doubleClickFilter(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.promotion_save, "method 'doubleClickFilter'");
        view7f0803e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.doubleClickFilter(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.promotion_yq, "method 'doubleClickFilter'");
        view7f0803e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.doubleClickFilter(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the null check, the reset of the field and the clearing below all
        // use the same reference.
        PromotionCodeActivity target = this.target;
        // Fails fast on a second unbind instead of running into the nulled views further down.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.promotion_bj = null;
        target.promotion_name = null;
        target.promotion_header = null;
        target.promotion_date = null;
        target.promotion_img = null;
        target.promotion_ewm = null;
        target.rl_img = null;
        target.promotion_header1 = null;
        target.promotion_ewm1 = null;
        target.promotion_bj1 = null;
        target.promotion_name1 = null;

        // Each anonymous listener captures target, so removing the listeners stops the views from
        // keeping the activity reachable.
        view7f0803d9.setOnClickListener(null);
        view7f0803d9 = null;
        view7f0803e4.setOnClickListener(null);
        view7f0803e4 = null;
        view7f0803e5.setOnClickListener(null);
        view7f0803e5 = null;

        // The base binding is cleared only after this class's own fields and listeners.
        super.unbind();
    }
}
