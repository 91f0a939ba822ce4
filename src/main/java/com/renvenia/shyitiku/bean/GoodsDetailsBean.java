/*
 * Serializable goods detail with prices as strings, a list of purchase options (AttrsBean) and
 * comment lists and tags. Only tickets_time, tickets and jump_type are numeric.
 */
package com.renvenia.shyitiku.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsDetailsBean implements Serializable {

    public String id;
    public String column_id;
    public String subject_id;
    public String title;
    public String desc;
    public String content;
    public String nickname;
    public String price;
    public String integral;
    public String invite;
    public String thumb;
    public String click;
    public String created_at;
    public String updated_at;
    public String status;
    public String packs;
    public String isput;
    public String postage;
    public String comm_total;
    public String money;
    public String type;
    public String is_buy;
    public String is_mail;
    /**
     * tickets_time is a long, so it holds values past the int range without overflow.
     */
    public long tickets_time;
    /**
     * tickets starts at 0 and stays there when the payload omits it.
     */
    public double tickets = 0;
    public int jump_type;
    public List<AttrsBean> attrs;
    public List<AppraiseBean> comm_lists;
    public List<String> comm_tags;
    public List<String> packs_ary;

    public static class AttrsBean implements Serializable {
        public String id;
        public String goods_id;
        public String title;
        public String price;
        public String created_at;
        public String updated_at;
        public String vprice;
        public String yprice;
        /**
         * isChoose starts false on every option.
         */
        public boolean isChoose = false;
    }
}
