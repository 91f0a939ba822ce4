/*
 * One page of user entries with per_page; each gives head image URL, nickname, times, title and
 * the total_ values, all as strings.
 */
package com.renvenia.shyitiku.bean;

import java.util.List;

public class RandomUserBean {

    public List<DataBean> data;
    public int per_page;

    public static class DataBean {
        public String headImgUrl;
        public String nickname;
        public String times;
        public String title;
        public String total_nums;
        public String total_right;
        public String total_question;
        public String total_percent;
    }
}
