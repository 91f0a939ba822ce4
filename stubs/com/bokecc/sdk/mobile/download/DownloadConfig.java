package com.bokecc.sdk.mobile.download;

/**
 * Stand-in for the CC video SDK's DownloadConfig (a plain stand-in of the CC download service, not
 * rebuilt): one download request, a CC video id and the file name the download is kept under. The
 * other arguments are taken and not used.
 */
public class DownloadConfig {
    final String videoId;
    final String fileName;

    public DownloadConfig(String videoId, String verificationCode, String fileName, int definition,
                          int downloadMode, String logoPath, int subtitleModel, String marqueeData,
                          boolean isAudio) {
        this.videoId = videoId;
        this.fileName = fileName;
    }
}
