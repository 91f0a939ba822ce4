/*
 * Converts Retrofit bodies with Gson around a BaseResponse envelope. Each response is logged.
 * Empty bodies map to defaults and String targets receive the raw text. Other bodies are checked
 * for a success code before being parsed into the target type; 401 and 2001 become TokenException,
 * and other codes become a RuntimeException. A data value of the wrong kind is replaced with empty
 * JSON of the expected shape, so Gson does not fail on it. Request bodies are serialized to UTF-8
 * JSON through the type's Gson adapter.
 */
package com.renvenia.shyitiku.network;

import android.text.TextUtils;
import android.util.Log;

import com.common.base.rx.BaseResponse;
import com.common.base.rx.RxManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Buffer;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class ResponseConverterFactory extends Converter.Factory {

    /**
     * Dates in the JSON are read and written with the pattern yyyy-MM-dd HH:mm:ss.
     */
    public static ResponseConverterFactory create() {
        return create(new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create());
    }

    /**
     * Create an instance using the given {@link Gson} instance for conversion.
     */
    public static ResponseConverterFactory create(Gson gson) {
        return new ResponseConverterFactory(gson);
    }

    private final Gson gson;

    private ResponseConverterFactory(Gson gson) {
        // Rejects a null Gson at construction, so the failure shows up during setup instead of at
        // the first response.
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }


    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new GsonResponseBodyConverter<>(gson, type);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The adapter for the declared parameter type is resolved when Retrofit asks for the
        // converter and is then handed to the request converter.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
        private Gson gson = null;
        private Type type = null;

        public GsonResponseBodyConverter(Gson gson, Type type) {
            this.gson = gson;
            this.type = type;

        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            // string() consumes the whole body, so the text is kept in a variable and reused; the
            // body cannot be read a second time.
            String response = value.string();
            Log.e("请求数据", "convert: ==========" + response);
            // An empty body, "[]" or "{}" counts as success: String targets get the raw text, list
            // targets an empty list, and others a bare BaseResponse with code 200 in place of T.
            if (!TextUtils.isEmpty(response) && !"[]".equals(response) && !"{}".equals(response)) {
                return doConvertResponse(response, value);
            } else {
                Class<?> rawType = TypeToken.get(type).getRawType();
                if (rawType.equals(String.class)) {
                    return (T) response;
                }
                if (List.class.isAssignableFrom(rawType)) {
                    return gson.fromJson("[]", type);
                }
                BaseResponse baseResponse = new BaseResponse();
                baseResponse.setCode(200);
                return (T) baseResponse;
            }
        }

        /**
         * 处理返回的数据
         */
        private T doConvertResponse(String response, ResponseBody value) {
            if (TypeToken.get(type).getRawType().equals(String.class)) {
                return (T) response;
            } else {
                // The envelope is parsed first to check the outcome; a code or a status of 200
                // counts as success.
                BaseResponse baseResponse = gson.fromJson(response, BaseResponse.class);
                if (baseResponse.getCode() == 200 || baseResponse.getStatus() == 200) {

                    // When there is no data field, the whole response is parsed straight into the
                    // target type.
                    if (baseResponse.getData() == null) {
                        return gson.fromJson(response, type);
                    }

                    String convertString = null;
                    if (type instanceof ParameterizedType) {
                        // The first type argument is taken as the data type, e.g. List<Foo> for
                        // BaseResponse<List<Foo>>.
                        Type subType = ((ParameterizedType) type).getActualTypeArguments()[0];
                        if (subType == String.class) {
                            convertString = null;
                            if (!(baseResponse.getData() instanceof String)) {
                                // A String target that is given an object or a number receives an
                                // empty string instead.
                                baseResponse.setData("");
                                convertString = "";
                            }
                        } else if (subType.toString().startsWith(List.class.getName())) {
                            convertString = null;
                            if (!(baseResponse.getData() instanceof List)) {
                                baseResponse.setData(gson.fromJson("[]", subType));
                                convertString = "[]";
                            }
                        } else if (baseResponse.getData() instanceof String || baseResponse.getData() instanceof List) {
                            /*如果subType不是String/List，而实际返回的data是String/List，说明类型不同，不能简单的处理为null
                             * 后台错误的返回了 “” 或 []，但是客户端需求的类型是自定义JavaBean或Map
                             * 需要再做一次解析*/
                            baseResponse.setData(gson.fromJson("{}", subType));
                            convertString = "{}";
                        }
                    }

                    // Only a patched envelope is re-serialized; otherwise the original text is
                    // parsed, which keeps any fields that BaseResponse does not declare.
                    return gson.fromJson(convertString != null ? gson.toJson(baseResponse) : response, type);
                } else if (baseResponse.getCode() == 401) {
                    // A 401 also posts a "重新登陆" event through a new RxManager before failing with
                    // TokenException.
                    Log.e("重新登陆", "convert: ==========重新登陆");
                    RxManager rxManager = new RxManager();
                    rxManager.post("重新登陆", "重新登陆");
                    throw new TokenException(baseResponse.getMessage());
                } else if (baseResponse.getCode() == 2001) {
                    throw new TokenException(baseResponse.getMessage());
                } else {
                    try {
                        // The code:message exception is built and caught at once, so callers see
                        // only a RuntimeException carrying the message; the finally block closes
                        // the body on this path.
                        throw new ServerException(baseResponse.getCode() + ":" + baseResponse
                                .getMessage());
                    } catch (ServerException e) {
                        e.printStackTrace();
                        throw new RuntimeException(baseResponse.getMessage());
                    } finally {
                        value.close();
                    }
                }
            }
        }
    }

    class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
        private final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
        private final Charset UTF_8 = Charset.forName("UTF-8");
        private final Gson gson;
        private final TypeAdapter<T> adapter;

        GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        public RequestBody convert(T value) throws IOException {
            // Streams the value through the adapter into an in-memory buffer, then wraps the bytes
            // as a JSON request body.
            Buffer buffer = new Buffer();
            Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
            JsonWriter jsonWriter = gson.newJsonWriter(writer);
            adapter.write(jsonWriter, value);
            jsonWriter.close();
            return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
        }
    }
}
