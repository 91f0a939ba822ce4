/*
 * Title, total and today, all held as strings.
 */
package com.renvenia.shyitiku.bean;

public class RandomDetailsBean {

    public String title;
    public String total;
    public String today;
}
