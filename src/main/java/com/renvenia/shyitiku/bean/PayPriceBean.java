/*
 * Two doubles, price and yprice, with no other data.
 */
package com.renvenia.shyitiku.bean;

public class PayPriceBean {

    public double price;
    public double yprice;
}
