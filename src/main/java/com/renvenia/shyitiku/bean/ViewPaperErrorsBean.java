/*
 * A type string with its list of ErrorQuestionBean entries.
 */
package com.renvenia.shyitiku.bean;

import java.util.List;

public class ViewPaperErrorsBean {

    public String type;
    public List<ErrorQuestionBean> lists;
}
