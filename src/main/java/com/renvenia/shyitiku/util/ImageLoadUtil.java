package com.renvenia.shyitiku.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.common.base.utils.DensityUtil;

/**
 * Image loading through Glide. The model may be a URL, a data URI, a resource id or a Bitmap;
 * placeholder is a drawable id shown while loading and on failure (0 = none).
 */
public class ImageLoadUtil {

    public static void loadImg(Context context, Object model, ImageView imageView, int placeholder) {
        RequestBuilder<Drawable> request = request(context, model, placeholder);
        if (request != null) {
            request.into(imageView);
        }
    }

    public static void loadCircleImg(Context context, Object model, ImageView imageView, int placeholder) {
        RequestBuilder<Drawable> request = request(context, model, placeholder);
        if (request != null) {
            request.transform(new CircleCrop()).into(imageView);
        }
    }

    /**
     * Avatars: a circle, falling back to placeholder when there is no picture.
     */
    public static void loadAvatar(Context context, String url, ImageView imageView, int placeholder) {
        loadCircleImg(context, url, imageView, placeholder);
    }

    /**
     * Centre-cropped with rounded corners of radius px.
     */
    public static void loadImgRadius(Context context, Object model, ImageView imageView, int radius, int placeholder) {
        RequestBuilder<Drawable> request = request(context, model, placeholder);
        if (request != null) {
            request.transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1))).into(imageView);
        }
    }

    public static void loadImgCenterInside(Context context, Object model, ImageView imageView, int placeholder) {
        RequestBuilder<Drawable> request = request(context, model, placeholder);
        if (request != null) {
            request.transform(new CenterInside()).into(imageView);
        }
    }

    /**
     * Centre-cropped with 8dp rounded corners (dialog pictures, banners).
     */
    public static void loadImgCornerCrop(Context context, Object model, ImageView imageView) {
        loadImgRadius(context, model, imageView, DensityUtil.dp2px(context, 8), 0);
    }

    /**
     * The video thumbnail shown before playing.
     */
    public static void loadthumbImage(Context context, int resId, ImageView imageView) {
        loadImg(context, resId, imageView, 0);
    }

    /**
     * Shows the whole picture across the view's width, the height following the picture's ratio.
     */
    public static void loadIntoUseFitWidth(Context context, String url, final ImageView imageView, int placeholder) {
        RequestBuilder<Drawable> request = request(context, url, placeholder);
        if (request == null) {
            return;
        }
        request.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                int width = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
                if (width > 0 && resource.getIntrinsicWidth() > 0) {
                    ViewGroup.LayoutParams params = imageView.getLayoutParams();
                    params.height = width * resource.getIntrinsicHeight() / resource.getIntrinsicWidth()
                            + imageView.getPaddingTop() + imageView.getPaddingBottom();
                    imageView.setLayoutParams(params);
                }
                return false;
            }
        }).into(imageView);
    }

    /**
     * null when the screen asking is already gone (Glide refuses a destroyed activity).
     */
    private static RequestBuilder<Drawable> request(Context context, Object model, int placeholder) {
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return null;
        }
        return Glide.with(context).load(model).placeholder(placeholder).error(placeholder);
    }
}
