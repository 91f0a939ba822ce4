package com.mobile.auth.gatewayauth.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the one-click phone sign-in SDK's TokenRet (not served): a result code, its
 * message and, on success, the token, passed around as JSON.
 */
public class TokenRet {
    private final String mCode;
    private final String mMsg;
    private final String mToken;

    public TokenRet(String code, String msg, String token) {
        mCode = code;
        mMsg = msg;
        mToken = token;
    }

    public static TokenRet fromJson(String json) {
        try {
            JSONObject object = new JSONObject(json);
            return new TokenRet(object.optString("code", null), object.optString("msg", null), object.optString("token", null));
        } catch (JSONException e) {
            return null;
        }
    }

    public String toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("code", mCode).put("msg", mMsg).putOpt("token", mToken);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return object.toString();
    }

    public String getCode() {
        return mCode;
    }

    public String getMsg() {
        return mMsg;
    }

    public String getToken() {
        return mToken;
    }
}
