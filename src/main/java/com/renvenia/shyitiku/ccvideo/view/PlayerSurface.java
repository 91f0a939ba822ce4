package com.renvenia.shyitiku.ccvideo.view;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;

/**
 * Hands a TextureView's surface to a player when it becomes available, and again after each reset,
 * which leaves the player without one.
 */
public class PlayerSurface implements TextureView.SurfaceTextureListener {
    private final MediaPlayer player;
    private Surface surface;

    public PlayerSurface(MediaPlayer player) {
        this.player = player;
    }

    /**
     * Puts the player back to idle for a new source, keeping the surface.
     */
    public void reset() {
        player.reset();
        if (surface != null) {
            player.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        player.setSurface(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
