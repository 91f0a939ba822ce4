/*
 * Id, title and is_sub, all kept as strings.
 */
package com.renvenia.shyitiku.bean;

public class SubscribeBean {

    public String id;
    public String title;
    public String is_sub;
}
