/*
 * One choice in a font-size list: a label, an int size and whether it is the chosen one.
 */
package com.renvenia.shyitiku.bean;

public class FontSizeBean {

    public String title;
    public int size;
    public boolean isChoose;

    public FontSizeBean(String title, int size, boolean isChoose) {
        this.title = title;
        this.size = size;
        this.isChoose = isChoose;
    }
}
