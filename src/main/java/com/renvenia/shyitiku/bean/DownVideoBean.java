/*
 * Pairs a download SDK DownloadOperator with a boolean flag, both given to the only constructor.
 */
package com.renvenia.shyitiku.bean;

import com.bokecc.sdk.mobile.download.DownloadOperator;

public class DownVideoBean {

    public DownloadOperator downloadOperator;
    public boolean flag;

    public DownVideoBean(DownloadOperator downloadOperator, boolean flag) {
        this.downloadOperator = downloadOperator;
        this.flag = flag;
    }
}
