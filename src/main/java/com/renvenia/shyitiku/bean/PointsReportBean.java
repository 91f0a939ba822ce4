package com.renvenia.shyitiku.bean;

import java.util.List;

public class PointsReportBean {

    public List<DataBean> data;
    public PointsGoodsBean.InfoBean info;

    public static class DataBean {
        public String name;
        public float value;
    }
}
