/*
 * Shows a splash image for a short countdown, then opens the daily practice screen and closes
 * itself. initData starts an RxJava interval whose completion starts DailyPracticeActivity and
 * finishes this one. onDestroy disposes the subscription, so leaving early cancels the jump.
 */
package com.renvenia.shyitiku.module.mine;

import android.widget.ImageView;

import butterknife.BindView;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.home.DailyPracticeActivity;
import com.renvenia.shyitiku.util.ImageLoadUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/*
 * 智能推荐过渡页，倒计时结束后进入每日一练
 */
public class ZhiNengActivity extends BaseActivity {
    @BindView(R.id.iv_img)
    ImageView iv_img;
    public Disposable countdownDisposable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhineng_layout;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        setLeftVisible(false);
        ImageLoadUtil.loadImg(this, R.mipmap.img_zhineng2, iv_img, 0);
    }

    @Override
    protected void initData() {
        //计时
        countdownDisposable = Flowable.intervalRange(0, 4, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())//对UI操作，不能在其他线程中进行。
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {

                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Finishing right after starting the next screen keeps this page out of
                        // the back stack.
                        startAct(ZhiNengActivity.this, DailyPracticeActivity.class);
                        finish();
                    }
                })
                .subscribe();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers destruction before initData has assigned the disposable.
        if (countdownDisposable != null)
            countdownDisposable.dispose();
    }
}
