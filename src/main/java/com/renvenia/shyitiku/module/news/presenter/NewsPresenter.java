/*
 * Sends the news list screen's requests for category titles, lists with or without a province,
 * likes and collects. Each one uses a local RxSubscriber that hands the result to the matching
 * mView callback and registers its disposable in mRxManage. A failed list load also sends an empty
 * NewsListBean to the view. addLists and setText are helpers that copy a loaded NewTitleBean into
 * a caller's category list and into up to three day labels.
 */
package com.renvenia.shyitiku.module.news.presenter;

import android.content.Context;
import android.view.View;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.CateBean;
import com.renvenia.shyitiku.bean.NewTitleBean;
import com.renvenia.shyitiku.bean.NewsListBean;
import com.renvenia.shyitiku.module.news.contract.NewsContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;
import com.renvenia.shyitiku.widget.RTextView;

import java.util.List;

public class NewsPresenter extends NewsContract.Presenter {

    @Override
    public void getNewTitle(String catId) {
        class NewTitleSubscriber extends RxSubscriber<NewTitleBean> {
            NewTitleSubscriber(Context context, boolean isShowDialog) {
                super(context, isShowDialog);
            }

            @Override
            protected void _onNext(NewTitleBean data) {
                mView.getNewTitle(data);
            }

            @Override
            protected void _onError(int code, String msg) {
                ToastUtil.showShort(mContext, msg.toString());
            }
        }
        // Title loading passes false as isShowDialog, while the two list loads below pass true.
        mRxManage.add(NetBiz.getNewTitle(catId).subscribeWith(new NewTitleSubscriber(mContext, false)).getDisposable());
    }

    @Override
    public void getNewsList(String cate_id, String status, int p) {
        class NewsListSubscriber extends RxSubscriber<NewsListBean> {
            NewsListSubscriber(Context context, boolean isShowDialog) {
                super(context, isShowDialog);
            }

            @Override
            protected void _onNext(NewsListBean data) {
                mView.getNewsList(data);
            }

            @Override
            protected void _onError(int code, String msg) {
                ToastUtil.showShort(mContext, msg.toString());
                // A bean without data tells the view the request failed, so it ends the refresh
                // or marks the load-more failed.
                mView.getNewsList(new NewsListBean());
            }
        }
        // p is passed on unchanged, and the presenter keeps no counter of its own, so the caller
        // tracks which value it asked for.
        mRxManage.add(NetBiz.getNewsList(cate_id, status, p).subscribeWith(new NewsListSubscriber(mContext, true)).getDisposable());
    }


    @Override
    public void getNewsListAndProvinceId(String cate_id, String province_id, String status, int p) {
        class NewsListByProvinceSubscriber extends RxSubscriber<NewsListBean> {
            NewsListByProvinceSubscriber(Context context, boolean isShowDialog) {
                super(context, isShowDialog);
            }

            @Override
            protected void _onNext(NewsListBean data) {
                mView.getNewsList(data);
            }

            @Override
            protected void _onError(int code, String msg) {
                ToastUtil.showShort(mContext, msg.toString());
                // A bean without data tells the view the request failed, so it ends the refresh
                // or marks the load-more failed.
                mView.getNewsList(new NewsListBean());
            }
        }
        // This uses the same view callback, getNewsList, as the plain list load, so the result
        // alone does not show which request produced it.
        mRxManage.add(NetBiz.getNewsListAndProvinceId(cate_id, province_id, status, p).subscribeWith(new NewsListByProvinceSubscriber(mContext, true)).getDisposable());
    }

    @Override
    public void setNewsColler(String news_id) {
        class NewsCollerSubscriber extends RxSubscriber<BaseResponse> {
            NewsCollerSubscriber(Context context, boolean isShowDialog) {
                super(context, isShowDialog);
            }

            @Override
            protected void _onNext(BaseResponse data) {
                mView.setNewsColler(data);
            }

            @Override
            protected void _onError(int code, String msg) {
                ToastUtil.showShort(mContext, msg.toString());
            }
        }
        // A failed collect or like only shows a toast and calls nothing on the view.
        mRxManage.add(NetBiz.setNewsColler(news_id).subscribeWith(new NewsCollerSubscriber(mContext, false)).getDisposable());
    }

    @Override
    public void setNewssetClick(String news_id) {
        class NewsClickSubscriber extends RxSubscriber<BaseResponse> {
            NewsClickSubscriber(Context context, boolean isShowDialog) {
                super(context, isShowDialog);
            }

            @Override
            protected void _onNext(BaseResponse data) {
                mView.setNewssetClick(data);
            }

            @Override
            protected void _onError(int code, String msg) {
                ToastUtil.showShort(mContext, msg.toString());
            }
        }
        mRxManage.add(NetBiz.setNewssetClick(news_id).subscribeWith(new NewsClickSubscriber(mContext, false)).getDisposable());
    }

    /**
     * Appends one CateBean per entry of data.cate, copying id and cat_title with the flag set to
     * false. lists is not cleared first, so a second call adds duplicates, and data.cate must be
     * non-null.
     */
    public void addLists(List<CateBean> lists, NewTitleBean data) {
        if (!data.cate.isEmpty()) {
            for (int i = 0; i < data.cate.size(); i++) {
                lists.add(new CateBean(data.cate.get(i).id, data.cate.get(i).cat_title, false));
            }
        }
    }

    /**
     * Fills the labels in order from data.days: one entry shows only rtv_word, two show rtv_word
     * and rtv_word1, and three show all three. With 0 or more than 3 entries no branch runs and
     * the labels stay as they were. rtv_word's visibility is never changed here.
     */
    public void setText(NewTitleBean data, RTextView rtv_word, RTextView rtv_word1, RTextView rtv_word2) {
        if (data.days.size() == 1) { //1个
            rtv_word.setText(data.days.get(0));
            rtv_word1.setVisibility(View.GONE);
            rtv_word2.setVisibility(View.GONE);
        } else if (data.days.size() == 2) {//2个
            rtv_word.setText(data.days.get(0));
            rtv_word1.setText(data.days.get(1));
            rtv_word1.setVisibility(View.VISIBLE);
            rtv_word2.setVisibility(View.GONE);
        } else if (data.days.size() == 3) {//3个
            rtv_word.setText(data.days.get(0));
            rtv_word1.setText(data.days.get(1));
            rtv_word2.setText(data.days.get(2));
            rtv_word1.setVisibility(View.VISIBLE);
            rtv_word2.setVisibility(View.VISIBLE);
        }
    }

}
