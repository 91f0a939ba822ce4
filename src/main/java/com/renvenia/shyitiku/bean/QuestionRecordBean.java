/*
 * One page of record entries with per_page; every entry field is a string, counts such as total
 * and error included, so callers convert them before arithmetic.
 */
package com.renvenia.shyitiku.bean;

import java.util.List;

public class QuestionRecordBean {

    public List<DataBean> data;
    public int per_page;

    public static class DataBean {
        public String id;
        public String chapter_id;
        public String title;
        public String created_at;
        public String date;
        public String total;
        public String error;
        /**
         * "0" to "10".
         */
        public String type;
        public String status;
        public String ending;
    }
}
