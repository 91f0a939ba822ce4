/*
 * One paper entry; do_type and is_free are ints, the rest strings.
 */
package com.renvenia.shyitiku.bean;

public class PapersListBean {

    public String id;
    public String title;
    public String click;
    public int do_type;
    public int is_free;
    public String price;
    public String type;
}
