/*
 * One entry with an int img, a name and a desc, set by the only constructor.
 */
package com.renvenia.shyitiku.bean;

public class VipTqBean {

    public int img;
    public String name;
    public String desc;

    public VipTqBean(int img, String name, String desc) {
        this.img = img;
        this.name = name;
        this.desc = desc;
    }
}
