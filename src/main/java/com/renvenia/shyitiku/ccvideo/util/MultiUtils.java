package com.renvenia.shyitiku.ccvideo.util;

import android.os.Build;
import android.os.Environment;

import com.renvenia.shyitiku.module.MyApp;

import java.io.File;

/**
 * Helpers of the CC video screens: where downloaded videos are kept.
 */
public class MultiUtils {

    /**
     * 视频下载目录: the app's external files dir from Q on, the external storage root before, each
     * with the "shyitiku" folder. A video is stored there as title + format.
     */
    public static File getDownloadPath() {
        File sim;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            sim = MyApp.getInstance().getExternalFilesDir(null);
        } else {
            sim = Environment.getExternalStorageDirectory();
        }
        return new File(sim + "/shyitiku");
    }

    public static void createDownloadPath() {
        File file = getDownloadPath();
        if (!file.exists()) {
            file.mkdirs();
        }
    }
}
