/*
 * Holds a live_url plus a LiveDTO with user ids, a token key and value pair and an int expires
 * value.
 */
package com.renvenia.shyitiku.bean;

public class XiaoeTongBean {
    public String live_url;
    public LiveDTO live;

    public static class LiveDTO {
        public String sdk_user_id;
        public String user_id;
        public String token_key;
        public String token_value;
        public int expires;
    }
}
