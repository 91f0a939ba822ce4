/*
 * Looks up the video player screen's views in a root view, stores them in the activity's fields,
 * and wires fourteen of them to the activity's doubleClickFilter method. Construction does all the
 * binding in one pass: each required view is found by id and cast to the field's type, and any
 * missing or wrongly typed view stops construction with an exception. Each clickable view is also
 * kept in a view7f field so unbind can later detach its listener. unbind clears every field it
 * set, removes those listeners, then hands over to the base binding, and may run only once per
 * instance.
 */
package com.renvenia.shyitiku.module.assessment;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bokecc.sdk.mobile.play.MarqueeView;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.ccvideo.view.HotspotSeekBar;
import com.renvenia.shyitiku.ccvideo.view.SubtitleView;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.CustomLogoView;
import com.renvenia.shyitiku.widget.RTextView;

public class WanRenMoKaoActivity1_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Activity whose fields are filled; unbind sets it to null, which doubles as the marker that
     * bindings were already cleared.
     */
    private WanRenMoKaoActivity1 target;

    /**
     * One field per view that gets a click listener, fourteen in all, kept only so unbind can
     * remove those listeners; the activity's own fields are cleared separately.
     */
    private View view7f080708;
    private View view7f080706;
    private View view7f080738;
    private View view7f0806bc;
    private View view7f080269;
    private View view7f0802c0;
    private View view7f0802a7;
    private View view7f080267;
    private View view7f0802a6;
    private View view7f080277;
    private View view7f080354;
    private View view7f08028d;
    private View view7f0804ce;
    private View view7f080272;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set
     * when this runs, otherwise the required lookups find nothing and throw.
     */
    public WanRenMoKaoActivity1_ViewBinding(WanRenMoKaoActivity1 target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source can be any root that contains every required id; the target is final because each
     * anonymous listener below captures it.
     */
    public WanRenMoKaoActivity1_ViewBinding(final WanRenMoKaoActivity1 target, View source) {
        // Lets the base binding attach its own views before this class fills the subclass fields.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType finds and casts in one call; the quoted text is only used in the
        // exception message when the id is absent or the view has another type.
        target.tv_current_time = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tv_current_time'", TextView.class);
        target.tv_video_time = Utils.findRequiredViewAsType(source, R.id.tv_video_time, "field 'tv_video_time'", TextView.class);
        // Views that also take a click are found first as plain Views, so the same object can be
        // both cast into the field and kept for the listener; the message names both the field and
        // the method.
        view = Utils.findRequiredView(source, R.id.tv_play_speed, "field 'tv_play_speed' and method 'doubleClickFilter'");
        target.tv_play_speed = Utils.castView(view, R.id.tv_play_speed, "field 'tv_play_speed'", TextView.class);
        // Kept so unbind can call setOnClickListener(null) on exactly this view.
        view7f080708 = view;
        // DebouncingOnClickListener filters repeated clicks in quick succession, and every
        // clickable view here calls the same doubleClickFilter, so the activity must tell them
        // apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_play_definition, "field 'tv_play_definition' and method 'doubleClickFilter'");
        target.tv_play_definition = Utils.castView(view, R.id.tv_play_definition, "field 'tv_play_definition'", TextView.class);
        view7f080706 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        target.tv_error_info = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'tv_error_info'", TextView.class);
        target.tv_operation = Utils.findRequiredViewAsType(source, R.id.tv_operation, "field 'tv_operation'", TextView.class);
        target.tv_ad_countdown = Utils.findRequiredViewAsType(source, R.id.tv_ad_countdown, "field 'tv_ad_countdown'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_skip_ad, "field 'tv_skip_ad' and method 'doubleClickFilter'");
        target.tv_skip_ad = Utils.castView(view, R.id.tv_skip_ad, "field 'tv_skip_ad'", TextView.class);
        view7f080738 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_know_more, "field 'tv_know_more' and method 'doubleClickFilter'");
        target.tv_know_more = Utils.castView(view, R.id.tv_know_more, "field 'tv_know_more'", TextView.class);
        view7f0806bc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        target.tv_watch_tip = Utils.findRequiredViewAsType(source, R.id.tv_watch_tip, "field 'tv_watch_tip'", TextView.class);
        target.tv_pre_watch_over = Utils.findRequiredViewAsType(source, R.id.tv_pre_watch_over, "field 'tv_pre_watch_over'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'doubleClickFilter'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        view7f080269 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_video_full_screen, "field 'iv_video_full_screen' and method 'doubleClickFilter'");
        target.iv_video_full_screen = Utils.castView(view, R.id.iv_video_full_screen, "field 'iv_video_full_screen'", ImageView.class);
        view7f0802c0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_play_pause, "field 'iv_play_pause' and method 'doubleClickFilter'");
        target.iv_play_pause = Utils.castView(view, R.id.iv_play_pause, "field 'iv_play_pause'", ImageView.class);
        view7f0802a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        target.iv_save_gif = Utils.findRequiredViewAsType(source, R.id.iv_save_gif, "field 'iv_save_gif'", ImageView.class);
        // The field name does not follow the id here: ivGifShow is bound to gif_show, so renaming
        // either side means updating this lookup.
        target.ivGifShow = Utils.findRequiredViewAsType(source, R.id.gif_show, "field 'ivGifShow'", ImageView.class);
        target.ivGifStop = Utils.findRequiredViewAsType(source, R.id.iv_gif_stop, "field 'ivGifStop'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_ad_full_screen, "field 'iv_ad_full_screen' and method 'doubleClickFilter'");
        target.iv_ad_full_screen = Utils.castView(view, R.id.iv_ad_full_screen, "field 'iv_ad_full_screen'", ImageView.class);
        view7f080267 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_pause_ad, "field 'iv_pause_ad' and method 'doubleClickFilter'");
        target.iv_pause_ad = Utils.castView(view, R.id.iv_pause_ad, "field 'iv_pause_ad'", ImageView.class);
        view7f0802a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close_pause_ad, "field 'iv_close_pause_ad' and method 'doubleClickFilter'");
        target.iv_close_pause_ad = Utils.castView(view, R.id.iv_close_pause_ad, "field 'iv_close_pause_ad'", ImageView.class);
        view7f080277 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        // Cast to TextureView, the surface the video frames are drawn on; a layout change to
        // another view type would throw here at bind time.
        target.tv_video = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tv_video'", TextureView.class);
        target.ll_load_video = Utils.findRequiredViewAsType(source, R.id.ll_load_video, "field 'll_load_video'", LinearLayout.class);
        target.ll_progress_and_fullscreen = Utils.findRequiredViewAsType(source, R.id.ll_progress_and_fullscreen, "field 'll_progress_and_fullscreen'", LinearLayout.class);
        target.ll_title_and_audio = Utils.findRequiredViewAsType(source, R.id.ll_title_and_audio, "field 'll_title_and_audio'", LinearLayout.class);
        target.ll_speed_def_select = Utils.findRequiredViewAsType(source, R.id.ll_speed_def_select, "field 'll_speed_def_select'", LinearLayout.class);
        target.ll_play_error = Utils.findRequiredViewAsType(source, R.id.ll_play_error, "field 'll_play_error'", LinearLayout.class);
        target.ll_audio_view = Utils.findRequiredViewAsType(source, R.id.ll_audio_view, "field 'll_audio_view'", LinearLayout.class);
        target.ll_show_gif = Utils.findRequiredViewAsType(source, R.id.ll_show_gif, "field 'll_show_gif'", LinearLayout.class);
        target.ll_ad = Utils.findRequiredViewAsType(source, R.id.ll_ad, "field 'll_ad'", LinearLayout.class);
        target.ll_pre_watch_over = Utils.findRequiredViewAsType(source, R.id.ll_pre_watch_over, "field 'll_pre_watch_over'", LinearLayout.class);
        // A LinearLayout row, not a button, can also take clicks; it is routed to the same handler
        // as the other clickable views.
        view = Utils.findRequiredView(source, R.id.ll_rewatch, "field 'll_rewatch' and method 'doubleClickFilter'");
        target.ll_rewatch = Utils.castView(view, R.id.ll_rewatch, "field 'll_rewatch'", LinearLayout.class);
        view7f080354 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        target.rl_play_video = Utils.findRequiredViewAsType(source, R.id.rl_play_video, "field 'rl_play_video'", RelativeLayout.class);
        target.rl_pause_ad = Utils.findRequiredViewAsType(source, R.id.rl_pause_ad, "field 'rl_pause_ad'", RelativeLayout.class);
        // Two HotspotSeekBar fields exist, this one and sb_portrait_progress further down, each
        // bound to its own id.
        target.sb_progress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'sb_progress'", HotspotSeekBar.class);
        target.ll_volume = Utils.findRequiredViewAsType(source, R.id.ll_volume, "field 'll_volume'", LinearLayout.class);
        target.pb_volume = Utils.findRequiredViewAsType(source, R.id.pb_volume, "field 'pb_volume'", ProgressBar.class);
        target.ll_brightness = Utils.findRequiredViewAsType(source, R.id.ll_brightness, "field 'll_brightness'", LinearLayout.class);
        target.pb_brightness = Utils.findRequiredViewAsType(source, R.id.pb_brightness, "field 'pb_brightness'", ProgressBar.class);
        target.sv_subtitle = Utils.findRequiredViewAsType(source, R.id.sv_subtitle, "field 'sv_subtitle'", SubtitleView.class);
        view = Utils.findRequiredView(source, R.id.iv_image_ad, "field 'iv_image_ad' and method 'doubleClickFilter'");
        target.iv_image_ad = Utils.castView(view, R.id.iv_image_ad, "field 'iv_image_ad'", ImageView.class);
        view7f08028d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        target.ll_image_ad = Utils.findRequiredViewAsType(source, R.id.ll_image_ad, "field 'll_image_ad'", LinearLayout.class);
        target.tv_loading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tv_loading'", TextView.class);
        target.tv_slide_progress = Utils.findRequiredViewAsType(source, R.id.tv_slide_progress, "field 'tv_slide_progress'", TextView.class);
        // MarqueeView comes from the video SDK rather than from this app's widget package.
        target.mv_video = Utils.findRequiredViewAsType(source, R.id.mv_video, "field 'mv_video'", MarqueeView.class);
        target.iv_landscape_danmu_set = Utils.findRequiredViewAsType(source, R.id.iv_landscape_danmu_set, "field 'iv_landscape_danmu_set'", ImageView.class);
        target.iv_landscape_danmu_switch = Utils.findRequiredViewAsType(source, R.id.iv_landscape_danmu_switch, "field 'iv_landscape_danmu_switch'", ImageView.class);
        target.clv_logo = Utils.findRequiredViewAsType(source, R.id.clv_logo, "field 'clv_logo'", CustomLogoView.class);
        target.sb_portrait_progress = Utils.findRequiredViewAsType(source, R.id.sb_portrait_progress, "field 'sb_portrait_progress'", HotspotSeekBar.class);
        target.tv_portrait_current_time = Utils.findRequiredViewAsType(source, R.id.tv_portrait_current_time, "field 'tv_portrait_current_time'", TextView.class);
        target.tv_portrait_video_time = Utils.findRequiredViewAsType(source, R.id.tv_portrait_video_time, "field 'tv_portrait_video_time'", TextView.class);
        target.ll_landscape_progress = Utils.findRequiredViewAsType(source, R.id.ll_landscape_progress, "field 'll_landscape_progress'", LinearLayout.class);
        target.ll_portrait_progress = Utils.findRequiredViewAsType(source, R.id.ll_portrait_progress, "field 'll_portrait_progress'", LinearLayout.class);
        target.ll_landscape_danmu = Utils.findRequiredViewAsType(source, R.id.ll_landscape_danmu, "field 'll_landscape_danmu'", LinearLayout.class);
        target.ll_landscape_danmu_set_send = Utils.findRequiredViewAsType(source, R.id.ll_landscape_danmu_set_send, "field 'll_landscape_danmu_set_send'", LinearLayout.class);
        target.tv_input_danmu = Utils.findRequiredViewAsType(source, R.id.tv_input_danmu, "field 'tv_input_danmu'", TextView.class);
        // Bound as a plain RecyclerView here, while the other activity's binding casts the same id
        // to MaxRecycleview.
        target.rc_content = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'rc_content'", RecyclerView.class);
        target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rtv_change, "field 'rtv_change' and method 'doubleClickFilter'");
        target.rtv_change = Utils.castView(view, R.id.rtv_change, "field 'rtv_change'", RTextView.class);
        view7f0804ce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        // The id is named view but the field is view1; findRequiredView without a type leaves it
        // as a plain View.
        target.view1 = Utils.findRequiredView(source, R.id.view, "field 'view1'");
        // Last clickable view; its field name matches the one in the other activity's binding
        // because both layouts use the iv_click id.
        view = Utils.findRequiredView(source, R.id.iv_click, "field 'iv_click' and method 'doubleClickFilter'");
        target.iv_click = Utils.castView(view, R.id.iv_click, "field 'iv_click'", ImageView.class);
        view7f080272 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        // Final lookup, after which all fields are set and no exception has been thrown, so the
        // binding is complete.
        target.iv_bottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'iv_bottom'", ImageView.class);
    }

    @Override
    public void unbind() {
        WanRenMoKaoActivity1 target = this.target;
        // A second call finds target already null and fails fast instead of touching views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the guard above holds even if a later step throws.
        this.target = null;

        // Dropping the references lets the views be collected along with the layout while the
        // activity object may still be alive.
        target.tv_current_time = null;
        target.tv_video_time = null;
        target.tv_play_speed = null;
        target.tv_play_definition = null;
        target.tv_error_info = null;
        target.tv_operation = null;
        target.tv_ad_countdown = null;
        target.tv_skip_ad = null;
        target.tv_know_more = null;
        target.tv_watch_tip = null;
        target.tv_pre_watch_over = null;
        target.iv_back = null;
        target.iv_video_full_screen = null;
        target.iv_play_pause = null;
        target.iv_save_gif = null;
        target.ivGifShow = null;
        target.ivGifStop = null;
        target.iv_ad_full_screen = null;
        target.iv_pause_ad = null;
        target.iv_close_pause_ad = null;
        target.tv_video = null;
        target.ll_load_video = null;
        target.ll_progress_and_fullscreen = null;
        target.ll_title_and_audio = null;
        target.ll_speed_def_select = null;
        target.ll_play_error = null;
        target.ll_audio_view = null;
        target.ll_show_gif = null;
        target.ll_ad = null;
        target.ll_pre_watch_over = null;
        target.ll_rewatch = null;
        target.rl_play_video = null;
        target.rl_pause_ad = null;
        target.sb_progress = null;
        target.ll_volume = null;
        target.pb_volume = null;
        target.ll_brightness = null;
        target.pb_brightness = null;
        target.sv_subtitle = null;
        target.iv_image_ad = null;
        target.ll_image_ad = null;
        target.tv_loading = null;
        target.tv_slide_progress = null;
        target.mv_video = null;
        target.iv_landscape_danmu_set = null;
        target.iv_landscape_danmu_switch = null;
        target.clv_logo = null;
        target.sb_portrait_progress = null;
        target.tv_portrait_current_time = null;
        target.tv_portrait_video_time = null;
        target.ll_landscape_progress = null;
        target.ll_portrait_progress = null;
        target.ll_landscape_danmu = null;
        target.ll_landscape_danmu_set_send = null;
        target.tv_input_danmu = null;
        target.rc_content = null;
        target.iv_img = null;
        target.rtv_change = null;
        target.view1 = null;
        target.iv_click = null;
        target.iv_bottom = null;

        // Removing each listener breaks the link from the view back to the activity captured in
        // the anonymous listener; the view7f field is then nulled too.
        view7f080708.setOnClickListener(null);
        view7f080708 = null;
        view7f080706.setOnClickListener(null);
        view7f080706 = null;
        view7f080738.setOnClickListener(null);
        view7f080738 = null;
        view7f0806bc.setOnClickListener(null);
        view7f0806bc = null;
        view7f080269.setOnClickListener(null);
        view7f080269 = null;
        view7f0802c0.setOnClickListener(null);
        view7f0802c0 = null;
        view7f0802a7.setOnClickListener(null);
        view7f0802a7 = null;
        view7f080267.setOnClickListener(null);
        view7f080267 = null;
        view7f0802a6.setOnClickListener(null);
        view7f0802a6 = null;
        view7f080277.setOnClickListener(null);
        view7f080277 = null;
        view7f080354.setOnClickListener(null);
        view7f080354 = null;
        view7f08028d.setOnClickListener(null);
        view7f08028d = null;
        view7f0804ce.setOnClickListener(null);
        view7f0804ce = null;
        view7f080272.setOnClickListener(null);
        view7f080272 = null;

        // Called last so the base class clears the fields it bound in its own constructor.
        super.unbind();
    }
}
