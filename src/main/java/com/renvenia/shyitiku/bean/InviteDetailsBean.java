/*
 * Holds titles, total and nums as ints, a ShareBean list of head images, and a share thumbnail and
 * title.
 */
package com.renvenia.shyitiku.bean;

import java.util.List;

public class InviteDetailsBean {

    public String title;
    public String column_name;
    public String subject_name;
    public int total;
    public int nums;
    public List<ShareBean> share;
    public String share_thumb;
    public String share_title;
}
