/*
 * Builds styled text for TextViews and HTML pages for web views. Each span helper wraps the input
 * in a new SpannableString or SpannableStringBuilder and attaches size, colour, bold,
 * strikethrough, rounded-background or image-background spans over a character range. The getHtml*
 * methods instead embed an HTML fragment in a page whose CSS sets font size and/or colour and fits
 * images to the width. Indices follow Spannable rules: the lower index must not exceed the higher
 * one, nor the length, or setSpan throws IndexOutOfBoundsException.
 */
package com.renvenia.shyitiku.util;

import static android.graphics.Typeface.BOLD;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

import com.common.base.utils.RoundBackgroundColorSpan;
import com.renvenia.shyitiku.R;

/**
 * 功能说明: 文字颜色+大小+背景的工具类
 */

public class FontUtils {


    public static SpannableString setTextSize(String values, int size, int start, int end) {
        SpannableString ss = new SpannableString(values);
        // AbsoluteSizeSpan with one argument treats size as pixels, not sp or dp.
        // SPAN_INCLUSIVE_INCLUSIVE only matters if the text is later edited; here it styles
        // exactly [start, end).
        ss.setSpan(new AbsoluteSizeSpan(size), start, end,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return ss;
    }

    /**
     * 设置特定字符字体颜色
     */
    public static SpannableString setTextColor(String values, int color, int end, int start) {

        SpannableString ss = new SpannableString(values);
        // The parameter named end is the span's start and start is its end. The span is added only
        // when end < start, so equal or reversed values return the plain string.
        if (end < start) {
            ForegroundColorSpan span = new ForegroundColorSpan(color);
            ss.setSpan(span, end, start, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return ss;
    }

    /**
     * 设置特定字符字体颜色
     */
    public static SpannableString setTextColor(String values, int color, int end, int start, final int end2, final int start2) {

        SpannableString ss = new SpannableString(values);

        // Both pairs must be ordered, with end ≤ start and end2 ≤ start2, because this overload
        // has no check. Each range needs its own span object, since setting the same span again
        // only moves it.
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        ss.setSpan(span, end, start,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        ForegroundColorSpan span2 = new ForegroundColorSpan(color);
        ss.setSpan(span2, end2, start2,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return ss;
    }


    /**
     * 设置带有背景特定字符字体颜色
     */
    public static SpannableString setTextBackDrawable(Context context, String values, int colorRes, int bb, int end, int start, int distace) {

        SpannableString ss = new SpannableString(values);
        // bb and colorRes are colour resource IDs, resolved to colour ints here, then passed in
        // that order with distace to RoundBackgroundColorSpan.
        RoundBackgroundColorSpan span = new RoundBackgroundColorSpan(context.getResources().getColor(bb), context.getResources().getColor(colorRes), distace);
        ss.setSpan(span, end, start,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return ss;
    }

    /**
     * 文字各种设置（颜色 背景 大小）
     */
    public static SpannableStringBuilder setTextColorAndImage(Context context, String text, int drawableRes, int colorRes, int start, int end) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        // The drawable resource is loaded through ContextCompat and given, with the resolved
        // colour, to one BackgroundImageSpan over [start, end).
        BackgroundImageSpan span = new BackgroundImageSpan(drawable, context.getResources().getColor(colorRes));
        ssb.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return ssb;
    }
    /**
     * Joins text and tex1 into one string. For example, text "abcdef" and tex1 "xy" give
     * "abcdefxy", with clickableSpan1 on [0,6), color_22 on [3,6), and bold, clickableSpan2 and
     * color_4f74fc on [6,8). start and end place the image background anywhere. Clickable spans
     * only respond if the TextView uses a movement method such as LinkMovementMethod.
     */
    public static SpannableStringBuilder setTextColorAndImage1(Context context, String text,String tex1, int drawableRes, int colorRes, int start, int end,ClickableSpan clickableSpan1,ClickableSpan clickableSpan2) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        SpannableStringBuilder ssb = new SpannableStringBuilder(text+tex1);
        StyleSpan span0 = new StyleSpan(BOLD);
        ssb.setSpan(span0,text.length(),(text+tex1).length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ssb.setSpan(clickableSpan1,0,text.length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ssb.setSpan(clickableSpan2,text.length(),(text+tex1).length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        BackgroundImageSpan span = new BackgroundImageSpan(drawable, context.getResources().getColor(colorRes));
        ssb.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ForegroundColorSpan span1 = new ForegroundColorSpan(context.getResources().getColor(R.color.color_22));
        // The fixed start of 3 requires text to have at least three characters; a shorter text
        // puts the start past the end and setSpan throws.
        ssb.setSpan(span1,3,text.length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ForegroundColorSpan span2 = new ForegroundColorSpan(context.getResources().getColor(R.color.color_4f74fc));
        ssb.setSpan(span2,text.length(),(text+tex1).length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return ssb;
    }

    /**
     * 设置带有背景特定字符字体颜色 大小
     */
    public static SpannableString setTextBackDrawableAndSize(Context context, String values, int colorRes, int bb, int end, int start, int distace,int size) {

        SpannableString ss = new SpannableString(values);
        // The pixel size and RoundBackgroundColorSpan cover the same range, and end is again the
        // lower index.
        ss.setSpan(new AbsoluteSizeSpan(size), end, start,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        RoundBackgroundColorSpan span = new RoundBackgroundColorSpan(context.getResources().getColor(bb), context.getResources().getColor(colorRes), distace);
        ss.setSpan(span, end, start,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return ss;
    }
    /**
     * 设置带有特定字符字体颜色 大小
     */
    public static SpannableString setTextColorAndSize(String values, int color, int size, int end, int start) {

        SpannableString ss = new SpannableString(values);
        // Colour and pixel size share one range, so both must satisfy end ≤ start ≤ length.
        ss.setSpan(new AbsoluteSizeSpan(size), end, start,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        ss.setSpan(span, end, start,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return ss;
    }

    /**
     * 设置特定字符加粗大小
     */
    public static SpannableString setTextBlodAndSize(String values, int size, int end, int start) {
        SpannableString ss = new SpannableString(values);
        ss.setSpan(new AbsoluteSizeSpan(size), end, start,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // StyleSpan(BOLD) bolds the TextView's current typeface over the same range as the size
        // span.
        StyleSpan span0 = new StyleSpan(BOLD);
        ss.setSpan(span0, end, start,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return ss;
    }

    /**
     * 添加删除线
     */
    public static SpannableString setStrikethroughSpan(String values, int start, int end){
        SpannableString spannableString = new SpannableString(values);
        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
        // SPAN_INCLUSIVE_EXCLUSIVE would leave text inserted at end unstruck; on this unmodifiable
        // string it gives the same [start, end) result as the other flags.
        spannableString.setSpan(strikethroughSpan, start, end,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * html 设置 data
     */
    public static String getHtmlData(String values, int size) {
        // size becomes the body font-size in CSS pixels; for example, 16 gives
        // body{margin:0px;font-size:16px;}. values must already be HTML markup and is placed
        // inside body as is. The viewport meta fixes the scale at 1, and the img rule stretches
        // images to the page width with proportional height.
        String css = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}body{margin:0px;font-size:" + size + "px;}" + "</style></head>";
        String newHtmlString = "<html>" + css + "<body>" + values + "</body></html>";
        return newHtmlString;
    }

    /**
     * html 设置 data
     */
    public static String getHtmlDataAndColor(String values, String colorRes) {
        // The * selector applies zero margin, 10px 8px 8px 8px padding and the colour to every
        // element. Because of !important, the colour beats inline styles in values. colorRes is a
        // CSS colour string, not a resource ID.
        String css = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;padding: 10px 8px 8px 8px;color:" + colorRes + " !important;}" + "</style></head>";
        String newHtmlString = "<html>" + css + "<body>" + values + "</body></html>";
        return newHtmlString;
    }

    /**
     * html 设置 data
     */
    public static String getHtmlDataSizeAndColor(String values, int size, String color) {
        // Same page as getHtmlData plus a body colour that is inherited rather than forced, so
        // inline colours in values still apply.
        String css = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}body{margin:0px;font-size:" + size + "px;color:" + color + "}" + "</style></head>";
        String newHtmlString = "<html>" + css + "<body>" + values + "</body></html>";
        return newHtmlString;
    }
}
