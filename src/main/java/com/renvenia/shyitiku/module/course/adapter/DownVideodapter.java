/*
 * Binds each video entry of a download list: title, duration and a download button whose label,
 * outline and text colour follow the entry's downStatus code. convert fills the row. getStatusStr
 * turns the status into the button label. A selection checkbox appears only in select-all mode,
 * and clicks on the checkbox and the button, plus long clicks on the button, are passed to the
 * adapter's child listeners.
 */
package com.renvenia.shyitiku.module.course.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.MuluBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;

public class DownVideodapter extends MyQuickAdapter<MuluBean, BaseViewHolder> {
    public DownVideodapter() {
        super(R.layout.item_xzsp_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MuluBean item) {
        CheckBox cb_choose = helper.getView(R.id.cb_choose);
        // Status 400 gets the gray outline and gray text, and any other status gets blue. For
        // example, 200 shows "下载中" in blue, and 400 shows "已缓存" in gray.
        helper.setText(R.id.tv_video_title, item.title)
                .setText(R.id.tv_video_time, item.duration)
                .setText(R.id.tv_xiazai, getStatusStr(item.downStatus))
                .setBackgroundRes(R.id.tv_xiazai,item.downStatus == 400?R.drawable.stroke_gray_4:R.drawable.stroke_blue_4)
                .setTextColor(R.id.tv_xiazai, item.downStatus == 400?mContext.getResources().getColor(R.color.color_AC):mContext.getResources().getColor(R.color.color_5579FD));

        // The checkbox is bound again on every convert because rows are recycled. Its visibility
        // follows isAllChoose and its checked state mirrors item.flag.
        cb_choose.setVisibility(item.isAllChoose ? View.VISIBLE : View.GONE);
        cb_choose.setChecked(item.flag);
        helper.addOnClickListener(R.id.cb_choose);
        helper.addOnClickListener(R.id.tv_xiazai);
        helper.addOnLongClickListener(R.id.tv_xiazai);
    }


    /**
     * 100, 200 and 300 share one in-progress label. Any unlisted code, including 0, falls to the
     * default button text.
     */
    private String getStatusStr(int status) {
        switch (status) {
            case 100:
            case 200:
            case 300:
                return "下载中";
            case 400:
                return "已缓存";
            default:
                return "下    载";
        }
    }

}
