/*
 * Wraps one head image URL, set by the only constructor.
 */
package com.renvenia.shyitiku.bean;

public class ShareBean {

    public String headimgurl;

    public ShareBean(String headimgurl) {
        this.headimgurl = headimgurl;
    }
}
