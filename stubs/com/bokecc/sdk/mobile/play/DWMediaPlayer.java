package com.bokecc.sdk.mobile.play;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

/**
 * Stand-in for the CC video SDK's DWMediaPlayer (a plain stand-in of the CC player service, not
 * rebuilt). It takes a CC video id or an offline file and reports, on the main thread, why it cannot
 * play: no CC video service is reachable and CC's files can only be decoded by the SDK. Nothing is
 * rendered. Like the SDK's player it is a MediaPlayer, so the screens drive it with MediaPlayer's
 * own calls (prepared listener, surface, start, pause, speed).
 */
public class DWMediaPlayer extends MediaPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String videoId;
    private String offlinePath;
    private OnErrorListener onErrorListener;
    private boolean released;

    public interface OnErrorListener {
        void onError(DWMediaPlayer player, String message);
    }

    public void setVideoPlayInfo(String videoId, Context context) {
        this.videoId = videoId;
        this.offlinePath = null;
    }

    public void setOfflineVideoPath(String path, Context context) {
        this.offlinePath = path;
        this.videoId = null;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        this.onErrorListener = listener;
    }

    @Override
    public void prepareAsync() {
        final String message;
        if (offlinePath != null) {
            message = new File(offlinePath).exists() ? "本地视频无法播放" : "本地视频不存在";
        } else {
            message = "视频服务不可用，无法播放（" + videoId + "）";
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!released && onErrorListener != null) {
                    onErrorListener.onError(DWMediaPlayer.this, message);
                }
            }
        });
    }

    /**
     * Milliseconds played: nothing is ever played here, so 0.
     */
    @Override
    public int getCurrentPosition() {
        return 0;
    }

    /**
     * Playback speed, 1 for normal; it takes effect while playing.
     */
    public void setSpeed(float speed) {
        if (isPlaying()) {
            setPlaybackParams(getPlaybackParams().setSpeed(speed));
        }
    }

    @Override
    public void release() {
        super.release();
        released = true;
        handler.removeCallbacksAndMessages(null);
    }
}
