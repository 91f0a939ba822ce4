package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for XXPermissions (com.hjq.permissions; the library is not served): collects the
 * permissions, asks Android for the missing ones through the activity's result registry (the
 * system's permission dialog) and reports granted or denied to the callback, through the
 * interceptor if one is set. Storage is asked as the running Android version names it: images on
 * Android 13 and later, nothing to ask for writing on Android 11 and later (scoped storage).
 */
public final class XXPermissions {
    private static int sRequests;

    private final Context mContext;
    private final List<String> mPermissions = new ArrayList<>();
    private IPermissionInterceptor mInterceptor;

    private XXPermissions(Context context) {
        mContext = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.getActivity());
    }

    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            if (!mPermissions.contains(permission)) {
                mPermissions.add(permission);
            }
        }
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        mInterceptor = interceptor;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        Activity activity = findActivity(mContext);
        List<String> missing = new ArrayList<>();
        for (String permission : mPermissions) {
            String asked = platformName(permission);
            if (asked != null && !isGranted(mContext, asked) && !missing.contains(asked)) {
                missing.add(asked);
            }
        }
        if (missing.isEmpty() || !(activity instanceof ComponentActivity)) {
            deliver(activity, callback, null);
            return;
        }
        ComponentActivity host = (ComponentActivity) activity;
        List<ActivityResultLauncher<String[]>> launcher = new ArrayList<>();
        launcher.add(host.getActivityResultRegistry().register("XXPermissions#" + (sRequests++),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher.get(0).unregister();
                    deliver(activity, callback, result);
                }));
        launcher.get(0).launch(missing.toArray(new String[0]));
    }

    /** Splits the asked permissions by the answer (or the current state) and calls back. */
    private void deliver(Activity activity, OnPermissionCallback callback, Map<String, Boolean> answer) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : mPermissions) {
            String asked = platformName(permission);
            boolean ok = asked == null || isGranted(mContext, asked)
                    || (answer != null && Boolean.TRUE.equals(answer.get(asked)));
            (ok ? granted : denied).add(permission);
            if (!ok && activity != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, asked)) {
                never = true;
            }
        }
        IPermissionInterceptor interceptor = mInterceptor != null ? mInterceptor : new IPermissionInterceptor() {
        };
        if (!granted.isEmpty()) {
            interceptor.grantedPermissionRequest(activity, mPermissions, granted, denied.isEmpty(), callback);
        }
        if (!denied.isEmpty()) {
            interceptor.deniedPermissionRequest(activity, mPermissions, denied, never, callback);
        }
    }

    /** The name to ask the running Android for, or null when nothing needs asking. */
    private static String platformName(String permission) {
        if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return null;
        }
        if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return Manifest.permission.READ_MEDIA_IMAGES;
        }
        return permission;
    }

    private static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Opens this app's page in the system settings, where the user can grant what was refused. */
    public static void startPermissionActivity(Context context) {
        startPermissionActivity(context, new ArrayList<>());
    }

    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (findActivity(context) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
