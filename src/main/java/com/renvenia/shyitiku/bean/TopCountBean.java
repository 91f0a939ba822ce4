/*
 * Counts kept as strings, with rang as the only int.
 */
package com.renvenia.shyitiku.bean;

public class TopCountBean {

    public String today;
    public String nums;
    public String right;
    public String total;
    public int rang;
}
