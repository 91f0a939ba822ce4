package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Matisse (com.zhihu.matisse; the library is not served): instead of its own gallery
 * screen it opens the system's picker (ACTION_GET_CONTENT, with the camera offered beside it when
 * capture is on) for the activity's result, and obtainPathResult turns the result into local file
 * paths, copying picked content into the app's cache.
 */
public final class Matisse {
    static Context sContext;
    /** The file the camera was asked to write, used when the result carries no picked image. */
    static String sCapturePath;
    private static final Map<String, String> sCopies = new HashMap<>();

    final Activity mActivity;

    private Matisse(Activity activity) {
        mActivity = activity;
        sContext = activity.getApplicationContext();
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    /** Local paths of the images in an activity result from forResult. */
    public static List<String> obtainPathResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        List<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            String path = localPath(uri);
            if (path != null) {
                paths.add(path);
            }
        }
        if (uris.isEmpty() && sCapturePath != null) {
            paths.add(sCapturePath);
        }
        return paths;
    }

    private static String localPath(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String copy = sCopies.get(uri.toString());
        if (copy != null || sContext == null) {
            return copy;
        }
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(sContext.getContentResolver().getType(uri));
        File dir = new File(sContext.getCacheDir(), "matisse");
        File file = new File(dir, "pick_" + System.currentTimeMillis() + "_" + sCopies.size() + "." + (extension == null ? "jpg" : extension));
        dir.mkdirs();
        try (InputStream in = sContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            return null;
        }
        sCopies.put(uri.toString(), file.getAbsolutePath());
        return file.getAbsolutePath();
    }
}
