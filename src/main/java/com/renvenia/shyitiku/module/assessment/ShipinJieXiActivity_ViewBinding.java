/*
 * Connects a ShipinJieXiActivity to the views of its video playback layout. The constructor finds
 * each required id under source, casts it to the declared type and stores it in the matching
 * activity field. It also attaches a debouncing click listener to thirteen of those views. Every
 * listener forwards the tapped view to the activity's doubleClickFilter, so that one method
 * receives all taps. unbind reverses this work by clearing every field and listener, and it may
 * run only once per binding. A missing id or a view of the wrong type fails during construction
 * rather than later during playback.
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

public class ShipinJieXiActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled in unbind; a null value marks the binding as already
   * cleared.
   */
  private ShipinJieXiActivity target;

  /**
   * Each field ending in Click holds a view that has a listener attached, so unbind can reach it
   * and remove that listener. There is one such field for each of the thirteen clickable controls.
   */
  private View tvPlaySpeedClick;

  private View tvPlayDefinitionClick;

  private View tvSkipAdClick;

  private View tvKnowMoreClick;

  private View ivBackClick;

  private View ivVideoFullScreenClick;

  private View ivPlayPauseClick;

  private View ivAdFullScreenClick;

  private View ivPauseAdClick;

  private View ivClosePauseAdClick;

  private View llRewatchClick;

  private View ivImageAdClick;

  private View ivClickClick;

  /**
   * Convenience form that takes the window's decor view as the lookup root, so ids anywhere in the
   * activity window can be found.
   */
  public ShipinJieXiActivity_ViewBinding(ShipinJieXiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it. Those listeners keep
   * referring to the activity even after unbind clears this.target, until their views' listeners
   * are removed.
   */
  public ShipinJieXiActivity_ViewBinding(final ShipinJieXiActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type, so a layout that drops or retypes a view fails here.
    target.tv_current_time = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tv_current_time'", TextView.class);
    target.tv_video_time = Utils.findRequiredViewAsType(source, R.id.tv_video_time, "field 'tv_video_time'", TextView.class);
    // One local is reused for each clickable control because the found view is needed twice: once
    // to cast into the field and once to attach the listener.
    View view;
    // The description names both the field and the handler method, so a failure message points at
    // both uses of this id.
    view = Utils.findRequiredView(source, R.id.tv_play_speed, "field 'tv_play_speed' and method 'doubleClickFilter'");
    target.tv_play_speed = Utils.castView(view, R.id.tv_play_speed, "field 'tv_play_speed'", TextView.class);
    tvPlaySpeedClick = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has re-enabled
    // clicks after the previous one. A tap on any debounced control therefore briefly blocks taps
    // on all of them, so a rapid double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets the single handler tell which control was tapped; every listener in this
        // constructor makes the same call.
        target.doubleClickFilter(v);
      }
    });
    // Same pattern as tv_play_speed: find the view once, cast it into the field, keep it for
    // unbind, and attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_play_definition, "field 'tv_play_definition' and method 'doubleClickFilter'");
    target.tv_play_definition = Utils.castView(view, R.id.tv_play_definition, "field 'tv_play_definition'", TextView.class);
    tvPlayDefinitionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // Views with no click binding are found and cast in one call, and unbind only has to clear
    // their fields.
    target.tv_error_info = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'tv_error_info'", TextView.class);
    target.tv_operation = Utils.findRequiredViewAsType(source, R.id.tv_operation, "field 'tv_operation'", TextView.class);
    target.tv_ad_countdown = Utils.findRequiredViewAsType(source, R.id.tv_ad_countdown, "field 'tv_ad_countdown'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_skip_ad, "field 'tv_skip_ad' and method 'doubleClickFilter'");
    target.tv_skip_ad = Utils.castView(view, R.id.tv_skip_ad, "field 'tv_skip_ad'", TextView.class);
    tvSkipAdClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_know_more, "field 'tv_know_more' and method 'doubleClickFilter'");
    target.tv_know_more = Utils.castView(view, R.id.tv_know_more, "field 'tv_know_more'", TextView.class);
    tvKnowMoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    target.tv_watch_tip = Utils.findRequiredViewAsType(source, R.id.tv_watch_tip, "field 'tv_watch_tip'", TextView.class);
    target.tv_pre_watch_over = Utils.findRequiredViewAsType(source, R.id.tv_pre_watch_over, "field 'tv_pre_watch_over'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'doubleClickFilter'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_full_screen, "field 'iv_video_full_screen' and method 'doubleClickFilter'");
    target.iv_video_full_screen = Utils.castView(view, R.id.iv_video_full_screen, "field 'iv_video_full_screen'", ImageView.class);
    ivVideoFullScreenClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_pause, "field 'iv_play_pause' and method 'doubleClickFilter'");
    target.iv_play_pause = Utils.castView(view, R.id.iv_play_pause, "field 'iv_play_pause'", ImageView.class);
    ivPlayPauseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    target.iv_save_gif = Utils.findRequiredViewAsType(source, R.id.iv_save_gif, "field 'iv_save_gif'", ImageView.class);
    // The field name and the id differ here: the field is ivGifShow but the lookup uses
    // R.id.gif_show, so a change to either name must be made on this line.
    target.ivGifShow = Utils.findRequiredViewAsType(source, R.id.gif_show, "field 'ivGifShow'", ImageView.class);
    target.ivGifStop = Utils.findRequiredViewAsType(source, R.id.iv_gif_stop, "field 'ivGifStop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_ad_full_screen, "field 'iv_ad_full_screen' and method 'doubleClickFilter'");
    target.iv_ad_full_screen = Utils.castView(view, R.id.iv_ad_full_screen, "field 'iv_ad_full_screen'", ImageView.class);
    ivAdFullScreenClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pause_ad, "field 'iv_pause_ad' and method 'doubleClickFilter'");
    target.iv_pause_ad = Utils.castView(view, R.id.iv_pause_ad, "field 'iv_pause_ad'", ImageView.class);
    ivPauseAdClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_pause_ad, "field 'iv_close_pause_ad' and method 'doubleClickFilter'");
    target.iv_close_pause_ad = Utils.castView(view, R.id.iv_close_pause_ad, "field 'iv_close_pause_ad'", ImageView.class);
    ivClosePauseAdClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // tv_video is bound as a TextureView, so the layout element with this id must be a TextureView
    // or a subclass, or the cast throws.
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
    // ll_rewatch is a LinearLayout yet still clickable. The listener sits on the container itself,
    // so taps inside it that no child consumes reach doubleClickFilter.
    view = Utils.findRequiredView(source, R.id.ll_rewatch, "field 'll_rewatch' and method 'doubleClickFilter'");
    target.ll_rewatch = Utils.castView(view, R.id.ll_rewatch, "field 'll_rewatch'", LinearLayout.class);
    llRewatchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    target.rl_play_video = Utils.findRequiredViewAsType(source, R.id.rl_play_video, "field 'rl_play_video'", RelativeLayout.class);
    target.rl_pause_ad = Utils.findRequiredViewAsType(source, R.id.rl_pause_ad, "field 'rl_pause_ad'", RelativeLayout.class);
    target.sb_progress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'sb_progress'", HotspotSeekBar.class);
    target.ll_volume = Utils.findRequiredViewAsType(source, R.id.ll_volume, "field 'll_volume'", LinearLayout.class);
    target.pb_volume = Utils.findRequiredViewAsType(source, R.id.pb_volume, "field 'pb_volume'", ProgressBar.class);
    target.ll_brightness = Utils.findRequiredViewAsType(source, R.id.ll_brightness, "field 'll_brightness'", LinearLayout.class);
    target.pb_brightness = Utils.findRequiredViewAsType(source, R.id.pb_brightness, "field 'pb_brightness'", ProgressBar.class);
    target.sv_subtitle = Utils.findRequiredViewAsType(source, R.id.sv_subtitle, "field 'sv_subtitle'", SubtitleView.class);
    // iv_image_ad sits among lookups that have no listener. Its view is kept in ivImageAdClick,
    // and the removal in unbind must stay paired with this line.
    view = Utils.findRequiredView(source, R.id.iv_image_ad, "field 'iv_image_ad' and method 'doubleClickFilter'");
    target.iv_image_ad = Utils.castView(view, R.id.iv_image_ad, "field 'iv_image_ad'", ImageView.class);
    ivImageAdClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    target.ll_image_ad = Utils.findRequiredViewAsType(source, R.id.ll_image_ad, "field 'll_image_ad'", LinearLayout.class);
    target.tv_loading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tv_loading'", TextView.class);
    target.tv_slide_progress = Utils.findRequiredViewAsType(source, R.id.tv_slide_progress, "field 'tv_slide_progress'", TextView.class);
    target.mv_video = Utils.findRequiredViewAsType(source, R.id.mv_video, "field 'mv_video'", MarqueeView.class);
    target.iv_landscape_danmu_set = Utils.findRequiredViewAsType(source, R.id.iv_landscape_danmu_set, "field 'iv_landscape_danmu_set'", ImageView.class);
    target.iv_landscape_danmu_switch = Utils.findRequiredViewAsType(source, R.id.iv_landscape_danmu_switch, "field 'iv_landscape_danmu_switch'", ImageView.class);
    target.clv_logo = Utils.findRequiredViewAsType(source, R.id.clv_logo, "field 'clv_logo'", CustomLogoView.class);
    // sb_progress and sb_portrait_progress share the HotspotSeekBar type but use separate ids, so
    // each needs its own element in the layout.
    target.sb_portrait_progress = Utils.findRequiredViewAsType(source, R.id.sb_portrait_progress, "field 'sb_portrait_progress'", HotspotSeekBar.class);
    target.tv_portrait_current_time = Utils.findRequiredViewAsType(source, R.id.tv_portrait_current_time, "field 'tv_portrait_current_time'", TextView.class);
    target.tv_portrait_video_time = Utils.findRequiredViewAsType(source, R.id.tv_portrait_video_time, "field 'tv_portrait_video_time'", TextView.class);
    target.ll_landscape_progress = Utils.findRequiredViewAsType(source, R.id.ll_landscape_progress, "field 'll_landscape_progress'", LinearLayout.class);
    target.ll_portrait_progress = Utils.findRequiredViewAsType(source, R.id.ll_portrait_progress, "field 'll_portrait_progress'", LinearLayout.class);
    target.ll_landscape_danmu = Utils.findRequiredViewAsType(source, R.id.ll_landscape_danmu, "field 'll_landscape_danmu'", LinearLayout.class);
    target.ll_landscape_danmu_set_send = Utils.findRequiredViewAsType(source, R.id.ll_landscape_danmu_set_send, "field 'll_landscape_danmu_set_send'", LinearLayout.class);
    target.tv_input_danmu = Utils.findRequiredViewAsType(source, R.id.tv_input_danmu, "field 'tv_input_danmu'", TextView.class);
    target.rc_content = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'rc_content'", RecyclerView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.rtv_change = Utils.findRequiredViewAsType(source, R.id.rtv_change, "field 'rtv_change'", RTextView.class);
    // R.id.view is fetched with findRequiredView and no cast, so view1 is a plain View and any
    // view type with this id is accepted.
    target.view1 = Utils.findRequiredView(source, R.id.view, "field 'view1'");
    // iv_click is the last clickable control bound. Any new one needs its own Click field and a
    // matching listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.iv_click, "field 'iv_click' and method 'doubleClickFilter'");
    target.iv_click = Utils.castView(view, R.id.iv_click, "field 'iv_click'", ImageView.class);
    ivClickClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // If any lookup above throws, the fields already assigned stay set on the activity, and no
    // binding object exists to clear them.
    target.iv_bottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'iv_bottom'", ImageView.class);
  }

  /**
   * This class clears its own fields and listeners first and delegates to super.unbind only at the
   * end.
   */
  @Override
  public void unbind() {
    ShipinJieXiActivity target = this.target;
    // Reading this.target into a local and clearing it first makes a second call throw here
    // instead of running the clearing steps again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments every bound field is null, so activity code that reads one after
    // unbind gets a NullPointerException rather than a stale view.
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

    // Each listener holds the captured target. Without these removals, a view that outlives the
    // binding would keep the activity reachable and could still route clicks to doubleClickFilter.
    tvPlaySpeedClick.setOnClickListener(null);
    tvPlaySpeedClick = null;
    tvPlayDefinitionClick.setOnClickListener(null);
    tvPlayDefinitionClick = null;
    tvSkipAdClick.setOnClickListener(null);
    tvSkipAdClick = null;
    tvKnowMoreClick.setOnClickListener(null);
    tvKnowMoreClick = null;
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    ivVideoFullScreenClick.setOnClickListener(null);
    ivVideoFullScreenClick = null;
    ivPlayPauseClick.setOnClickListener(null);
    ivPlayPauseClick = null;
    ivAdFullScreenClick.setOnClickListener(null);
    ivAdFullScreenClick = null;
    ivPauseAdClick.setOnClickListener(null);
    ivPauseAdClick = null;
    ivClosePauseAdClick.setOnClickListener(null);
    ivClosePauseAdClick = null;
    llRewatchClick.setOnClickListener(null);
    llRewatchClick = null;
    ivImageAdClick.setOnClickListener(null);
    ivImageAdClick = null;
    ivClickClick.setOnClickListener(null);
    ivClickClick = null;

    // Runs last, after every field and listener of this class has been cleared.
    super.unbind();
  }
}
