/*
 * Holds a membership summary in user plus two lists of plans, info and plus, which start empty,
 * and a column value. Each InfoBean describes one plan with price, day count and money as text and
 * carries a flag that starts false.
 */
package com.renvenia.shyitiku.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VipBean implements Serializable {

    public UserBean user;
    public List<InfoBean> info = new ArrayList<>();
    public List<InfoBean> plus= new ArrayList<>();

    public String column;


    public static class UserBean implements Serializable {

        public String id;
        public String nickname;
        public String headImgUrl;
        public String etime;
        public String ptime;
        public String status;
        public String total;
        /**
         * svip is a double here, while etime, ptime and total are Strings.
         */
        public double svip;
    }

    public static class InfoBean implements Serializable {


        /**
         * id : 33
         * column_id : 0
         * title : 专业课SVIP会员
         * status : 1
         * days : 365
         * price : 0.01
         * avg : 0
         * money : 2
         * created_at : 1595902412
         * updated_at : 1595902412
         */
        public boolean flag = false;
        public String id;
        public String column_id;
        public String title;
        public String status;
        public String days;
        /**
         * price and days are text, for example "0.01" and "365" in the sample;
         * Double.parseDouble("0.01") gives 0.01, while parsing null throws.
         */
        public String price;
        public String avg;
        public String money;
        public String created_at;
        public String updated_at;
    }
}
