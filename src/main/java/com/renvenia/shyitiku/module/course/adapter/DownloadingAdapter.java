/*
 * Lists downloads still in progress. Each DownVideoBean wraps a DownloadOperator, and all its
 * shown data is read from that operator at bind time: the file-name title, the progress text and
 * bar, and a status label or live speed. The action icon switches on status 300. Rows show fresh
 * values only when they are rebound, so the list must be refreshed to track progress. setDel
 * stores whether selection checkboxes are shown, and checkbox clicks go to the adapter's
 * child-click listener.
 */
package com.renvenia.shyitiku.module.course.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bokecc.sdk.mobile.download.DownloadOperator;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.DownVideoBean;
import com.google.gson.Gson;

public class DownloadingAdapter extends BaseQuickAdapter<DownVideoBean, BaseViewHolder> {
    private boolean isDel;
    private Gson gson = new Gson();

    public DownloadingAdapter() {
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
    protected void convert(BaseViewHolder helper, DownVideoBean item) {
        CheckBox cb_choose = helper.getView(R.id.cb_choose);
        ImageView tv_xiazai = helper.getView(R.id.tv_xiazai);
        ProgressBar item_progress = helper.getView(R.id.item_progress);
        // The title is the sixth '&'-separated field (index 5) of the download bean's file name,
        // and an empty name shows blank. The speed slot reuses getStatusStr, so a running download
        // shows its current speed in place of a fixed word.
        helper.setText(R.id.tv_video_title, TextUtils.isEmpty(item.downloadOperator.getVodDownloadBean().getFileName()) ? "" : item.downloadOperator.getVodDownloadBean().getFileName().split("&")[5])
                .setText(R.id.tv_progress, item.downloadOperator.getDownloadProgressText(mContext))
                .setText(R.id.tv_speed, getStatusStr(item.downloadOperator, item.downloadOperator.getStatus()));

        // The bar value is narrowed to int because ProgressBar.setProgress takes an int.
        item_progress.setProgress((int) item.downloadOperator.getDownloadProgressBarValue());
        // Status 300 shows img_video_xiazai, and every other status shows img_xiazai_pause.
        tv_xiazai.setBackgroundResource(item.downloadOperator.getStatus() == 300 ? R.mipmap.img_video_xiazai : R.mipmap.img_xiazai_pause);
        helper.addOnClickListener(R.id.cb_choose);
        cb_choose.setVisibility(isDel ? View.VISIBLE : View.GONE);
        cb_choose.setChecked(item.flag);
    }


    /**
     * Only status 200 asks the operator for text, since it calls getSpeed with the context.
     * Statuses 100, 300 and 400 map to fixed labels, and unlisted codes give null.
     */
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
