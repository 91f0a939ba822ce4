package com.bokecc.sdk.mobile.download;

/**
 * Stand-in for the CC video SDK's VodDownloadBean (a plain stand-in of the CC download service, not
 * rebuilt): the record of one download request, as DownloadDataTool keeps it.
 */
public class VodDownloadBean {
    private final String videoId;
    private final String fileName;
    int status = DownloadOperator.WAIT;
    /**
     * Bytes received and file size. The stand-in receives nothing, so both stay 0.
     */
    long start;
    long end;

    VodDownloadBean(String videoId, String fileName) {
        this.videoId = videoId;
        this.fileName = fileName;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getFileName() {
        return fileName;
    }

    public int getStatus() {
        return status;
    }
}
