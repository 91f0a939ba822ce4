/*
 * One item with id, title, click, column and subject names, price and is_free, all strings.
 */
package com.renvenia.shyitiku.bean;

public class KnowBean {

    public String id;
    public String title;
    public String click;
    public String column_name;
    public String subject_name;
    public String price;
    public String is_free;
}
