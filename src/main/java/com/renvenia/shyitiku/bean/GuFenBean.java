/*
 * Combines a subject list of ColumnListBean with estimate entries carrying int counts and link
 * strings; ZiliaoBean is a separate nested holder that this class has no field of.
 */
package com.renvenia.shyitiku.bean;

import java.util.List;

public class GuFenBean {

    public List<ColumnListBean> subject;
    public List<EstimateBean> estimate;

    public static class EstimateBean {
        public String id;
        public String title;
        public int nums;
        public int ending;
        public String click;
        public String urls;
        public String urls_time;
    }

    public static class ZiliaoBean {
        public String title;
        public String desc;
        public String click;
    }
}
