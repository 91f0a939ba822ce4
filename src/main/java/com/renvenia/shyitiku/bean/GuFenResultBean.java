/*
 * One paper's result with per-kind question counts as ints and per-kind scores as strings; doX
 * takes the key do, which cannot be a Java field name.
 */
package com.renvenia.shyitiku.bean;

import com.google.gson.annotations.SerializedName;

public class GuFenResultBean {

    public int id;
    public int click;
    public String column_id;
    public String title;
    public String score;
    public int total_nums;
    @SerializedName("do")
    public int doX;
    public int radio;
    public int checkbox;
    public int textarea;
    public int indefinite;
    public String radio_score;
    public String check_score;
    public String textarea_score;
    public String indefinite_score;
}
