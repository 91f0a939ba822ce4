/*
 * Drives the order list. It fetches pages of orders, cancels an order, and asks the server for new
 * WeChat payment parameters for an unpaid one, each through NetBiz with the result sent to the
 * View. pay turns those parameters into a WeChat PayReq. It then stores two SPUtil keys that
 * record which flow started the payment and which order it was, so later screens can find the
 * order.
 */
package com.renvenia.shyitiku.module.course.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.MyOrderBean;
import com.renvenia.shyitiku.bean.WeiXinBean;
import com.renvenia.shyitiku.module.course.contract.MyOrderContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 我的订单: lists orders, cancels one, and pays an unpaid one again through WeChat.
 */
public class MyOrderPresenter extends MyOrderContract.Presenter {

    @Override
    public void getOrders(int page, String type) {
        // Page 1 shows the progress dialog and later pages do not; type is passed to NetBiz
        // unchanged.
        mRxManage.add(NetBiz.getOrders(page, type)
                .subscribeWith(new RxSubscriber<MyOrderBean>(mContext, page == 1) {
                    @Override
                    protected void _onNext(MyOrderBean data) {
                        mView.getOrders(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                        // A bean without data tells the view the request failed, so it ends the
                        // refresh or marks the load-more failed.
                        mView.getOrders(new MyOrderBean());
                    }
                }).getDisposable());
    }

    //取消订单
    @Override
    public void getPayCancel(String id) {
        // Shows the dialog; on failure only a toast appears and getPayCancel is not called on the
        // view, so the list stays as it was.
        mRxManage.add(NetBiz.getPayCancel(id)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse data) {
                        mView.getPayCancel(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    //继续支付
    @Override
    public void nowpays(String id) {
        // Only fetches a WeiXinBean; payment starts only when pay is called with that bean.
        mRxManage.add(NetBiz.nowpays(id)
                .subscribeWith(new RxSubscriber<WeiXinBean>(mContext, true) {
                    @Override
                    protected void _onNext(WeiXinBean data) {
                        mView.nowpays(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    /*
        调起微信APP支付
     */
    public void pay(WeiXinBean weiXinBean) {
        // 将该appId注册到微信
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, null);
        // The app id comes from the server response, so the registered app is the same one the
        // PayReq names below.
        api.registerApp(weiXinBean.json.appid);
        PayReq payReq = new PayReq();
        payReq.appId = weiXinBean.json.appid;                   //appId
        payReq.partnerId = weiXinBean.json.partnerid;           //商户号
        payReq.prepayId = weiXinBean.json.prepayid;            //预支付交易会话ID
        payReq.packageValue = weiXinBean.json.packageX;        //扩展字段
        payReq.nonceStr = weiXinBean.json.noncestr;            //随机字符串
        payReq.timeStamp = weiXinBean.json.timestamp;          //时间戳
        payReq.sign = weiXinBean.json.sign;                    //签名
        // Sends the request filled above; the two SPUtil writes that follow run right after it,
        // without waiting for the payment result.
        api.sendReq(payReq);

        // WXPayEntryActivity reads "order_id": "APP_BUY_IN_ORDER" sends the result back to the
        // order list (MyOrderActivity refreshes) instead of opening the advisor page.
        SPUtil.putString(mContext, "order_id", "APP_BUY_IN_ORDER");
        // order_sn is saved under APP_BUY_ORDER_ID, the key ShenHePresenter.getMyTeacher reads to
        // look up the advisor.
        SPUtil.putString(mContext, "APP_BUY_ORDER_ID", weiXinBean.order_sn);
    }
}
