/*
 * Holds ten values set together by the only constructor, whose parameters follow field order;
 * jump_time, index, type and year are adjacent ints, so swapping two of them at a call still
 * compiles.
 */
package com.renvenia.shyitiku.bean;

public class SpeedPlayBean {

    public String urls;
    public String id;
    public String title;
    public String duration;
    public int jump_time;
    public int index;
    public int type;
    public int year;
    public String status;
    public String is_buy;

    public SpeedPlayBean(String urls, String id, String title, String duration, int jump_time, int index, int type, int year, String status, String is_buy) {
        this.urls = urls;
        this.id = id;
        this.title = title;
        this.duration = duration;
        this.jump_time = jump_time;
        this.index = index;
        this.type = type;
        this.year = year;
        this.status = status;
        this.is_buy = is_buy;
    }
}
