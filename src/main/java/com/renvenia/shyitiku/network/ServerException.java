/*
 * Unchecked, so code may throw it without declaring it in a throws clause.
 */
package com.renvenia.shyitiku.network;

/**
 * 服务器返回的错误，消息为 "code:message"（RxSubscriber 按 ':' 拆开）。
 */
public class ServerException extends RuntimeException {
    public ServerException(String message) {
        super(message);
    }
}
