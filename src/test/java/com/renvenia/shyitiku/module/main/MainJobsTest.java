/*
 * Exercises the signed-in main screen on a fixed 360×640 dp screen. Each test signs in a different
 * phone number and launches through AppDriver, then drives the tab bar, the start-up advert, the
 * back key or the version check. Taps on the tab bar are real touch events at computed x
 * positions, so those positions depend on the pinned screen size. The helpers touch, row and
 * pressBack turn coordinates, list positions and key presses into input, and the first two settle
 * the app afterwards.
 */
package com.renvenia.shyitiku.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Environment;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.AppDriver;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.module.badayuan.ChooseTestOneActivity;
import com.renvenia.shyitiku.module.home.ChapterExercisesActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

/** The five-tab main screen: its start-up work, tabs, the ad dialog, the update, leaving by back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainJobsTest {
    private final Application ctx = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    /** A signed-in user lands on the tabs; the account is stored; the mine tab switches the exam. */
    @Test
    public void tabsSwitchAndTheMineTabSwitchesTheExam() throws Exception {
        AppDriver.signIn("13900000001");
        AppDriver app = new AppDriver();
        app.launch();
        assertEquals(MainActivity.class, app.top().getClass());
        assertEquals("用户0001", SPUtil.getString(ctx, "nickname"));
        assertEquals("13900000001", SPUtil.getString(ctx, "phone"));
        // Passing true as the default makes this fail both when the flag is stored as true and
        // when it is missing.
        assertFalse(SPUtil.getBoolean(ctx, "IS_VIP", true));
        assertNotNull(AccountManager.getInstance().getAccount(ctx).id);
        touch(app, app.view("iv_close"), 0.5f); // the advert's ×
        assertNull(app.dialog());

        TabHost tabs = (TabHost) app.view("tabhost");
        for (int i = 4; i >= 0; i--) {
            // (2i+1)/10 is the centre of tab i when five tabs share the width: i = 4 gives 0.9 and
            // i = 0 gives 0.1. Walking down from the last tab ends on the first.
            touch(app, tabs.getTabWidget(), (2 * i + 1) / 10f); // tab i of five
            assertEquals(MainActivity.texts[i], tabs.getCurrentTabTag());
        }
        // Back to the fifth tab, whose exam switch is tapped next.
        touch(app, tabs.getTabWidget(), 0.9f);
        app.tap("rtv_mine_choose");
        assertEquals(ChooseTestOneActivity.class, app.top().getClass());
        row(app, "rc_choose", 1);
        assertTrue(app.screen().contains("建设工程经济"));
        app.tap("rtv_choose_ok");

        assertEquals(MainActivity.class, app.top().getClass());
        assertEquals(10, SPUtil.getInt(ctx, "left_id"));
        assertEquals("一级建造师", SPUtil.getString(ctx, "left_name"));
        assertEquals(201, SPUtil.getInt(ctx, "right_id"));
    }

    /** The ad dialog opens its target; back twice within 1.5 s leaves, slower presses only warn. */
    @Test
    public void advertOpensItsTargetAndBackTwiceLeaves() throws Exception {
        AppDriver.signIn("13900000002");
        AppDriver app = new AppDriver();
        app.launch();
        app.tap("iv_img");
        assertEquals(ChapterExercisesActivity.class, app.top().getClass());
        app.back();
        MainActivity main = (MainActivity) app.top();

        pressBack(main);
        // 1600 ms puts the second press outside the double-press window, so it only warns again;
        // the third press comes at once and must finish the activity.
        Thread.sleep(1600);
        pressBack(main);
        assertFalse(main.isFinishing());
        pressBack(main);
        assertTrue(main.isFinishing());
    }

    /** A newer version on the server is offered and downloaded with progress. */
    @Test
    public void newerVersionIsOfferedAndDownloaded() throws Exception {
        AppDriver.signIn("13900000003");
        // Version code 0 makes any version the server reports count as newer, so the update offer
        // appears.
        shadowOf(ctx.getPackageManager()).getInternalMutablePackageInfo(ctx.getPackageName()).versionCode = 0;
        // Granted before the launch, so the permission is already held when the update is offered.
        shadowOf(ctx).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        AppDriver app = new AppDriver();
        app.launch();
        assertTrue(SPUtil.getBoolean(ctx, "APP_IS_UPDATE"));
        assertTrue(app.screen().contains("发现新版本"));
        app.tap("rtv_update");
        // At most 20 settles while the progress dialog is still shown; it closes once the download
        // ends.
        for (int i = 0; i < 20 && app.dialog() != null; i++) {
            app.settle();
        }
        assertNull(app.dialog());
        File apk = new File(ctx.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk");
        // 256 * 1024 = 262144 bytes: the whole file, not just a part of it, must have been
        // written.
        assertEquals(256 * 1024, apk.length());
    }

    private static void pressBack(MainActivity main) {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** A finger's tap on the laid-out screen at the given share of the view's width, mid-height. */
    private static void touch(AppDriver app, View v, float share) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Example: a tab widget at x 0 that is 720 px wide, with share 0.9, gives x = 648.
        float x = at[0] + v.getWidth() * share;
        float y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Dispatched from the root, so the view tree's own hit-testing routes the touch as it
        // would a finger's; the up event comes 50 ms after the down.
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        app.settle();
    }

    private static void row(AppDriver app, String list, int i) {
        RecyclerView rv = (RecyclerView) app.view(list);
        // Unspecified measure specs, then a fixed 1080×5000 layout, so the rows exist as view
        // holders; findViewHolderForAdapterPosition returns null for a row that was never laid
        // out.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 5000);
        rv.findViewHolderForAdapterPosition(i).itemView.performClick();
        app.settle();
    }
}
