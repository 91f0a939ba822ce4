/*
 * Loads the user's goods orders page by page and opens the screen that matches an order's type.
 * getGoodOrders passes each page to the view, and on error also sends an empty bean so the view
 * can end its loading state. toActivity dispatches on the order's type string and mostly starts an
 * activity directly. Type '6' instead calls getKnowDetails, which must fetch the item before it
 * can choose between the question list and the answering screen.
 */
package com.renvenia.shyitiku.module.course.presenter;

import android.content.Intent;
import android.os.Bundle;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.GoodsOrdersBean;
import com.renvenia.shyitiku.bean.YaTiDetailsBean;
import com.renvenia.shyitiku.module.assessment.YaTiDetailsActivity;
import com.renvenia.shyitiku.module.assessment.YaTiListActivity;
import com.renvenia.shyitiku.module.course.CourseDeailsActivity1;
import com.renvenia.shyitiku.module.course.contract.GoodOrdersContract;
import com.renvenia.shyitiku.module.home.MindMapActivity;
import com.renvenia.shyitiku.module.home.TestDetailsActivity;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

/**
 * 商品订单
 */

public class GoodOrdersPresenter extends GoodOrdersContract.Presenter {

    @Override
    public void getGoodOrders(int page) {
        // The page number is passed through unchanged. The presenter keeps no paging state, so the
        // caller must track which page to request next.
        mRxManage.add(NetBiz.getGoodOrders(page)
                .subscribeWith(new RxSubscriber<GoodsOrdersBean>(mContext, true) {
                    @Override
                    protected void _onNext(GoodsOrdersBean data) {
                        mView.getGoodOrders(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                        // A bean without data tells the view the request failed, so it ends the
                        // refresh or marks the load-more failed.
                        mView.getGoodOrders(new GoodsOrdersBean());
                    }
                }).getDisposable());
    }

    @Override
    public void getKnowDetails(String chapter_id) {
        mRxManage.add(NetBiz.getKnowDetails(chapter_id)
                .subscribeWith(new RxSubscriber<YaTiDetailsBean>(mContext, true) {
                    @Override
                    protected void _onNext(YaTiDetailsBean data) {
                        Bundle bundle = new Bundle();
                        // An item with no know entries opens the answering screen directly with
                        // type '1'. Otherwise the chapter list opens with the item's id and title.
                        if (data.know.isEmpty()) {
                            Intent intent = new Intent(mContext, YaTiDetailsActivity.class);
                            // Concatenating with an empty string stores the id as a String extra.
                            bundle.putString("id", "" + data.id);
                            bundle.putString("type", "1");
                            intent.putExtras(bundle);//直接跳转到答题页面
                            mContext.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, YaTiListActivity.class);
                            bundle.putString("id", "" + data.id);
                            bundle.putString("title", data.title);
                            intent.putExtras(bundle);//跳转到章节页面
                            mContext.startActivity(intent);
                        }
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    /*根据订单类型跳转列表*/
    public void toActivity(GoodsOrdersBean.DataBean json){
        Intent intent;
        Bundle bundle = new Bundle();
        // Types 1 and 3 both open TestDetailsActivity and differ only in the int type extra. Type
        // 5 opens the mind map without extras, and type 7 opens goods details by id. Any other
        // type value matches no case and does nothing.
        switch (json.type) {
            case "1":
                intent = new Intent(mContext, TestDetailsActivity.class);
                bundle.putString("id", json.item_id);
                bundle.putInt("type", 1);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "3":
                intent = new Intent(mContext, TestDetailsActivity.class);
                bundle.putString("id", json.item_id);
                bundle.putInt("type", 3);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "5":
                intent = new Intent(mContext, MindMapActivity.class);
                mContext.startActivity(intent);
                break;
            case "6":
                // Navigation for this type waits on a network request. It therefore happens later,
                // and if the request fails it does not happen at all and only a toast appears.
                getKnowDetails(json.item_id);
                break;
            case "7":
                intent = new Intent(mContext, CourseDeailsActivity1.class);
                bundle.putString("id", json.item_id);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
        }
    }
}
