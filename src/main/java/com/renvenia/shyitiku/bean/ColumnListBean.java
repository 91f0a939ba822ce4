/*
 * Serializable column entry as shown in the sample, with two nested lists, "public" and subject,
 * whose items share one field layout. Gson's SerializedName binds the reserved word public to
 * publicX.
 */
package com.renvenia.shyitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ColumnListBean implements Serializable {
    /**
     * id : 7
     * title : 教师招聘
     * ntitle : 3.教师招聘
     * column_name : zhaopin
     * type : 3
     * par_id : 0
     * sort : 0
     * created_at : 2021-11-29 14:46:47
     * updated_at : 2021-11-29 14:46:47
     * status : 1
     * times :
     * share_desc :
     * share_title :
     * share_thumb :
     * column_id : 0
     */

    public int id;
    public String title;
    public String ntitle;
    public String column_name;
    public int type;
    public int par_id;
    public int sort;
    public String thumb;
    public String created_at;
    public String updated_at;
    public int status;
    public String urls;
    public String times;
    public String share_desc;
    /**
     * The sample shows these as empty, and they are typed Object, so callers must check the
     * runtime type before casting.
     */
    public Object share_title;
    public Object share_thumb;
    public int column_id;
    /**
     * flag is not in the sample payload and starts false.
     */
    public boolean flag = false;

    @SerializedName("public")
    public List<PublicBean> publicX = new ArrayList<>();
    public List<SubjectBean> subject = new ArrayList<>();


    /**
     * PublicBean and SubjectBean declare the same fields, so code that reads one can read the
     * other the same way.
     */
    public static class PublicBean implements Serializable {
        /**
         * id : 1
         * title : 公告
         * ntitle : 公告
         * column_name : announcement
         * type : 1
         * sort : 101
         * created_at : 2021-11-29 10:02:43
         * updated_at : 2021-11-29 10:02:43
         * status : 1
         * column_id : 0
         */

        public int id;
        public String title;
        public String ntitle;
        public String column_name;
        public int type;
        public int sort;
        public String created_at;
        public String updated_at;
        public int status;
        public int column_id;
    }

    public static class SubjectBean implements Serializable {
        /**
         * id : 37
         * title : 语文
         * ntitle : 1.教师招聘化-语文
         * column_name : zhaopin
         * type : 3
         * sort : 0
         * created_at : 2021-07-25 12:40:33
         * updated_at : 2021-07-26 17:36:07
         * status : 1
         * column_id : 0
         */

        public int id;
        public String title;
        public String ntitle;
        public String column_name;
        public int type;
        public int sort;
        public String created_at;
        public String updated_at;
        public int status;
        public int column_id;
    }
}
