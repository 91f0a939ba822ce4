/*
 * Holds one page of post entries with per_page; each entry implements MultiItemEntity, so a
 * multi-type list adapter picks its layout from fieldType.
 */
package com.renvenia.shyitiku.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class DayiBean {

    public List<DataBean> data;
    public int per_page;

    public static class DataBean implements MultiItemEntity {
        public String id;
        public String created_at;
        public String comefrom;
        public int status;
        public String content;
        public List<String> pics;
        public String cate_id;
        public String cate_name;
        public String subject_id;
        public String column_id;
        public UsersBean users;
        /**
         * Item type of the multi-type lists (0 or 1).
         */
        public int fieldType;

        @Override
        public int getItemType() {
            // Returns fieldType unchanged, so the layout depends only on what is stored there; an
            // entry left unset gives 0.
            return fieldType;
        }

        public static class UsersBean {
            public String headImgUrl;
            public String nickname;
        }
    }
}
