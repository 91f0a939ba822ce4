/*
 * Lists course materials from MindMapBean. When the mode string is "0", each row also shows a year
 * tag and an edition badge, and the title is padded with leading spaces.
 */
package com.renvenia.shyitiku.module.mine.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.MindMapBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.widget.RTextView;

/***
 * 描述：课程资料
 */
public class MyCourseZiLiaoAdapter extends MyQuickAdapter<MindMapBean, BaseViewHolder> {
    private String type;
    public MyCourseZiLiaoAdapter(String type) {
        super(R.layout.item_mycourse_ziliao_layout);
        this.type = type;

    }

    @Override
    protected void convert(BaseViewHolder helper, MindMapBean item) {
        RTextView item_m_bq=helper.getView(R.id.item_m_bq);
        RTextView item_m_year=helper.getView(R.id.item_m_year);
        item_m_year.setText(item.years);
        // A print value of "0" labels the item 原版 (original); any other value gives 打印版 (printed).
        item_m_bq.setText(item.print.equals("0")?"原版":"打印版");
        // Both tags have their visibility reset on every bind from the same mode check.
        item_m_bq.setVisibility(type.equals("0")?View.VISIBLE:View.GONE);
        item_m_year.setVisibility(type.equals("0")?View.VISIBLE:View.GONE);
        helper.setText(R.id.item_m_title, type.equals("0")?"                        "+item.title:item.title)
                .setText(R.id.item_m_des, "更新时间："+item.updated_at)
                .addOnClickListener(R.id.item_m_status)
                .setText(R.id.item_m_count, FontUtils.setTextColor(item.click+"次",mContext.getResources().getColor(R.color.red),0,item.click.length()));
    }
}
