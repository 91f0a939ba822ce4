/*
 * Holds total and money as strings alongside the rules text.
 */
package com.renvenia.shyitiku.bean;

public class MoneyBan {

    public String total;
    public String money;
    /**
     * HTML text.
     */
    public String rules;
}
