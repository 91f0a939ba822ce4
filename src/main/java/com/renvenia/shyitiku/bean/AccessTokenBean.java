/*
 * Holds the access token, openid and unionid from an OAuth token reply.
 */
package com.renvenia.shyitiku.bean;

/**
 * WeChat's sns/oauth2/access_token reply.
 */
public class AccessTokenBean {

    public String access_token;
    public String openid;
    public String unionid;
}
