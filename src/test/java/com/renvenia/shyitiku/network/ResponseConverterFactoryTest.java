/*
 * Drives ResponseConverterFactory's body converter directly through the convert helper. It feeds
 * raw JSON strings and checks the BaseResponse returned or the exception thrown. The tests pin
 * which envelope codes count as success and how a data value of the wrong JSON shape is replaced.
 * They also pin which codes throw TokenException or a plain RuntimeException, and which also post
 * an RxManager event that must arrive on the main looper that Robolectric supplies.
 */
package com.renvenia.shyitiku.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Looper;

import com.common.base.rx.BaseResponse;
import com.common.base.rx.RxManager;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

/** The HOST2 envelope rules of ResponseConverterFactory. */
@RunWith(RobolectricTestRunner.class)
public class ResponseConverterFactoryTest {
    static class Bean {
        String name;
    }

    /**
     * The anonymous TypeToken subclasses capture the full generic type, so the converter sees
     * BaseResponse<String> rather than a raw BaseResponse; the three types let one body be read as
     * string, list or object data.
     */
    private static final Type STRING = new TypeToken<BaseResponse<String>>() {}.getType();
    private static final Type LIST = new TypeToken<BaseResponse<List<Bean>>>() {}.getType();
    private static final Type BEAN = new TypeToken<BaseResponse<Bean>>() {}.getType();

    /**
     * Builds a fresh converter per call with no annotations and a null Retrofit, wrapping the
     * string as a JSON body; any conversion exception propagates to the test.
     */
    private static BaseResponse<?> convert(Type type, String body) throws Exception {
        return (BaseResponse<?>) ResponseConverterFactory.create()
                .responseBodyConverter(type, new Annotation[0], null)
                .convert(ResponseBody.create(MediaType.parse("application/json"), body));
    }

    @Test
    public void successByCodeOrStatus() throws Exception {
        assertEquals("a", ((Bean) convert(BEAN, "{\"code\":200,\"data\":{\"name\":\"a\"}}").getData()).name);
        // A code of 0 still counts as success here because status is 200.
        assertEquals("x", convert(STRING, "{\"code\":0,\"status\":200,\"data\":\"x\"}").getData());
        BaseResponse<?> noData = convert(BEAN, "{\"code\":200,\"message\":\"ok\"}");
        assertNull(noData.getData());
        assertEquals("ok", noData.getMessage());
        // An empty body, an empty array and an empty object each yield a success with code 200 and
        // null data.
        for (String empty : new String[]{"", "[]", "{}"}) {
            BaseResponse<?> r = convert(BEAN, empty);
            assertEquals(200, r.getCode());
            assertNull(r.getData());
        }
    }

    @Test
    public void dataOfTheWrongShapeIsRepaired() throws Exception {
        // An object where a String is expected becomes the empty string; for the list type, an
        // object or an empty string becomes an empty list.
        assertEquals("", convert(STRING, "{\"code\":200,\"data\":{\"a\":1}}").getData());
        assertEquals(new ArrayList<>(), convert(LIST, "{\"code\":200,\"data\":{\"a\":1}}").getData());
        assertEquals(new ArrayList<>(), convert(LIST, "{\"code\":200,\"data\":\"\"}").getData());
        // For the object type, an empty string or empty array becomes a Bean with no fields set
        // rather than null.
        for (String data : new String[]{"\"\"", "[]"}) {
            Bean bean = (Bean) convert(BEAN, "{\"code\":200,\"data\":" + data + "}").getData();
            assertNotNull(bean);
            assertNull(bean.name);
        }
    }

    @Test
    public void code401PostsReloginOnTheMainThreadAndThrows() throws Exception {
        final List<Thread> delivered = new ArrayList<>();
        // The listener is registered before converting so the posted event has a subscriber; the
        // one-slot array carries the throwable out of the worker thread.
        new RxManager().on("重新登陆", o -> delivered.add(Thread.currentThread()));
        final Throwable[] thrown = new Throwable[1];
        // OkHttp converts on its own thread.
        Thread io = new Thread(() -> {
            try {
                convert(BEAN, "{\"code\":401,\"message\":\"请登录\"}");
            } catch (Throwable e) {
                thrown[0] = e;
            }
        });
        io.start();
        // join makes sure conversion finished, and any event was posted, before the assertions
        // run.
        io.join();
        assertTrue(thrown[0] instanceof TokenException);
        assertEquals("请登录", thrown[0].getMessage());
        // The event is not delivered inline on the worker thread; it appears only after idling the
        // main looper, exactly once, on the main thread.
        ShadowLooper.idleMainLooper();
        assertEquals(1, delivered.size());
        assertSame(Looper.getMainLooper().getThread(), delivered.get(0));
    }

    @Test
    public void code2001ThrowsTokenExceptionWithoutRelogin() throws Exception {
        final List<Object> delivered = new ArrayList<>();
        new RxManager().on("重新登陆", delivered::add);
        try {
            convert(BEAN, "{\"code\":2001,\"message\":\"已在别处登录\"}");
            fail();
        } catch (TokenException e) {
            assertEquals("已在别处登录", e.getMessage());
        }
        // Idling first gives any posted event a chance to arrive, so the empty check really shows
        // 2001 posts none.
        ShadowLooper.idleMainLooper();
        assertTrue(delivered.isEmpty());
    }

    @Test
    public void otherCodesThrowTheServerMessage() throws Exception {
        try {
            convert(BEAN, "{\"code\":500,\"message\":\"验证码错误\"}");
            fail();
        } catch (RuntimeException e) {
            // Checks the exact class, so an exception of a subclass would fail this case.
            assertEquals(RuntimeException.class, e.getClass());
            assertEquals("验证码错误", e.getMessage());
        }
    }
}
