/*
 * Holds an order_sn, a status and the json block with the payment request parameters.
 */
package com.renvenia.shyitiku.bean;

import com.google.gson.annotations.SerializedName;

public class WeiXinBean {

    public String order_sn;
    public String status;
    public JsonBean json;

    /**
     * The WeChat Pay request parameters.
     */
    public static class JsonBean {
        public String appid;
        public String partnerid;
        public String prepayid;
        /**
         * package is a Java keyword, so Gson reads that key into packageX.
         */
        @SerializedName("package")
        public String packageX;
        public String noncestr;
        public String timestamp;
        public String sign;
    }
}
