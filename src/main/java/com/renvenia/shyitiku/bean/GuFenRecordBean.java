/*
 * One record with every field as a string; the key do goes to doX because do is a Java keyword.
 */
package com.renvenia.shyitiku.bean;

import com.google.gson.annotations.SerializedName;

public class GuFenRecordBean {

    public String eid;
    public String title;
    public String score;
    @SerializedName("do")
    public String doX;
    public String total;
    public String created_at;
}
