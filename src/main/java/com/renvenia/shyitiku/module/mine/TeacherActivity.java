/*
 * Teacher screen: loads a background, two QR-code images and two round avatars from fixed
 * addresses. The presenter's getMyTeacher result fills in how many students have been helped.
 * Tapping either contact button runs save with the matching QR address. save first asks for the
 * storage permission group, then shows the image in a dialog. On confirm, it downloads the bitmap
 * through Glide on a new thread and writes it to the gallery.
 */
package com.renvenia.shyitiku.module.mine;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.MyTeacherBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.mine.contract.TeacherContract;
import com.renvenia.shyitiku.module.mine.presenter.TeacherPresenter;
import com.renvenia.shyitiku.permission.PermissionInterceptor;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.util.Tools;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class TeacherActivity extends BaseActivity<TeacherPresenter> implements TeacherContract.View {

    /**
     * Fixed image addresses. ewm1 and ewm2 are both displayed in img_one and img_two and used as
     * the save sources for the two contact buttons.
     */
    private String image1 = "https://www.edu-app.example/images/bg_02.png";
    private String ewm1 = "https://ytk.edu-app.example/new_app/sq.jpg";
    private String ewm2 = "https://ytk.edu-app.example/new_app/sh.jpg";
    private String header1 = "https://wework.qpic.cn/wwpic/100001_teacher_avatar_one/140";
    private String header2 = "https://wework.qpic.cn/wwpic/100002_teacher_avatar_two/140";
    @BindView(R.id.img_bj)
    ImageView img_bj;
    @BindView(R.id.teacher_tv_bz)
    TextView teacher_tv_bz;
    @BindView(R.id.img_one)
    ImageView img_one;
    @BindView(R.id.img_two)
    ImageView img_two;
    @BindView(R.id.img_header_one)
    ImageView img_header_one;
    @BindView(R.id.img_header_two)
    ImageView img_header_two;


    private ClipboardManager cm;
    private String wx;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("专属老师");
        ImageLoadUtil.loadImg(this,image1,img_bj,0);
        ImageLoadUtil.loadImg(this,ewm1,img_one,0);
        ImageLoadUtil.loadImg(this,ewm2,img_two,0);
        ImageLoadUtil.loadCircleImg(this,header1,img_header_one,0);
        ImageLoadUtil.loadCircleImg(this,header2,img_header_two,0);
        cm = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);

    }

    @Override
    protected void initData() {
        // The presenter delivers its result to getMyTeacher(MyTeacherBean).
        mPresenter.getMyTeacher();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_layout;
    }

    /**
     * Both contact buttons come through here, and doClick below maps each one to its QR address.
     */
    @OnClick({R.id.tv_lianxi_one,R.id.tv_lianxi_two})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()){
            // tv_lianxi_one saves the image loaded into img_one, and tv_lianxi_two saves the one
            // loaded into img_two.
            case R.id.tv_lianxi_one:
                save(ewm1);
                break;
            case R.id.tv_lianxi_two:
                save(ewm2);
                break;
        }
    }

    @Override
    public void getMyTeacher(MyTeacherBean bean) {
        wx = bean.weixin;
        // nums is inserted as is between the fixed text, so a nums of 120 puts 120 into the
        // sentence.
        teacher_tv_bz.setText("已帮助"+bean.nums +"名学员顺利通过考试");
    }

    /**
     * imgUrl is used twice: it is shown in the confirm dialog, and it is fetched again from that
     * address when saving.
     */
    private void save(String imgUrl){
        //获取读写权限
        XXPermissions.with(this)
                .permission(Permission.Group.STORAGE)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean isAll) {
                        // isAll false means only part of the storage group was granted. In that
                        // case nothing is saved, and the dialog offers XXPermissions' permission
                        // page instead.
                        if (!isAll) {
                            DialogUtil.create2BtnInfoDialog2(TeacherActivity.this, false, "提示", "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    XXPermissions.startPermissionActivity(TeacherActivity.this, permissions);
                                }
                            });
                            return;
                        }
                        // Stored in the shared dialog field so confirm can dismiss it.
                        dialog = DialogUtil.createImageDailog1(TeacherActivity.this, imgUrl, new DialogUtil.OnComfirmListening3() {
                            @Override
                            public void confirm(String... strings) {
                                // Glide's submit().get() blocks until the bitmap is ready and must
                                // not run on the main thread, so the fetch and the save run on a
                                // new thread.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            Bitmap bitmap = Glide.with(TeacherActivity.this)
                                                    .asBitmap()
                                                    .load(imgUrl)
                                                    .submit()
                                                    .get();
                                            Tools.saveImageToGallery(TeacherActivity.this,bitmap);
                                            // The success toast is posted back to the main thread
                                            // because the work above runs off it.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ToastUtil.showShort(TeacherActivity.this, "保存成功");
                                                }
                                            });
                                        } catch (ExecutionException e) {
                                            e.printStackTrace();
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }).start();
                                // Runs right after the thread starts, so the dialog closes while
                                // the download is still going.
                                dialog.dismiss();
                            }
                        });
                    }
                    @Override
                    public void onDenied(List<String> permissions, boolean isNever) {
                        // isNever means the permission was denied permanently, so the dialog leads
                        // to the permission page. Otherwise a toast reports the failure and the
                        // user can tap the button again.
                        if(isNever){
                            DialogUtil.create2BtnInfoDialog2(TeacherActivity.this, false, "提示", "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    XXPermissions.startPermissionActivity(TeacherActivity.this, permissions);
                                }
                            });
                        }else {
                            ToastUtil.showShort(TeacherActivity.this, "获取存储权限失败");
                        }
                    }
                });
    }
}
