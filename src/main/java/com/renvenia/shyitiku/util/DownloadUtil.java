/*
 * Downloads a URL to a file in the background with OkHttp and reports failure, progress and
 * success to a listener on the activity's UI thread. A lazily created instance holds one base
 * client. Each download derives a client with 20-second connect and read timeouts, enqueues the
 * request, and streams the body to destFileDir/destFileName in 2 KB chunks. A download ends with
 * onDownloadSuccess or onDownloadFailed, after zero or more onDownloading updates.
 */
package com.renvenia.shyitiku.util;

import android.app.Activity;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 功能说明: 下载工具类
 */
public class DownloadUtil {

    /**
     * Set by the first get() call and returned by every later one.
     */
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;

    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    private DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    /**
     * @param url             下载连接
     * @param destFileDir     下载的文件储存目录
     * @param destFileName    下载文件名称
     * @param onDownloadListener 下载回调
     */
    public void download(Activity activity, String url, final String destFileDir, final String destFileName, final OnDownloadListener onDownloadListener) {
        // newBuilder keeps the base client's connection pool and dispatcher while adding 20-second
        // connect and read timeouts for this download only.
        OkHttpClient okHttpClient = this.okHttpClient.newBuilder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
        // Request.Builder.url throws IllegalArgumentException for a malformed URL; the outer catch
        // turns that into onDownloadFailed on the UI thread.
        try {
            // 创建Request
            Request request = new Request.Builder().url(url).build();
            // 获取请求任务
            Call call = okHttpClient.newCall(request);
            // 加入队列 异步操作
            call.enqueue(new Callback() {
                // 请求错误回调方法
                @Override
                public void onFailure(Call call, final IOException e) {
                    // 回到主线程发起回调
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onDownloadListener.onDownloadFailed(e);
                        }
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("开始下载","onResponse: ====00000000000000000====="+destFileName);
                    InputStream is = null;
                    byte[] buf = new byte[2048];
                    int len = 0;
                    FileOutputStream fos = null;
                    //储存下载文件的目录
                    File dir = new File(destFileDir);
                    // If mkdirs fails, creating the FileOutputStream below throws, and the catch
                    // reports onDownloadFailed.
                    if (!dir.exists()) {
                        dir.mkdirs(); // 如果目录不存在，则创建目录
                    }

                    // 创建一个文件对象作为输出文件
                    File file = new File(destFileDir, destFileName);
                    try {
                        is = response.body().byteStream(); // 获取响应体的输入流
                        // A non-2xx status is reported as failure with the message "HTTP <code>"
                        // before the file is opened, so an error body never overwrites an existing
                        // file.
                        if (!response.isSuccessful()) {
                            throw new IOException("HTTP " + response.code());
                        }
                        final long total = response.body().contentLength(); // 获取文件总大小
                        fos = new FileOutputStream(file); // 创建文件输出流
                        long sum = 0; // 已下载的字节数
                        while ((len = is.read(buf)) != -1) { // 从输入流读取数据，直到读取完毕
                            fos.write(buf, 0, len); // 将读取到的数据写入输出流
                            sum += len; // 增加已下载的字节数
                            // With no known length (-1) the progress stays 0, but the listener is still told that it runs.
                            int progress = total > 0 ? (int) ((float)sum * 1.0f / total * 100.0f) : 0; // 计算下载进度百分比
                            // A runnable is posted for every chunk read, so the listener can
                            // receive the same percentage many times in a row; progress is a fresh
                            // local on each pass.
                            activity.runOnUiThread(new Runnable() { // 切换到主线程，更新下载进度
                                @Override
                                public void run() {
                                    onDownloadListener.onDownloading(progress); // 回调下载进度
                                }
                            });
                        }
                        fos.flush();
                        // Success is posted only after the read loop reaches end of stream and the
                        // output has been flushed.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                onDownloadListener.onDownloadSuccess(file); // 下载完成后回调，传递下载完成的文件
                            }
                        });
                    } catch (Exception e) {
                        // Any exception during the transfer, including the HTTP status one and
                        // write errors, is reported here; a partly written file stays on disk.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                onDownloadListener.onDownloadFailed(e); // 发生异常时回调，传递异常对象
                            }
                        });
                    } finally {
                        // Closing the input stream also releases the response body; close errors
                        // are swallowed because the outcome has already been posted by then.
                        try {
                            if (is != null)
                                is.close(); // 关闭输入流
                        } catch (IOException e) {
                            // not handled
                        }
                        try {
                            if (fos != null)
                                fos.close(); // 关闭文件输出流
                        } catch (IOException e) {
                            // not handled
                        }
                    }
                }
            }); // 执行异步操作
        } catch (Exception e) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onDownloadListener.onDownloadFailed(e); // 回到主线程发起回调
                }
            });
        }

    }

    /**
     * Callbacks that download() posts to the activity's UI thread; onDownloading carries the
     * truncated percentage computed in the read loop.
     */
    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess(File file);

        /**
         * @param progress
         * 下载进度
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed(Exception e);
    }
}
