/*
 * Pairs one DWMediaPlayer with a list of mock-exam rows for the subject that SPUtil holds.
 * initView builds the player, its two listeners and the list. initData starts the first video from
 * the videoUrl extra. Every later video goes through play(), which clears the error row, shows the
 * loader and prepares asynchronously until onPrepared starts playback at the chosen speed.
 * onResume reads the subject and asks the presenter for rows, which return through getThousand and
 * replace both mlists and the adapter's data. The prepared flag and videoUrl are shared by the
 * listeners and doClick to decide whether play/pause reloads or toggles.
 */
package com.renvenia.shyitiku.module.assessment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bokecc.sdk.mobile.play.DWMediaPlayer;
import com.bokecc.sdk.mobile.play.MarqueeView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.WanRenMoKaoBean;
import com.renvenia.shyitiku.ccvideo.view.HotspotSeekBar;
import com.renvenia.shyitiku.ccvideo.view.PlayerSurface;
import com.renvenia.shyitiku.ccvideo.view.SubtitleView;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.assessment.adapter.WanRenMoKaodapter1;
import com.renvenia.shyitiku.module.assessment.contract.WanRenMoKaoContract;
import com.renvenia.shyitiku.module.assessment.presenter.WanRenMoKaoPresenter;
import com.renvenia.shyitiku.module.main.ChooseTestActivity3;
import com.renvenia.shyitiku.module.home.DaSaiDetailsActivity;
import com.renvenia.shyitiku.widget.CustomLogoView;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 万人模考 with the contest video: the CC player on top (extra videoUrl, a CC video id), the mock
 * exams of the chosen subject below (extras column_id, column_name). A row's "观看" plays its video,
 * a row opens the contest, rtv_change changes the subject.
 */
public class WanRenMoKaoActivity1 extends BaseActivity<WanRenMoKaoPresenter> implements WanRenMoKaoContract.View {
    /**
     * Every view field here is dereferenced without a null check from initView onward, so each
     * must be assigned before initView runs.
     */
    TextView tv_current_time;
    TextView tv_video_time;
    TextView tv_play_speed;
    TextView tv_play_definition;
    TextView tv_error_info;
    TextView tv_operation;
    TextView tv_ad_countdown;
    TextView tv_skip_ad;
    TextView tv_know_more;
    TextView tv_watch_tip;
    TextView tv_pre_watch_over;
    ImageView iv_back;
    ImageView iv_video_full_screen;
    ImageView iv_play_pause;
    ImageView iv_save_gif;
    ImageView ivGifShow;
    ImageView ivGifStop;
    ImageView iv_ad_full_screen;
    ImageView iv_pause_ad;
    ImageView iv_close_pause_ad;
    TextureView tv_video;
    LinearLayout ll_load_video;
    LinearLayout ll_progress_and_fullscreen;
    LinearLayout ll_title_and_audio;
    LinearLayout ll_speed_def_select;
    LinearLayout ll_play_error;
    LinearLayout ll_audio_view;
    LinearLayout ll_show_gif;
    LinearLayout ll_ad;
    LinearLayout ll_pre_watch_over;
    LinearLayout ll_rewatch;
    RelativeLayout rl_play_video;
    RelativeLayout rl_pause_ad;
    HotspotSeekBar sb_progress;
    LinearLayout ll_volume;
    ProgressBar pb_volume;
    LinearLayout ll_brightness;
    ProgressBar pb_brightness;
    SubtitleView sv_subtitle;
    ImageView iv_image_ad;
    LinearLayout ll_image_ad;
    TextView tv_loading;
    TextView tv_slide_progress;
    MarqueeView mv_video;
    ImageView iv_landscape_danmu_set;
    ImageView iv_landscape_danmu_switch;
    CustomLogoView clv_logo;
    HotspotSeekBar sb_portrait_progress;
    TextView tv_portrait_current_time;
    TextView tv_portrait_video_time;
    LinearLayout ll_landscape_progress;
    LinearLayout ll_portrait_progress;
    LinearLayout ll_landscape_danmu;
    LinearLayout ll_landscape_danmu_set_send;
    TextView tv_input_danmu;
    RecyclerView rc_content;
    ImageView iv_img;
    RTextView rtv_change;
    View view1;
    ImageView iv_click;
    ImageView iv_bottom;

    /**
     * Labels shown on tv_play_speed and parsed into the playback rate by applySpeed, so each must
     * be a number followed by a single x.
     */
    private static final String[] SPEEDS = {"1.0x", "1.25x", "1.5x", "2.0x"};
    /**
     * Index into SPEEDS; doClick advances it modulo the array length, so it stays between 0 and 3.
     */
    private int speedIndex = 0;
    private String column_id;
    private String column_name;
    private String subject_id;
    /**
     * CC video id of the last non-empty request: first the videoUrl extra, then each row played;
     * play/pause and rewatch reload it.
     */
    private String videoUrl;
    /**
     * The same list object is handed to the adapter in getThousand, so a click position indexes
     * the row the user saw.
     */
    private List<WanRenMoKaoBean> mlists = new ArrayList<>();
    private WanRenMoKaodapter1 adapter;
    private DWMediaPlayer player;
    /**
     * Set by onPrepared and cleared at the start of every play, so play/pause knows whether to
     * reload or to toggle.
     */
    private boolean prepared;
    /**
     * Connects the TextureView's surface to the player; play resets it before each new prepare.
     */
    private PlayerSurface playerSurface;

    /**
     * The player has its own back and title, so the screen is built without the header. The
     * header ids the base binding requires stay, hidden, in the layout.
     */
    @Override
    public void setThemeStyle() {
        setHeaderVisibility(false);
        super.setThemeStyle();
    }

