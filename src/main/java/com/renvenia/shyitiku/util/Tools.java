/*
 * Gathers static helpers that share no state except one resend countdown, held in a static field
 * that startCountDown replaces and cancelCountDown clears. Sharing takes two routes into
 * sendMiniProgram. The URL overload loads the thumbnail through Glide on a new thread and posts
 * the send back to the main looper. The resource overload decodes and sends on the caller's
 * thread. Gallery saving and the PDF folder branch on API level 29, using MediaStore or app files
 * from Android 10 on and public external storage before. The number helpers go through BigDecimal,
 * so results print as plain decimal strings.
 */
package com.renvenia.shyitiku.util;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renvenia.shyitiku.module.MyApp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Small helpers used across the screens: the SMS resend countdown, sharing a mini-program page to
 * WeChat, saving pictures to the gallery, the downloaded-PDF folder and number formatting.
 */
public class Tools {

    /**
     * The same id both creates the API object and registers the app before each send.
     */
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    /** original id of the WeChat mini-program the shared pages belong to */
    private static final String MINI_PROGRAM_ID = "YOUR_MINI_PROGRAM_ID";
    private static final String MINI_PROGRAM_WEB_URL = "https://www.example.com";
    /**
     * Folder name that pdfDir puts under a different root depending on API level.
     */
    private static final String PDF_DIR = "shyitikupdf";

    /**
     * Only one countdown runs at a time: each start cancels the previous one, and onFinish clears
     * the field so a later cancelCountDown does nothing.
     */
    private static CountDownTimer countDownTimer;

    /**
     * 60-second resend countdown on the "get code" button; it cannot be tapped until the end.
     */
    public static void startCountDown(final TextView textView) {
        // Stops any countdown still running, so two timers never write to text views at once.
        cancelCountDown();
        // Only onFinish makes the view clickable again; cancelCountDown leaves the clickable state
        // as it is.
        textView.setClickable(false);
        // 60000 ms in total, with a tick every 1000 ms.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the remaining time, so a tick at 59400 ms left shows 59.
                textView.setText(millisUntilFinished / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                textView.setClickable(true);
                textView.setText("重新获取");
                countDownTimer = null;
            }
        };
        countDownTimer.start();
    }

    public static void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Shares a page of the WeChat mini-program (path) as a card with a title and a thumbnail.
     */
    public static void shareToWx(final Context context, final String path, final String thumbUrl, final String title) {
        // Glide's submit().get() blocks until the bitmap is ready, so the load runs on its own
        // thread instead of the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap thumb = null;
                try {
                    // Asks for a 300x240 bitmap. Any failure, such as a bad URL or a network
                    // error, is caught and leaves thumb null, and the card is still sent without a
                    // thumbnail.
                    thumb = Glide.with(context.getApplicationContext()).asBitmap().load(thumbUrl).submit(300, 240).get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A final copy is needed because the anonymous Runnable below captures it.
                final Bitmap bitmap = thumb;
                // The send itself is posted back to the main thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        sendMiniProgram(context, path, bitmap, title);
                    }
                });
            }
        }).start();
    }

    /**
     * Decodes the drawable resource synchronously on the caller's thread and sends at once, with
     * no worker thread.
     */
    public static void shareToWx(Context context, String path, int thumbRes, String title) {
        sendMiniProgram(context, path, BitmapFactory.decodeResource(context.getResources(), thumbRes), title);
    }

    private static void sendMiniProgram(Context context, String path, Bitmap thumb, String title) {
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = MINI_PROGRAM_WEB_URL;
        // Release type, so the card opens the published mini-program.
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        miniProgram.userName = MINI_PROGRAM_ID;
        miniProgram.path = path;
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = title;
        // The title doubles as the description.
        msg.description = title;
        if (thumb != null) {
            // The bitmap is scaled to exactly 300x240 whatever its aspect ratio, then
            // JPEG-encoded.
            msg.thumbData = toJpeg(Bitmap.createScaledBitmap(thumb, 300, 240, true));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp gives each request its own transaction string.
        req.transaction = "miniProgram" + System.currentTimeMillis();
        req.message = msg;
        // Session scene: the card is sent to a chat.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        // A new API object is created and registered with the app id on every send.
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
        api.sendReq(req);
    }

    private static byte[] toJpeg(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 80 keeps the thumbnail bytes small, while the gallery saves below use 100.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }

    /**
     * Saves the picture into the gallery (Pictures/shyitiku). May run on a worker thread.
     */
    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        // The name is timestamped, so repeated saves get distinct names unless two fall in the
        // same millisecond.
        String name = "shyitiku_" + System.currentTimeMillis() + ".jpg";
        try {
            // From API 29 on, a MediaStore row is inserted under Pictures/shyitiku and the JPEG is
            // written through the returned Uri.
            if (Build.VERSION.SDK_INT >= 29) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "shyitiku");
                Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                // insert can return null, and then nothing is written.
                if (uri == null) {
                    return;
                }
                OutputStream out = context.getContentResolver().openOutputStream(uri);
                if (out != null) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.close();
                }
            } else {
                // Before API 29 the file goes straight into the public Pictures/shyitiku folder.
                File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "shyitiku");
                dir.mkdirs();
                File file = new File(dir, name);
                FileOutputStream out = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.close();
                // The scanner broadcast makes the new file appear in the gallery. The MediaStore
                // branch needs none, because its row is inserted directly.
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            }
        } catch (Exception e) {
            // Any IO failure is only logged, and the caller gets no signal.
            e.printStackTrace();
        }
    }

    /**
     * The folder the screens download PDFs into: app files on Android 10 and later, shared
     * storage before.
     */
    private static File pdfDir(Context context) {
        return Build.VERSION.SDK_INT >= 29 ? new File(context.getExternalFilesDir(null), PDF_DIR)
                : new File(Environment.getExternalStorageDirectory(), PDF_DIR);
    }

    /**
     * fileName is resolved inside pdfDir for the running API level.
     */
    public static boolean isExistxFile(Context context, String fileName) {
        return new File(pdfDir(context), fileName).exists();
    }

    public static void delete(Context context, String fileName) {
        File file = new File(pdfDir(context), fileName);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Where Luban writes compressed photos before upload; created when missing.
     */
    public static String getPath() {
        File dir = new File(MyApp.getInstance().getCacheDir(), "luban");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static boolean isUrl(String url) {
        return !TextUtils.isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://"));
    }

    /**
     * a / b rounded half up to scale decimals, e.g. division(300, 8, 0) is "38".
     */
    public static String division(int a, int b, int scale) {
        // Dividing a BigDecimal by zero throws ArithmeticException, so b == 0 yields "0" instead.
        if (b == 0) {
            return "0";
        }
        // For example, division(2, 3, 2) gives 0.666… rounded to "0.67". toPlainString avoids
        // exponent notation.
        return new BigDecimal(a).divide(new BigDecimal(b), scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * a - b without floating-point noise or a trailing ".0", e.g. minus(99.0, 10) is "89".
     */
    public static String minus(double a, double b) {
        // valueOf goes through Double.toString, so 0.3 - 0.1 gives exactly 0.2 rather than binary
        // noise. stripTrailingZeros then turns 0.20 into 0.2.
        BigDecimal result = BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)).stripTrailingZeros();
        // Stripping can make the scale negative: 100.0 - 10 = 90.0 strips to 9E+1 with scale -1,
        // which is reset to 0 to print "90".
        return result.scale() < 0 ? result.setScale(0).toPlainString() : result.toPlainString();
    }

    /**
     * null shown as "".
     */
    public static String getText(String text) {
        return text == null ? "" : text;
    }
}
