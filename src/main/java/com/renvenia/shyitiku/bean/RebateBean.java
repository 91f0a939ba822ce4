/*
 * Holds a total string and a page of entries with per_page, each giving title, time, type and
 * price as strings.
 */
package com.renvenia.shyitiku.bean;

import java.util.List;

public class RebateBean {

    public String total;
    public ListsBean lists;

    public static class ListsBean {
        public List<DataBean> data;
        public int per_page;

        public static class DataBean {
            public String title;
            public String created_at;
            public String type;
            public String price;
        }
    }
}