    @Override
    public void initPresenter() {
        column_id = getIntent().getStringExtra("column_id");
        column_name = getIntent().getStringExtra("column_name");
        videoUrl = getIntent().getStringExtra("videoUrl");
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wanren_mokao1_layout;
    }

    @Override
    public void initView() {
        // The label starts at SPEEDS[0], 1.0x.
        tv_play_speed.setText(SPEEDS[speedIndex]);
        player = new DWMediaPlayer();
        // An error hides the loader and puts the player's message into the error row.
        player.setOnErrorListener(new DWMediaPlayer.OnErrorListener() {
            @Override
            public void onError(DWMediaPlayer player, String message) {
                ll_load_video.setVisibility(View.GONE);
                ll_play_error.setVisibility(View.VISIBLE);
                tv_error_info.setText(message);
            }
        });
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                ll_load_video.setVisibility(View.GONE);
                // Playback starts as soon as preparation ends, and the speed is applied after
                // start so a new video runs at the current rate.
                player.start();
                applySpeed();
            }
        });
        // Created after the player it wraps; play resets it, so play must not run before this
        // line.
        playerSurface = new PlayerSurface(player);
        tv_video.setSurfaceTextureListener(playerSurface);

        // An empty result shows this view, with 暂无数据~, in place of rows.
        View emptyView = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rtv_empty = emptyView.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无数据~");
        rc_content.setLayoutManager(new LinearLayoutManager(this));
        // Rows are separated by 10 dp gaps in the f7 color, converted to pixels for the screen's
        // density.
        rc_content.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.f7), DensityUtil.dp2px(this, 10)));
        adapter = new WanRenMoKaodapter1();
        rc_content.setAdapter(adapter);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row opens the contest details for that row's id.
                toDetails(mlists.get(position));
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // "观看" when the contest has a video, "订阅" while it has none yet.
                WanRenMoKaoBean bean = mlists.get(position);
                // A row with no video id gets a toast instead of play, which would only hide the
                // loader and return.
                if (TextUtils.isEmpty(bean.urls)) {
                    ToastUtil.showShort(WanRenMoKaoActivity1.this, "视频暂未更新，更新后即可观看");
                } else {
                    play(bean.urls, bean.title);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // An empty videoUrl extra leaves the player idle with no loader shown.
        play(videoUrl, column_name);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The subject may have been changed on ChooseTestActivity3.
        subject_id = SPUtil.getInt(this, "right_id") + "";
        rtv_change.setText(SPUtil.getString(this, "right_name"));
        // Runs on every resume, so returning from the subject picker reloads the list for the new
        // subject.
        mPresenter.getThousand(column_id, subject_id);
    }

    private void play(String urls, String title) {
        // The error row is hidden first, so even an empty id clears a previous error.
        ll_play_error.setVisibility(View.GONE);
        if (TextUtils.isEmpty(urls)) {
            ll_load_video.setVisibility(View.GONE);
            return;
        }
        // Stored only after the empty check, so an empty id never replaces the video that
        // play/pause and rewatch reload.
        videoUrl = urls;
        ll_load_video.setVisibility(View.VISIBLE);
        // Cleared before prepareAsync so a play/pause tap during loading reloads rather than
        // toggling an unprepared player.
        prepared = false;
        playerSurface.reset();
        player.setVideoPlayInfo(urls, this);
        player.prepareAsync();
    }

    private void applySpeed() {
        // For example "1.25x" becomes "1.25" and then 1.25f.
        player.setSpeed(Float.parseFloat(SPEEDS[speedIndex].replace("x", "")));
    }

    private void toDetails(WanRenMoKaoBean bean) {
        Bundle bundle = new Bundle();
        // The details screen receives only the contest id.
        bundle.putString("id", bean.id);
        startAct(this, DaSaiDetailsActivity.class, bundle);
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
                // Cycles 1.0x, 1.25x, 1.5x, 2.0x and back: from index 3, (3 + 1) % 4 gives 0.
                speedIndex = (speedIndex + 1) % SPEEDS.length;
                tv_play_speed.setText(SPEEDS[speedIndex]);
                // Applied at once, playing or not; onPrepared applies it again for the next video.
                applySpeed();
                break;
            case R.id.iv_play_pause:
                // Before preparation finishes the tap restarts loading of videoUrl.
                if (!prepared) {
                    play(videoUrl, column_name);
                } else if (player.isPlaying()) {
                    player.pause();
                } else {
                    player.start();
                    // Speed is set again after resuming so the rate matches the label.
                    applySpeed();
                }
                break;
            case R.id.ll_rewatch:
                play(videoUrl, column_name);
                break;
            case R.id.rtv_change: //切换科目
                Bundle bundle = new Bundle();
                // The choice made on ChooseTestActivity3 comes back through SPUtil and is read in
                // onResume.
                bundle.putInt("type", 3);
                startAct(this, ChooseTestActivity3.class, bundle);
                break;
            case R.id.iv_click: //进入第一场模考
                // Guarded because the list is empty until the first getThousand answer, and may
                // stay empty.
                if (!mlists.isEmpty()) {
                    toDetails(mlists.get(0));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void getThousand(List<WanRenMoKaoBean> data) {
        // mlists is replaced, not filled, so it and the adapter keep sharing one list.
        mlists = data;
        adapter.setNewData(mlists);
    }

    @Override
    public void getColumnList(List<ColumnListBean> data) {

    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy; nothing uses the player after this.
        player.release();
        super.onDestroy();
    }
}
