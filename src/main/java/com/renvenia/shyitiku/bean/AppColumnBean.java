/*
 * Holds a column id, a parent id, a title and a thumbnail.
 */
package com.renvenia.shyitiku.bean;

public class AppColumnBean {

    public int column_id;
    public int par_id;
    public String title;
    public String thumb;
}
