/*
 * Only a nested vip holder with a title string.
 */
package com.renvenia.shyitiku.bean;

public class SuccessBean {

    public VipBean vip;

    public static class VipBean {
        public String title;
    }
}
