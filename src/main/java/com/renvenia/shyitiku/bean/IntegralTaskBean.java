/*
 * Holds integral and total strings, a week list of dated entries with nums and status, and a list
 * of entries whose do value is read into doX.
 */
package com.renvenia.shyitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IntegralTaskBean {

    public String integral;
    public String total;
    public List<WeekBean> week;
    public List<ListBean> list;

    public static class WeekBean {
        public String date;
        public String short_date;
        public String nums;
        public String status;
    }

    public static class ListBean {
        public String id;
        public String title;
        public String desc;
        public String thumb;
        public String nums;
        @SerializedName("do")
        public String doX;
    }
}
