/*
 * Serializable result of a chapter listing: overall counts, a list of chapter entries that may
 * nest child entries, and a province list. Each ListsBean carries par_id and id, and in the sample
 * an entry with par_id 27 sits under the entry whose id is 27. The Gson annotations map JSON keys
 * that are not legal Java names.
 */
package com.renvenia.shyitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ChapterListBean implements Serializable {

    /**
     * total_nums : 1005
     * do_nums : 8
     * err_nums : 3
     * lists : [{"par_id":"0","id":"27","title":"第一章","subject_id":"2","column_id":"10"},{"par_id":"27","id":"31","title":"第一节","nums":"1","do":"0","correct":"0","err_nums":"0","subject_id":"2","column_id":"10"}]
     */

    public int total_nums = 0;
    /**
     * The counters start at 0, so a payload that leaves them out still gives usable numbers rather
     * than needing a null check.
     */
    public int do_nums = 0;
    public int err_nums = 0;
    public String do_rang;
    public List<ListsBean> lists;
    public List<ProvinceBean> province;

    public static class ListsBean implements Serializable {
        /**
         * par_id : 0
         * id : 27
         * title : 第一章
         * subject_id : 2
         * column_id : 10
         * nums : 1
         * do : 0
         * correct : 0
         * err_nums : 0
         */

        public String par_id;
        public String id;
        public String title;
        public String subject_id;
        public String subject_name;
        public String column_id;
        public int nums;
        public int numss;
        /**
         * "do" is a Java keyword, so the JSON key is bound to doX here and in ChildsBean.
         */
        @SerializedName("do")
        public int doX = 0;
        public String correct;
        public int is_free;
        public int doo;
        /**
         * flag is not among the sample keys and starts false unless the payload sets it.
         */
        public boolean flag = false;

        public List<ChildsBean> childs;

        /**
         * Repeats most of ListsBean's fields for the nested level, adding sort and isLast, which
         * also defaults to false.
         */
        public static class ChildsBean implements Serializable {
            public String par_id;
            public String id;
            public String title;
            public String subject_id;
            public String subject_name;
            public String column_id;
            public int nums;
            @SerializedName("do")
            public int doX = 0;
            public String correct;

            public boolean isLast = false;

            public String sort;
            public int is_free;
        }
    }
}
