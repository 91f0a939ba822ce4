/*
 * A prize result with its int slot, a msg string and pid.
 */
package com.renvenia.shyitiku.bean;

public class PrizeBean {

    /**
     * Prize slot, 1 to 8.
     */
    public int rid;
    public String msg;
    public String pid;
}
