/*
 * Receives web-to-native bridge events as an integer action code plus a JsCallbackResponse.
 */
package com.renvenia.shyitiku.util;

import com.xiaoe.shop.webcore.core.bridge.JsCallbackResponse;

/**
 * web和native交互接口
 */

public interface JsBridgeListener {
    public void onJsInteract(int jsAction, JsCallbackResponse response);

}
