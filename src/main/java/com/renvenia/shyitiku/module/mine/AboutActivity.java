/*
 * Shows an about screen whose banner image and HTML description are reloaded on every resume.
 * Three tappable views each lead to a different action. One offers to dial the account's phone
 * number. The other two show one of the account's QR code images, which the user can save to the
 * gallery. Every tap enters through doubleClickFilter and reaches doClick, which switches on the
 * view id. Both save paths first request the storage permission group through XXPermissions. Only
 * a full grant opens the image dialog. A partial grant or a permanent denial offers the permission
 * settings screen instead.
 */
package com.renvenia.shyitiku.module.mine;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.permission.PermissionInterceptor;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.util.Tools;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * @Description: 关于我们
 */
public class AboutActivity extends BaseActivity {
    @BindView(R.id.iv_ad)
    ImageView iv_ad;
    @BindView(R.id.web_about)
    WebView web_about;
    /**
     * Banner URL loaded into iv_ad on each resume; nothing in this class reassigns it.
     */
    private String imageUrl = "https://images.example/mini/adImg.png";
    /**
     * Holds the dial or image dialog that doClick created last, so the confirm callbacks can
     * dismiss it. By the time a callback runs, the create call has returned and this field is set.
     * The permission-prompt dialogs are not stored here.
     */
    private Dialog dialog;

    @Override
    protected void initData() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("关于我们");
    }

    /**
     * Clicks on these three ids arrive here and are only forwarded to BaseActivity; doClick
     * switches on the same three ids.
     */
    @OnClick({R.id.rtv_phone, R.id.rtv_gzh, R.id.li_xcx})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.rtv_phone:
                // The first listener only dismisses the dialog, and the second opens the dialer.
                // The account is read again inside the second listener, so the number dialed is
                // whatever the account holds at tap time.
                dialog = DialogUtil.create2BtnInfoDialog1(AboutActivity.this,
                        true, "", "拨打" + AccountManager.getInstance().getAccount(AboutActivity.this).phone + "?",
                        "取消", "确定", new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {
                                dialog.dismiss();
                            }
                        }, new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {
                                // ACTION_DIAL only fills the dialer with the tel: URI and the user
                                // still places the call, so no call permission is requested.
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + AccountManager.getInstance().getAccount(AboutActivity.this).phone);
                                intent.setData(data);
                                startActivity(intent);

                            }
                        });
                break;
            case R.id.rtv_gzh:
                // The storage group is requested before the QR dialog is shown, because the
                // dialog's only action is saving the image.
                XXPermissions.with(AboutActivity.this)
                        .permission(Permission.Group.STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // all is false when only part of the group was granted. The user
                                // is then pointed to the settings page and the image dialog does
                                // not open.
                                if (!all) {
                                    DialogUtil.create2BtnInfoDialog2(AboutActivity.this, false, "提示", "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(AboutActivity.this, permissions);
                                        }
                                    });
                                    return;
                                }
                                // Shows the wxqrcode image; its confirm callback downloads that
                                // same URL again as a bitmap to save it.
                                dialog = DialogUtil.createImageDailog1(AboutActivity.this, AccountManager.getInstance().getAccount(AboutActivity.this).wxqrcode, new DialogUtil.OnComfirmListening3() {
                                    @Override
                                    public void confirm(String... item) {
                                        // Glide's submit().get() blocks until the bitmap is ready,
                                        // so the fetch and the save run on a new thread instead of
                                        // the main thread.
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    Bitmap bitmap = Glide.with(AboutActivity.this).asBitmap().load(AccountManager.getInstance().getAccount(AboutActivity.this).wxqrcode).submit().get();
                                                    Tools.saveImageToGallery(AboutActivity.this, bitmap);
                                                    // The toast is posted back to the main thread
                                                    // because this code runs on the worker thread.
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            ToastUtil.showShort(AboutActivity.this, "保存成功");
                                                        }
                                                    });
                                                } catch (ExecutionException e) {
                                                    // A failed load or an interrupted wait only prints
                                                    // the stack trace, and no toast is shown in either
                                                    // case.
                                                    e.printStackTrace();
                                                } catch (InterruptedException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }).start();
                                        // Runs right after the thread starts, so the dialog closes
                                        // before the save finishes and the success toast appears
                                        // later.
                                        dialog.dismiss();
                                    }
                                });
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // never is true when the user has blocked further prompts. Only
                                // then is the settings page offered; otherwise a toast reports the
                                // denial.
                                if (never) {
                                    DialogUtil.create2BtnInfoDialog2(AboutActivity.this, false, "提示", "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(AboutActivity.this, permissions);
                                        }
                                    });
                                } else {
                                    ToastUtil.showShort(AboutActivity.this, "获取权限失败");
                                }
                            }
                        });
                break;
            case R.id.li_xcx:
                // Same flow as the rtv_gzh case, using miniqrcode instead of wxqrcode and a
                // different denial toast text.
                XXPermissions.with(AboutActivity.this)
                        .permission(Permission.Group.STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (!all) {
                                    DialogUtil.create2BtnInfoDialog2(AboutActivity.this, false, "提示", "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(AboutActivity.this, permissions);
                                        }
                                    });
                                    return;
                                }

                                // The image shown and the image saved both come from miniqrcode,
                                // read from the account each time.
                                dialog = DialogUtil.createImageDailog1(AboutActivity.this, AccountManager.getInstance().getAccount(AboutActivity.this).miniqrcode, new DialogUtil.OnComfirmListening3() {
                                    @Override
                                    public void confirm(String... item) {
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    Bitmap bitmap = Glide.with(AboutActivity.this).asBitmap().load(AccountManager.getInstance().getAccount(AboutActivity.this).miniqrcode).submit().get();
                                                    Tools.saveImageToGallery(AboutActivity.this, bitmap);
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            ToastUtil.showShort(AboutActivity.this, "保存成功");
                                                        }
                                                    });
                                                } catch (ExecutionException e) {
                                                    e.printStackTrace();
                                                } catch (InterruptedException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }).start();
                                        dialog.dismiss();
                                    }
                                });
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                if (never) {
                                    DialogUtil.create2BtnInfoDialog2(AboutActivity.this, false, "提示", "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(AboutActivity.this, permissions);
                                        }
                                    });
                                } else {
                                    ToastUtil.showShort(AboutActivity.this, "获取存储权限失败");
                                }
                            }
                        });
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen reloads the banner and re-renders desc
        // with any account changes made in the meantime.
        ImageLoadUtil.loadImg(AboutActivity.this, imageUrl, iv_ad, 0);
        String htmlData = FontUtils.getHtmlData(AccountManager.getInstance().getAccount(AboutActivity.this).desc, 15);
        // A null base URL makes WebView use about:blank, so relative links or images inside desc
        // have no base to resolve against.
        web_about.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_layout;
    }

}
