/*
 * A qrcode string and a user with nickname and head image URL.
 */
package com.renvenia.shyitiku.bean;

public class QrCodeBean {

    public String qrcode;
    public UserBean user;

    public static class UserBean {
        public String nickname;
        public String headImgUrl;
    }
}
