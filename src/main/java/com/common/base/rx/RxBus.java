package com.common.base.rx;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Support package com.common.base, missing from the first commit and written from its callers.
 * 全局事件总线：事件以字符串标签区分，可从任意线程发送。
 */
public class RxBus {
    private static final RxBus INSTANCE = new RxBus();

    private final Subject<Object[]> bus = PublishSubject.<Object[]>create().toSerialized();

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public void post(String tag, Object content) {
        bus.onNext(new Object[]{tag, content});
    }

    /**
     * 只收标签为 tag 的事件内容
     */
    @SuppressWarnings("unchecked")
    public <T> Observable<T> toObservable(final String tag) {
        return bus.filter(e -> tag.equals(e[0])).map(e -> (T) e[1]);
    }
}
