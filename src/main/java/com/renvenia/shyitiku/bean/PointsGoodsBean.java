/*
 * Pairs an info block of urls, title and size with a list of goods, each carrying id, title and
 * thumb; PointsReportBean reuses InfoBean.
 */
package com.renvenia.shyitiku.bean;

import java.util.List;

public class PointsGoodsBean {

    public InfoBean info;
    public List<GoodsBean> goods;

    public static class InfoBean {
        public String urls;
        public String title;
        public String size;
    }

    public static class GoodsBean {
        public String id;
        public String title;
        public String thumb;
    }
}
