package com.common.base.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Support package com.common.base, missing from the first commit and written from its callers.
 * 请求在 io 线程执行，结果回到主线程。
 */
public class RxSchedulers {

    public static <T> ObservableTransformer<T, T> io_main() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 取出 data。信封已由 ResponseConverterFactory 检查过；没有 data 时（空回复）只结束，不发出数据，
     * 因为 RxJava 不能发出 null。
     */
    public static <T> ObservableTransformer<BaseResponse<T>, T> handleResult() {
        return upstream -> upstream.flatMap(response -> response.getData() == null
                ? Observable.<T>empty() : Observable.just(response.getData()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
