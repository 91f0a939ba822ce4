/*
 * Holds an id, two titles and a flag. The constructor fills id, cat_title and flag and leaves
 * title null.
 */
package com.renvenia.shyitiku.bean;

public class CateBean {

    public String id;
    public String title;
    public String cat_title;
    public boolean flag;

    public CateBean(String id, String cat_title, boolean flag) {
        this.id = id;
        this.cat_title = cat_title;
        this.flag = flag;
    }
}
