/*
 * Shows one downloaded video row per DownloadInfo. Every row hides the download label and shows
 * the play icon.
 */
package com.renvenia.shyitiku.module.course.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.box.DownloadInfo;
import com.renvenia.shyitiku.component.MyQuickAdapter;

/**
 * DESCPRITION: 缓存
 */
public class Cachedapter1 extends MyQuickAdapter<DownloadInfo, BaseViewHolder> {

    public Cachedapter1() {
        super(R.layout.item_xzsp_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, DownloadInfo bean) {
        // Dashes in the duration become colons; for example, "01-20-05" is shown as "01:20:05".
        helper.setText(R.id.tv_video_title, bean.getZjName())
                .setText(R.id.tv_video_time, bean.getDuration().replace("-", ":"));
        // Set on each bind, since a recycled row could otherwise keep visibility from an earlier
        // use.
        helper.setVisible(R.id.tv_xiazai,false);
        helper.setVisible(R.id.iv_bofang,true);
    }
}
