/*
 * Supports a VIP page through three NetBiz calls: loading VIP info, activating a card number and
 * starting a purchase by goods id. Each call passes the parsed response unchanged to the view
 * method of the same name, and each failure only shows a toast. Every subscription's disposable is
 * added to mRxManage. getVipTqLists makes no request and builds a fixed list of privilege tiles.
 */
package com.renvenia.shyitiku.module.home.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.VipBean;
import com.renvenia.shyitiku.bean.VipTqBean;
import com.renvenia.shyitiku.bean.WeiXinBean;
import com.renvenia.shyitiku.module.home.contract.VipContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

import java.util.ArrayList;
import java.util.List;

public class VipPresenter extends VipContract.Presenter{

    @Override
    public void getVip(String userId,String isbuy) {
        mRxManage.add(NetBiz.getVip(userId,isbuy)
                .subscribeWith(new RxSubscriber<VipBean>(mContext, true) {
                    @Override
                    protected void _onNext(VipBean vipBean) {
                        mView.getVip(vipBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void setActiveVip(String userId, String cardnum) {
        mRxManage.add(NetBiz.setActiveVip(userId,cardnum)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse baseResponse) {
                        // The raw BaseResponse is passed on, so the view decides from it whether
                        // activation succeeded.
                        mView.setActiveVip(baseResponse);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void setBuyVip(String goodid) {
        mRxManage.add(NetBiz.setBuyVip(goodid)
                .subscribeWith(new RxSubscriber<WeiXinBean>(mContext, true) {
                    @Override
                    protected void _onNext(WeiXinBean weiXinBean) {
                        mView.setBuyVip(weiXinBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    /**
     * Builds a new list of six entries on every call, each an icon resource, a title and a
     * subtitle, so a caller may change the returned list without affecting later calls.
     */
    public List<VipTqBean> getVipTqLists() {
        List<VipTqBean> lists = new ArrayList<>();
        lists.add(new VipTqBean(R.mipmap.img_jpdk,"精品打卡","精品打卡每日练"));
        lists.add(new VipTqBean(R.mipmap.img_mjs,"免解锁","精品打卡每日练"));
        lists.add(new VipTqBean(R.mipmap.img_mkbk,"模考补考","往期模考随时练"));
        lists.add(new VipTqBean(R.mipmap.img_wxbk,"无限补卡","打卡补卡不限次"));
        lists.add(new VipTqBean(R.mipmap.img_jxzl,"精选资料","重难点一网打尽"));
        lists.add(new VipTqBean(R.mipmap.img_gdtq,"更多特权","敬请期待"));
        return lists;
    }
}
