/*
 * Daily question set: ids, a task holding last_id, and a list of InfoBean rows. Each row pairs the
 * user's answer fields with a QuestionChildBean. Rows implement MultiItemEntity, so a multi-type
 * adapter can choose their layout.
 */
package com.renvenia.shyitiku.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class EveryDayQuestionBean implements Serializable {

    public int last_id;
    public String daily_id;
    public String random_id;
    public TaskBean task;
    public List<InfoBean> info;

    public static class InfoBean implements Serializable,MultiItemEntity{

        public String id;
        public String daily_id;
        public String question_id;
        public String user_answer;
        public String user_answer_right;
        public String created_at;
        public String updated_at;
        public String qid;
        public String random_id;
        public QuestionChildBean question;
        /**
         * getItemType returns this value, so it picks the row layout. It stays 0 unless set.
         */
        public int fieldType;

        @Override
        public int getItemType() {
            return fieldType;
        }
    }

    /**
     * Like the outer class and InfoBean, this class is Serializable.
     */
    public static class TaskBean implements Serializable {
        /**
         * Same name as the outer last_id but a separate value.
         */
        public int last_id;
    }
}
