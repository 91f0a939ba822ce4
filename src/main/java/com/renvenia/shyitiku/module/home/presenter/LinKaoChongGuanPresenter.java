/*
 * Loads intensive study items, a list of them and an upgrade offer for a class, passing each
 * response to mView, and maps an item to one of six icon URLs. Network calls are subscribed with
 * RxSubscriber, their disposables are kept in mRxManage, and failures show only a toast.
 * getImageUrl is a plain lookup with no network access.
 */
package com.renvenia.shyitiku.module.home.presenter;

import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.IntensiveBean;
import com.renvenia.shyitiku.bean.WeiXinBean;
import com.renvenia.shyitiku.module.home.contract.LinKaoChongGuanContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

import java.util.List;

public class LinKaoChongGuanPresenter extends LinKaoChongGuanContract.Presenter {


    /**
     * These are the icon URLs picked by getImageUrl, and imageUrl6 also serves as its fallback.
     */
    private String imageUrl1 = "https://www.edu-app.example/assets/zhuanti/intensive/icon_1.png";
    private String imageUrl2 = "https://www.edu-app.example/assets/zhuanti/intensive/icon_2.png";
    private String imageUrl3 = "https://www.edu-app.example/assets/zhuanti/intensive/icon_3.png";
    private String imageUrl4 = "https://www.edu-app.example/assets/zhuanti/intensive/icon_4.png";
    private String imageUrl5 = "https://www.edu-app.example/assets/zhuanti/intensive/icon_5.png";
    private String imageUrl6 = "https://www.edu-app.example/assets/zhuanti/intensive/icon_6.png";

    @Override
    public void getIntensive(String subject_id, String class_id) {
        // Besides the given ids, the province id saved under "APP_PROVINCE_ID" is sent, so the
        // items returned depend on the stored province.
        mRxManage.add(NetBiz.getIntensive(subject_id, class_id,SPUtil.getString(mContext,"APP_PROVINCE_ID"))
                .subscribeWith(new RxSubscriber<List<IntensiveBean>>(mContext, false) {

                    @Override
                    protected void _onNext(List<IntensiveBean> data) {
                        mView.getIntensive(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());

                    }
                }).getDisposable());
    }

    @Override
    public void getIntensiveList(String class_id) {
        // Unlike getIntensive, this list call sends only class_id.
        mRxManage.add(NetBiz.getIntensiveList(class_id)
                .subscribeWith(new RxSubscriber<List<IntensiveBean>>(mContext, true) {

                    @Override
                    protected void _onNext(List<IntensiveBean> data) {
                        mView.getIntensiveList(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getUpgrade(String class_id) {
        // The upgrade response arrives as a WeiXinBean and goes to the view unchanged.
        mRxManage.add(NetBiz.getUpgrade(class_id)
                .subscribeWith(new RxSubscriber<WeiXinBean>(mContext, true) {

                    @Override
                    protected void _onNext(WeiXinBean data) {
                        mView.getUpgrade(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }


    /**
     * Picks the icon by testing type and chapter_id in order, so earlier tests win; type 2 maps to
     * imageUrl2 whatever its chapter_id.
     */
    public String getImageUrl(IntensiveBean intensiveBean) {
        String url;
        if (intensiveBean.type ==0 && intensiveBean.chapter_id == 0) {
            url = imageUrl1;
        } else if (intensiveBean.type == 2) {
            url = imageUrl2;
        } else if (intensiveBean.type ==0 && intensiveBean.chapter_id == 1) {
            url = imageUrl3;
        } else if (intensiveBean.type == 4 && intensiveBean.chapter_id == 2) {
            url = imageUrl4;
        } else if (intensiveBean.type == 1) {
            url = imageUrl5;
        } else if (intensiveBean.type == 3) {
            url = imageUrl6;
        } else {
            url = imageUrl6;
        }

        return url;
    }
}
