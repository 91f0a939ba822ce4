/*
 * Renders one DayBean per calendar cell, choosing the text, the text colour and two backgrounds
 * from the bean's isToday, isChoose and isZb flags.
 */
package com.renvenia.shyitiku.module.shuati.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.DayBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.TimeUtil;

public class CalendarAdapter extends MyQuickAdapter<DayBean, BaseViewHolder> {

    public CalendarAdapter() {
        super(R.layout.item_calendar_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, DayBean item) {

        helper
                .setText(R.id.tv_calendar, item.isToday ? "今" : item.day)
                .setTextColor(R.id.tv_calendar, Color.parseColor(item.isChoose ? "#FFFFFF" : "#000000"))
                .setBackgroundRes(R.id.tv_calendar, item.isToday && !item.isChoose ? R.drawable.drawable_circle_today :
                        item.isChoose ? R.drawable.drawable_circle_blue : R.drawable.wheel_bg)
                .setBackgroundRes(R.id.tv_dian, item.isZb ? Integer.parseInt(item.day) >= Integer.parseInt(TimeUtil.getCurTimeD()) ?
                        R.drawable.drawable_circle_lv : R.drawable.drawable_circle_gray1 : R.drawable.wheel_bg);

    }
}
