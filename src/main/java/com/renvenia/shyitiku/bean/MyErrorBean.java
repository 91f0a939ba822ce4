/*
 * A two-level list: each group has a title, an errors count and a flag, and nests children with
 * id, title and their own errors count.
 */
package com.renvenia.shyitiku.bean;

import java.util.List;

public class MyErrorBean {

    public List<ListBean> list;

    public static class ListBean {
        public String title;
        public int errors;
        public boolean flag;
        public List<ChildsBean> childs;

        public static class ChildsBean {
            public String id;
            public String title;
            public int errors;
        }
    }
}
