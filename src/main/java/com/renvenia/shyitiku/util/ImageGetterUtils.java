package com.renvenia.shyitiku.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Pictures inside question HTML shown in a TextView.
 */
public class ImageGetterUtils {

    /**
     * For Html.fromHtml(html, getter, null): each &lt;img&gt; gets an empty drawable at once;
     * Glide fills it when the picture arrives, scaled down to the TextView's width, and the text
     * is set again so the line heights follow.
     */
    public static class MyImageGetter implements Html.ImageGetter {

        private final Context context;
        private final TextView textView;

        public MyImageGetter(Context context, TextView textView) {
            this.context = context;
            this.textView = textView;
        }

        @Override
        public Drawable getDrawable(String source) {
            final LevelListDrawable holder = new LevelListDrawable();
            if (source == null || (context instanceof Activity && ((Activity) context).isDestroyed())) {
                return holder;
            }
            Glide.with(context).load(source).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    int width = resource.getIntrinsicWidth();
                    int height = resource.getIntrinsicHeight();
                    int max = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                    if (max > 0 && width > max) {
                        height = height * max / width;
                        width = max;
                    }
                    holder.addLevel(1, 1, resource);
                    holder.setBounds(0, 0, width, height);
                    holder.setLevel(1);
                    textView.setText(textView.getText());
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
            return holder;
        }
    }
}
