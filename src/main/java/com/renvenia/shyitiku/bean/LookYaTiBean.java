/*
 * Holds an id, a title and nums, all as strings.
 */
package com.renvenia.shyitiku.bean;

public class LookYaTiBean {

    public String id;
    public String title;
    public String nums;
}
