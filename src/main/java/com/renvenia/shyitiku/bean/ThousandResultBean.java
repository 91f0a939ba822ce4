/*
 * Holds a result summary of strings, the same four question lists as ThousandListBean grouped
 * under question, and a distribution list of Integer values.
 */
package com.renvenia.shyitiku.bean;

import java.util.List;

public class ThousandResultBean {

    public ResultBean result;
    public QuestionBean question;
    public List<Integer> distribution;

    public static class ResultBean {
        public String title;
        public String score;
        public String right;
        public String times;
        public String minute;
    }

    public static class QuestionBean {
        public List<QuestionChildBean> radio;
        public List<QuestionChildBean> checkbox;
        public List<QuestionChildBean> indefinite;
        public List<QuestionChildBean> textarea;
    }
}
