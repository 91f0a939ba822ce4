package com.xiaoe.shop.webcore.core.bridge;

/**
 * Stand-in for the Xiaoe web-shop SDK's JsBridgeListener (not served): a message from the shop
 * page, by type.
 */
public interface JsBridgeListener {
    void onJsInteract(int type, JsCallbackResponse response);
}
