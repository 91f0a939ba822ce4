/*
 * Holds one article's full record, with category, column, text, author, image, counters and
 * timestamps, all as Strings; Serializable so it can be passed between components.
 */
package com.renvenia.shyitiku.bean;

import java.io.Serializable;

public class NewsDetailsBean implements Serializable {

    public String id;
    public String cat_id;
    public String column_id;
    public String column_name;
    public String cat_name;
    public String title;
    public String keywords;
    public String description;
    public String content;
    public String author;
    public String thumb;
    public String urls;
    public String isindex;
    public String click;
    public String sort;
    public String zan;
    public String status;
    public String created_at;
    public String updated_at;
    /**
     * is_click and is_coll start at "0", so an object that never receives them still compares as
     * "0" rather than being null.
     */
    public String is_click = "0";
    public String is_coll = "0";
}
