/*
 * Implements ConfirmOrderContract. Four requests each subscribe a local RxSubscriber to a NetBiz
 * call with a progress dialog, forward the result to the same-named view method, and only toast
 * errors. A WeiXinBean returned by pays or getAppPayGoods is meant to be passed back to pay. pay
 * launches the WeChat app payment from it and then writes two shared-preference entries.
 */
package com.renvenia.shyitiku.module.course.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.PaymentBean;
import com.renvenia.shyitiku.bean.WeiXinBean;
import com.renvenia.shyitiku.module.course.contract.ConfirmOrderContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ConfirmOrderPresenter extends ConfirmOrderContract.Presenter {

    @Override
    public void getBuyCourse(String course_id) {
        class BuyCourseSubscriber extends RxSubscriber<PaymentBean> {
            BuyCourseSubscriber(Context mContext, boolean showDialog) {
                super(mContext, showDialog);
            }

            @Override
            protected void _onNext(PaymentBean t) {
                mView.getBuyCourse(t);
            }

            @Override
            protected void _onError(int code, String message) {
                // On failure the view's getBuyCourse is never called, so the screen keeps its
                // state with just the toast.
                ToastUtil.showShort(mContext,message.toString());
            }
        }

        mRxManage.add(NetBiz.getBuyCourse(course_id)
                .subscribeWith(new BuyCourseSubscriber(mContext, true)).getDisposable());
    }

    @Override
    public void getBuyGoods(String goods_id, String address_id, String num) {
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

        mRxManage.add(NetBiz.getBuyGoods(goods_id,address_id,num)
                .subscribeWith(new BuyGoodsSubscriber(mContext, true)).getDisposable());
    }

    @Override
    public void pays(String order_id, String address_id) {
        // pays requires an address. With a null or empty address_id it toasts and returns before
        // any request, so the view's pays is not called.
        if (TextUtils.isEmpty(address_id)){
            ToastUtil.showShort(mContext,"请选择地址");return;
        }
        class PaySubscriber extends RxSubscriber<WeiXinBean> {
            PaySubscriber(Context context, boolean showDialog) {
                super(context, showDialog);
            }

            @Override
            protected void _onNext(WeiXinBean data) {
               mView.pays(data);
            }


            @Override
            protected void _onError(int code,String message) {
                ToastUtil.showShort(mContext,message.toString());
            }
        }

        mRxManage.add(NetBiz.pays(order_id,address_id)
                .subscribeWith(new PaySubscriber(mContext, true)).getDisposable());
    }

    @Override
    public void getAppPayGoods(String goods_id, String address_id, String coupons_id, String token, String course_ids) {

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

        // All five arguments go to the server unchanged, including course_ids.
        // ConfirmOrderPresenter2 fixes that argument to "".
        mRxManage.add(NetBiz.getAppPayGoods(goods_id,address_id,coupons_id,token,course_ids)
                .subscribeWith(new AppPayGoodsSubscriber(mContext,true)).getDisposable());
    }


    /*
        调起微信APP支付
     */
    public void pay(WeiXinBean weiXinBean) {
        // 将该appId注册到微信
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, null);
        // Every PayReq field is copied from weiXinBean.json, so json must be non-null. The app is
        // registered under the same appid that the request carries.
        api.registerApp(weiXinBean.json.appid);
        PayReq payReq = new PayReq();
        payReq.appId = weiXinBean.json.appid;                   //appId
        payReq.partnerId = weiXinBean.json.partnerid;           //商户号
        payReq.prepayId = weiXinBean.json.prepayid;            //预支付交易会话ID
        payReq.packageValue = weiXinBean.json.packageX;        //扩展字段
        payReq.nonceStr = weiXinBean.json.noncestr;            //随机字符串
        payReq.timeStamp = weiXinBean.json.timestamp;          //时间戳
        payReq.sign = weiXinBean.json.sign;                    //签名
        // The boolean returned by sendReq is ignored, so the two preference writes below happen
        // whether or not WeChat accepted the request.
        api.sendReq(payReq);

        // The "order_id" key receives the marker APP_BUY_SUCCESS, not an order id. The order
        // number is stored under APP_BUY_ORDER_ID. Both are written as soon as the request is
        // sent, before any payment result exists.
        SPUtil.putString(mContext,"order_id","APP_BUY_SUCCESS");
        SPUtil.putString(mContext,"APP_BUY_ORDER_ID", weiXinBean.order_sn);
    }


}
