/*
 * Its own unchecked type, so a catch can tell it from ServerException.
 */
package com.renvenia.shyitiku.network;

/**
 * 登录过期（code 401 / 2001），消息为服务器的 message。
 */
public class TokenException extends RuntimeException {
    public TokenException(String message) {
        super(message);
    }
}
