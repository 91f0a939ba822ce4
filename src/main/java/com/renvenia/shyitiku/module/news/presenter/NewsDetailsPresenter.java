/*
 * Runs the network calls and the image sharing for the news detail screen. Each request method
 * defines a local RxSubscriber that hands a successful result to the matching mView callback or
 * shows the error text as a toast, and it registers the subscription's disposable with the shared
 * mRxManage. share draws a RelativeLayout into a bitmap with loadBitmapFromView and shrinks it
 * through imageZoom and zoomImage when its full-quality JPEG form is larger than 500 KB. It then
 * sends the bitmap to WeChat as an image message.
 */
package com.renvenia.shyitiku.module.news.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.NewsDetailsBean;
import com.renvenia.shyitiku.module.news.contract.NewsDetailsContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class NewsDetailsPresenter extends NewsDetailsContract.Presenter {

    @Override
    public void getNewsDetails(String id) {
        class NewsDetailsSubscriber extends RxSubscriber<NewsDetailsBean> {
            NewsDetailsSubscriber(Context context, boolean isShowDialog) {
                super(context, isShowDialog);
            }

            @Override
            protected void _onNext(NewsDetailsBean data) {
                mView.getNewsDetails(data);
            }

            @Override
            protected void _onError(int code, String msg) {
                ToastUtil.showShort(mContext, msg.toString());
            }
        }
        // Only the detail load passes true as isShowDialog; the collect and like calls below pass
        // false.
        mRxManage.add(NetBiz.getNewsDetails(id).subscribeWith(new NewsDetailsSubscriber(mContext, true)).getDisposable());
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
        // The response goes straight to mView.setNewsColler and no local state changes here, so
        // the view decides how to update its collect state.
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

    @Override
    public void getColumnList() {
        if (TextUtils.isEmpty("1")) {
            class ColumnListSubscriber extends RxSubscriber<List<ColumnListBean>> {
                ColumnListSubscriber(Context context, boolean isShowDialog) {
                    super(context, isShowDialog);
                }

                @Override
                protected void _onNext(List<ColumnListBean> data) {
                    mView.getColumnList(data);
                }

                @Override
                protected void _onError(int code, String msg) {
                    ToastUtil.showShort(mContext, msg.toString());
                }
            }
            // This branch asks for the columns of the class id stored under "class_id" in SPUtil
            // preferences.
            mRxManage.add(NetBiz.getColumnList(SPUtil.getString(mContext, "class_id")).subscribeWith(new ColumnListSubscriber(mContext, false)).getDisposable());
        } else {
            class AppColumnListSubscriber extends RxSubscriber<List<ColumnListBean>> {
                AppColumnListSubscriber(Context context, boolean isShowDialog) {
                    super(context, isShowDialog);
                }

                @Override
                protected void _onNext(List<ColumnListBean> data) {
                    mView.getColumnList(data);
                }

                @Override
                protected void _onError(int code, String msg) {
                    ToastUtil.showShort(mContext, msg.toString());
                }
            }
            // This branch calls getAppColumnList with no class id; both branches send their list
            // to mView.getColumnList.
            mRxManage.add(NetBiz.getAppColumnList().subscribeWith(new AppColumnListSubscriber(mContext, false)).getDisposable());
        }


    }

    /**
     * 图片分享
     */
    public void share(RelativeLayout ll, int flag) {

        // 1.得到Canvas需要绘制的Bitmap对象
        ll.setDrawingCacheEnabled(true);
        ll.buildDrawingCache();
        // The layout must already be measured and laid out, because loadBitmapFromView sizes the
        // bitmap from its current width and height.
        Bitmap seaBitmap = loadBitmapFromView(ll);

        ll.destroyDrawingCache();
        // imageZoom returns the same bitmap when its JPEG form is 500 KB or less, and a scaled
        // copy otherwise.
        Bitmap bitmap = imageZoom(seaBitmap);

        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        Bitmap.createScaledBitmap(bitmap, 50, 50, true);
        bitmap.recycle();
        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img";//transaction字段用于唯一标识一个请求
        req.message = msg;
        // flag is passed unchanged as the WeChat scene, so the caller chooses where the image goes
        // by passing one of SendMessageToWX.Req's scene constants.
        req.scene = flag;
        api.sendReq(req);//调用api接口发送数据到微信
    }

    /**
     * Returns null for a null view. Otherwise it draws v into a new ARGB_8888 bitmap of its
     * current size, and both sides must be above zero because Bitmap.createBitmap rejects zero
     * dimensions.
     */
    public Bitmap loadBitmapFromView(View v) {
        if (v == null) {
            return null;
        }
        Bitmap screenshot;
        screenshot = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(screenshot);
        v.draw(c);
        return screenshot;
    }


    /**
     * Measures size by compressing to JPEG at quality 100. When that comes to more than 500 KB it
     * divides each side by the square root of the ratio, so the area falls by the ratio. For
     * example, 2,048,000 bytes gives 2000 KB and a ratio of 4, whose square root is 2, so a
     * 1080x1920 bitmap becomes 540x960. The JPEG bytes are only measured here and are never used
     * as the image.
     */
    private Bitmap imageZoom(Bitmap bitMap) {
        //图片允许最大空间   单位：KB
        double maxSize = 500.00;
        //将bitmap放至数组中，意在bitmap的大小（与实际读取的原文件要大）
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        bitMap.compress(Bitmap.CompressFormat.JPEG, 100, os);
        // The division by 1024 below is integer division, so the KB value is cut down before it
        // becomes a double: 615,423 bytes still counts as 600 KB.
        byte[] b = os.toByteArray();
        // 将字节换成KB
        double inKB = b.length / 1024;
        double mid = 0;
        // At or under 500 KB the method returns the bitmap it was given, so the caller may get
        // back the very same object.
        if (inKB > maxSize) {
            //获取bitmap大小 是允许最大大小的多少倍
            mid = inKB / maxSize;
        } else {
            return bitMap;
        }
        // Each side is divided by sqrt(mid) rather than mid because area grows with the square of
        // the side, so halving both sides of a 4x-too-large image brings it to the limit.
        double srcWidth = bitMap.getWidth();
        //定义预缩放的图片宽高
        double widthBase = srcWidth/Math.sqrt(mid);
        double heigthBase = bitMap.getHeight()/Math.sqrt(mid);
        bitMap = zoomImage(bitMap,widthBase,heigthBase);
        return bitMap;
    }

    /***  * 图片的缩放方法 */
    public static Bitmap zoomImage(Bitmap bgimage, double newWidth,  double newHeight) {
        // 获取这个图片的宽和高  float
        float width = bgimage.getWidth();
        // Each scale factor is the target over the source for that side, for example 540 / 1080 =
        // 0.5. createBitmap applies the matrix to the whole source with filtering turned on.
        float height = bgimage.getHeight();
        // 创建操作图片用的matrix对象
        Matrix matrix = new Matrix();
        // 计算宽高缩放率
        float scaleWidth = ((float)newWidth) / width;
        float scaleHeight = ((float)newHeight) / height;    // 缩放图片动作
        matrix.postScale(scaleWidth, scaleHeight);    
        // The int casts are exact because width and height came from int getters.
        Bitmap bitmap = Bitmap.createBitmap(bgimage, 0, 0, (int)width,  (int)height, matrix, true);    
        return bitmap;
    }
}
