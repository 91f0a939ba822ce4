/*
 * Serializable entry with id, title, thumb, desc and qrcode strings.
 */
package com.renvenia.shyitiku.bean;

import java.io.Serializable;

public class YaoQingBean implements Serializable {

    public String id;
    public String title;
    public String thumb;
    public String desc;
    public String qrcode;
}
