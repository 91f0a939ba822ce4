/*
 * Lists finished downloads described by DownloadInfo. Each row shows a title cut out of the stored
 * title string and a formatted file size, and the progress bar and action icon are hidden. setDel
 * switches the selection checkboxes on or off for every row. The flag is only stored, so rows pick
 * it up when they are next bound. Checkbox clicks are forwarded to the adapter's child-click
 * listener.
 */
package com.renvenia.shyitiku.module.course.adapter;

import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bokecc.sdk.mobile.download.DownloadOperator;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.box.DownloadInfo;
import com.google.gson.Gson;

public class DownloadFinishAdapter extends BaseQuickAdapter<DownloadInfo, BaseViewHolder> {
    private boolean isDel;
    private Gson gson = new Gson();

    public DownloadFinishAdapter() {
        super(R.layout.item_downloading_layout);
    }

    public void setDel(boolean del) {
        isDel = del;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder helper, DownloadInfo item) {
        CheckBox cb_choose = helper.getView(R.id.cb_choose);
        ImageView tv_xiazai = helper.getView(R.id.tv_xiazai);
        ProgressBar item_progress = helper.getView(R.id.item_progress);

        // The value returned by getEnd is used as the byte count for the size label.
        long size = item.getEnd();
        // The title shown is the sixth '&'-separated field (index 5) of getTitle, and an empty
        // title shows blank. A size of zero or less leaves the size text empty; otherwise
        // Formatter.formatFileSize turns the byte count into a readable size string.
        helper.setText(R.id.tv_video_title, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle().split("&")[5])
                .setVisible(R.id.item_progress, false)
                .setVisible(R.id.tv_xiazai, false)
                .setText(R.id.tv_speed, size > 0 ? Formatter.formatFileSize(mContext, item.getEnd()) : "");

        helper.addOnClickListener(R.id.cb_choose);
        // Both visibility and checked state are set on every bind so a recycled row does not keep
        // the previous item's checkbox state.
        cb_choose.setVisibility(isDel ? View.VISIBLE : View.GONE);
        cb_choose.setChecked(item.flag);
    }


    private String getStatusStr(DownloadOperator item, int status) {
        switch (status) {
            case 100:
                return "等待中";
            case 200:
                return item.getSpeed(mContext);
            case 300:
                return "已暂停";
            case 400:
                return "已完成";
            default:
                return null;
        }
    }
}
