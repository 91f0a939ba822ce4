/*
 * Holds a picture's local path and its url; the one-argument constructor leaves url null until it
 * is set.
 */
package com.renvenia.shyitiku.bean;

public class PicBean {

    /**
     * Local file path.
     */
    public String path;
    /**
     * Address after upload.
     */
    public String url;

    public PicBean(String path) {
        this.path = path;
    }

    public PicBean(String path, String url) {
        this.path = path;
        this.url = url;
    }
}
