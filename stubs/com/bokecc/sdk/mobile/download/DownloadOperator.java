package com.bokecc.sdk.mobile.download;

import android.content.Context;
import android.text.format.Formatter;

/**
 * Stand-in for the CC video SDK's DownloadOperator (a plain stand-in of the CC download service, not
 * rebuilt): one queued download and its state. No CC video service is reachable, so a download
 * never receives data: it waits (100) or is paused (300) and its progress stays at 0.
 */
public class DownloadOperator {
    public static final int WAIT = 100;
    public static final int DOWNLOAD = 200;
    public static final int PAUSE = 300;
    public static final int FINISH = 400;

    private final VodDownloadBean vodDownloadBean;

    DownloadOperator(VodDownloadBean vodDownloadBean) {
        this.vodDownloadBean = vodDownloadBean;
    }

    public VodDownloadBean getVodDownloadBean() {
        return vodDownloadBean;
    }

    public int getStatus() {
        return vodDownloadBean.status;
    }

    void setStatus(int status) {
        vodDownloadBean.status = status;
    }

    /**
     * Bytes per second received: none.
     */
    public String getSpeed(Context context) {
        return Formatter.formatFileSize(context, 0) + "/s";
    }

    public String getDownloadProgressText(Context context) {
        return Formatter.formatFileSize(context, vodDownloadBean.start) + "/"
                + Formatter.formatFileSize(context, vodDownloadBean.end);
    }

    /**
     * Percent done, 0 to 100.
     */
    public long getDownloadProgressBarValue() {
        return vodDownloadBean.end > 0 ? vodDownloadBean.start * 100 / vodDownloadBean.end : 0;
    }
}
