/*
 * One page of entries with per_page; each has id, title and an int is_free.
 */
package com.renvenia.shyitiku.bean;

import java.util.List;

public class PointsBean {

    public List<DataBean> data;
    public int per_page;

    public static class DataBean {
        public String id;
        public String title;
        public int is_free;
    }
}
