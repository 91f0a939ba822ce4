/*
 * Detail strings for one entry, including urls, content, price, share, integral and invite, plus a
 * know list of KnowBean items.
 */
package com.renvenia.shyitiku.bean;

import java.util.List;

public class YaTiDetailsBean {

    public String id;
    public String title;
    public String urls;
    public String content;
    public String click;
    public String column_name;
    public String subject_name;
    public String price;
    public String share;
    public String integral;
    public String invite;
    public List<KnowBean> know;
}
