package com.renvenia.shyitiku.ccvideo.download;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.bokecc.sdk.mobile.download.DownloadOperator;
import com.bokecc.sdk.mobile.download.VodDownloadManager;
import com.renvenia.shyitiku.box.DownloadInfo;
import com.renvenia.shyitiku.box.data.DataSet;

import java.util.Date;

/**
 * 视频下载服务: while it runs, each download the CC download manager finishes is moved from the
 * queue to the offline cache (DataSet), and the cache screen is told to refresh.
 */
public class DownloadService extends Service {
    /**
     * Files of the CC download manager are kept under this extension.
     */
    private static final String FORMAT = ".mp4";

    private static OnUpdateDownloadedView onUpdateDownloadedView;

    public interface OnUpdateDownloadedView {
        void updateDownloadedView(DownloadInfo downloadInfo);
    }

    public static void setOnUpdateDownloadedView(OnUpdateDownloadedView view) {
        onUpdateDownloadedView = view;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        VodDownloadManager.getInstance().setOnProcessDownloadListener(new VodDownloadManager.OnProcessDownloadListener() {
            @Override
            public void onDownloadFinish(DownloadOperator operator) {
                DownloadInfo downloadInfo = toDownloadInfo(operator);
                DataSet.addDownloadInfo(downloadInfo);
                VodDownloadManager.getInstance().deleteDownloadInfo(operator);
                if (onUpdateDownloadedView != null) {
                    onUpdateDownloadedView.updateDownloadedView(downloadInfo);
                }
            }
        });
    }

    /**
     * The file name is course_id&course_name&years&teacher_name&video_id&title&duration&userId
     * (see DownLoadVideoActivity). videoId is the CC video id the file was downloaded from.
     */
    private DownloadInfo toDownloadInfo(DownloadOperator operator) {
        String fileName = operator.getVodDownloadBean().getFileName();
        String[] strArray = fileName.split("&");
        DownloadInfo downloadInfo = new DownloadInfo();
        downloadInfo.setTitle(fileName);
        downloadInfo.setVideoId(operator.getVodDownloadBean().getVideoId());
        downloadInfo.setCourseId(strArray[0]);
        downloadInfo.setCourseName(strArray[1]);
        downloadInfo.setTeacherId(strArray[2]);
        downloadInfo.setTeacherName(strArray[3]);
        downloadInfo.setZjName(strArray[5]);
        downloadInfo.setDuration(strArray[6]);
        downloadInfo.setUserId(strArray[7]);
        downloadInfo.setFormat(FORMAT);
        downloadInfo.setStatus(operator.getStatus());
        downloadInfo.setCreateTime(new Date());
        return downloadInfo;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        VodDownloadManager.getInstance().setOnProcessDownloadListener(null);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
