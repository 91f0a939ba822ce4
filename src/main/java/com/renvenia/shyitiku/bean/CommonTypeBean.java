/*
 * General list item with an id, names, an int image and flags for chosen, disabled, resident and
 * hidden states. It also has a viewType value. Each constructor fills a different subset of
 * fields.
 */
package com.renvenia.shyitiku.bean;

public class CommonTypeBean {

    public String id;
    public String subject_id;
    public String name;
    public String names;
    public String shortName;
    public boolean isChoose;
    /**
     * isDisable, isResident and isHide start false and are set by no constructor, so they change
     * only by direct assignment.
     */
    public boolean isDisable = false;
    public boolean isResident = false;
    public boolean isHide = false;
    public int img;

    /**
     * viewType is set by no constructor and stays 0 until assigned.
     */
    public int viewType;

    public CommonTypeBean() {
    }

    public CommonTypeBean(String id, String subject_id, String name, boolean isChoose) {
        this.id = id;
        this.subject_id = subject_id;
        this.name = name;
        this.isChoose = isChoose;
    }

    public CommonTypeBean(String name, String names, int img) {
        this.name = name;
        this.names = names;
        this.img = img;
    }

    public CommonTypeBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Same as the four-argument form without subject_id, which stays null.
     */
    public CommonTypeBean(String id, String name, boolean isChoose) {
        this.id = id;
        this.name = name;
        this.isChoose = isChoose;
    }
}
