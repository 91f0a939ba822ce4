/*
 * Downloads an installer package over HTTP into the app's external Downloads folder as update.apk,
 * and shows progress both in a notification and through an UpdateListener. The shared instance is
 * set up with the two chained setters before downloadApp is called. OkHttp reads the body on its
 * own thread. Every listener call and the install step are posted to the main-thread handler. Any
 * failure, from a malformed URL to a non-2xx reply or a write error, goes through fail, which
 * removes the notification.
 */
package com.common.base.update;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Support package com.common.base, missing from the first commit and written from its callers.
 * 下载新版本安装包：通知栏和 UpdateListener 显示进度，下载完可自动打开安装。
 * 安装包存到 getExternalFilesDir(Download)，经 FileProvider（包名.fileprovider）交给安装器。
 */
public class UpdateApp {
    private static final String CHANNEL = "update";
    private static final int NOTIFY_ID = 1001;
    /**
     * One instance holds the OkHttpClient and the main-thread Handler, so every download shares
     * them.
     */
    private static final UpdateApp INSTANCE = new UpdateApp();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = new OkHttpClient();
    private boolean autoInstall;
    private UpdateListener listener;

    public static UpdateApp getInstance() {
        return INSTANCE;
    }

    public UpdateApp setAutoInatall(boolean autoInstall) {
        this.autoInstall = autoInstall;
        return this;
    }

    public UpdateApp setUpdateListener(UpdateListener listener) {
        this.listener = listener;
        return this;
    }

    public void downloadApp(Activity activity, String url, int smallIcon, int largeIcon) {
        final Context context = activity.getApplicationContext();
        // The callbacks below capture these local copies, so calling the setters again does not
        // affect a download that is already running.
        final UpdateListener l = listener;
        final boolean install = autoInstall;
        final NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel whose id already exists only updates its name, so calling this on
        // every download adds no second channel.
        nm.createNotificationChannel(new NotificationChannel(CHANNEL, "版本更新", NotificationManager.IMPORTANCE_LOW));
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(smallIcon)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), largeIcon))
                .setContentTitle("正在下载新版本")
                .setOnlyAlertOnce(true);
        // The same file name is used each time, and FileOutputStream truncates it, so each
        // download replaces the previous package.
        final File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk");
        handler.post(() -> {
            if (l != null) l.start();
        });
        Request request;
        try {
            // An unparsable URL makes url throw; catching it sends the error through fail instead
            // of letting it reach the caller.
            request = new Request.Builder().url(url).build();
        } catch (RuntimeException e) {
            fail(l, nm, e);
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(l, nm, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    // A non-2xx reply becomes an exception so it takes the same path as a network
                    // error; the surrounding try closes the body either way.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // contentLength is -1 when the server sends no length, and in that case the
                    // percentage below stays 0.
                    long total = body.contentLength();
                    long done = 0;
                    int last = -1;
                    byte[] buf = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        for (int n; (n = in.read(buf)) != -1; ) {
                            out.write(buf, 0, n);
                            done += n;
                            // Example: with total 200000 and done 8192 after the first read, pro
                            // is 819200 / 200000 = 4; the multiplication is done in long, so large
                            // files do not overflow.
                            final int pro = total > 0 ? (int) (done * 100 / total) : 0;
                            // Only a change in whole percent updates the notification and the
                            // listener, so a download with a correct length makes at most 101
                            // updates, however many 8 KB reads it takes.
                            if (pro != last) {
                                last = pro;
                                nm.notify(NOTIFY_ID, builder.setProgress(100, pro, false).setContentText(pro + "%").build());
                                handler.post(() -> {
                                    if (l != null) l.progress(pro);
                                });
                            }
                        }
                    }
                    // Runs only after both streams are closed, so the file is complete when
                    // downFinish and install see it.
                    nm.cancel(NOTIFY_ID);
                    handler.post(() -> {
                        if (l != null) l.downFinish();
                        if (install) install(context, file);
                    });
                } catch (Exception e) {
                    fail(l, nm, e);
                }
            }
        });
    }

    /**
     * Cancels the progress notification and posts downFail to the main thread. It is called both
     * on the caller's thread and on OkHttp's thread.
     */
    private void fail(final UpdateListener l, NotificationManager nm, final Throwable e) {
        nm.cancel(NOTIFY_ID);
        handler.post(() -> {
            if (l != null) l.downFail(e);
        });
    }

    private static void install(Context context, File file) {
        // The content URI plus FLAG_GRANT_READ_URI_PERMISSION lets the installer read the private
        // file. FLAG_ACTIVITY_NEW_TASK is required because the context is the application context,
        // not an activity.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
