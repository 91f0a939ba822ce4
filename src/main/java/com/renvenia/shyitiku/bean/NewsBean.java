/*
 * One entry with id, title, description, creation time, is_click, is_coll and urls, all as
 * strings.
 */
package com.renvenia.shyitiku.bean;

public class NewsBean {

    public String id;
    public String title;
    public String description;
    /**
     * "YYYY-MM-DD ...".
     */
    public String created_at;
    public String is_click;
    public String is_coll;
    public String urls;
}
