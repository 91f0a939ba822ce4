package com.renvenia.shyitiku.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.common.base.utils.DensityUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.util.ImageLoadUtil;

import java.util.ArrayList;

/**
 * A row of round avatars, each overlapping the one before (the friends who joined a group buy).
 */
public class DiscussionAvatarView extends LinearLayout {

    private static final int MAX_COUNT = 5;

    public DiscussionAvatarView(Context context) {
        this(context, null);
    }

    public DiscussionAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Shows the first few of urls, replacing what was shown.
     */
    public void initDatas(ArrayList<String> urls) {
        removeAllViews();
        int size = DensityUtil.dp2px(getContext(), 24);
        int overlap = DensityUtil.dp2px(getContext(), 8);
        for (int i = 0; i < urls.size() && i < MAX_COUNT; i++) {
            ImageView avatar = new ImageView(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.leftMargin = i == 0 ? 0 : -overlap;
            addView(avatar, params);
            ImageLoadUtil.loadCircleImg(getContext(), urls.get(i), avatar, R.mipmap.img_default_head);
        }
    }
}
