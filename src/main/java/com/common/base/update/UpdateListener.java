package com.common.base.update;

/**
 * Support package com.common.base, missing from the first commit and written from its callers.
 * 下载安装包的进度回调，都在主线程执行。
 */
public interface UpdateListener {
    void start();

    void progress(int progress);

    void downFinish();

    void downFail(Throwable e);
}
