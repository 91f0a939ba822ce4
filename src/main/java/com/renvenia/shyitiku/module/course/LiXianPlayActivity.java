/*
 * Plays one offline file whose path is the download folder, then the videoTitle extra, then the
 * format extra. initView splits videoTitle on '&' only to show a title and duration, then builds
 * the player and its listeners. initData points the player at the file and prepares it
 * asynchronously; play/pause calls it again to reload. isPrepared, set by the listeners and
 * cleared before each load, lets play/pause choose between pausing, resuming and reloading. A lock
 * toggle hides the title and progress bars together.
 */
package com.renvenia.shyitiku.module.course;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bokecc.sdk.mobile.play.DWMediaPlayer;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.ccvideo.util.MultiUtils;
import com.renvenia.shyitiku.ccvideo.view.HotspotSeekBar;
import com.renvenia.shyitiku.ccvideo.view.PlayerSurface;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.widget.CustomLogoView;

import java.io.File;

/**
 * 离线播放: plays a downloaded video from the download folder. Extras: videoTitle (the download's
 * file name, course_id&course_name&years&teacher_name&video_id&title&duration&userId) and format.
 */
public class LiXianPlayActivity extends BaseActivity {
    /**
     * Every view field is dereferenced from initView onward without a null check, so each must be
     * assigned before then.
     */
    TextView tv_video_title;
    TextView tv_current_time;
    TextView tv_video_time;
    TextView tv_play_speed;
    TextView tv_play_definition;
    ImageView iv_back;
    ImageView iv_video_full_screen;
    ImageView iv_next_video;
    ImageView iv_play_pause;
    ImageView iv_lock_or_unlock;
    TextureView tv_video;
    LinearLayout ll_load_video;
    LinearLayout ll_progress_and_fullscreen;
    LinearLayout ll_title_and_audio;
    LinearLayout ll_speed_def_select;
    LinearLayout ll_audio_view;
    RelativeLayout rl_play_video;
    HotspotSeekBar sb_progress;
    LinearLayout ll_volume;
    ProgressBar pb_volume;
    LinearLayout ll_brightness;
    ProgressBar pb_brightness;
    TextView tv_loading;
    CustomLogoView clv_logo;
    HotspotSeekBar sb_portrait_progress;
    TextView tv_portrait_current_time;
    TextView tv_portrait_video_time;
    LinearLayout ll_landscape_progress;
    LinearLayout ll_portrait_progress;

    /**
     * Labels shown on tv_play_speed and parsed by applySpeed, so each must be a number followed by
     * a single x.
     */
    private static final String[] SPEEDS = {"1.0x", "1.25x", "1.5x", "2.0x"};
    private int speedIndex = 0;
    private String videoTitle;
    private String format;
    /**
     * Lock state; each tap on the lock flips it and sets both control bars from it.
     */
    private boolean isLock = false;
    private DWMediaPlayer player;
    /**
     * True only between onPrepared and the next error or reload.
     */
    private boolean isPrepared = false;
    private PlayerSurface playerSurface;

    /**
     * The player fills the screen and has its own back, so the header is not built. The header ids
     * the base binding requires stay, hidden, in the layout.
     */
    @Override
    public void setThemeStyle() {
        setHeaderVisibility(false);
        super.setThemeStyle();
    }

    @Override
    public void initPresenter() {
        videoTitle = getIntent().getStringExtra("videoTitle");
        format = getIntent().getStringExtra("format");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lixian_play_layout;
    }

    @Override
    public void initView() {
        // An empty title gives an empty array, so the checks below fall back to videoTitle itself;
        // e.g. "c&n&y&t&v&Lesson 1&12-30&u" splits into 8 parts, index 5 is "Lesson 1" and index 6
        // shows as "12:30".
        String[] strArray = TextUtils.isEmpty(videoTitle) ? new String[0] : videoTitle.split("&");
        tv_video_title.setText(strArray.length > 5 ? strArray[5] : videoTitle);
        if (strArray.length > 6) {
            // The duration is stored with '-' for ':'.
            tv_video_time.setText(strArray[6].replace("-", ":"));
            tv_portrait_video_time.setText(strArray[6].replace("-", ":"));
        }
        tv_play_speed.setText(SPEEDS[speedIndex]);
        player = new DWMediaPlayer();
        player.setOnErrorListener(new DWMediaPlayer.OnErrorListener() {
            @Override
            public void onError(DWMediaPlayer player, String message) {
                // Cleared on error so the next play/pause tap reloads the file.
                isPrepared = false;
                // The loading row turns into the error line.
                ll_load_video.getChildAt(0).setVisibility(View.GONE);
                tv_loading.setText(message);
            }
        });
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                isPrepared = true;
                ll_load_video.setVisibility(View.GONE);
                // Playback starts once prepared, and speed is applied after start so it matches
                // the label.
                player.start();
                applySpeed();
            }
        });
        // initData resets it, so initData must not run before this line.
        playerSurface = new PlayerSurface(player);
        tv_video.setSurfaceTextureListener(playerSurface);
    }

    @Override
    protected void initData() {
        // initData is also the reload path, so the flag and surface are reset before each prepare.
        isPrepared = false;
        playerSurface.reset();
        // The file name is the whole videoTitle with format appended; e.g. "a&b" and ".mp4" give
        // the download folder plus a&b.mp4.
        player.setOfflineVideoPath(new File(MultiUtils.getDownloadPath(), videoTitle + format).getPath(), this);
        player.prepareAsync();
    }

    private void applySpeed() {
        player.setSpeed(Float.parseFloat(SPEEDS[speedIndex].replace("x", "")));
    }

    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_play_speed:
                // Cycles through the four labels: from index 3, (3 + 1) % 4 gives 0.
                speedIndex = (speedIndex + 1) % SPEEDS.length;
                tv_play_speed.setText(SPEEDS[speedIndex]);
                applySpeed();
                break;
            case R.id.iv_lock_or_unlock:
                // Locked, the controls are hidden until unlocked again.
                isLock = !isLock;
                ll_title_and_audio.setVisibility(isLock ? View.GONE : View.VISIBLE);
                ll_progress_and_fullscreen.setVisibility(isLock ? View.GONE : View.VISIBLE);
                break;
            case R.id.iv_play_pause:
                // Checked before isPrepared, so a playing video always pauses; a prepared, paused
                // one resumes at the chosen speed.
                if (player.isPlaying()) {
                    player.pause();
                } else if (isPrepared) {
                    player.start();
                    applySpeed();
                } else {
                    // Not prepared (still loading or failed): load the file again.
                    ll_load_video.setVisibility(View.VISIBLE);
                    ll_load_video.getChildAt(0).setVisibility(View.VISIBLE);
                    tv_loading.setText("加载中...");
                    // Its reset keeps isPrepared false until onPrepared.
                    initData();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy; nothing uses the player after this.
        player.release();
        super.onDestroy();
    }
}
