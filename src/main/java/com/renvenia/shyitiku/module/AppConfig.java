package com.renvenia.shyitiku.module;

/**
 * App-wide constants.
 */
public class AppConfig {

    /**
     * WeChat mini-program page paths handed to Tools.shareToWx: the home page, and the home page
     * opened on the buy entry.
     */
    public static final String XIAO_CHENG_XU_SHOU_YE = "pages/index/index";
    public static final String XIAO_CHENG_XU_SHOU_YE_BUY = "pages/index/index?type=buy";
}
