/*
 * Only a share thumbnail and a share title.
 */
package com.renvenia.shyitiku.bean;

public class ShareGuFenBean {

    public String share_thumb;
    public String share_title;
}
