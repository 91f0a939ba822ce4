/*
 * Drives the app's first launch through the consent dialog with Robolectric. One test refuses and
 * checks that no screen is left. The other opens both agreement links and agrees, then launches a
 * second time to see that the dialog does not come back.
 */
package com.renvenia.shyitiku.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.AppDriver;
import com.renvenia.shyitiku.module.mine.AgreementActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start job: consent dialog on a first launch, its links, refuse and agree. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void refusingClosesTheApp() {
        AppDriver app = new AppDriver();
        app.launch();
        app.tap("cancel_bt");
        // A null top activity means refusing finished the splash screen with nothing left behind
        // it.
        assertNull(app.top());
        assertTrue(!SPUtil.getBoolean(RuntimeEnvironment.getApplication(), "APP_IS_FIRST_INSTALL"));
    }

    @Test
    public void linksShowTheAgreementsAndAgreeingGoesOnToLoginOnce() {
        AppDriver app = new AppDriver();
        app.launch();
        app.tapLink("content_tv", "《服务协议》");
        assertTrue(app.top() instanceof AgreementActivity);
        assertTrue(app.screen().contains("服务协议"));
        WebView web = (WebView) app.view("web_content");
        // The shadow records only loadDataWithBaseURL calls, so this line fails if the page put
        // its text into the WebView some other way.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("服务协议"));
        app.back();
        app.tapLink("content_tv", "《隐私政策》");
        assertTrue(app.screen().contains("隐私政策"));
        app.back();

        app.tap("confirm_bt");
        assertEquals(SplashLogin.class, app.top().getClass());

        // A fresh driver working on the same stored preferences stands for a second launch, so
        // agreeing must have been remembered.
        AppDriver again = new AppDriver();
        again.launch();
        assertNull(again.dialog());
        assertEquals(SplashLogin.class, again.top().getClass());
    }
}
