/*
 * Detail strings such as price, share, shareId and invite, plus a know list of KnowBean items.
 */
package com.renvenia.shyitiku.bean;

import java.util.List;

public class MindMapDetailsBean {

    public String title;
    public String click;
    public String column_name;
    public String subject_name;
    public String price;
    public String share;
    public String shareId;
    public String invite;
    public List<KnowBean> know;
}
