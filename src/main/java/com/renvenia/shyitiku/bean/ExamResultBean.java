/*
 * Pairs a result summary, with counts as ints and score and percent as strings, with a paper part
 * holding only stime.
 */
package com.renvenia.shyitiku.bean;

import com.google.gson.annotations.SerializedName;

public class ExamResultBean {

    public ResultBean result;
    public PaperBean paper;

    public static class ResultBean {
        public int status;
        public String title;
        public int error;
        public String chapter_id;
        public String column_name;
        public String subject_name;
        public String type_name;
        public String updated_at;
        public String times;
        public int total;
        /**
         * The key is the Java keyword do, so Gson maps it to doX through SerializedName.
         */
        @SerializedName("do")
        public int doX;
        public String score;
        public String percent;
    }

    public static class PaperBean {
        public String stime;
    }
}
