package com.renvenia.shyitiku.bean;

import java.io.Serializable;

public class PointsDetails implements Serializable {
    public InfoBean info;
    public BaseBean base;

    /**
     * One knowledge point. As the sample shows, content1 carries HTML markup while content and
     * content2 are plain text.
     */
    public static class InfoBean {
        /**
         * id : 2
         * points_id : 1
         * title : 知识点二
         * content : 知识点二消息消息消息消息消息
         * content1 : <p><span style='color: rgb(204, 0, 204);'>知识点二消息消息消息消息消息</span><span style='font-size: 36px; color: rgb(51, 153, 51);'>知识点二消息消息消息消息消息</span></p>
         * content2 : 知识点二消息消息消息消息消息
         * sort : 100
         * created_at : 1595916379
         * updated_at : 1595916379
         */

        public String id;
        public String points_id;
        public String title;
        public String content;
        public String content1;
        public String content2;
        public String sort;
        public String created_at;
        public String updated_at;
        /**
         * Defaults to "", so an absent value is empty rather than null.
         */
        public String is_learning = "";
    }

    public static class BaseBean {
        public int pages;
        public int total;
        public String finish;// 完成
        public String learning;// 继续学习
        public String didnot;// 未完成
        public String prv;
        public String next;
    }
}
