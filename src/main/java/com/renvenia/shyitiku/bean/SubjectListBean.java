/*
 * Holds two lists for choosing a subject: publicX, mapped from the JSON key "public" because that
 * word is a Java keyword, and subject. Both start empty, so a response lacking either key gives an
 * empty list. PublicBean and SubjectBean share the same four fields but are separate types.
 */
package com.renvenia.shyitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubjectListBean implements Serializable {

    @SerializedName("public")
    public List<PublicBean> publicX = new ArrayList<>();
    public List<SubjectBean> subject = new ArrayList<>();

    public static class PublicBean implements Serializable {
        /**
         * id : 44
         * column_name : 职业技能线上试卷
         * ntitle : 通用科目通用试卷
         * title : 通用科目
         */

        public String id;
        public String column_name;
        public String ntitle;
        public String title;
    }

    public static class SubjectBean implements Serializable {
        /**
         * id : 47
         * column_name : 学前教育
         * ntitle : |3|6|12|15|18|21|24|27|30|33|36|40|44|53|
         * title : 保育员
         */

        public String id;
        public String column_name;
        /**
         * In the example ntitle is a list of ids wrapped in |, so "|3|6|".split("\\|") gives ["",
         * "3", "6"] with a leading empty element to skip.
         */
        public String ntitle;
        public String title;
    }
}
