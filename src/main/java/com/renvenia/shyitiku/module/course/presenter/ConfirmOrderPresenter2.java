/*
 * A narrower form of ConfirmOrderPresenter for buying goods. getBuyGoods and getAppPayGoods call
 * the same NetBiz endpoints but always send "" for num and course_ids. Results go to the
 * same-named view callbacks, and errors are only toasted. pay takes the WeiXinBean from
 * getAppPayGoods, launches the WeChat app payment and writes the same two shared-preference keys
 * that ConfirmOrderPresenter writes.
 */
package com.renvenia.shyitiku.module.course.presenter;

import android.content.Context;

import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.PaymentBean;
import com.renvenia.shyitiku.bean.WeiXinBean;
import com.renvenia.shyitiku.module.course.contract.ConfirmOrderContract2;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ConfirmOrderPresenter2 extends ConfirmOrderContract2.Presenter {

    @Override
    public void getBuyGoods(String goods_id, String address_id) {
        class BuyGoodsSubscriber extends RxSubscriber<PaymentBean> {
            BuyGoodsSubscriber(Context mContext, boolean showDialog) {
                super(mContext, showDialog);
            }

            @Override
            protected void _onNext(PaymentBean t) {
                mView.getBuyGoods(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext,message.toString());
            }
        }

        // num is sent as "" rather than a count, so the quantity is left to whatever the server
        // does with an empty value.
        mRxManage.add(NetBiz.getBuyGoods(goods_id,address_id,"")
                .subscribeWith(new BuyGoodsSubscriber(mContext, true)).getDisposable());
    }

    @Override
    public void getAppPayGoods(String goods_id, String address_id, String coupons_id, String token) {

        class AppPayGoodsSubscriber extends RxSubscriber<WeiXinBean>{
            AppPayGoodsSubscriber(Context context, boolean showDialog) {
                super(context, showDialog);
            }
            @Override
            protected void _onNext(WeiXinBean data) {
                mView.getAppPayGoods(data);
            }
            @Override
            protected void _onError(int code,String message) {
                ToastUtil.showShort(mContext,message.toString());
            }
        }

        // course_ids is always "", since this screen sends goods only.
        mRxManage.add(NetBiz.getAppPayGoods(goods_id,address_id,coupons_id,token,"")
                .subscribeWith(new AppPayGoodsSubscriber(mContext,true)).getDisposable());
    }


    /*
        调起微信APP支付
     */
    public void pay(WeiXinBean weiXinBean) {
        // 将该appId注册到微信
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, null);
        // pay copies every request field from weiXinBean.json, so json must be non-null. The appid
        // is registered before sendReq, using the same value the request carries.
        api.registerApp(weiXinBean.json.appid);
        PayReq payReq = new PayReq();
        payReq.appId = weiXinBean.json.appid;                   //appId
        payReq.partnerId = weiXinBean.json.partnerid;           //商户号
        payReq.prepayId = weiXinBean.json.prepayid;            //预支付交易会话ID
        payReq.packageValue = weiXinBean.json.packageX;        //扩展字段
        payReq.nonceStr = weiXinBean.json.noncestr;            //随机字符串
        payReq.timeStamp = weiXinBean.json.timestamp;          //时间戳
        payReq.sign = weiXinBean.json.sign;                    //签名
        // The result of sendReq is ignored, so the preference writes below run even if WeChat
        // refused the request.
        api.sendReq(payReq);

        // "order_id" receives the marker APP_BUY_SUCCESS, and the order number goes under
        // APP_BUY_ORDER_ID. These are the same keys ConfirmOrderPresenter writes, so the later of
        // the two payments overwrites the earlier one's values.
        SPUtil.putString(mContext,"order_id","APP_BUY_SUCCESS");
        SPUtil.putString(mContext,"APP_BUY_ORDER_ID", weiXinBean.order_sn);
    }

}
