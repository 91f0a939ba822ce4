/*
 * One page of items plus a per_page value. Each item holds ids, status, type, title, nums and
 * total counts, column and subject names, and a list of ShareBean.
 */
package com.renvenia.shyitiku.bean;

import java.util.List;

public class ActivityBean {

    public List<DataBean> data;
    public int per_page;

    public static class DataBean {
        public String id;
        public String pid;
        public String status;
        public String type;
        public String title;
        public int nums;
        public int total;
        public String column_name;
        public String subject_name;
        public List<ShareBean> share;
    }
}
