/*
 * Course package with a list of attributes. Each attribute holds two lists of CourseDTO items,
 * course and download, which share one item type. Unlike most neighbouring beans, none of these
 * classes implements Serializable, so they cannot travel as Serializable extras.
 */
package com.renvenia.shyitiku.bean;

import java.util.ArrayList;
import java.util.List;

public class CourseProgressBean {

    public int id;
    public int class_id;
    public int column_id;
    public String title;
    /**
     * subject_id and content are typed Object, so their runtime type depends on what the parser
     * produced and needs checking before a cast.
     */
    public Object subject_id;
    public int sort;
    public int status;
    public String created_at;
    public String updated_at;
    public Object content;
    public int sale_num;
    public String thumb;
    public int isput;
    public String money;
    public String price;
    public int code_num;
    public int click;
    public String again;
    public String desc;
    public String postage;
    public String last_date;
    /**
     * attr has no initializer and can be null when the key is missing, unlike the inner course and
     * download lists.
     */
    public List<AttrDTO> attr;

    public static class AttrDTO {

        public int id;
        public int pack_id;
        public int type;
        public String type_name;
        public String title;
        public String stime;
        public String attrs;
        public Object sort;
        public String status;
        public String created_at;
        public String updated_at;
        /**
         * Both lists start empty, so iterating an attribute whose payload omits them does not hit
         * null when the object is built through this no-arg path.
         */
        public List<CourseDTO> course = new ArrayList<>();
        public List<CourseDTO> download = new ArrayList<>();

        /**
         * isLast starts false here and in CourseDTO. It is not set anywhere in this class.
         */
        public boolean isLast = false;

        public static class CourseDTO {

            public int id;
            public int class_id;
            public int column_id;
            public int subject_id;
            public String title;
            public String price;
            public String money;
            public String thumb;
            public Object content;
            public String suffix;
            public String total;
            public int province_id;
            public String subject_name;
            public int sort;
            public String created_at;
            public String updated_at;
            public int status;
            public int is_put;
            public int is_buy;
            public int apply_num;
            public String teacher_id;
            public String service;
            public String nickname;
            public String service_ary;
            public int pattern_id;
            public int years;
            public String commission;
            public String rebate;
            public String column_name;
            public String pattern_name;
            public String urls;
            public int is_free;
            public int type;
            /**
             * This int download is a per-item value, separate from the AttrDTO list field of the
             * same name.
             */
            public int download;
            public int download_err;
            public boolean isLast = false;
        }
    }
}
