/*
 * All fields are strings; doX receives the key do, which Java cannot use as a field name.
 */
package com.renvenia.shyitiku.bean;

import com.google.gson.annotations.SerializedName;

public class JiFenDuiHuanBean {

    public String title;
    public String thumb;
    public String integral;
    public String total;
    @SerializedName("do")
    public String doX;
    public String invite;
}
