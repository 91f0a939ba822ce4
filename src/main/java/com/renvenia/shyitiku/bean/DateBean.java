/*
 * Carries one day's date text, weekday text and a boolean flag, all set at once by the only
 * constructor.
 */
package com.renvenia.shyitiku.bean;

public class DateBean {

    /**
     * "MM-dd".
     */
    public String date;
    public String week;
    /**
     * True for today.
     */
    public boolean flag;

    public DateBean(String date, String week, boolean flag) {
        this.date = date;
        this.week = week;
        this.flag = flag;
    }
}
