package com.renvenia.shyitiku;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import androidx.core.content.FileProvider;

import com.common.base.utils.DoubleClickUtils;
import com.common.base.utils.SPUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renvenia.shyitiku.util.AESUtil;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import standin.StandInServer;

/**
 * Walks the app as a user would, under Robolectric: starts the launcher activity, follows every
 * activity the app starts, lets the network replies of the stand-in server arrive, taps and types
 * by view id name, goes back, and reads the screen. Used by the start command and the tests.
 */
public class AppDriver {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Set<ActivityController<? extends Activity>> stopped = new HashSet<>();

    public AppDriver() {
        // a tap of an earlier test must not count as the first half of a double tap
        try {
            java.lang.reflect.Field last = DoubleClickUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
            // FileProvider keeps its roots per process; each test has other folders
            java.lang.reflect.Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the stand-in server (once) and points both API hosts at it. */
    public static void startServer() {
        StandInServer.start();
    }

    /**
     * A signed-in user who has agreed to the terms and chosen an exam (教师资格证 / 综合素质 of the
     * seed data), as the login and onboarding screens leave it: signs in at the stand-in server
     * with the SMS code it issues and stores the token and the choice where the app keeps them.
     */
    public static String signIn(String phone) throws Exception {
        startServer();
        String api = System.getProperty(StandInServer.HOST2_PROPERTY);
        JsonObject img = post(api + "getImageCode", "");
        String key = img.getAsJsonObject("data").get("key").getAsString();
        post(api + "getMobileCode", "key=" + key + "&mobile=" + phone + "&code=" + StandInServer.lastCaptcha());
        String token = post(api + "appMobileLogin", "mobile=" + URLEncoder.encode(AESUtil.encrypt(phone), "UTF-8")
                + "&msgcode=" + StandInServer.smsCode(phone)).get("data").getAsString();
        Application app = RuntimeEnvironment.getApplication();
        SPUtil.putString(app, "token", token);
        SPUtil.putBoolean(app, "APP_IS_FIRST_INSTALL", true);
        SPUtil.putBoolean(app, "is_first", false);
        SPUtil.putString(app, "class_id", "1");
        SPUtil.putInt(app, "left_id", 65);
        SPUtil.putString(app, "left_name", "教师资格证");
        SPUtil.putInt(app, "right_id", 101);
        SPUtil.putString(app, "right_name", "综合素质");
        return token;
    }

    private static JsonObject post(String url, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            JsonObject o = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            if (o.get("code").getAsInt() != 200) {
                throw new IllegalStateException(url + ": " + o);
            }
            return o;
        }
    }

    /** Starts the manifest's launcher activity. */
    public Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts one activity with the given intent and follows what it does. */
    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) {
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null && !below.get().isFinishing()) {
            below.pause();
        }
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            stack.add(Robolectric.buildActivity(cls, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (below != null && !below.get().isFinishing()) {
            below.stop();
            stopped.add(below);
        }
        settle();
        return top();
    }

    /** Runs the main looper (and its delayed tasks) while network replies arrive; follows started activities. */
    public void settle() {
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() == null) {
                    continue; // an outside app (browser, WeChat, picker): not here
                }
                start(next);
                return;
            }
            dropFinished();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private void dropFinished() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (a.isFinishing() || a.isDestroyed()) {
                ActivityController<? extends Activity> c = stack.remove(i);
                if (!a.isDestroyed()) {
                    (stopped.remove(c) ? c : c.pause().stop()).destroy();
                }
                if (i == stack.size() && !stack.isEmpty()) {
                    Activity below = stack.get(i - 1).get();
                    try {
                        // the result goes back to the screen that asked for it
                        shadowOf(below).receiveResult(a.getIntent(), shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
                    } catch (RuntimeException notForResult) {
                        // started without a request code
                    }
                    if (stopped.remove(stack.get(i - 1))) {
                        stack.get(i - 1).restart().resume();
                    }
                }
            }
        }
    }

    /** The activity on top, or null when the app has closed. */
    public Activity top() {
        dropFinished();
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The dialog showing on top, if any. */
    public Dialog dialog() {
        List<Dialog> shown = dialogs();
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    /** The dialogs showing over the top activity, top one last. */
    public List<Dialog> dialogs() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            shown.remove(d);
            Context c = d.getContext();
            while (!(c instanceof Activity) && c instanceof ContextWrapper) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            if (d.isShowing() && (!(c instanceof Activity) || c == top())) {
                shown.add(d);
            }
        }
        return shown;
    }

    /** The view with this id name, in the showing dialog first, then in the top activity. */
    public View view(String idName) {
        Application app = RuntimeEnvironment.getApplication();
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        if (id == 0) {
            throw new IllegalArgumentException("no id " + idName);
        }
        View v = null;
        Dialog d = dialog();
        if (d != null) {
            v = d.getWindow().getDecorView().findViewById(id);
        }
        if (v == null && top() != null) {
            v = top().getWindow().getDecorView().findViewById(id);
        }
        if (v == null) {
            throw new IllegalArgumentException("no view " + idName + " on the screen");
        }
        return v;
    }

    public void tap(String idName) {
        view(idName).performClick();
        settle();
    }

    /**
     * Taps as a finger would the shown view with this id name, text or description (of the top
     * window): scrolls it into view, then a touch at the middle of its shown part; where no view
     * takes that touch, clicks it or its nearest clickable parent. False when no such view is shown.
     */
    public boolean tapShown(String idOrText) {
        View root = window();
        View v = find(root, idOrText, true);
        v = v != null ? v : find(root, idOrText, false);
        Rect r = new Rect();
        if (v == null) {
            return false;
        }
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        if (!v.getGlobalVisibleRect(r)) {
            return false;
        }
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0);
        if (root.dispatchTouchEvent(down)) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0));
        } else {
            while (!v.isClickable() && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
            v.performClick();
        }
        settle();
        return true;
    }

    /** Types into the shown text field with this id name, text or hint (of the top window); false if none. */
    public boolean typeShown(String idOrText, String text) {
        View v = find(window(), idOrText, false);
        if (v instanceof ViewGroup) {
            v = firstEditText((ViewGroup) v);
        }
        if (!(v instanceof EditText)) {
            return false;
        }
        ((EditText) v).setText(text);
        settle();
        return true;
    }

    /** The root view of the top window: the top showing dialog's, else the top activity's. */
    private View window() {
        Dialog d = dialog();
        return d != null ? d.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    /** The first view under v with this id name, text, hint or description that is shown (and on the screen). */
    private static View find(View v, String idOrText, boolean onScreen) {
        if (!v.isShown() || (onScreen && !v.getGlobalVisibleRect(new Rect()))) {
            return null;
        }
        TextView t = v instanceof TextView ? (TextView) v : null;
        if (Stream.of(idName(v), v.getContentDescription(), t == null ? null : t.getText().toString().replace('\n', ' '), t == null ? null : t.getHint())
                .anyMatch(name -> name != null && idOrText.contentEquals(name))) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), idOrText, onScreen);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the link (ClickableSpan) that covers the given text in a text view. */
    public void tapLink(String idName, String linkText) {
        TextView v = (TextView) view(idName);
        Spanned s = (Spanned) v.getText();
        int at = s.toString().indexOf(linkText);
        ClickableSpan[] spans = s.getSpans(at, at + linkText.length(), ClickableSpan.class);
        if (at < 0 || spans.length == 0) {
            throw new IllegalArgumentException("no link " + linkText + " in " + idName);
        }
        spans[0].onClick(v);
        settle();
    }

    public void type(String idName, String text) {
        View v = view(idName);
        if (!(v instanceof EditText) && v instanceof ViewGroup) {
            v = firstEditText((ViewGroup) v);
        }
        ((TextView) v).setText(text);
        settle();
    }

    public void back() {
        Dialog d = dialog();
        if (d != null) {
            d.onBackPressed();
        } else if (top() != null) {
            // the back key, as a phone sends it (activities may handle onKeyDown themselves)
            Activity a = top();
            a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            if (!a.isFinishing()) {
                a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            }
        }
        settle();
    }

    /** The texts of the visible screen (dialogs last), one per line, and the latest toast. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        Activity a = top();
        if (a == null) {
            return "(the app has closed)\n";
        }
        sb.append("[").append(a.getClass().getSimpleName()).append("]\n");
        texts(a.getWindow().getDecorView(), sb);
        for (Dialog d : dialogs()) {
            sb.append("[dialog]\n");
            texts(d.getWindow().getDecorView(), sb);
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) {
            sb.append("[toast] ").append(toast).append('\n');
        }
        return sb.toString();
    }

    /** Writes a PNG of the top activity, with the showing dialogs drawn over it. */
    public void screenshot(File file) throws Exception {
        View decor = top().getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        decor.draw(canvas);
        for (Dialog d : dialogs()) {
            View dv = d.getWindow().getDecorView();
            canvas.drawARGB(0x80, 0, 0, 0);
            canvas.translate((bmp.getWidth() - dv.getWidth()) / 2f, (bmp.getHeight() - dv.getHeight()) / 2f);
            dv.draw(canvas);
            canvas.translate(-(bmp.getWidth() - dv.getWidth()) / 2f, -(bmp.getHeight() - dv.getHeight()) / 2f);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void texts(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = idName(v) == null ? "" : idName(v) + ": ";
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t.length() == 0 && v instanceof EditText) {
                t = ((EditText) v).getHint() == null ? "" : "(" + ((EditText) v).getHint() + ")";
            }
            if (t.length() > 0) {
                boolean checked = v instanceof CompoundButton && ((CompoundButton) v).isChecked();
                sb.append(id).append(t.toString().replace('\n', ' ')).append(checked ? " (checked)\n" : "\n");
            }
        } else if (v instanceof ImageView && !id.isEmpty() && (v.isClickable() || v.getContentDescription() != null)) {
            sb.append(id).append(v.getContentDescription() == null ? "(image)\n" : "(image " + v.getContentDescription() + ")\n");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                texts(g.getChildAt(i), sb);
            }
        }
    }

    /** The id name of a view, or null (no id, or a generated one). */
    private static String idName(View v) {
        try {
            return v.getId() == View.NO_ID ? null : v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static EditText firstEditText(ViewGroup g) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            if (c instanceof EditText) {
                return (EditText) c;
            }
            if (c instanceof ViewGroup) {
                EditText e = firstEditText((ViewGroup) c);
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }
}
