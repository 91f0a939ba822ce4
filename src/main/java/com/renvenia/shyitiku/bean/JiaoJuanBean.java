package com.renvenia.shyitiku.bean;

/**
 * One answer of a hand-in, sent as JSON in the "list" form field. The answer is a String, or a
 * String[] for a multiple-choice question.
 */
public class JiaoJuanBean {

    public String id;
    public Object answer;

    public JiaoJuanBean(String id, Object answer) {
        this.id = id;
        this.answer = answer;
    }
}
