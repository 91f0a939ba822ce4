package com.renvenia.shyitiku.network;

import com.common.base.rx.BaseResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converter for the WeChat host (Api.getRxApi). WeChat answers with bare JSON and no envelope, so
 * no code is checked: the whole body is handed on as the String data of a BaseResponse with
 * code 200, and callers parse getData().toString() themselves.
 */
public class ResponseConverterFactory2 extends Converter.Factory {

    public static ResponseConverterFactory2 create() {
        return new ResponseConverterFactory2();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return value -> {
            BaseResponse<String> baseResponse = new BaseResponse<>();
            baseResponse.setCode(200);
            baseResponse.setData(value.string());
            return baseResponse;
        };
    }
}
