/*
 * Serializable course listing with times and total text, a course list, a downloads list of
 * MindMapBean and a "package" list. The package key is a Java keyword, so Gson binds it to
 * packageX.
 */
package com.renvenia.shyitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodsCourseListBean implements Serializable {

    public String times;
    public String total;
    /**
     * The three lists start empty. A missing key leaves an empty list rather than null when Gson
     * uses the no-arg constructor.
     */
    public List<CourseBean> course = new ArrayList<>();
    public List<MindMapBean> downloads = new ArrayList<>();
    @SerializedName("package")
    public List<CourseBean> packageX = new ArrayList<>();

    public static class CourseBean implements Serializable{

        /**
         * Every field, including numeric-looking ones such as price and is_buy, is a String, so
         * comparisons need parsing first.
         */
        public String id;
        public String pack_id;
        public String column_id;
        public String subject_id;
        public String title;
        public String content;
        public String nickname;
        public String price;
        public String thumb;
        public String total;
        public String province_id;
        public String years;
        public String commission;
        public String rebate;
        public String service;
        public String service_ary;
        public String sort;
        public String created_at;
        public String updated_at;
        public String status;
        public String is_put;
        public String is_buy;
        public String is_free;
        public String apply_num;
        public String money;
        public String column_name;
        public String subject_name;
        public String teacher_id;
        public String pattern_id;
        /**
         * isTanCan is not among the server fields and starts false.
         */
        public boolean isTanCan = false;
    }
}
