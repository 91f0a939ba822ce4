/*
 * One page of invited users with per_page and a total string; each entry gives a head image URL,
 * nickname and creation time.
 */
package com.renvenia.shyitiku.bean;

import java.util.List;

public class InvitationBean {

    public List<DataBean> data;
    public int per_page;
    public String total;

    public static class DataBean {
        public String headImgUrl;
        public String nickname;
        public String created_at;
    }
}
