/*
 * Holds header, nickname and title strings for one entry.
 */
package com.renvenia.shyitiku.bean;

public class AppraiseBean {

    public String header;
    public String nickname;
    public String title;
}
