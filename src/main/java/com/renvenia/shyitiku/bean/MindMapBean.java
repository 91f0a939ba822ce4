package com.renvenia.shyitiku.bean;

import java.io.File;
import java.io.Serializable;

/**
 * Serializable downloadable item with text fields, a File, a shareId and int image and index
 * values. It can be built empty for parsers or with title, urls and image.
 */
public class MindMapBean implements Serializable {

    public String id;
    public String subject_id;
    public String column_id;
    public String title;
    public String desc;
    public String urls;
    public String suffix;
    public String created_at;
    public String updated_at;
    public String status;
    public String sort;
    public String years;
    public String price;
    public String column_name;
    /**
     * print and click start as "" and "0", so they are non-null even when the payload omits them.
     */
    public String print = "";
    public String click = "0";

    public String invite;

    /**
     * java.io.File is Serializable, so this field does not block serializing the bean.
     */
    public File file;
    public String shareId;

    public String subject_title;
    public String column_title;
    public int is_free;
    public String subject_name;

    public int image;
    public int index;

    public MindMapBean(String title, String urls, int image) {
        this.title = title;
        this.urls = urls;
        this.image = image;
    }

    /**
     * Leaves every field at its default apart from print and click.
     */
    public MindMapBean() {
    }

}
