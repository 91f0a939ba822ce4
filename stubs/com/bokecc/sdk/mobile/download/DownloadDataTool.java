package com.bokecc.sdk.mobile.download;

import android.content.Context;

import java.util.ArrayList;

/**
 * Stand-in for the CC video SDK's DownloadDataTool (a plain stand-in of the CC download service, not
 * rebuilt): the records of the download requests VodDownloadManager holds, kept in memory for the
 * life of the process.
 */
public class DownloadDataTool {
    private static final DownloadDataTool INSTANCE = new DownloadDataTool();

    public static DownloadDataTool getInstance(Context context) {
        return INSTANCE;
    }

    public ArrayList<VodDownloadBean> getAllVodDownloadInfoList() {
        ArrayList<VodDownloadBean> list = new ArrayList<>();
        for (DownloadOperator operator : VodDownloadManager.getInstance().getDownloadOperators()) {
            list.add(operator.getVodDownloadBean());
        }
        return list;
    }

    public void deleteVodDownloadInfo(VodDownloadBean bean) {
        for (DownloadOperator operator : VodDownloadManager.getInstance().getDownloadOperators()) {
            if (operator.getVodDownloadBean() == bean) {
                VodDownloadManager.getInstance().deleteDownloadInfo(operator);
                return;
            }
        }
    }
}
