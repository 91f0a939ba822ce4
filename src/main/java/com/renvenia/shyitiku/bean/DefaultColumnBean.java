/*
 * Holds a column's id, class id and title as strings, with no behaviour.
 */
package com.renvenia.shyitiku.bean;

public class DefaultColumnBean {

    public String column_id;
    public String class_id;
    public String column_title;
}
