/*
 * Holds an integral total string and a page of log entries with per_page, each giving title, time,
 * type and nums as strings.
 */
package com.renvenia.shyitiku.bean;

import java.util.List;

public class IntegralBean {

    public String integral;
    public LogsBean logs;

    public static class LogsBean {
        public List<DataBean> data;
        public int per_page;

        public static class DataBean {
            public String title;
            public String created_at;
            public String type;
            public String nums;
        }
    }
}
