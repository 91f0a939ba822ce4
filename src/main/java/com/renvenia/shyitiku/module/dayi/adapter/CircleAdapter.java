/*
 * Binds list rows of two kinds, chosen by each item's view type. Type 0 is a full post with
 * avatar, author, time, source, status-tagged text and a nested picture grid. Type 1 is a compact
 * numbered row with the text, the source and its position. Item ids are simply positions.
 */
package com.renvenia.shyitiku.module.dayi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.DayiBean;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.widget.SpaceDecoration;

import java.util.List;

public class CircleAdapter extends BaseMultiItemQuickAdapter<DayiBean.DataBean, BaseViewHolder> {

    public CircleAdapter(List<DayiBean.DataBean> data) {
        super(data);
        // Type 0 inflates item_circle_layout and type 1 inflates item_tuijian_layout; any other
        // type has no layout registered.
        addItemType(0,R.layout.item_circle_layout);
        addItemType(1,R.layout.item_tuijian_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, DayiBean.DataBean item) {
        switch (helper.getItemViewType()){
            case 0:
                TextView content = helper.getView(R.id.item_circle_content);
                ImageView iv_avatar = helper.getView(R.id.item_circle_header);

                ImageLoadUtil.loadCircleImg(mContext, item.users.headImgUrl,iv_avatar,R.mipmap.img_default_head);

                helper.setText(R.id.item_circle_name,item.users.nickname)
                        .setText(R.id.item_circle_time,item.created_at)
                        .setText(R.id.item_tv_from,"来源于:"+item.comefrom);
                content.setText(FontUtils.setTextColorAndImage(mContext
                        ,(item.status == 0 ? "审核中":item.status == 1 ? "答疑中":"已完成")+item.content
                        ,item.status == 2 ? R.mipmap.img_dayi_text_bj:R.mipmap.img_dayi_text_bj1
                        ,item.status == 2 ? R.color.color_159A44:R.color.color_F64B43,0,3));
                RecyclerView picRc = helper.getView(R.id.item_rc_circle);
                // One picture uses a vertical list, an even count uses two columns (4 pictures
                // give 2×2), and an odd count above one uses three columns (3 or 5 pictures).
                if (!item.pics.isEmpty()){
                    picRc.setVisibility(View.VISIBLE);
                    if (item.pics.size()==1){
                        picRc.setLayoutManager(new LinearLayoutManager(mContext));
                    }else if (item.pics.size()%2==0){
                        picRc.setLayoutManager(new GridLayoutManager(mContext,2));
                    }else {
                        picRc.setLayoutManager(new GridLayoutManager(mContext,3));
                    }
                    // Rows are recycled, so a decoration is added only when none is found; this
                    // stops the 10dp gaps from stacking up on every rebind.
                    if (picRc.getItemDecorationCount()>0){
                        if (picRc.getItemDecorationAt(0)==null){
                            picRc.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext,10)));
                        }
                    }else {
                        picRc.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext,10)));
                    }
                    // A new ImageAdapter is made on each bind, so the grid shows only this item's
                    // pics.
                    ImageAdapter  imageAdapter = new ImageAdapter();
                    picRc.setAdapter(imageAdapter);
                    imageAdapter.setNewData(item.pics);
                }else {
                    // pics must be non-null, since isEmpty is called on it before this branch.
                    picRc.setVisibility(View.GONE);
                }
                break;
            case 1:
                helper.setText(R.id.item_title,"                "+item.content)
                        .setText(R.id.item_tv_from,item.comefrom)
                        .setText(R.id.item_count,""+(helper.getAdapterPosition()+1));
                break;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
