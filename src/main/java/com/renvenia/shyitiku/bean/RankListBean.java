/*
 * Holds a level, one RankBean with username, nums and total, and two lists of the same DataBean
 * type, users and data, plus per_page.
 */
package com.renvenia.shyitiku.bean;

import java.util.List;

public class RankListBean {

    public String level;
    public RankBean rank;
    public List<DataBean> users;
    public List<DataBean> data;
    public int per_page;

    public static class RankBean {
        public String username;
        public String nums;
        public String total;
    }

    public static class DataBean {
        public String headImgUrl;
        public String nickname;
        public String username;
        public String invite;
        public String nums;
        public String total;
    }
}
