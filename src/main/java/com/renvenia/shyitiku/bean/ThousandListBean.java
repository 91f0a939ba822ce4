/*
 * Four QuestionChildBean lists, one each for radio, checkbox, indefinite and textarea, each paired
 * with a text string of the same prefix.
 */
package com.renvenia.shyitiku.bean;

import java.util.List;

public class ThousandListBean {

    public List<QuestionChildBean> radio;
    public List<QuestionChildBean> checkbox;
    public List<QuestionChildBean> indefinite;
    public List<QuestionChildBean> textarea;
    public String radio_txt;
    public String checkbox_txt;
    public String indefinite_txt;
    public String textarea_txt;
}
