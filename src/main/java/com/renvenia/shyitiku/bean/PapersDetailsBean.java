/*
 * Wraps one paper's details together with two membership values: paper is the record, and svip and
 * vip sit beside it. PaperBean keeps every attribute as a String, including times, price and
 * counts, so callers parse any number they need. Both classes are Serializable, so the pair can
 * travel as one object.
 */
package com.renvenia.shyitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PapersDetailsBean implements Serializable {

    public PaperBean paper;
    /**
     * svip is a double and vip a String, so only svip can be compared without parsing.
     */
    public double svip;
    public String vip;

    public static class PaperBean implements Serializable {
        /**
         * id : 2
         * subject_id : 6
         * column_id : 10
         * column_name : 艺体
         * subject_name : 美术
         * stime : 1588867200
         * etime : 1588867200
         * is_free : 0
         * price : 0
         * title : 2011年Mta考试二级真题和详细解析  电脑操作答案
         * do : 35
         * type : 1
         * nums : 0
         * years : 2011年
         * desc : 2011年MTA考试
         * star : 0
         * isdiff : 0
         * urls :
         * is_estimate : 0
         * urls_time : 0
         * click : 25
         * sort : 100
         * status : 1
         * created_at : 1597420548
         * updated_at : 1597420548
         */

        public String id;
        public String subject_id;
        public String column_id;
        public String column_name;
        public String subject_name;
        public String stime;
        public String etime;
        public String is_free;
        /**
         * Held as text, for example "0" in the sample above; parse before arithmetic, and a null
         * or non-numeric value makes that parse throw.
         */
        public String price;
        public String title;
        /**
         * "do" is a Java keyword, so Gson maps that JSON key onto doX.
         */
        @SerializedName("do")
        public String doX;
        public String type;
        public String nums;
        public String years;
        public String desc;
        public String star;
        public String isdiff;
        public String urls;
        public String is_estimate;
        public String urls_time;
        public String click;
        public String sort;
        public String status;
        public String created_at;
        public String updated_at;
        /**
         * These fields have no initializer and stay null when not supplied, like every other field
         * in this class.
         */
        public String invite;
        public String do_type;
        public String do_chapter;
        public String do_exam;
        public String province_id;
        public String stop;
        public String times;
        public String is_exam;
        public String attr;
        public String group_id;
    }
}
