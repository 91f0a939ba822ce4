/*
 * Rank, nickname and score as strings, with times as a long.
 */
package com.renvenia.shyitiku.bean;

public class MyRankBean {

    public String rank;
    public String nickname;
    public String score;
    public long times;
}
