/*
 * A post with its author, the related question, picture strings and a list of comm replies. Most
 * ids are strings, while status is an int.
 */
package com.renvenia.shyitiku.bean;

import java.util.List;

public class DayiReplyBean {

    public String id;
    public String column_id;
    public String subject_id;
    public String question_id;
    public String cate_id;
    public String uid;
    public String comefrom;
    public String type;
    public String content;
    public String created_at;
    public String updated_at;
    public int status;
    public String vip;
    public UsersBean users;
    public QuestionChildBean question;
    public List<String> pics;
    public List<CommBean> comm;


    public static class UsersBean {

        public String headImgUrl;
        public String id;
        public String nickname;
    }

    /**
     * teacher_id is an int here even though the other ids in this file are strings.
     */
    public static class CommBean {
        public String id;
        public String square_id;
        public int teacher_id;
        public String content;
        public String created_at;
        public String updated_at;
        public String teacher_thumb;
        public String teacher_title;
        public List<String> pics;

        /**
         * isLast starts false and is not set in this class.
         */
        public boolean isLast = false;
    }
}
