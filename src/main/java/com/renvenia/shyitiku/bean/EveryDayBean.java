/*
 * Holds an id, an int status, right_rang, avg_rang and counts as strings, and a week list whose
 * entries each have a date, short date, weekday and boolean flag.
 */
package com.renvenia.shyitiku.bean;

import java.util.List;

public class EveryDayBean {

    public String daily_id;
    /**
     * 0, 1 or 2.
     */
    public int status;
    public String right_rang;
    public String avg_rang;
    public String count;
    public String total_number;
    public List<WeekBean> week;

    public static class WeekBean {
        public String date;
        public String short_date;
        public String week;
        public boolean flag;
    }
}
