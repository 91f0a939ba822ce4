/*
 * Binds one purchased item per row in one of two modes fixed at construction. Type 0 shows a
 * course with its counts, links and bottom bar, and type 1 shows a package with its validity date.
 * convert picks the image source, the visible sections and the registered clicks from that mode.
 * It sets every visibility on each bind, so recycled rows carry nothing over.
 */
package com.renvenia.shyitiku.module.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.MyOrderBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.widget.RTextView;

public class MyCourseAdapter1 extends MyQuickAdapter<MyOrderBean.DataBean, BaseViewHolder> {
    /**
     * 0 selects course mode. Any other value takes the package branch, but rl_top0 becomes visible
     * only for exactly 1.
     */
    private int type=0;
    public MyCourseAdapter1(int type) {
        super(R.layout.item_my_order_layout1);
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderBean.DataBean item) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        ImageView iv_img0 = helper.getView(R.id.iv_img0);
        RelativeLayout rl_xiazai = helper.getView(R.id.rl_xiazai);
        RelativeLayout rl_buchong = helper.getView(R.id.rl_buchong);
        RelativeLayout rl_top = helper.getView(R.id.rl_top);
        RelativeLayout rl_top0 = helper.getView(R.id.rl_top0);
        LinearLayout li_bottom=helper.getView(R.id.li_bottom);
        // The main image comes from item.thumb in course mode and from packageX.thumb otherwise,
        // with 4dp corners converted to pixels.
        ImageLoadUtil.loadImgRadius(mContext,type==0?item.thumb:item.packageX.thumb,iv_img, DensityUtil.dp2px(mContext,4),R.mipmap.img_default_image);
        rl_top.setVisibility(type==0?View.VISIBLE:View.GONE);
        li_bottom.setVisibility(type==0?View.VISIBLE:View.GONE);
        rl_top0.setVisibility(type==1?View.VISIBLE:View.GONE);
        // The download section shows only when download is present, is not "0", and the mode is
        // not 1. The supplement section ignores the mode and needs only a present, non-"0"
        // download_err.
        rl_xiazai.setVisibility(item.download!=null&&!item.download.equals("0")&&type!=1?View.VISIBLE:View.GONE);
        rl_buchong.setVisibility(item.download_err!=null&&!item.download_err.equals("0")?View.VISIBLE:View.GONE);
        if (type==0){
            // Each value passes through Tools.getText before it is joined to its label, e.g. total
            // 8 yields 已上传：8讲 (8 lectures uploaded). The four registered ids report taps to the
            // item-child click listener.
            helper.setText(R.id.item_title, Tools.getText(item.title))
                    .setText(R.id.item_type,Tools.getText(item.subject))
                    .setText(R.id.item_count,"已上传："+Tools.getText(item.total)+"讲")
                    .setText(R.id.item_tv_count,"附件：共："+Tools.getText(item.download)+"个随课资料")
                    .setText(R.id.item_tv_bc_count,"补充：共"+Tools.getText(item.download_err)+"个补充资料")
                    .addOnClickListener(R.id.item_rtv_study)
                    .addOnClickListener(R.id.item_xiazai)
                    .addOnClickListener(R.id.rl_buchong)
                    .addOnClickListener(R.id.rl_top);

        }else {
            RTextView item_taocan_desc=helper.getView(R.id.item_taocan_desc);
            // The package badge appears only when again equals "1".
            item_taocan_desc.setVisibility(item.packageX.again.equals("1")?View.VISIBLE:View.GONE);
            // Two ideographic spaces indent the package title.
            helper.setText(R.id.item_title1,"　　"+Tools.getText(item.packageX.title))
                    .setText(R.id.item_time,"有效期至："+Tools.getText(item.last_date))
                    .addOnClickListener(R.id.rl_top0);
            // iv_img0 gets the same rounded package thumbnail as iv_img.
            ImageLoadUtil.loadImgRadius(mContext,item.packageX.thumb,iv_img0, DensityUtil.dp2px(mContext,4),R.mipmap.img_default_image);
        }

    }
}
