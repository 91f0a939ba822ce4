/*
 * Per-kind question counts as ints, a double score, an int doNum and the question list.
 */
package com.renvenia.shyitiku.bean;

import java.util.List;

public class GuFenQuestionBan {

    public int radio;
    public int checkbox;
    public int textarea;
    public int indefinite;
    public double score;
    public int doNum;
    public List<QuestionChildBean> question;
}
