/*
 * An id, an ntitle, an isChoose flag and a CateBean list.
 */
package com.renvenia.shyitiku.bean;

import java.util.List;

public class SubjectBean {

    public String id;
    public String ntitle;
    public boolean isChoose;
    public List<CateBean> cate;
}
