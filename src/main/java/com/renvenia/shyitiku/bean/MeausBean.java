/*
 * Serializable item with id, title, icon and is_hot strings and an int urls_app.
 */
package com.renvenia.shyitiku.bean;

import java.io.Serializable;

public class MeausBean implements Serializable {

    public String id;
    public String title;
    public String icon;
    public String is_hot;
    public int urls_app;
}
