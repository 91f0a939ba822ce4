/*
 * Holds a CateBean list, a list of day strings and a times string.
 */
package com.renvenia.shyitiku.bean;

import java.util.List;

public class NewTitleBean {

    public List<CateBean> cate;
    public List<String> days;
    public String times;
}
