/*
 * Stage entry tied to a chapter, with a nested info object of a title and two content strings, as
 * in the sample. It also has extra text fields and a type int.
 */
package com.renvenia.shyitiku.bean;

public class IntensiveBean {

    /**
     * id : 142
     * chapter_id : 1
     * pdfs :
     * title : 第一阶段
     * desc :
     * info : {"title":"adsf","content1":"sadf","content2":""}
     */

    public String id;
    public int chapter_id;
    public String pdfs;
    public String title;
    public String desc;
    public DataBean info;
    public String total;
    public String paper_id;
    public String error;
    public String content;

    public int type;
    /**
     * type and flag are not in the sample and start at 0 and false.
     */
    public boolean flag = false;

    public static class DataBean {
        /**
         * title : adsf
         * content1 : sadf
         * content2 :
         */

        public String title;
        public String content1;
        public String content2;

    }
}
