package com.renvenia.shyitiku.bean;

public class ImageCodeBean {

    /**
     * Image URL or data URI of the captcha.
     */
    public String img;
    public String key;
}
