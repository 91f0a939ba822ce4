/*
 * One calendar day cell: the day text plus flags for today, chosen and isZb, all set by the single
 * constructor.
 */
package com.renvenia.shyitiku.bean;

public class DayBean {
    public String day = "";
    public boolean isToday = false;
    public boolean isChoose = false;
    public boolean isZb = false;

    public DayBean(String day, boolean isToday,boolean isChoose,boolean isZb) {
        this.day = day;
        this.isToday = isToday;
        this.isChoose = isChoose;
        this.isZb = isZb;
    }
}
