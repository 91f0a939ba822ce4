/*
 * Same shape as QrCodeBean, reusing its nested UserBean type.
 */
package com.renvenia.shyitiku.bean;

public class UserQrCodeBean {

    public String qrcode;
    public QrCodeBean.UserBean user;
}
