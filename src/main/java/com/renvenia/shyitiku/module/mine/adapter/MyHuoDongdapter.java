/*
 * Shows the user's group-buy activities with a title, a status, invitation progress, category
 * tags, a type label and a banner image, plus avatars of those who joined. convert fills the row,
 * then uses getText for the type label and setImage for the banner. Status "0" means the group is
 * still waiting; any other value means it has formed.
 */
package com.renvenia.shyitiku.module.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ActivityBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.widget.DiscussionAvatarView;

import java.util.ArrayList;

public class MyHuoDongdapter extends MyQuickAdapter<ActivityBean.DataBean, BaseViewHolder> {
    /**
     * Fixed banner images chosen by setImage; imageUrl4 is the one used for unlisted types.
     */
    private String imageUrl1="https://static.example/images/tuan_02.png";
    private String imageUrl2="https://static.example/images/tuan_03.png";
    private String imageUrl3="https://static.example/images/tuan_04.png";
    private String imageUrl4="https://static.example/images/tuan_01.png";

    public MyHuoDongdapter() {
        super(R.layout.item_my_huodong_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityBean.DataBean item) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        // A fresh list is made on each bind, so avatars from a recycled row never pile up.
        ArrayList<String> imgs=new ArrayList<>();
        DiscussionAvatarView daview=helper.getView(R.id.daview);

        // With total 5 and nums 2, a waiting group reads 已邀请2人,还差3人! (invited 2, 3 still needed),
        // and a formed group ends with 可以学习了! instead. The button switches between 邀请好友 (invite
        // friends) and 去学习 (go study), and its taps go to the item-child click listener.
        helper.setText(R.id.tv_title,item.title)
                .setText(R.id.tv_status,item.status.equals("0")?"等待成团":"已成团")
                .setText(R.id.item_tv_order_title,"已邀请"+item.nums+"人,"+(item.status.equals("0")?"还差"+(item.total-item.nums)+"人!":"可以学习了!"))
                .setText(R.id.hd_type_one,item.column_name)
                .setText(R.id.hd_type_two,item.subject_name)
                .setText(R.id.item_tv_money,item.status.equals("0")?"邀请好友":"去学习")
                .setText(R.id.rtv_type,getText(item.type))
                .addOnClickListener(R.id.item_tv_money);
        // Head image URLs from share are passed to the avatar strip. With no shares the strip is
        // hidden rather than left showing old avatars.
        if (!item.share.isEmpty()){
            for (int i=0;i<item.share.size();i++){
                imgs.add(item.share.get(i).headimgurl);
            }
            daview.initDatas(imgs);
            daview.setVisibility(View.VISIBLE);
        }else {
            daview.setVisibility(View.GONE);
        }
        setImage(item.type,iv_img);
    }

    /**
     * Type codes 1, 3 and 6 each get their own banner; any other code falls to imageUrl4.
     */
    public void setImage(String type,ImageView imageView){
        switch (type){
            case "1":
                ImageLoadUtil.loadImg(mContext,imageUrl3,imageView,0);
                break;
            case "3":
                ImageLoadUtil.loadImg(mContext,imageUrl1,imageView,0);
                break;
            case "6":
                ImageLoadUtil.loadImg(mContext,imageUrl2,imageView,0);
                break;
            default:
                ImageLoadUtil.loadImg(mContext,imageUrl4,imageView,0);
        }
    }

    /**
     * Maps codes "0" to "7" to Chinese category labels, e.g. "1" gives 真题 (past exam papers). An
     * unlisted code leaves the label empty.
     */
    public String getText(String type){
        String content="";
        switch (type){
            case "0":
                content="章节";
                break;
            case "1":
                content="真题";
                break;
            case "2":
                content="模拟";
                break;
            case "3":
                content="密卷";
                break;
            case "4":
                content="解密";
                break;
            case "5":
                content="每日一练";
                break;
            case "6":
                content="资料";
                break;
            case "7":
                content="思维导图";
                break;
        }
        return content;
    }
}
