/*
 * Base RxJava observer for network calls that manages a loading dialog and turns errors into a
 * code and a message. onSubscribe stores the Disposable and, when enabled, shows a cancellable
 * dialog; onComplete and onError dispose the subscription and close the dialog. Results go to
 * _onNext. Failures become an _onError call, a token-expiry toast with an RxBus event, or no
 * callback at all.
 */
package com.renvenia.shyitiku.network;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.common.base.rx.RxBus;
import com.common.base.utils.LoadingDialog;
import com.common.base.utils.NetWorkUtils;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 *  观察者
 * @param <T>
 */
public abstract class RxSubscriber<T> implements Observer<T> {
    private String msg;
    private boolean showDialog = true;
    private Dialog dialog;
    private Disposable disposable;
    private Context mContext;
    private boolean canTouchCancle = true;

    /**
     * @param context
     * @param msg         显示的文本
     * @param showDialog 是否显示Dialog  默认显示
     */
    public RxSubscriber(Context context, String msg, boolean showDialog) {
        this.mContext = context;
        this.msg = msg;
        this.showDialog = showDialog;
    }

 /**
     * 显示Dialog  默认显示
     */
    public void showDialog() {
        // Takes effect only if called before subscription, because onSubscribe decides whether the
        // dialog is created.
        this.showDialog = true;
    }

    /**
     * 不显示Dialog
     */
    public void hideDialog() {
        this.showDialog = false;
    }

    public RxSubscriber(Context context) {
        this(context, context.getString(R.string.loading), true);
    }

    public RxSubscriber(Context context, boolean showDialog) {
        this(context, context.getString(R.string.loading), showDialog);
    }

    @Override
    public void onComplete() {
        disposable.dispose();//取消绑定 防止内存泄漏
        if (showDialog) {
            LoadingDialog.cancelDialogForLoading(dialog);
        }
    }

    public Disposable getDisposable() {
        return disposable;
    }

    @Override
    public  void onSubscribe(final Disposable disposable) {
        this.disposable = disposable;
        if (showDialog) {
            try{
                dialog = LoadingDialog.showDialogForLoading((Activity) mContext,
                        msg, false, new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                // Cancelling the dialog disposes the stream, so no result or error
                                // is delivered after that.
                                disposable.dispose();//取消绑定 防止内存泄漏
                            }
                        });
            }catch (Exception e){

            }
        }
    }

    @Override
    public void onNext(T response) {
        _onNext(response);
    }

    @Override
    public void onError(Throwable e) {
        disposable.dispose();//取消绑定 防止内存泄漏
        if (showDialog) {
            LoadingDialog.cancelDialogForLoading(dialog);
        }
        // Lack of connectivity is checked first, so it takes precedence over the exception's own
        // type.
        if (!NetWorkUtils.isNetConnected(mContext)/*没有网络*/) {
            _onError(-1,"没有网络连接，请连接后重试！");
        } else if (e instanceof ServerException) {
            int code = -1;
            String msg = e.getMessage();
            if (!TextUtils.isEmpty(msg)) {
                // Expects code:message, e.g. "500:busy" gives code 500 and the message busy; text
                // without a colon keeps code -1 and the whole message.
                String[] result = msg.split(":");
                if (result.length > 1) {
                    code = Integer.parseInt(result[0]);
                    msg = result[1];
                    _onError(code,msg);
                } else {
                    _onError(code,msg);
                }
            } else {
                _onError(-1,"网络异常，请重新尝试");
            }
        } else if (e instanceof TokenException) {//登录过期
            // Token expiry leads only to this toast and the EVENT_ERROR_TOKEN event; _onError is
            // not called.
            ToastUtil.showShort(mContext, "登录过期，请重新登录");

            RxBus.getInstance().post("EVENT_ERROR_TOKEN", 0);
        }  else if (e instanceof RuntimeException) {
            // A null message, or one containing "Exception", becomes a generic text; a message
            // containing "429" is dropped with no callback.
            if (e.getMessage() == null || e.getMessage().contains("Exception")) {
                _onError(-1, "网络异常，请稍后重试");
            } else if (!e.getMessage().contains("429")) {
                _onError(-1, e.getMessage());
            }
            e.printStackTrace();
        } else {
            _onError(-1,"网络异常，请重新尝试");
            e.printStackTrace();
        }
    }

    /**
     * 将onNext方法中的返回结果交给Activity或Fragment自己处理
     */
    protected abstract void _onNext(T t);

    protected abstract void _onError(int code,String message);
}
