/*
 * One record with id, status, nickname and creation time, plus a nested lucky item holding only a
 * title.
 */
package com.renvenia.shyitiku.bean;

public class RecordsBean {

    public String id;
    public String status;
    public String nickname;
    public String created_at;
    public LuckyBean lucky;

    public static class LuckyBean {
        public String title;
    }
}
