/*
 * Shows an invite poster with the user's name, avatar and QR code, and saves that composed view to
 * the gallery. initView loads the poster, initData asks the presenter for the QR data, and
 * getUserQrcode fills the three views when it returns. The save button first requests the storage
 * permission group; only a full grant leads to rendering rl_img and writing it on a worker thread,
 * while a partial grant or permanent denial offers a dialog that opens the permission settings.
 */
package com.renvenia.shyitiku.module.course;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.InviteBean;
import com.renvenia.shyitiku.bean.UserQrCodeBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.course.contract.InviteFriendsContract;
import com.renvenia.shyitiku.module.course.presenter.InviteFriendsPresenter;
import com.renvenia.shyitiku.permission.PermissionInterceptor;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.util.Tools;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class InviteCodeActivity extends BaseActivity<InviteFriendsPresenter> implements InviteFriendsContract.View{
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.rl_img)
    RelativeLayout rl_img;
    @BindView(R.id.iv_ic_header)
    ImageView iv_ic_header;
    @BindView(R.id.iv_ic_name)
    TextView iv_ic_name;
    @BindView(R.id.iv_ic_code)
    ImageView iv_ic_code;
    @Override
    public void initPresenter() {
        // Registers this activity as the presenter's view so getUserQrcode can be called back.
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("我的邀请码");
        ImageLoadUtil.loadImgCornerCrop(this, "https://cdn.example/activity/poster2.png", iv_img);
    }

    @Override
    protected void initData() {
        // The result arrives asynchronously in getUserQrcode.
        mPresenter.getUserQrcode();
    }



    @OnClick({R.id.tv_ic_save})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()){
            case R.id.tv_ic_save:
                // PermissionInterceptor wraps the request; the callback below chooses between
                // saving, a settings dialog and a toast.
                XXPermissions.with(this)
                        .permission(Permission.Group.STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // all is false when only part of the group was granted; nothing is
                                // saved, and the dialog's confirm opens the system permission page
                                // for the listed permissions.
                                if(!all){
                                    DialogUtil.create2BtnInfoDialog2(InviteCodeActivity.this,false,"提示","您还未开通完整存储权限,还不能进行下载,马上去开通存储权限?","","确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(InviteCodeActivity.this,permissions);
                                        }
                                    });
                                    return;
                                }
                                // The saved image is rl_img rendered through its drawing cache, so
                                // it holds the poster plus whatever name, avatar and QR code have
                                // loaded. It is drawn here on the UI thread; the thread saves a copy.
                                rl_img.setDrawingCacheEnabled(true);
                                rl_img.buildDrawingCache();
                                Bitmap cache = rl_img.getDrawingCache();
                                // getDrawingCache can return null, for example when the view has
                                // no size, and then a null image goes to the save call; the copy
                                // lets the thread keep the pixels after destroyDrawingCache
                                // releases the cache.
                                final Bitmap image = cache == null ? null : cache.copy(Bitmap.Config.ARGB_8888, false);
                                rl_img.destroyDrawingCache();
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Runs off the UI thread; the success toast is posted back
                                        // to it afterwards.
                                        Tools.saveImageToGallery(InviteCodeActivity.this, image);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ToastUtil.showShort(InviteCodeActivity.this, "保存成功");
                                            }
                                        });
                                    }
                                }).start();

                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // never is true when the user denied permanently, so only the
                                // settings page can grant it; otherwise a short failure toast is
                                // shown.
                                if (never) {
                                    DialogUtil.create2BtnInfoDialog2(InviteCodeActivity.this,false,"提示","您还未开通存储权限,还不能进行下载,马上去开通存储权限?","","确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(InviteCodeActivity.this,permissions);
                                        }
                                    });
                                } else {
                                    ToastUtil.showShort(InviteCodeActivity.this, "获取权限失败");
                                }
                            }
                        });
                break;

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_code_layout;
    }


    /**
     * Part of the shared contract; this screen only requests the QR code, so nothing is handled
     * here.
     */
    @Override
    public void getInvite(InviteBean inviteBean) {}

    @Override
    public void getUserQrcode(UserQrCodeBean userQrCodeBean) {
        // The avatar falls back to the default head image; the QR code gets 0 as its placeholder.
        iv_ic_name.setText(userQrCodeBean.user.nickname);
        ImageLoadUtil.loadCircleImg(InviteCodeActivity.this, userQrCodeBean.user.headImgUrl, iv_ic_header, R.mipmap.img_default_head);
        ImageLoadUtil.loadCircleImg(InviteCodeActivity.this, userQrCodeBean.qrcode, iv_ic_code, 0);
    }
}
