/*
 * Binds a row for a downloadable file: its title, a line with size and download count, and a
 * button whose label and look depend on whether the item is free, bought, and already saved
 * locally. The button is registered as a child click, so the host reacts to taps through the
 * adapter's child-click listener rather than the row click.
 */
package com.renvenia.shyitiku.module.course.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.DownloadBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.widget.RTextView;

public class ZiLiaoAdapter extends MyQuickAdapter<DownloadBean, BaseViewHolder> {

    public ZiLiaoAdapter() {
        super(R.layout.item_ziliao_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, DownloadBean item) {
        RTextView tv_xiazai = helper.getView(R.id.tv_xiazai);
        helper.setText(R.id.tv_ziliao_title, item.title)
                .setText(R.id.tv_ziliao_des, String.format("%.2f", (double) item.size / 1024 / 1024) + "M" + "     下载" + item.click)
                .addOnClickListener(R.id.tv_xiazai);
        // The icon is cleared first because rows are recycled, and a previous locked row's icon
        // would otherwise remain.
        tv_xiazai.setNoIcon();
        // When is_free is "0", the button is always blue and reads 查看 if a file with this title
        // exists locally, else 下载.
        if (item.is_free.equals("0")) {
            if (Tools.isExistxFile(mContext, item.title)) {
                tv_xiazai.setText("查看");
            } else {
                tv_xiazai.setText("下载");
            }
            tv_xiazai.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_5579FD));
        } else {
            if (item.is_buy.equals("0")) {
                // When the item is not bought, the lock icon on white replaces the label entirely.
                tv_xiazai.setIconNormal(mContext.getResources().getDrawable(R.mipmap.img_jiesuo));
                tv_xiazai.setBackgroundColorNormal(mContext.getResources().getColor(R.color.white));
                tv_xiazai.setText("");
            } else {
                if (Tools.isExistxFile(mContext, item.title)) {
                    tv_xiazai.setText("查看");
                } else {
                    tv_xiazai.setText("下载");
                }
                tv_xiazai.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_5579FD));
            }
        }

    }
}
