/*
 * Shows a shareable poster built from a YaoQingBean passed in the intent, the user's saved
 * nickname and avatar, a QR code and a fixed background image. The save button is bound to
 * doubleClickFilter, and doClick handles rtv_save: it asks for storage permission and then shows a
 * dialog with the account's wxqrcode. On confirmation it captures the poster layout rl_haibao as a
 * bitmap, saves it to the gallery on a worker thread, and shows a toast back on the UI thread. The
 * screen makes no presenter requests.
 */
package com.renvenia.shyitiku.module.home;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.YaoQingBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.permission.PermissionInterceptor;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.util.Tools;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class HaiBaoActivity extends BaseActivity{
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.iv_header)
    ImageView iv_header;
    @BindView(R.id.tv_name) TextView tv_name;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.hb_title)
    TextView hb_title;

    @BindView(R.id.hb_ewm)
    ImageView hb_ewm;

    @BindView(R.id.rl_haibao)
    RelativeLayout rl_haibao;
    /**
     * Fixed poster background image, loaded in initView with 8dp rounded corners.
     */
    private String imgUrl="https://images.example/activity/poster1.png";

    private YaoQingBean yaoQingBean;
    @Override
    public void initPresenter() {
        // initView reads title, desc and qrcode from this bean, so the caller must pass a
        // YaoQingBean under "bean".
        yaoQingBean= (YaoQingBean) getIntent().getSerializableExtra("bean");
    }

    @Override
    public void initView() {
        setTitle("分享海报");

        // The nickname and avatar URL come from SPUtil preferences. The avatar falls back to the
        // default head image.
        tv_name.setText(SPUtil.getString(this,"nickname"));
        hb_title.setText(yaoQingBean.title);
        tv_desc.setText(yaoQingBean.desc);

        ImageLoadUtil.loadImgRadius(this,imgUrl,iv_img, DensityUtil.dp2px(this,8),0);
        ImageLoadUtil.loadImg(this,yaoQingBean.qrcode,hb_ewm,0);
        ImageLoadUtil.loadCircleImg(this,SPUtil.getString(this,"headImgUrl"),iv_header,R.mipmap.img_default_head);
    }

    /**
     * ButterKnife routes save-button clicks here, and this method defers to the base class's
     * handling.
     */
    @OnClick({R.id.rtv_save})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }
    /**
     * Left empty because everything shown comes from the intent and preferences.
     */
    @Override
    protected void initData() {

    }

    @Override
    public void doClick(View v) {
        // rtv_save is the only id acted on. Any other view falls through to default and does
        // nothing.
        switch (v.getId()) {
            case R.id.rtv_save:
                XXPermissions.with(this)
                        .permission(Permission.Group.STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // On a partial grant it only offers the settings dialog, then
                                // returns before any image is captured.
                                if (!all) {
                                    DialogUtil.create2BtnInfoDialog2(HaiBaoActivity.this, false, "提示", "您还未开通全部存储权限,还不能进行图片保存,马上去开通存储权限?"
                                            , "", "确定", new DialogUtil.OnComfirmListening() {
                                                @Override
                                                public void confirm() {
                                                    XXPermissions.startPermissionActivity(HaiBaoActivity.this, permissions);
                                                }
                                            });
                                    return;
                                }
                               // The dialog shows the account's wxqrcode image. Its confirm
                               // callback ignores the content arguments and only triggers the
                               // capture.
                               dialog=DialogUtil.createImageDailog1(HaiBaoActivity.this, AccountManager.getInstance().getAccount(HaiBaoActivity.this).wxqrcode, new DialogUtil.OnComfirmListening3() {
                                   @Override
                                   public void confirm(String... content) {

                                       // The drawing cache captures rl_haibao as currently
                                       // laid out, on the UI thread. A copy goes to the save and
                                       // the cache is destroyed so the bitmap is not kept.
                                       rl_haibao.setDrawingCacheEnabled(true);
                                       rl_haibao.buildDrawingCache();
                                       Bitmap cache = rl_haibao.getDrawingCache();
                                       // When no cache could be built, the bitmap stays null and
                                       // is passed to the save as is.
                                       final Bitmap drawingCache1 = cache == null ? null : cache.copy(Bitmap.Config.ARGB_8888, false);
                                       rl_haibao.destroyDrawingCache();
                                       // Saving runs off the UI thread, and the toast is posted
                                       // back to it once saveImageToGallery returns.
                                       new Thread(new Runnable() {
                                           @Override
                                           public void run() {
                                               Tools.saveImageToGallery(HaiBaoActivity.this,drawingCache1);
                                               runOnUiThread(new Runnable() {
                                                   @Override
                                                   public void run() {
                                                       ToastUtil.showShort(HaiBaoActivity.this,"保存成功");
                                                   }
                                               });
                                           }
                                       }).start();
                                   }
                               });

                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // A permanent denial offers the settings page. Any other denial
                                // shows only a toast.
                                if (never) {
                                    DialogUtil.create2BtnInfoDialog2(HaiBaoActivity.this, false, "提示", "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?"
                                            , "", "确定", new DialogUtil.OnComfirmListening() {
                                                @Override
                                                public void confirm() {
                                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                                    XXPermissions.startPermissionActivity(HaiBaoActivity.this, permissions);
                                                }
                                            });
                                } else {
                                    ToastUtil.showShort(HaiBaoActivity.this, "获取存储权限失败");
                                }
                            }
                        });
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_haibao_layout;
    }
}
