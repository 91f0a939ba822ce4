/*
 * Pairs a title and an int image with a list of TypeBean choices. Both levels are filled through
 * constructors rather than parsed.
 */
package com.renvenia.shyitiku.bean;

import java.util.List;

public class ChooseTestTypeBean {
    public String title;
    public List<TypeBean> mlists;
    public int img;

    public ChooseTestTypeBean(String title, List<TypeBean> mlists, int img) {
        this.title = title;
        this.mlists = mlists;
        this.img = img;
    }

    /**
     * Each constructor sets only some fields and leaves the rest at null or false. For example,
     * TypeBean(3, "x") has a null column_name and a false flag.
     */
    public static class TypeBean {
        public int id;
        public String title;
        public String ntitle;
        public String column_name;
        public boolean flag = false;

        public TypeBean(int id, String title, String column_name) {
            this.id = id;
            this.title = title;
            this.column_name = column_name;
        }

        public TypeBean(int id, String title, boolean flag) {
            this.id = id;
            this.title = title;
            this.flag = flag;
        }

        public TypeBean(int id, String title) {
            this.id = id;
            this.title = title;
        }
    }
}
