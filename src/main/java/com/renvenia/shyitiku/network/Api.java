/*
 * Builds and caches two Retrofit ApiService clients that share one OkHttp setup but differ in base
 * URL and response converter. Each client adds a bearer token, read from SPUtil under "token", to
 * every request and uses 30-second connect and read timeouts. RxJava2 adapters let service methods
 * return observables. Both hosts can be overridden through system properties.
 */
package com.renvenia.shyitiku.network;

import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.module.MyApp;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class Api {
    public final static boolean isTest = true;
    public final static String HOST = "https://api.weixin.qq.com/sns/";
    public final static String HOST2 = "https://quizapp.example/api/";

    /**
     * Reads the "api.host" system property and falls back to HOST when it is unset.
     */
    public static String getHost() {
        return System.getProperty("api.host", HOST);
    }

    public static String getHost2() {
        return System.getProperty("api.host2", HOST2);
    }

    public static String getCOM_ID() {
        return "1";
    }

    private static ApiService mAPI;

    /**
     * The first call builds the client and stores it in mAPI; later calls return that instance, so
     * a host property set after that is not picked up.
     */
    public static ApiService getRxApi() {
        if (mAPI != null) {
            return mAPI;
        }
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.addInterceptor(new Interceptor() {
            private Map mUrlParamsMap = new HashMap();

            @Override
            public Response intercept(Chain chain) throws IOException {
                // The token is looked up on every request rather than when the client is built, so
                // a new login takes effect on the cached client without rebuilding it.
                Request request = chain.request();
                Request.Builder builder1 = request.newBuilder();
                builder1.addHeader("authorization", "Bearer " + SPUtil.getString(MyApp.getInstance(), "token"));
                Request request1 = builder1.build();
                return chain.proceed(request1);
            }
        });
        OkHttpClient okHttpClient = builder.connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        return mAPI = new Retrofit.Builder().baseUrl(getHost()).client(okHttpClient).addConverterFactory(ResponseConverterFactory2.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(ApiService.class);

    }

    private static ApiService mAPI2;

    /**
     * Builds lazily in the same way as getRxApi, but against getHost2 and with
     * ResponseConverterFactory, which unwraps the code/data envelope and turns failure codes into
     * exceptions.
     */
    public static ApiService getRxApi2() {
        if (mAPI2 != null) {
            return mAPI2;
        }
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.addInterceptor(new Interceptor() {
            private Map mUrlParamsMap = new HashMap();

            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Request.Builder builder1 = request.newBuilder();
                builder1.addHeader("authorization", "Bearer " + SPUtil.getString(MyApp.getInstance(), "token"));
                Request request1 = builder1.build();
                return chain.proceed(request1);
            }
        });
        OkHttpClient okHttpClient = builder.connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        return mAPI2 = new Retrofit.Builder().baseUrl(getHost2()).client(okHttpClient).addConverterFactory(ResponseConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(ApiService.class);

    }
}
