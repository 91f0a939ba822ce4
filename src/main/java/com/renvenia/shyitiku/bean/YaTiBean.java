/*
 * One page of entries with per_page; each has strings for id, title, desc, click, price and share,
 * an int is_free and a know list of KnowBean.
 */
package com.renvenia.shyitiku.bean;

import java.util.List;

public class YaTiBean {

    public List<DataBean> data;
    public int per_page;

    public static class DataBean {
        public String id;
        public String title;
        public String desc;
        public String click;
        public String price;
        public String share;
        public int is_free;
        public List<KnowBean> know;
    }
}
