/*
 * Connects SpeedPlayActivity's view fields to the views of its inflated layout and sends taps on
 * 27 of those views to the activity's doubleClickFilter method, using ButterKnife's internal
 * helpers. The constructor lets the base binding attach its views first. It then looks up each id
 * under the source view, casts it to the field's declared type and stores it on the activity. For
 * clickable ids it also keeps the raw view in a private field and installs a debouncing listener.
 * unbind undoes this in the same order: activity fields, then listeners, then the base binding; a
 * second call throws.
 */
package com.renvenia.shyitiku.module.course;

import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.ccvideo.view.HotspotSeekBar;
import com.renvenia.shyitiku.ccvideo.view.SubtitleView;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.CustomLogoView;
import com.renvenia.shyitiku.widget.RTextView;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Extends the base activity binding, so the base constructor's work runs before everything here
 * and the base unbind runs after it.
 */
public class SpeedPlayActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity whose fields were filled in. It is set in the constructor and cleared at the
   * start of unbind, so a null value marks a binding that has already been released.
   */
  private SpeedPlayActivity target;

  /**
   * Each ...ClickView field holds the raw view that received a click listener, so unbind can
   * detach the listener without going through the activity fields, which it has already nulled by
   * then. For 26 of them the same view is also stored, cast, on the activity.
   */
  private View tvPlaySpeedClickView;
  private View tvPlayDefinitionClickView;
  private View tvVideoSelectClickView;
  private View tvSkipAdClickView;
  private View tvKnowMoreClickView;
  private View ivBackClickView;
  private View ivVideoFullScreenClickView;
  private View ivNextVideoClickView;
  private View ivPlayPauseClickView;
  private View ivMoreSettingsClickView;
  private View ivLockOrUnlockClickView;
  private View ivAdFullScreenClickView;
  private View ivPauseAdClickView;
  private View ivClosePauseAdClickView;
  private View llRewatchClickView;
  private View ivImageAdClickView;
  private View btnConfirmClickView;
  private View ivResearchClickView;
  private View ivPlusVolumeClickView;
  private View ivMinusVolumeClickView;
  private View ivPortraitProjectionClickView;
  private View ivProjectionBackClickView;
  private View ivProjectionScreenBackClickView;
  private View btnCloseProjectionClickView;
  private View ivVideoClickView;
  private View rtvBuyClickView;
  /**
   * This is the only reference kept to the sp_zuoti view, because the activity has no field for
   * it. Without it, unbind would have no handle to remove that listener.
   */
  private View spZuotiClickView;

  /**
   * This constructor uses the window's decor view as the root, so each id is searched across the
   * whole window. It must be called after the activity's content is set, or the first required
   * lookup finds nothing and throws.
   */
  public SpeedPlayActivity_ViewBinding(SpeedPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds all fields in a fixed order. target is final so the anonymous listeners below can
   * capture it. If a required id is missing from source, or its view is not of the expected class,
   * the helper throws IllegalStateException and construction stops. The fields bound before that
   * point stay assigned on the activity, and those after it stay untouched.
   */
  public SpeedPlayActivity_ViewBinding(final SpeedPlayActivity target, View source) {
    // The base binding runs first, so the base activity's shared views are bound before any id
    // here is looked up.
    super(target, source);

    // This is stored only after the base constructor returns. unbind relies on it being non-null
    // to tell a live binding from a released one.
    this.target = target;

    // A scratch reference reused by every click binding. It carries one looked-up view into the
    // cast, the ClickView field and setOnClickListener before the next lookup overwrites it.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call. The quoted description
    // appears only in the exception message when tv_video_title is missing or is not a TextView.
    target.tv_video_title = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tv_video_title'", TextView.class);
    target.tv_current_time = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tv_current_time'", TextView.class);
    target.tv_video_time = Utils.findRequiredViewAsType(source, R.id.tv_video_time, "field 'tv_video_time'", TextView.class);
    // Click bindings split the work in two. findRequiredView returns the untyped view for the
    // listener, then castView narrows it for the field. The description names both the field and
    // the handler, so a failure message points at either.
    view = Utils.findRequiredView(source, R.id.tv_play_speed, "field 'tv_play_speed' and method 'doubleClickFilter'");
    target.tv_play_speed = Utils.castView(view, R.id.tv_play_speed, "field 'tv_play_speed'", TextView.class);
    // This is assigned only after the cast succeeds. If castView throws, no ClickView is stored
    // and no listener is installed for this id.
    tvPlaySpeedClickView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances.
    // After a click it disables itself and posts a re-enable to the main thread. A second tap on
    // this view or any other debounced view before that post runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was tapped. Every bound control reaches this one activity method,
        // and the method can tell the controls apart by p0's id.
        target.doubleClickFilter(p0);
      }
    });
    // Same pattern as tv_play_speed. All 27 click bindings in this constructor forward to
    // doubleClickFilter; none has a handler of its own.
    view = Utils.findRequiredView(source, R.id.tv_play_definition, "field 'tv_play_definition' and method 'doubleClickFilter'");
    target.tv_play_definition = Utils.castView(view, R.id.tv_play_definition, "field 'tv_play_definition'", TextView.class);
    tvPlayDefinitionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video_select, "field 'tv_video_select' and method 'doubleClickFilter'");
    target.tv_video_select = Utils.castView(view, R.id.tv_video_select, "field 'tv_video_select'", TextView.class);
    tvVideoSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // Plain field bindings like this one get no listener and no ClickView field, so unbind only
    // nulls them.
    target.tv_error_info = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'tv_error_info'", TextView.class);
    target.tv_operation = Utils.findRequiredViewAsType(source, R.id.tv_operation, "field 'tv_operation'", TextView.class);
    // The field name and the id differ here: gifCancel is filled from R.id.gif_cancel. The
    // description string uses the field name, so error messages name gifCancel.
    target.gifCancel = Utils.findRequiredViewAsType(source, R.id.gif_cancel, "field 'gifCancel'", TextView.class);
    target.tv_ad_countdown = Utils.findRequiredViewAsType(source, R.id.tv_ad_countdown, "field 'tv_ad_countdown'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_skip_ad, "field 'tv_skip_ad' and method 'doubleClickFilter'");
    target.tv_skip_ad = Utils.castView(view, R.id.tv_skip_ad, "field 'tv_skip_ad'", TextView.class);
    tvSkipAdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_know_more, "field 'tv_know_more' and method 'doubleClickFilter'");
    target.tv_know_more = Utils.castView(view, R.id.tv_know_more, "field 'tv_know_more'", TextView.class);
    tvKnowMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.tv_watch_tip = Utils.findRequiredViewAsType(source, R.id.tv_watch_tip, "field 'tv_watch_tip'", TextView.class);
    // iv_back is cast to ImageView. If the layout declared another view type under this id,
    // castView throws here rather than assigning a wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'doubleClickFilter'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.tv_pre_watch_over = Utils.findRequiredViewAsType(source, R.id.tv_pre_watch_over, "field 'tv_pre_watch_over'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_video_full_screen, "field 'iv_video_full_screen' and method 'doubleClickFilter'");
    target.iv_video_full_screen = Utils.castView(view, R.id.iv_video_full_screen, "field 'iv_video_full_screen'", ImageView.class);
    ivVideoFullScreenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next_video, "field 'iv_next_video' and method 'doubleClickFilter'");
    target.iv_next_video = Utils.castView(view, R.id.iv_next_video, "field 'iv_next_video'", ImageView.class);
    ivNextVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_pause, "field 'iv_play_pause' and method 'doubleClickFilter'");
    target.iv_play_pause = Utils.castView(view, R.id.iv_play_pause, "field 'iv_play_pause'", ImageView.class);
    ivPlayPauseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more_settings, "field 'iv_more_settings' and method 'doubleClickFilter'");
    target.iv_more_settings = Utils.castView(view, R.id.iv_more_settings, "field 'iv_more_settings'", ImageView.class);
    ivMoreSettingsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.iv_create_gif = Utils.findRequiredViewAsType(source, R.id.iv_create_gif, "field 'iv_create_gif'", ImageView.class);
    target.iv_save_gif = Utils.findRequiredViewAsType(source, R.id.iv_save_gif, "field 'iv_save_gif'", ImageView.class);
    // ivGifShow and ivGifStop are filled from gif_show and iv_gif_stop. Renaming one of these
    // fields means changing both the assignment and its description string.
    target.ivGifShow = Utils.findRequiredViewAsType(source, R.id.gif_show, "field 'ivGifShow'", ImageView.class);
    target.ivGifStop = Utils.findRequiredViewAsType(source, R.id.iv_gif_stop, "field 'ivGifStop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_lock_or_unlock, "field 'iv_lock_or_unlock' and method 'doubleClickFilter'");
    target.iv_lock_or_unlock = Utils.castView(view, R.id.iv_lock_or_unlock, "field 'iv_lock_or_unlock'", ImageView.class);
    ivLockOrUnlockClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ad_full_screen, "field 'iv_ad_full_screen' and method 'doubleClickFilter'");
    target.iv_ad_full_screen = Utils.castView(view, R.id.iv_ad_full_screen, "field 'iv_ad_full_screen'", ImageView.class);
    ivAdFullScreenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pause_ad, "field 'iv_pause_ad' and method 'doubleClickFilter'");
    target.iv_pause_ad = Utils.castView(view, R.id.iv_pause_ad, "field 'iv_pause_ad'", ImageView.class);
    ivPauseAdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_pause_ad, "field 'iv_close_pause_ad' and method 'doubleClickFilter'");
    target.iv_close_pause_ad = Utils.castView(view, R.id.iv_close_pause_ad, "field 'iv_close_pause_ad'", ImageView.class);
    ivClosePauseAdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // tv_video is bound as a TextureView, not a TextView. The class passed here decides the cast,
    // so changing the layout's view type requires changing this argument as well.
    target.tv_video = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tv_video'", TextureView.class);
    target.ll_load_video = Utils.findRequiredViewAsType(source, R.id.ll_load_video, "field 'll_load_video'", LinearLayout.class);
    target.ll_progress_and_fullscreen = Utils.findRequiredViewAsType(source, R.id.ll_progress_and_fullscreen, "field 'll_progress_and_fullscreen'", LinearLayout.class);
    target.ll_title_and_audio = Utils.findRequiredViewAsType(source, R.id.ll_title_and_audio, "field 'll_title_and_audio'", LinearLayout.class);
    target.ll_speed_def_select = Utils.findRequiredViewAsType(source, R.id.ll_speed_def_select, "field 'll_speed_def_select'", LinearLayout.class);
    target.ll_play_error = Utils.findRequiredViewAsType(source, R.id.ll_play_error, "field 'll_play_error'", LinearLayout.class);
    target.ll_audio_view = Utils.findRequiredViewAsType(source, R.id.ll_audio_view, "field 'll_audio_view'", LinearLayout.class);
    target.ll_confirm_or_cancel = Utils.findRequiredViewAsType(source, R.id.ll_confirm_or_cancel, "field 'll_confirm_or_cancel'", LinearLayout.class);
    target.ll_show_gif = Utils.findRequiredViewAsType(source, R.id.ll_show_gif, "field 'll_show_gif'", LinearLayout.class);
    // Like the other container bindings around it, ll_ad is only assigned. Its visibility and
    // contents are not touched by this binding.
    target.ll_ad = Utils.findRequiredViewAsType(source, R.id.ll_ad, "field 'll_ad'", LinearLayout.class);
    target.ll_pre_watch_over = Utils.findRequiredViewAsType(source, R.id.ll_pre_watch_over, "field 'll_pre_watch_over'", LinearLayout.class);
    // A LinearLayout is made clickable here. Android's setOnClickListener also marks a view
    // clickable, so ll_rewatch receives taps even if the layout did not declare it clickable.
    view = Utils.findRequiredView(source, R.id.ll_rewatch, "field 'll_rewatch' and method 'doubleClickFilter'");
    target.ll_rewatch = Utils.castView(view, R.id.ll_rewatch, "field 'll_rewatch'", LinearLayout.class);
    llRewatchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.rl_play_video = Utils.findRequiredViewAsType(source, R.id.rl_play_video, "field 'rl_play_video'", RelativeLayout.class);
    target.rl_pause_ad = Utils.findRequiredViewAsType(source, R.id.rl_pause_ad, "field 'rl_pause_ad'", RelativeLayout.class);
    // btn_confirm gets a listener, but btn_cancel just below is only assigned. Taps on btn_cancel
    // are not routed to doubleClickFilter by this binding.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'doubleClickFilter'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    btnConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    // sb_progress and sb_portrait_progress are both HotspotSeekBar instances. This binding only
    // assigns them and attaches no seek or click listener.
    target.sb_progress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'sb_progress'", HotspotSeekBar.class);
    target.iv_landscape_screenshot = Utils.findRequiredViewAsType(source, R.id.iv_landscape_screenshot, "field 'iv_landscape_screenshot'", ImageView.class);
    target.ll_volume = Utils.findRequiredViewAsType(source, R.id.ll_volume, "field 'll_volume'", LinearLayout.class);
    target.pb_volume = Utils.findRequiredViewAsType(source, R.id.pb_volume, "field 'pb_volume'", ProgressBar.class);
    target.ll_brightness = Utils.findRequiredViewAsType(source, R.id.ll_brightness, "field 'll_brightness'", LinearLayout.class);
    target.pb_brightness = Utils.findRequiredViewAsType(source, R.id.pb_brightness, "field 'pb_brightness'", ProgressBar.class);
    target.sv_subtitle = Utils.findRequiredViewAsType(source, R.id.sv_subtitle, "field 'sv_subtitle'", SubtitleView.class);
    // iv_image_ad is clickable, while its container ll_image_ad, bound next, is not. Only taps
    // landing on the image itself reach the handler.
    view = Utils.findRequiredView(source, R.id.iv_image_ad, "field 'iv_image_ad' and method 'doubleClickFilter'");
    target.iv_image_ad = Utils.castView(view, R.id.iv_image_ad, "field 'iv_image_ad'", ImageView.class);
    ivImageAdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.ll_image_ad = Utils.findRequiredViewAsType(source, R.id.ll_image_ad, "field 'll_image_ad'", LinearLayout.class);
    target.tv_loading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tv_loading'", TextView.class);
    target.tv_current_wifi = Utils.findRequiredViewAsType(source, R.id.tv_current_wifi, "field 'tv_current_wifi'", TextView.class);
    target.tv_projection_state = Utils.findRequiredViewAsType(source, R.id.tv_projection_state, "field 'tv_projection_state'", TextView.class);
    // lv_device is only assigned. This binding sets no adapter and no item listener on it.
    target.lv_device = Utils.findRequiredViewAsType(source, R.id.lv_device, "field 'lv_device'", ListView.class);
    target.rl_projectioning = Utils.findRequiredViewAsType(source, R.id.rl_projectioning, "field 'rl_projectioning'", RelativeLayout.class);
    target.ll_select_projection_device = Utils.findRequiredViewAsType(source, R.id.ll_select_projection_device, "field 'll_select_projection_device'", LinearLayout.class);
    target.ll_searching_device = Utils.findRequiredViewAsType(source, R.id.ll_searching_device, "field 'll_searching_device'", LinearLayout.class);
    target.ll_not_find_device = Utils.findRequiredViewAsType(source, R.id.ll_not_find_device, "field 'll_not_find_device'", LinearLayout.class);
    target.ll_connect_projection_fail = Utils.findRequiredViewAsType(source, R.id.ll_connect_projection_fail, "field 'll_connect_projection_fail'", LinearLayout.class);
    target.ll_projection_volume = Utils.findRequiredViewAsType(source, R.id.ll_projection_volume, "field 'll_projection_volume'", LinearLayout.class);
    target.ll_projection_screen = Utils.findRequiredViewAsType(source, R.id.ll_projection_screen, "field 'll_projection_screen'", LinearLayout.class);
    target.tv_slide_progress = Utils.findRequiredViewAsType(source, R.id.tv_slide_progress, "field 'tv_slide_progress'", TextView.class);
    // Landscape and portrait variants are bound as separate views. All of them must exist in the
    // layout, because every lookup here is a required one.
    target.iv_landscape_danmu_set = Utils.findRequiredViewAsType(source, R.id.iv_landscape_danmu_set, "field 'iv_landscape_danmu_set'", ImageView.class);
    target.iv_portrait_danmu_on = Utils.findRequiredViewAsType(source, R.id.iv_portrait_danmu_on, "field 'iv_portrait_danmu_on'", ImageView.class);
    target.iv_portrait_danmu_set = Utils.findRequiredViewAsType(source, R.id.iv_portrait_danmu_set, "field 'iv_portrait_danmu_set'", ImageView.class);
    target.iv_landscape_danmu_switch = Utils.findRequiredViewAsType(source, R.id.iv_landscape_danmu_switch, "field 'iv_landscape_danmu_switch'", ImageView.class);
    target.clv_logo = Utils.findRequiredViewAsType(source, R.id.clv_logo, "field 'clv_logo'", CustomLogoView.class);
    target.sb_portrait_progress = Utils.findRequiredViewAsType(source, R.id.sb_portrait_progress, "field 'sb_portrait_progress'", HotspotSeekBar.class);
    target.tv_portrait_current_time = Utils.findRequiredViewAsType(source, R.id.tv_portrait_current_time, "field 'tv_portrait_current_time'", TextView.class);
    target.tv_portrait_video_time = Utils.findRequiredViewAsType(source, R.id.tv_portrait_video_time, "field 'tv_portrait_video_time'", TextView.class);
    target.ll_landscape_progress = Utils.findRequiredViewAsType(source, R.id.ll_landscape_progress, "field 'll_landscape_progress'", LinearLayout.class);
    target.ll_portrait_progress = Utils.findRequiredViewAsType(source, R.id.ll_portrait_progress, "field 'll_portrait_progress'", LinearLayout.class);
    target.ll_landscape_danmu = Utils.findRequiredViewAsType(source, R.id.ll_landscape_danmu, "field 'll_landscape_danmu'", LinearLayout.class);
    target.ll_portrait_danmu_off = Utils.findRequiredViewAsType(source, R.id.ll_portrait_danmu_off, "field 'll_portrait_danmu_off'", LinearLayout.class);
    target.ll_portrait_danmu_on = Utils.findRequiredViewAsType(source, R.id.ll_portrait_danmu_on, "field 'll_portrait_danmu_on'", LinearLayout.class);
    target.ll_landscape_danmu_set_send = Utils.findRequiredViewAsType(source, R.id.ll_landscape_danmu_set_send, "field 'll_landscape_danmu_set_send'", LinearLayout.class);
    target.tv_input_danmu = Utils.findRequiredViewAsType(source, R.id.tv_input_danmu, "field 'tv_input_danmu'", TextView.class);
    target.tv_portrait_input_danmu = Utils.findRequiredViewAsType(source, R.id.tv_portrait_input_danmu, "field 'tv_portrait_input_danmu'", TextView.class);
    // From here on, the click bindings keep the same three steps as above: find the view, cast it,
    // then store it and attach the listener.
    view = Utils.findRequiredView(source, R.id.iv_research, "field 'iv_research' and method 'doubleClickFilter'");
    target.iv_research = Utils.castView(view, R.id.iv_research, "field 'iv_research'", ImageView.class);
    ivResearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // The plus and minus volume views reach the same handler. The view passed as p0 is the only
    // thing that tells them apart.
    view = Utils.findRequiredView(source, R.id.iv_plus_volume, "field 'iv_plus_volume' and method 'doubleClickFilter'");
    target.iv_plus_volume = Utils.castView(view, R.id.iv_plus_volume, "field 'iv_plus_volume'", ImageView.class);
    ivPlusVolumeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_minus_volume, "field 'iv_minus_volume' and method 'doubleClickFilter'");
    target.iv_minus_volume = Utils.castView(view, R.id.iv_minus_volume, "field 'iv_minus_volume'", ImageView.class);
    ivMinusVolumeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // The projection controls bound in this stretch all share doubleClickFilter. Each one also
    // adds a ClickView field that unbind must release.
    view = Utils.findRequiredView(source, R.id.iv_portrait_projection, "field 'iv_portrait_projection' and method 'doubleClickFilter'");
    target.iv_portrait_projection = Utils.castView(view, R.id.iv_portrait_projection, "field 'iv_portrait_projection'", ImageView.class);
    ivPortraitProjectionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_projection_back, "field 'iv_projection_back' and method 'doubleClickFilter'");
    target.iv_projection_back = Utils.castView(view, R.id.iv_projection_back, "field 'iv_projection_back'", ImageView.class);
    ivProjectionBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_projection_screen_back, "field 'iv_projection_screen_back' and method 'doubleClickFilter'");
    target.iv_projection_screen_back = Utils.castView(view, R.id.iv_projection_screen_back, "field 'iv_projection_screen_back'", ImageView.class);
    ivProjectionScreenBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close_projection, "field 'btn_close_projection' and method 'doubleClickFilter'");
    target.btn_close_projection = Utils.castView(view, R.id.btn_close_projection, "field 'btn_close_projection'", Button.class);
    btnCloseProjectionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // iv_video is distinct from tv_video above. This one is an ImageView with a click listener;
    // that one is the unlistened TextureView.
    view = Utils.findRequiredView(source, R.id.iv_video, "field 'iv_video' and method 'doubleClickFilter'");
    target.iv_video = Utils.castView(view, R.id.iv_video, "field 'iv_video'", ImageView.class);
    ivVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // rtv_buy is cast to the app's RTextView. castView checks the class, so a layout that still
    // declared a plain TextView under this id would fail here.
    view = Utils.findRequiredView(source, R.id.rtv_buy, "field 'rtv_buy' and method 'doubleClickFilter'");
    target.rtv_buy = Utils.castView(view, R.id.rtv_buy, "field 'rtv_buy'", RTextView.class);
    rtvBuyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // tab_child and vp_child are only stored. No link between the tab layout and the pager is made
    // in this binding.
    target.tab_child = Utils.findRequiredViewAsType(source, R.id.tab_child, "field 'tab_child'", SlidingTabLayout.class);
    target.vp_child = Utils.findRequiredViewAsType(source, R.id.vp_child, "field 'vp_child'", ViewPager.class);
    // Only the handler is bound for sp_zuoti. There is no castView and no activity field, so the
    // view's type is never checked, and the activity cannot reach it through a field.
    view = Utils.findRequiredView(source, R.id.sp_zuoti, "method 'doubleClickFilter'");
    spZuotiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  /**
   * Releases everything the constructor set up. Calling it a second time throws
   * IllegalStateException, because target is already null.
   */
  @Override
  public void unbind() {
    // Reads the field into a local so it can be cleared at once while the rest of the method still
    // works on the activity.
    SpeedPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing before any other work means a repeated unbind fails fast on the check above, even
    // if a later step in this call throws.
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree, so code that reads
    // them after unbind sees null rather than stale views. The block covers each field assigned in
    // the constructor.
    target.tv_video_title = null;
    target.tv_current_time = null;
    target.tv_video_time = null;
    target.tv_play_speed = null;
    target.tv_play_definition = null;
    target.tv_video_select = null;
    target.tv_error_info = null;
    target.tv_operation = null;
    target.gifCancel = null;
    target.tv_ad_countdown = null;
    target.tv_skip_ad = null;
    target.tv_know_more = null;
    target.tv_watch_tip = null;
    target.iv_back = null;
    target.tv_pre_watch_over = null;
    target.iv_video_full_screen = null;
    target.iv_next_video = null;
    target.iv_play_pause = null;
    target.iv_more_settings = null;
    target.iv_create_gif = null;
    target.iv_save_gif = null;
    target.ivGifShow = null;
    target.ivGifStop = null;
    target.iv_lock_or_unlock = null;
    target.iv_ad_full_screen = null;
    target.iv_pause_ad = null;
    target.iv_close_pause_ad = null;
    // tv_video is cleared like the others. This binding does nothing else with the TextureView.
    target.tv_video = null;
    target.ll_load_video = null;
    target.ll_progress_and_fullscreen = null;
    target.ll_title_and_audio = null;
    target.ll_speed_def_select = null;
    target.ll_play_error = null;
    target.ll_audio_view = null;
    target.ll_confirm_or_cancel = null;
    target.ll_show_gif = null;
    target.ll_ad = null;
    target.ll_pre_watch_over = null;
    target.ll_rewatch = null;
    target.rl_play_video = null;
    target.rl_pause_ad = null;
    target.btn_confirm = null;
    target.btn_cancel = null;
    target.sb_progress = null;
    target.iv_landscape_screenshot = null;
    target.ll_volume = null;
    target.pb_volume = null;
    target.ll_brightness = null;
    target.pb_brightness = null;
    target.sv_subtitle = null;
    target.iv_image_ad = null;
    target.ll_image_ad = null;
    target.tv_loading = null;
    target.tv_current_wifi = null;
    target.tv_projection_state = null;
    target.lv_device = null;
    target.rl_projectioning = null;
    target.ll_select_projection_device = null;
    target.ll_searching_device = null;
    target.ll_not_find_device = null;
    target.ll_connect_projection_fail = null;
    target.ll_projection_volume = null;
    target.ll_projection_screen = null;
    target.tv_slide_progress = null;
    target.iv_landscape_danmu_set = null;
    target.iv_portrait_danmu_on = null;
    target.iv_portrait_danmu_set = null;
    target.iv_landscape_danmu_switch = null;
    target.clv_logo = null;
    target.sb_portrait_progress = null;
    target.tv_portrait_current_time = null;
    target.tv_portrait_video_time = null;
    target.ll_landscape_progress = null;
    target.ll_portrait_progress = null;
    target.ll_landscape_danmu = null;
    target.ll_portrait_danmu_off = null;
    target.ll_portrait_danmu_on = null;
    target.ll_landscape_danmu_set_send = null;
    target.tv_input_danmu = null;
    target.tv_portrait_input_danmu = null;
    target.iv_research = null;
    target.iv_plus_volume = null;
    target.iv_minus_volume = null;
    target.iv_portrait_projection = null;
    target.iv_projection_back = null;
    target.iv_projection_screen_back = null;
    target.btn_close_projection = null;
    target.iv_video = null;
    target.rtv_buy = null;
    target.tab_child = null;
    // The last field cleared. Any field added to the constructor needs a matching line in this
    // block, or the activity keeps holding that view after unbind.
    target.vp_child = null;

    // Listeners are detached through the stored ClickView references, because the activity fields
    // are already null. This also drops each anonymous listener's captured reference to the
    // activity.
    tvPlaySpeedClickView.setOnClickListener(null);
    tvPlaySpeedClickView = null;
    tvPlayDefinitionClickView.setOnClickListener(null);
    tvPlayDefinitionClickView = null;
    tvVideoSelectClickView.setOnClickListener(null);
    tvVideoSelectClickView = null;
    tvSkipAdClickView.setOnClickListener(null);
    tvSkipAdClickView = null;
    tvKnowMoreClickView.setOnClickListener(null);
    tvKnowMoreClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivVideoFullScreenClickView.setOnClickListener(null);
    ivVideoFullScreenClickView = null;
    ivNextVideoClickView.setOnClickListener(null);
    ivNextVideoClickView = null;
    ivPlayPauseClickView.setOnClickListener(null);
    ivPlayPauseClickView = null;
    ivMoreSettingsClickView.setOnClickListener(null);
    ivMoreSettingsClickView = null;
    ivLockOrUnlockClickView.setOnClickListener(null);
    ivLockOrUnlockClickView = null;
    ivAdFullScreenClickView.setOnClickListener(null);
    ivAdFullScreenClickView = null;
    ivPauseAdClickView.setOnClickListener(null);
    ivPauseAdClickView = null;
    ivClosePauseAdClickView.setOnClickListener(null);
    ivClosePauseAdClickView = null;
    llRewatchClickView.setOnClickListener(null);
    llRewatchClickView = null;
    btnConfirmClickView.setOnClickListener(null);
    btnConfirmClickView = null;
    ivImageAdClickView.setOnClickListener(null);
    ivImageAdClickView = null;
    ivResearchClickView.setOnClickListener(null);
    ivResearchClickView = null;
    ivPlusVolumeClickView.setOnClickListener(null);
    ivPlusVolumeClickView = null;
    ivMinusVolumeClickView.setOnClickListener(null);
    ivMinusVolumeClickView = null;
    ivPortraitProjectionClickView.setOnClickListener(null);
    ivPortraitProjectionClickView = null;
    ivProjectionBackClickView.setOnClickListener(null);
    ivProjectionBackClickView = null;
    ivProjectionScreenBackClickView.setOnClickListener(null);
    ivProjectionScreenBackClickView = null;
    btnCloseProjectionClickView.setOnClickListener(null);
    btnCloseProjectionClickView = null;
    ivVideoClickView.setOnClickListener(null);
    ivVideoClickView = null;
    rtvBuyClickView.setOnClickListener(null);
    rtvBuyClickView = null;
    // sp_zuoti is reachable only through this field, so this is the only place its listener can be
    // removed.
    spZuotiClickView.setOnClickListener(null);
    spZuotiClickView = null;

    // The base unbind runs last, mirroring the constructor, where the base bound first. By then
    // this class holds no views or listeners.
    super.unbind();
  }
}
