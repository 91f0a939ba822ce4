/*
 * Three strings, status, examid and answer, set together by the only constructor.
 */
package com.renvenia.shyitiku.bean;

public class JiaoJuanBean1 {

    public String status;

    public String examid;
    public String answer;

    public JiaoJuanBean1(String status, String examid, String answer) {
        this.status = status;
        this.examid = examid;
        this.answer = answer;
    }
}
