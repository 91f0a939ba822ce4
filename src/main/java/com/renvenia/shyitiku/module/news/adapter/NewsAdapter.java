/*
 * Fills each news row from a NewsBean: a day and a year-month cut out of created_at, the title,
 * the description, and like and collect icons chosen from two flags. Taps on the four action areas
 * are registered as child clicks, so the screen that owns the adapter handles them by view id.
 */
package com.renvenia.shyitiku.module.news.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.NewsBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.widget.RTextView;

public class NewsAdapter extends MyQuickAdapter<NewsBean, BaseViewHolder> {

    public NewsAdapter() {
        super(R.layout.item_news_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {
        RTextView rtvDz = helper.getView(R.id.item_rtv_dz);
        RTextView rtvSc = helper.getView(R.id.item_news_sc);
        // created_at must start with a YYYY-MM-DD date of at least 10 characters. Characters 8-9
        // become the day, and characters 0-6 become YYYY/MM once the dash is swapped. A shorter
        // string throws StringIndexOutOfBoundsException.
        helper.setText(R.id.item_news_day, item.created_at.substring(8, 10))
                .setText(R.id.item_news_year, item.created_at.substring(0, 7).replace("-", "/"))
                .setText(R.id.item_news_title, item.title)
                .setText(R.id.item_news_content, item.description)
                .addOnClickListener(R.id.li_dz)
                .addOnClickListener(R.id.li_pl)
                .addOnClickListener(R.id.li_sc)
                .addOnClickListener(R.id.li_fx);
        // Only the exact string "1" shows the liked or collected icon, and any other value shows
        // the plain one; a null is_click or is_coll throws here.
        rtvDz.setIconNormal(item.is_click.equals("1") ? mContext.getResources().getDrawable(R.mipmap.img_ldz) : mContext.getResources().getDrawable(R.mipmap.img_dz));
        rtvSc.setIconNormal(item.is_coll.equals("1") ? mContext.getResources().getDrawable(R.mipmap.img_ysc_red) : mContext.getResources().getDrawable(R.mipmap.img_wsc));
    }
}
