/*
 * One page of entries with per_page; each carries header, username, creation time, desc and reply
 * strings.
 */
package com.renvenia.shyitiku.bean;

import java.util.List;

public class QuestionAskBean {

    public List<DataBean> data;
    public int per_page;

    public static class DataBean {
        public String header;
        public String username;
        public String created_at;
        public String desc;
        public String reply;
    }
}
