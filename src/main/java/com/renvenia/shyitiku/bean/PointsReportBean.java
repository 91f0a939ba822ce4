package com.renvenia.shyitiku.bean;

import java.util.List;

public class PointsReportBean {

    public List<DataBean> data;
    public PointsGoodsBean.InfoBean info;

    public static class DataBean {
        public String name;
        /** a count of points: shown as "已学会N个知识点" */
        public int value;
    }
}
