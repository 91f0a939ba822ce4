/*
 * A lazily created process-wide singleton holding two MediaPlayers and a prepared flag for each.
 * startMedia and startMedia1 reset their player, point it at the url and prepare it
 * asynchronously. Playback begins only in onPrepared, which also sets the flag. The
 * pause-or-resume methods read that flag, so they do nothing before the first preparation finishes
 * or after stopMedia.
 */
package com.renvenia.shyitiku.util;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Two independent audio players: the first for a question's audio, the second ("1") for the
 * material audio. Starting a new url restarts that player from the beginning.
 */
public class SpeechUtils {

    private static SpeechUtils instance;

    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private final MediaPlayer mediaPlayer1 = new MediaPlayer();
    /** whether each player holds a prepared track that start() may resume */
    private boolean prepared;
    private boolean prepared1;

    private SpeechUtils() {
    }

    /**
     * Synchronized so that two threads calling at once cannot build two instances, each with its
     * own pair of players.
     */
    public static synchronized SpeechUtils getInstance() {
        if (instance == null) {
            instance = new SpeechUtils();
        }
        return instance;
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public MediaPlayer getMediaPlayer1() {
        return mediaPlayer1;
    }

    public void startMedia(String url, MediaPlayer.OnCompletionListener listener) {
        // Cleared before play so that a resume tap during preparation cannot call start on a
        // player that is not ready.
        prepared = false;
        play(mediaPlayer, url, listener, true);
    }

    public void startMedia1(String url, MediaPlayer.OnCompletionListener listener) {
        prepared1 = false;
        play(mediaPlayer1, url, listener, false);
    }

    public void pauseMedia() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void pauseMedia1() {
        if (mediaPlayer1.isPlaying()) {
            mediaPlayer1.pause();
        }
    }

    public void pauseOrResumeMedia() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        } else if (prepared) {
            mediaPlayer.start();
        }
    }

    public void pauseOrResumeMedia1() {
        if (mediaPlayer1.isPlaying()) {
            mediaPlayer1.pause();
        } else if (prepared1) {
            mediaPlayer1.start();
        }
    }

    /**
     * Stops both players (leaving a question).
     */
    public void stopMedia() {
        prepared = false;
        prepared1 = false;
        mediaPlayer.reset();
        mediaPlayer1.reset();
    }

    /**
     * first picks which flag onPrepared sets. Both listeners are replaced on every call.
     */
    private void play(MediaPlayer player, String url, MediaPlayer.OnCompletionListener listener, final boolean first) {
        // reset returns the player to idle, which setDataSource needs even while a track is
        // playing.
        player.reset();
        player.setOnCompletionListener(listener);
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (first) {
                    prepared = true;
                } else {
                    prepared1 = true;
                }
                mp.start();
            }
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            player.reset();
        }
    }
}
