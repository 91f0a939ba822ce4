/*
 * One page of order entries with per_page, each giving title, creation time, type and item id as
 * strings.
 */
package com.renvenia.shyitiku.bean;

import java.util.List;

public class GoodsOrdersBean {

    public List<DataBean> data;
    public int per_page;

    public static class DataBean {
        public String title;
        public String created_at;
        public String type;
        public String item_id;
    }
}
