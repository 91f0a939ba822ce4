/*
 * One page of collected entries plus per_page. Each entry has its creation time, the paper name
 * and the full question.
 */
package com.renvenia.shyitiku.bean;

import java.util.List;

public class CollectBean {

    public List<DataBean> data;
    public int per_page;

    public static class DataBean {
        public String created_at;
        public String paper_name;
        public QuestionChildBean question;
    }
}
