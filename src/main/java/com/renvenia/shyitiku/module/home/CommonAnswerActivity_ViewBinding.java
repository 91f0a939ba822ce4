/*
 * Binds the CommonAnswerActivity screen: it finds each required view under a root, type-checks it
 * and assigns it to a field of the activity, and sends clicks on fourteen views to the activity's
 * doubleClickFilter through debouncing listeners. The base binding runs before this class in the
 * constructor and after it in unbind. unbind must follow a successful bind and may run only once.
 * It nulls every activity field this class set, removes each listener through the references kept
 * here, and then lets the base class clear its part.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;

public class CommonAnswerActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Activity receiving the views; null after unbind, which turns a repeated unbind into an
     * exception rather than a silent second pass.
     */
    private CommonAnswerActivity target;
    /**
     * Private copies of every view given a click listener; they outlive the nulling of the
     * activity fields in unbind, and for rl_shang and rl_xia they are the only references kept
     * anywhere.
     */
    private View rlCloseView;
    private View rtvJiucuoView;
    private View rtvDtkView;
    private View rtvJiexiJiaojuanView;
    private View rtvShoucangView;
    private View rlFontView;
    private View rlTucengView;
    private View rlTuceng2View;
    private View liTuceng1View;
    private View liTuceng2View;
    private View imgChangeView;
    private View imgTiwenView;
    private View rlShangView;
    private View rlXiaView;

    /**
     * Convenience entry that searches the activity's whole window through its decor view; call it
     * only once the content view is in place.
     */
    public CommonAnswerActivity_ViewBinding(CommonAnswerActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public CommonAnswerActivity_ViewBinding(final CommonAnswerActivity target, View source) {
        // The base binding is given the same activity and root and binds first, so its fields are
        // ready before anything below runs.
        super(target, source);

        this.target = target;

        // The lookup fails with an exception that quotes the description when the id is missing or
        // the view is not the requested type, so layout and field must stay in step.
        target.rc_answer = Utils.findRequiredViewAsType(source, R.id.rc_answer, "field 'rc_answer'", RecyclerView.class);
        target.rtv_title = Utils.findRequiredViewAsType(source, R.id.rtv_title, "field 'rtv_title'", TextView.class);
        // Shared scratch variable for the clickable views; it is overwritten for each one, which
        // is why each result is also saved to its own field.
        View view;
        view = Utils.findRequiredView(source, R.id.rl_close, "field 'rl_close' and method 'doubleClickFilter'");
        target.rl_close = Utils.castView(view, R.id.rl_close, "field 'rl_close'", RelativeLayout.class);
        rlCloseView = view;
        // Each click passes through a debouncing listener that drops a click arriving just after a
        // handled one, then calls doubleClickFilter with the clicked view; all fourteen listeners
        // call that one method, which must branch on the view it gets.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtv_jiucuo, "field 'rtv_jiucuo' and method 'doubleClickFilter'");
        target.rtv_jiucuo = Utils.castView(view, R.id.rtv_jiucuo, "field 'rtv_jiucuo'", RTextView.class);
        rtvJiucuoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtv_dtk, "field 'rtv_dtk' and method 'doubleClickFilter'");
        target.rtv_dtk = Utils.castView(view, R.id.rtv_dtk, "field 'rtv_dtk'", RTextView.class);
        rtvDtkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtv_jiexi_jiaojuan, "field 'rtv_jiexi_jiaojuan' and method 'doubleClickFilter'");
        target.rtv_jiexi_jiaojuan = Utils.castView(view, R.id.rtv_jiexi_jiaojuan, "field 'rtv_jiexi_jiaojuan'", RTextView.class);
        rtvJiexiJiaojuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtv_shoucang, "field 'rtv_shoucang' and method 'doubleClickFilter'");
        target.rtv_shoucang = Utils.castView(view, R.id.rtv_shoucang, "field 'rtv_shoucang'", RTextView.class);
        rtvShoucangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        // tv_center is looked up as RTextView, unlike its TextView neighbours, so the layout
        // element with this id must be that widget type or binding fails.
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", RTextView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.rl_right = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rl_right'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_font, "field 'rl_font' and method 'doubleClickFilter'");
        target.rl_font = Utils.castView(view, R.id.rl_font, "field 'rl_font'", RelativeLayout.class);
        rlFontView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_tuceng, "field 'rl_tuceng' and method 'doubleClickFilter'");
        target.rl_tuceng = Utils.castView(view, R.id.rl_tuceng, "field 'rl_tuceng'", RelativeLayout.class);
        rlTucengView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_tuceng2, "field 'rl_tuceng2' and method 'doubleClickFilter'");
        target.rl_tuceng2 = Utils.castView(view, R.id.rl_tuceng2, "field 'rl_tuceng2'", RelativeLayout.class);
        rlTuceng2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.li_tuceng1, "field 'li_tuceng1' and method 'doubleClickFilter'");
        target.li_tuceng1 = Utils.castView(view, R.id.li_tuceng1, "field 'li_tuceng1'", LinearLayout.class);
        liTuceng1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.li_tuceng2, "field 'li_tuceng2' and method 'doubleClickFilter'");
        target.li_tuceng2 = Utils.castView(view, R.id.li_tuceng2, "field 'li_tuceng2'", LinearLayout.class);
        liTuceng2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        // Views from here to li_bottom are stored only; no listener is attached, so unbind needs
        // only to null their fields.
        target.rl_djs = Utils.findRequiredViewAsType(source, R.id.rl_djs, "field 'rl_djs'", RelativeLayout.class);
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.rl_header = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rl_header'", RelativeLayout.class);
        target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
        target.li_bottom = Utils.findRequiredViewAsType(source, R.id.li_bottom, "field 'li_bottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.img_change, "field 'img_change' and method 'doubleClickFilter'");
        target.img_change = Utils.castView(view, R.id.img_change, "field 'img_change'", ImageView.class);
        imgChangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_tiwen, "field 'img_tiwen' and method 'doubleClickFilter'");
        target.img_tiwen = Utils.castView(view, R.id.img_tiwen, "field 'img_tiwen'", ImageView.class);
        imgTiwenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        // Progress views bound for display only, like the group above.
        target.p_progress = Utils.findRequiredViewAsType(source, R.id.p_progress, "field 'p_progress'", ProgressBar.class);
        target.tv_yz_count = Utils.findRequiredViewAsType(source, R.id.tv_yz_count, "field 'tv_yz_count'", TextView.class);
        target.tv_all_count = Utils.findRequiredViewAsType(source, R.id.tv_all_count, "field 'tv_all_count'", TextView.class);
        target.li_progress = Utils.findRequiredViewAsType(source, R.id.li_progress, "field 'li_progress'", LinearLayout.class);
        target.tv_right1 = Utils.findRequiredViewAsType(source, R.id.tv_right1, "field 'tv_right1'", TextView.class);
        // No activity field is assigned for this view; it is looked up only to attach the click
        // listener, and the error message names the method alone.
        view = Utils.findRequiredView(source, R.id.rl_shang, "method 'doubleClickFilter'");
        rlShangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_xia, "method 'doubleClickFilter'");
        rlXiaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Take the target into a local and clear the field at once, so any later unbind call fails
        // here before touching anything.
        CommonAnswerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled, so the activity keeps no references
        // into the bound layout after this point.
        target.rc_answer = null;
        target.rtv_title = null;
        target.rl_close = null;
        target.rtv_jiucuo = null;
        target.rtv_dtk = null;
        target.rtv_jiexi_jiaojuan = null;
        target.rtv_shoucang = null;
        target.tv_left = null;
        target.tv_center = null;
        target.tv_right = null;
        target.rl_right = null;
        target.rl_font = null;
        target.rl_tuceng = null;
        target.rl_tuceng2 = null;
        target.li_tuceng1 = null;
        target.li_tuceng2 = null;
        target.rl_djs = null;
        target.rl_back = null;
        target.rl_header = null;
        target.iv_close = null;
        target.li_bottom = null;
        target.img_change = null;
        target.img_tiwen = null;
        target.p_progress = null;
        target.tv_yz_count = null;
        target.tv_all_count = null;
        target.li_progress = null;
        target.tv_right1 = null;

        // Listeners are cleared through the private copies because the activity fields were nulled
        // above; each anonymous listener holds the final target, so removing it frees the activity
        // from the view's side too.
        rlCloseView.setOnClickListener(null);
        rlCloseView = null;
        rtvJiucuoView.setOnClickListener(null);
        rtvJiucuoView = null;
        rtvDtkView.setOnClickListener(null);
        rtvDtkView = null;
        rtvJiexiJiaojuanView.setOnClickListener(null);
        rtvJiexiJiaojuanView = null;
        rtvShoucangView.setOnClickListener(null);
        rtvShoucangView = null;
        rlFontView.setOnClickListener(null);
        rlFontView = null;
        rlTucengView.setOnClickListener(null);
        rlTucengView = null;
        rlTuceng2View.setOnClickListener(null);
        rlTuceng2View = null;
        liTuceng1View.setOnClickListener(null);
        liTuceng1View = null;
        liTuceng2View.setOnClickListener(null);
        liTuceng2View = null;
        imgChangeView.setOnClickListener(null);
        imgChangeView = null;
        imgTiwenView.setOnClickListener(null);
        imgTiwenView = null;
        rlShangView.setOnClickListener(null);
        rlShangView = null;
        rlXiaView.setOnClickListener(null);
        rlXiaView = null;

        // The base class is released last, the reverse of the constructor, where it bound first.
        super.unbind();
    }
}
