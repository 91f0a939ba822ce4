/*
 * Binds one order row per MyOrderBean.DataBean: the image and attribute text appear only when the
 * order has a thumbnail, the courier line appears only for status "2", and the status and pay
 * labels come from the status code through getStatus. For paid orders (status "1"), the action
 * button label depends on type and type_id. Clicks on the cancel, pay, copy and action buttons are
 * registered as child clicks, so the code that owns the adapter handles them.
 */
package com.renvenia.shyitiku.module.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.MyOrderBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.widget.RTextView;

public class MyOrderdapter extends MyQuickAdapter<MyOrderBean.DataBean, BaseViewHolder> {
    public MyOrderdapter() {
        super(R.layout.item_my_order_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderBean.DataBean item) {
        ImageView ivImg = helper.getView(R.id.iv_img);
        LinearLayout liKuaidi = helper.getView(R.id.li_kuaidi);
        TextView tvDesc = helper.getView(R.id.tv_desc);
        RelativeLayout rlNo = helper.getView(R.id.rl_no);
        TextView tv_white = helper.getView(R.id.item_tv_order_title);
        RTextView tvDo = helper.getView(R.id.tv_do);

        // Recycled rows keep whatever visibility they were last given, so every view toggled below
        // is set on every bind. No branch here hides rlNo.
        rlNo.setVisibility(View.VISIBLE);
        ImageLoadUtil.loadImg(mContext, item.thumb, ivImg, 0);
        tvDesc.setText(item.attr_name);
        // Both the image and the description follow the thumbnail, not the text. An order with an
        // attr_name but an empty thumb shows neither.
        ivImg.setVisibility(TextUtils.isEmpty(item.thumb)?View.GONE:View.VISIBLE);
        tvDesc.setVisibility(TextUtils.isEmpty(item.thumb)?View.GONE:View.VISIBLE);
        liKuaidi.setVisibility(item.status.equals("2") ? View.VISIBLE : View.GONE);
        // Status "2" shows "已发货" in tv_status, and every other code goes through getStatus. tv_zf
        // reads "去支付" for "0" and is hidden for "1". For example, status "3" gives "已取消" in both
        // tv_status and the still-visible tv_zf, with the cancel button hidden because it only
        // shows for "0".
        helper.setText(R.id.tv_order, "订单编号:" + item.order_sn
        )
                .setText(R.id.tv_kuaidi, item.express_id + ":" + item.express_no)
                .setText(R.id.tv_status, item.status.equals("2") ? "已发货" : getStatus(item.status, item))
                .setText(R.id.tv_time, item.updated_at)
                .setText(R.id.item_tv_money, "￥" + item.amount)
                .setText(R.id.tv_zf, item.status.equals("0") ? "去支付" : getStatus(item.status, item))
                .setVisible(R.id.tv_zf, !item.status.equals("1"))
                .setVisible(R.id.tv_cancel, item.status.equals("0"))
                .addOnClickListener(R.id.tv_cancel)
                .addOnClickListener(R.id.tv_zf)
                .addOnClickListener(R.id.rtv_fuzhi)
                .addOnClickListener(R.id.tv_do);
        // Only a non-null sale of "0" adds the two-character "预售" prefix. The combined string goes
        // to FontUtils with white and F54F29 colour resources and the numbers 0, 2 and 10.
        if (item.sale != null && item.sale.equals("0")) {
            String content = "预售" + item.title;
            tv_white.setText(FontUtils.setTextBackDrawable(mContext, content, R.color.white,
                    R.color.color_F54F29, 0, 2, 10));
        } else {
            tv_white.setText(item.title);
        }
        // The action button is shown only for status "1". Its label is chosen by type: 0, 1 and 3
        // give "去做题", 6 gives "去查看", 4 gives "去听课", 9 gives "去学习", and 7 defers to type_id. Any
        // other type hides the button again.
        if (item.status.equals("1")) {
            tvDo.setVisibility(View.VISIBLE);
            if (item.type.equals("0") || item.type.equals("1") || item.type.equals("3")) {
                tvDo.setText("去做题");
            } else if (item.type.equals("6")) {
                tvDo.setText("去查看");
            } else if (item.type.equals("4")) {
                tvDo.setText("去听课");
            } else if (item.type.equals("7")) {
                // For type 7, type_id "1", "2" and "3" pick practice, lesson and download labels.
                // An empty or any other type_id hides the button.
                if (!TextUtils.isEmpty(item.type_id) && item.type_id.equals("1")) {
                    tvDo.setText("去做题");
                } else if (!TextUtils.isEmpty(item.type_id) && item.type_id.equals("2")) {
                    tvDo.setText("去听课");
                } else if (!TextUtils.isEmpty(item.type_id) && item.type_id.equals("3")) {
                    tvDo.setText("下载资料");

                } else {
                    tvDo.setVisibility(View.GONE);
                }
            } else if (item.type.equals("9")) {
                tvDo.setText("去学习");
            } else {
                tvDo.setVisibility(View.GONE);
            }
        } else {
            tvDo.setVisibility(View.GONE);
        }

    }

    /**
     * Maps status codes "0" to "4" to their labels, for example "4" becomes "已退款". Any other code
     * falls through the switch and returns the empty string, so the view shows blank text.
     */
    private String getStatus(String status, MyOrderBean.DataBean item) {
        String info = "";
        switch (status) {
            case "0":
                info = "待支付";
                break;
            case "1":
                info = "已支付";
                break;
            case "2":
                info = "去学习";
                break;
            case "3":
                info = "已取消";
                break;
            case "4":
                info = "已退款";
                break;
        }
        return info;
    }
}
