package com.mobile.auth.gatewayauth;

/**
 * Stand-in for the one-click phone sign-in SDK's PnsReporter (not served): its logging switch.
 */
public class PnsReporter {
    public void setLoggerEnable(boolean enable) {
    }
}
