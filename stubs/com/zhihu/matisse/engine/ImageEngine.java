package com.zhihu.matisse.engine;

/**
 * Stand-in for Matisse's ImageEngine (not served). Matisse drew its own grid of thumbnails with
 * it; here the system's picker shows the images, so it asks nothing of an engine.
 */
public interface ImageEngine {
}
