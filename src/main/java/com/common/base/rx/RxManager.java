package com.common.base.rx;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Support package com.common.base, missing from the first commit and written from its callers.
 * 每个页面/Presenter 一个：收集请求的 Disposable，并在 RxBus 上收发事件；clear() 一并取消。
 */
public class RxManager {
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * 监听事件，回调在主线程执行（事件可能由 OkHttp 的 I/O 线程发出）
     */
    public <T> void on(String eventName, Consumer<T> action) {
        mDisposables.add(RxBus.getInstance().<T>toObservable(eventName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action, Throwable::printStackTrace));
    }

    public void post(String eventName, Object content) {
        RxBus.getInstance().post(eventName, content);
    }

    public void add(Disposable disposable) {
        mDisposables.add(disposable);
    }

    /**
     * 取消全部请求和事件监听
     */
    public void clear() {
        mDisposables.clear();
    }
}
