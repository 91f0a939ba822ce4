/*
 * Feeds Throwables into an RxSubscriber whose _onError records "code:message" strings, then
 * compares the recorded list with what each failure should produce. A Robolectric activity gives
 * the subscriber its context for toasts, the connectivity check and the loading dialog. The cases
 * cover ServerException parsing, generic network messages, a silently dropped "HTTP 429" message,
 * and TokenException showing a toast instead. They also cover the no-network override and the
 * dialog closing on error or disposing the request on back.
 */
package com.renvenia.shyitiku.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

/** What RxSubscriber hands to _onError for each kind of failure, and its loading dialog. */
@RunWith(RobolectricTestRunner.class)
public class RxSubscriberTest {
    private Activity activity;
    /**
     * Shared by all calls; errorsFor clears it first and returns a copy, so a later clear cannot
     * change a list already returned.
     */
    private final List<String> errors = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private RxSubscriber<Object> subscriber(boolean showDialog) {
        // showDialog decides whether onSubscribe shows a loading dialog, which the last test
        // relies on.
        return new RxSubscriber<Object>(activity, showDialog) {
            @Override
            protected void _onNext(Object o) {
            }

            @Override
            protected void _onError(int code, String message) {
                errors.add(code + ":" + message);
            }
        };
    }

    private List<String> errorsFor(Throwable e) {
        errors.clear();
        RxSubscriber<Object> s = subscriber(false);
        // onSubscribe is called before onError, as the RxJava observer contract expects; an empty
        // Disposable serves as the request.
        s.onSubscribe(Disposables.empty());
        s.onError(e);
        return new ArrayList<>(errors);
    }

    @Test
    public void errorsBecomeMessages() {
        // "500:坏了" splits into code 500 and its text, while a message without a colon gets code
        // -1. A plain RuntimeException message passes through unless it names a socket error, and
        // an IOException maps to a generic retry message.
        assertEquals(List.of("500:坏了"), errorsFor(new ServerException("500:坏了")));
        assertEquals(List.of("-1:坏了"), errorsFor(new ServerException("坏了")));
        assertEquals(List.of("-1:验证码错误"), errorsFor(new RuntimeException("验证码错误")));
        assertEquals(List.of("-1:网络异常，请稍后重试"), errorsFor(new RuntimeException("java.net.SocketException")));
        assertEquals(List.of(), errorsFor(new RuntimeException("HTTP 429 ")));
        assertEquals(List.of("-1:网络异常，请重新尝试"), errorsFor(new IOException("timeout")));
    }

    @Test
    public void aServerErrorWithoutMessageStillReachesOnError() {
        // {"code":500} with no message: the converter throws a RuntimeException that has none.
        assertEquals(List.of("-1:网络异常，请稍后重试"), errorsFor(new RuntimeException((String) null)));
    }

    @Test
    public void tokenExceptionToastsInsteadOfOnError() {
        // TokenException produces no _onError call; the toast text is asserted instead.
        assertEquals(List.of(), errorsFor(new TokenException("过期")));
        assertEquals("登录过期，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutNetworkEveryErrorIsNoConnection() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the connectivity check overrides the exception's own code and
        // message.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals(List.of("-1:没有网络连接，请连接后重试！"), errorsFor(new ServerException("500:坏了")));
    }

    @Test
    public void loadingDialogClosesOnErrorAndBackCancelsTheRequest() {
        // This subscriber shows its dialog on subscribe and must hide it once onError runs.
        RxSubscriber<Object> s = subscriber(true);
        s.onSubscribe(Disposables.empty());
        s.onError(new IOException());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        s = subscriber(true);
        Disposable request = Disposables.empty();
        s.onSubscribe(request);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Back cancels the dialog; idling the main looper lets any posted work run before checking
        // that the request was disposed and the dialog is gone.
        dialog.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(request.isDisposed());
        assertFalse(dialog.isShowing());
    }
}
