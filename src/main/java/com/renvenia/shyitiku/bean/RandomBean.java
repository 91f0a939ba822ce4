/*
 * An entry with an int total; join_num and is_join stay strings.
 */
package com.renvenia.shyitiku.bean;

public class RandomBean {

    public String id;
    public String column_id;
    public String title;
    public String ntitle;
    public int total;
    public String join_num;
    public String is_join;
}
