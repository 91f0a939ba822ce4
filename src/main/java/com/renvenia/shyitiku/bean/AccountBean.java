/*
 * Serializable holder of account and app settings text, such as phone, descriptions, QR code
 * values and agreement texts, plus an int status; it has public fields only and no behavior.
 */
package com.renvenia.shyitiku.bean;

import java.io.Serializable;

public class AccountBean implements Serializable {

    public String id;
    public String phone;
    public String desc;
    public String miniqrcode;
    public String wxqrcode;
    public String content;
    public String xieyi;
    public String yinsi;
    public String guize;
    public String duihuan;
    public String again_desc;
    public String choujiang;
    public String haoyou;
    public int status;
}
