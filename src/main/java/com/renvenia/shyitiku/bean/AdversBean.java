/*
 * Holds an image thumb, an app string and a good_id.
 */
package com.renvenia.shyitiku.bean;

public class AdversBean {

    public String thumb;
    public String app;
    public String good_id;
}
