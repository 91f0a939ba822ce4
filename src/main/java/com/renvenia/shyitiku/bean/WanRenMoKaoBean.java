/*
 * Holds id, title, click, rank, score, is_start, is_do, urls and urls_time, all as strings.
 */
package com.renvenia.shyitiku.bean;

public class WanRenMoKaoBean {

    public String id;
    public String title;
    public String click;
    public String rank;
    public String score;
    /**
     * "1", "2" or another state.
     */
    public String is_start;
    public String is_do;
    public String urls;
    public String urls_time;
}
