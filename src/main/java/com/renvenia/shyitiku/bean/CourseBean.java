/*
 * Plain holder of course display and price values; only tickets is numeric, as a double, and the
 * rest are strings.
 */
package com.renvenia.shyitiku.bean;

public class CourseBean {

    public String title;
    public String thumb;
    public String column_name;
    public String price;
    public String money;
    public String is_mail;
    public double tickets;
    public String amount;
    public String attr_name;
}
