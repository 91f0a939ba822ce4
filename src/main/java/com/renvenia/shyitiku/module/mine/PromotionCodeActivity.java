/*
 * Builds a promotion poster. Fixed background art is loaded from remote images, while the user's
 * nickname, avatar and QR code come from the presenter and are written into two matching sets of
 * views. Saving first asks for storage permission. Once every requested permission is granted, it
 * shows a dialog with the account's wxqrcode, and on confirm it captures rl_img as a bitmap and
 * writes it to the gallery on a worker thread. A denial leads to a toast, or to a prompt that
 * opens the app's permission settings when the permission is permanently denied.
 */
package com.renvenia.shyitiku.module.mine;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.QrCodeBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.module.mine.contract.PromotionContract;
import com.renvenia.shyitiku.module.mine.presenter.MyInviteActivity;
import com.renvenia.shyitiku.module.mine.presenter.PromotionPresenter;
import com.renvenia.shyitiku.permission.PermissionInterceptor;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.util.Tools;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * 描述:我的二维码
 **/
public class PromotionCodeActivity extends BaseActivity<PromotionPresenter> implements PromotionContract.View {
    @BindView(R.id.promotion_bj)
    ImageView promotion_bj;
    @BindView(R.id.promotion_date)
    ImageView promotion_date;
    @BindView(R.id.promotion_img)
    ImageView promotion_img;
    @BindView(R.id.promotion_bj1)
    ImageView promotion_bj1;
    @BindView(R.id.promotion_header)
    ImageView promotion_header;
    @BindView(R.id.promotion_name)
    TextView promotion_name;
    @BindView(R.id.promotion_ewm)
    ImageView promotion_ewm;
    @BindView(R.id.promotion_header1)
    ImageView promotion_header1;
    @BindView(R.id.promotion_name1)
    TextView promotion_name1;
    @BindView(R.id.promotion_ewm1)
    ImageView promotion_ewm1;

    @BindView(R.id.rl_img)
    RelativeLayout rl_img;

    /**
     * Remote art for the poster backgrounds and decorations, loaded once in initView with no
     * placeholder.
     */
    private String imageUrl = "https://static.example/mini/backImg.jpg";
    private String imageUrlDate = "https://static.example/activity/font.png";
    private String imageUrlImg = "https://static.example/mini/cord.png";
    private String imageUrlSave = "https://static.example/activity/poster3.jpg";

    @Override
    public void initPresenter() {
        // Registers this screen as the presenter's view so the QR code result can come back
        // through getSalesmanQrcode.
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_promotion_code_layout;
    }

    @Override
    public void initView() {
        // Hides the shared header, so promotion_back is the on-screen way to close this screen.
        setHeaderVisibility(false);
        setTransparentStatusBar(false);
        ImageLoadUtil.loadImg(this, imageUrl, promotion_bj, 0);
        ImageLoadUtil.loadImg(this, imageUrlDate, promotion_date, 0);
        ImageLoadUtil.loadImg(this, imageUrlImg, promotion_img, 0);
        ImageLoadUtil.loadImg(this, imageUrlSave, promotion_bj1, 0);
    }

    @Override
    protected void initData() {
        // Starts the request whose result is delivered to getSalesmanQrcode.
        mPresenter.getSalesmanQrcode();
    }

    @Override
    @OnClick(value = {R.id.promotion_save, R.id.promotion_yq, R.id.promotion_back})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.promotion_yq:
                startAct(this, MyInviteActivity.class);
                break;
            case R.id.promotion_save:
                // Storage access is needed before the poster bitmap can be written to the gallery.
                // The interceptor sits between this request and the system prompt.
                XXPermissions.with(this)
                        .permission(Permission.Group.STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // all is false when only part of the storage group was granted.
                                // Saving is then refused, and the user is offered the settings
                                // page instead.
                                if (!all) {
                                    DialogUtil.create2BtnInfoDialog2(PromotionCodeActivity.this, false, "提示", "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(PromotionCodeActivity.this, permissions);
                                        }
                                    });
                                    return;
                                }
                                // The returned dialog is kept in the dialog field. The poster is
                                // captured only when the user confirms in it.
                                dialog = DialogUtil.createImageDailog1(PromotionCodeActivity.this,
                                        AccountManager.getInstance().getAccount(PromotionCodeActivity.this).wxqrcode,
                                        new DialogUtil.OnComfirmListening3() {
                                            @Override
                                            public void confirm(String... values) {
                                                // The drawing cache captures rl_img as currently
                                                // rendered, on the UI thread. destroyDrawingCache
                                                // releases that bitmap once a copy is taken.
                                                rl_img.setDrawingCacheEnabled(true);
                                                rl_img.buildDrawingCache();
                                                Bitmap cache = rl_img.getDrawingCache();
                                                // A copy is taken so the bitmap outlives
                                                // destroyDrawingCache. It is immutable ARGB_8888 and
                                                // is only read by the worker thread. If the cache is
                                                // null, null is passed on to the save helper.
                                                final Bitmap bitmap = cache == null ? null : cache.copy(Bitmap.Config.ARGB_8888, false);
                                                rl_img.destroyDrawingCache();
                                                // Writing to the gallery runs off the UI thread so
                                                // the screen does not stall. The toast is posted
                                                // back with runOnUiThread because toasts are shown
                                                // from the main thread.
                                                new Thread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        Tools.saveImageToGallery(PromotionCodeActivity.this, bitmap);
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                ToastUtil.showShort(PromotionCodeActivity.this, "保存成功");
                                                            }
                                                        });
                                                    }
                                                }).start();
                                            }
                                        });
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                if (never) {
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    DialogUtil.create2BtnInfoDialog2(PromotionCodeActivity.this, false, "提示", "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(PromotionCodeActivity.this, permissions);
                                        }
                                    });
                                } else {
                                    // A plain denial only reports the failure, and tapping save
                                    // again asks once more.
                                    ToastUtil.showShort(PromotionCodeActivity.this, "获取存储权限失败");
                                }
                            }
                        });
                break;
            case R.id.promotion_back:
                finish();
                break;
        }
    }

    @Override
    public void getSalesmanQrcode(QrCodeBean qrCodeBean) {
        // qrCodeBean.user must be non-null. Each value is written to both the plain views and
        // their "1" counterparts so the two poster layouts match.
        promotion_name.setText(qrCodeBean.user.nickname);
        promotion_name1.setText(qrCodeBean.user.nickname);
        // The circular avatars pass img_default_head as their placeholder, where the static images
        // pass 0.
        ImageLoadUtil.loadCircleImg(this, qrCodeBean.user.headImgUrl, promotion_header,R.mipmap.img_default_head);
        ImageLoadUtil.loadCircleImg(this, qrCodeBean.user.headImgUrl, promotion_header1,R.mipmap.img_default_head);
        ImageLoadUtil.loadImg(this, qrCodeBean.qrcode, promotion_ewm, 0);
        ImageLoadUtil.loadImg(this, qrCodeBean.qrcode, promotion_ewm1, 0);
    }
}
