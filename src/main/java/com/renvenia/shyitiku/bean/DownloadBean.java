/*
 * Serializable holder of an item's title, its size as a long, and click, is_free and is_buy as
 * strings.
 */
package com.renvenia.shyitiku.bean;

import java.io.Serializable;

public class DownloadBean implements Serializable {

    public String title;
    /**
     * Size in bytes.
     */
    public long size;
    public String click;
    public String is_free;
    public String is_buy;
}
