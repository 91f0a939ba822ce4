package com.xiaoe.shop.webcore.core.bridge;

/**
 * Stand-in for the Xiaoe web-shop SDK's JsCallbackResponse (not served): what a shop page sent to
 * the app.
 */
public class JsCallbackResponse {
    private final String mResponseData;

    public JsCallbackResponse(String responseData) {
        mResponseData = responseData;
    }

    public String getResponseData() {
        return mResponseData;
    }
}
