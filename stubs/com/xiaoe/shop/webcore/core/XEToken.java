package com.xiaoe.shop.webcore.core;

/**
 * Stand-in for the Xiaoe web-shop SDK's XEToken (not served): the shop's sign-in cookie, by name
 * and value.
 */
public class XEToken {
    final String mTokenKey;
    final String mTokenValue;

    public XEToken(String tokenKey, String tokenValue) {
        mTokenKey = tokenKey;
        mTokenValue = tokenValue;
    }
}
