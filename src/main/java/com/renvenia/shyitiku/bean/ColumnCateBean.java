/*
 * Holds a title, a boolean flag and a list of child columns. children starts as an empty list, so
 * an instance made with new can take children without a null check.
 */
package com.renvenia.shyitiku.bean;

import java.util.ArrayList;
import java.util.List;

public class ColumnCateBean {

    public String title;
    public boolean flag;
    public List<ChildrenDTOX> children = new ArrayList<>();

    public static class ChildrenDTOX {
        public int id;
        public String par_id;
        public String title;
        public String thumb;
        public String is_put;

        public static class ChildrenDTO {
            public String id;
            public String title;
        }
    }
}
