/*
 * Holds a titled group of child entries, each with an int id, a parent id, a title and a
 * thumbnail, all set through the two constructors.
 */
package com.renvenia.shyitiku.bean;

import java.util.List;

public class ColumnListBean1 {

    public String title;
    public List<ChildsBean> childs;

    public ColumnListBean1(String title, List<ChildsBean> childs) {
        this.title = title;
        this.childs = childs;
    }

    public static class ChildsBean {
        public int id;
        public String par_id;
        public String title;
        public String thumb;
        public String is_put;

        /**
         * is_put is not set by this constructor and stays null until assigned elsewhere.
         */
        public ChildsBean(String title, String thumb, int id, String par_id) {
            this.title = title;
            this.thumb = thumb;
            this.id = id;
            this.par_id = par_id;
        }
    }
}
