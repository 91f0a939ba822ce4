/*
 * Shows an image whose URL comes from the presenter and lets the user save it to the gallery with
 * a long press. initData requests the URL through getService, whose reply loads the image with 6
 * dp rounded corners, and it also sets up the long-press handler on li_save. The long press asks
 * for the storage permission group. A full grant snapshots the image view and writes the snapshot
 * on a background thread. A partial grant or a permanent denial offers the permission settings
 * page, and any other denial only shows a toast. Tapping rl_closes closes the screen.
 */
package com.renvenia.shyitiku.module.home;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.home.contract.JiaoLiuQunContract;
import com.renvenia.shyitiku.module.home.presenter.JiaoLiuQunPresenter;
import com.renvenia.shyitiku.permission.PermissionInterceptor;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.util.Tools;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class JiaoLiuQunActivity extends BaseActivity<JiaoLiuQunPresenter> implements JiaoLiuQunContract.View {

    @BindView(R.id.img_jiaoliuqun)
    ImageView img_jiaoliuqun;
    @BindView(R.id.li_save)
    LinearLayout li_save;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }


    @Override
    public void initView() {
        // The header is hidden and the status bar made transparent; rl_closes in the layout is the
        // way back.
        setHeaderVisibility(false);

        setTransparentStatusBar(false);
    }


    @Override
    protected void initData() {

        mPresenter.getService();

        li_save.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                XXPermissions.with(JiaoLiuQunActivity.this)
                        .permission(Permission.Group.STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {

                                // all is false when only some of the requested storage permissions
                                // were granted. The dialog has no cancel text, and its confirm
                                // opens the settings page for the listed permissions.
                                if (!all) {

                                    DialogUtil.create2BtnInfoDialog2(JiaoLiuQunActivity.this, false, "提示", "您还未开通全部存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(JiaoLiuQunActivity.this, permissions);
                                        }
                                    });
                                    return;
                                }

                                // The bitmap comes from the ImageView's drawing cache, so
                                // it is what is drawn on screen, rounded corners included.
                                // The cache is destroyed once a copy of the image has been
                                // taken for saveImageToGallery.
                                img_jiaoliuqun.setDrawingCacheEnabled(true);
                                img_jiaoliuqun.buildDrawingCache();
                                Bitmap cache = img_jiaoliuqun.getDrawingCache();
                                // If the view produces no drawing cache, bitmap is null. The copy
                                // is made before destroyDrawingCache so that it survives the cache
                                // being freed.
                                final Bitmap bitmap = cache == null ? null : cache.copy(Bitmap.Config.ARGB_8888, false);
                                img_jiaoliuqun.destroyDrawingCache();

                                // Saving runs off the main thread, and the toast is posted back
                                // with runOnUiThread because the activity's UI may only be touched
                                // on the main thread.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {


                                        Tools.saveImageToGallery(JiaoLiuQunActivity.this, bitmap);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ToastUtil.showShort(JiaoLiuQunActivity.this, "保存成功");
                                            }
                                        });


                                    }
                                }).start();


                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // never is true when the user has permanently refused. Asking
                                // again cannot succeed then, so only the settings page can grant
                                // the permission.
                                if (never) {

                                    DialogUtil.create2BtnInfoDialog2(JiaoLiuQunActivity.this, false, "提示", "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(JiaoLiuQunActivity.this, permissions);
                                        }
                                    });

                                } else {
                                    ToastUtil.showShort(JiaoLiuQunActivity.this, "获取存储权限失败");
                                }
                            }
                        });
                // Returning false leaves the long press unconsumed; the permission request has
                // already started and its callbacks run later.
                return false;
            }
        });
    }


    @OnClick({R.id.rl_closes})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View view) {

        switch (view.getId()) {


            case R.id.rl_closes:
                finish();
                break;

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jiaoliuqun_layout;
    }

    @Override
    public void getService(BaseResponse response) {

        // The response data is turned into a string with toString and used as the image address;
        // the corner radius is 6 dp converted to pixels.
        ImageLoadUtil.loadImgRadius(JiaoLiuQunActivity.this, response.getData().toString(),
                img_jiaoliuqun, DensityUtil.dp2px(JiaoLiuQunActivity.this, 6), 0);

    }
}
