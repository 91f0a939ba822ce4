/*
 * Binds the offline player screen's controls into LiXianPlayActivity: 29 view fields, six of which
 * also send clicks to the activity's doubleClickFilter method. The constructor looks up every id
 * under the source view and casts it to the field's type. It also keeps its own reference to each
 * clickable view so that unbind can detach the listener later. The layout needs separate landscape
 * and portrait progress rows, each with its own seek bar and time labels. unbind releases
 * everything and then hands over to the base binding; a second call throws.
 */
package com.renvenia.shyitiku.module.course;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.ccvideo.view.HotspotSeekBar;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.CustomLogoView;

public class LiXianPlayActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, which uses it as the already-released flag.
   */
  private LiXianPlayActivity target;

  /**
   * These six fields exist only so unbind can remove the click listeners; each view is also held
   * in an activity field.
   */
  private View tvPlaySpeedView;
  private View ivBackView;
  private View ivVideoFullScreenView;
  private View ivNextVideoView;
  private View ivPlayPauseView;
  private View ivLockOrUnlockView;

  public LiXianPlayActivity_ViewBinding(LiXianPlayActivity target) {
    // Searches from the window's decor view, so the whole activity view tree is in range.
    this(target, target.getWindow().getDecorView());
  }

  public LiXianPlayActivity_ViewBinding(final LiXianPlayActivity target, View source) {
    // The base binding goes first, so its views are ready before these are assigned.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType finds and casts in one step and throws, quoting the field name, when
    // the id is missing or the view has a different type.
    target.tv_video_title = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tv_video_title'", TextView.class);
    target.tv_current_time = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tv_current_time'", TextView.class);
    target.tv_video_time = Utils.findRequiredViewAsType(source, R.id.tv_video_time, "field 'tv_video_time'", TextView.class);
    View view;
    // One lookup serves both the field and the listener, so the description names the field and
    // the handler for the error message.
    view = Utils.findRequiredView(source, R.id.tv_play_speed, "field 'tv_play_speed' and method 'doubleClickFilter'");
    target.tv_play_speed = Utils.castView(view, R.id.tv_play_speed, "field 'tv_play_speed'", TextView.class);
    tvPlaySpeedView = view;
    // The anonymous listener captures target; DebouncingOnClickListener drops a click that comes
    // before the previous click's re-enable has run, so a quick double tap reaches
    // doubleClickFilter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.tv_play_definition = Utils.findRequiredViewAsType(source, R.id.tv_play_definition, "field 'tv_play_definition'", TextView.class);
    // Same pattern as the play-speed label: look up, cast to ImageView, keep the view, attach a
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'doubleClickFilter'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_full_screen, "field 'iv_video_full_screen' and method 'doubleClickFilter'");
    target.iv_video_full_screen = Utils.castView(view, R.id.iv_video_full_screen, "field 'iv_video_full_screen'", ImageView.class);
    ivVideoFullScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next_video, "field 'iv_next_video' and method 'doubleClickFilter'");
    target.iv_next_video = Utils.castView(view, R.id.iv_next_video, "field 'iv_next_video'", ImageView.class);
    ivNextVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // Play/pause, lock and the controls above all go to one handler, which gets the clicked view
    // as its only argument to tell them apart.
    view = Utils.findRequiredView(source, R.id.iv_play_pause, "field 'iv_play_pause' and method 'doubleClickFilter'");
    target.iv_play_pause = Utils.castView(view, R.id.iv_play_pause, "field 'iv_play_pause'", ImageView.class);
    ivPlayPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lock_or_unlock, "field 'iv_lock_or_unlock' and method 'doubleClickFilter'");
    target.iv_lock_or_unlock = Utils.castView(view, R.id.iv_lock_or_unlock, "field 'iv_lock_or_unlock'", ImageView.class);
    ivLockOrUnlockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // The video surface is a TextureView; the views bound from here on are containers and overlays
    // with no click binding.
    target.tv_video = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tv_video'", TextureView.class);
    target.ll_load_video = Utils.findRequiredViewAsType(source, R.id.ll_load_video, "field 'll_load_video'", LinearLayout.class);
    target.ll_progress_and_fullscreen = Utils.findRequiredViewAsType(source, R.id.ll_progress_and_fullscreen, "field 'll_progress_and_fullscreen'", LinearLayout.class);
    target.ll_title_and_audio = Utils.findRequiredViewAsType(source, R.id.ll_title_and_audio, "field 'll_title_and_audio'", LinearLayout.class);
    target.ll_speed_def_select = Utils.findRequiredViewAsType(source, R.id.ll_speed_def_select, "field 'll_speed_def_select'", LinearLayout.class);
    target.ll_audio_view = Utils.findRequiredViewAsType(source, R.id.ll_audio_view, "field 'll_audio_view'", LinearLayout.class);
    target.rl_play_video = Utils.findRequiredViewAsType(source, R.id.rl_play_video, "field 'rl_play_video'", RelativeLayout.class);
    // Two HotspotSeekBar fields are bound: sb_progress here and sb_portrait_progress below, next
    // to the portrait time labels.
    target.sb_progress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'sb_progress'", HotspotSeekBar.class);
    target.ll_volume = Utils.findRequiredViewAsType(source, R.id.ll_volume, "field 'll_volume'", LinearLayout.class);
    // Volume and brightness each have a container and a ProgressBar, bound as pairs.
    target.pb_volume = Utils.findRequiredViewAsType(source, R.id.pb_volume, "field 'pb_volume'", ProgressBar.class);
    target.ll_brightness = Utils.findRequiredViewAsType(source, R.id.ll_brightness, "field 'll_brightness'", LinearLayout.class);
    target.pb_brightness = Utils.findRequiredViewAsType(source, R.id.pb_brightness, "field 'pb_brightness'", ProgressBar.class);
    target.tv_loading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tv_loading'", TextView.class);
    target.clv_logo = Utils.findRequiredViewAsType(source, R.id.clv_logo, "field 'clv_logo'", CustomLogoView.class);
    target.sb_portrait_progress = Utils.findRequiredViewAsType(source, R.id.sb_portrait_progress, "field 'sb_portrait_progress'", HotspotSeekBar.class);
    target.tv_portrait_current_time = Utils.findRequiredViewAsType(source, R.id.tv_portrait_current_time, "field 'tv_portrait_current_time'", TextView.class);
    target.tv_portrait_video_time = Utils.findRequiredViewAsType(source, R.id.tv_portrait_video_time, "field 'tv_portrait_video_time'", TextView.class);
    target.ll_landscape_progress = Utils.findRequiredViewAsType(source, R.id.ll_landscape_progress, "field 'll_landscape_progress'", LinearLayout.class);
    target.ll_portrait_progress = Utils.findRequiredViewAsType(source, R.id.ll_portrait_progress, "field 'll_portrait_progress'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LiXianPlayActivity target = this.target;
    // Fails on a repeat call, since the first call clears this.target right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views.
    target.tv_video_title = null;
    target.tv_current_time = null;
    target.tv_video_time = null;
    target.tv_play_speed = null;
    target.tv_play_definition = null;
    target.iv_back = null;
    target.iv_video_full_screen = null;
    target.iv_next_video = null;
    target.iv_play_pause = null;
    target.iv_lock_or_unlock = null;
    target.tv_video = null;
    target.ll_load_video = null;
    target.ll_progress_and_fullscreen = null;
    target.ll_title_and_audio = null;
    target.ll_speed_def_select = null;
    target.ll_audio_view = null;
    target.rl_play_video = null;
    target.sb_progress = null;
    target.ll_volume = null;
    target.pb_volume = null;
    target.ll_brightness = null;
    target.pb_brightness = null;
    target.tv_loading = null;
    target.clv_logo = null;
    target.sb_portrait_progress = null;
    target.tv_portrait_current_time = null;
    target.tv_portrait_video_time = null;
    target.ll_landscape_progress = null;
    target.ll_portrait_progress = null;

    // Detaching the listeners removes the views' hold on the activity that the listeners captured.
    tvPlaySpeedView.setOnClickListener(null);
    tvPlaySpeedView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivVideoFullScreenView.setOnClickListener(null);
    ivVideoFullScreenView = null;
    ivNextVideoView.setOnClickListener(null);
    ivNextVideoView = null;
    ivPlayPauseView.setOnClickListener(null);
    ivPlayPauseView = null;
    ivLockOrUnlockView.setOnClickListener(null);
    ivLockOrUnlockView = null;

    // Runs last, so the base binding is cleared after this subclass.
    super.unbind();
  }
}
