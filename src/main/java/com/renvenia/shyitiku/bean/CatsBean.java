/*
 * A category reference holding only an id and a title.
 */
package com.renvenia.shyitiku.bean;

public class CatsBean {

    public String id;
    public String title;
}
