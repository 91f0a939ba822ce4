/*
 * Holds an int app_code with url and desc text; being an int, app_code compares directly with
 * another number.
 */
package com.renvenia.shyitiku.bean;

import java.io.Serializable;

public class VersionBean implements Serializable {

    public int app_code;
    public String url;
    public String desc;
}
