/*
 * Shows a consultation or purchase-result screen with a QR code image, chosen by the "type" intent
 * extra: "1" is consultation, "3" is purchase success, and "2" only changes the caption. initView
 * sets the title and texts from type and the stored "order_id". initData asks TeacherPresenter for
 * the teacher record, and getMyTeacher fills the caption and the QR image and keeps its URL and
 * jump_type for later clicks. Clicks go through doubleClickFilter to doClick, which saves the QR
 * image or opens the course list, orders or exercises. The back button and back key also depend on
 * type.
 */
package com.renvenia.shyitiku.module.mine;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.MyTeacherBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.home.ChapterExercisesActivity;
import com.renvenia.shyitiku.module.main.MainActivity;
import com.renvenia.shyitiku.module.mine.contract.TeacherContract;
import com.renvenia.shyitiku.module.mine.presenter.TeacherPresenter;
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

public class KeFuActivity extends BaseActivity<TeacherPresenter> implements TeacherContract.View {

    @BindView(R.id.teacher_tv_bz)
    TextView teacher_tv_bz;
    @BindView(R.id.iv_ewm)
    ImageView iv_ewm;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.iv_title)
    ImageView iv_title;
    @BindView(R.id.tv_jump)
    TextView tv_jump;

    /**
     * Intent extra compared with "1", "2" and "3" throughout. equals is called on it directly, so
     * the launching intent must supply it.
     */
    private String type;
    /**
     * URL of the QR image from the last getMyTeacher result. It is null until that reply arrives,
     * and save passes it on as it is.
     */
    private String imageUrl;
    /**
     * Copied from the teacher record. 0 opens the course list on its default page; any other value
     * opens it with index 1.
     */
    private int jump_type=0;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        // Types "1" and "3" both get the highlighted text, with FontUtils.setTextColor colouring
        // the span given by 2 and 6 in color_FF0A30.
        if (type.equals("1")) {
            setTitle("客服咨询");
            tv_more.setText(FontUtils.setTextColor("获取更多服务", getResources().getColor(R.color.color_FF0A30), 2, 6));
        } else if(type.equals("3")){
            // An empty stored order_id and the value APP_BUY_SUCCESS both label the button as
            // viewing orders, and any other stored id labels it as going to exercises. doClick
            // repeats the same three-way split, so the label and the target match.
            if(TextUtils.isEmpty(SPUtil.getString(KeFuActivity.this,"order_id"))){
                tv_jump.setText("查看订单");
            }else if(SPUtil.getString(KeFuActivity.this,"order_id").equals("APP_BUY_SUCCESS")){
                tv_jump.setText("查看订单");
            }else{
                tv_jump.setText("去做题");
            }
            setTitle("购买成功");
            tv_more.setText(FontUtils.setTextColor("获取更多服务", getResources().getColor(R.color.color_FF0A30), 2, 6));
            // Only type "3" replaces the header image with img_buy_success; type "1" keeps the
            // layout's own header.
            ImageLoadUtil.loadImg(KeFuActivity.this, R.mipmap.img_buy_success, iv_title, R.mipmap.img_kefu_zixun);
        }
    }

    @Override
    protected void initData() {
        // The result arrives later in getMyTeacher. Until then imageUrl is null and jump_type is
        // 0.
        mPresenter.getMyTeacher();
    }

    @Override
    @OnClick({R.id.iv_save, R.id.iv_ewm, R.id.tv_jump, R.id.tv_study})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        // Shared by all branches, but only the tv_study and tv_jump paths put values in it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.iv_save:
            // Tapping either the save button or the QR image itself starts the save flow.
            case R.id.iv_ewm:
                save(imageUrl);
                break;

            case R.id.tv_study:
                if(jump_type==0){
                    startAct(this,MyCourseAndCacheActivity.class);
                }else{
                    bundle.putInt("index", 1);
                    startAct(this,MyCourseAndCacheActivity.class, bundle);
                }
                // Each navigation branch finishes this screen, so going back does not return to
                // it.
                finish();
                break;
            case R.id.tv_jump:
                // For types other than "3" this button always opens chapter exercises.
                if (type.equals("3")) {
                    if(TextUtils.isEmpty(SPUtil.getString(KeFuActivity.this,"order_id"))){
                        bundle.putString("type", "1");
                        startAct(this, MyOrderActivity.class, bundle);
                    }else if(SPUtil.getString(KeFuActivity.this,"order_id").equals("APP_BUY_SUCCESS")){
                        bundle.putString("type", "1");
                        startAct(this, MyOrderActivity.class, bundle);
                    }else{
                        startAct(this, ChapterExercisesActivity.class);
                    }
                } else {
                    startAct(this, ChapterExercisesActivity.class);
                }
                finish();
                break;
        }
    }

    @Override
    public void onHeadBack() {
        // Type "1" closes normally. Other types open MainActivity without calling finish here.
        if (type.equals("1")) {
            finish();
        } else {
            startAct(this, MainActivity.class);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the ACTION_DOWN of the back key is consumed, and it returns true so the default
        // back handling does not also run. Other keys go to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (type.equals("1")) {
                finish();
            } else {
                startAct(this, MainActivity.class);
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void getMyTeacher(MyTeacherBean bean) {
        // The URL and jump flag are stored before any branching, so save and tv_study work for
        // every type.
        imageUrl = bean.thumb;
        jump_type = bean.jump_type;
        if(type.equals("1")){
            // Example: nums 120 shows "已服务120学员".
            teacher_tv_bz.setText("已服务" + bean.nums + "学员");
        }else if(type.equals("2")){
            teacher_tv_bz.setText("答疑老师预计48h回复您的问题");
        }else if(type.equals("3")){
            // The phone number is read from SPUtil, not from the teacher record.
            teacher_tv_bz.setText("已放入您" + SPUtil.getString(KeFuActivity.this, "phone") + "的账户");
        }
        ImageLoadUtil.loadImg(this, imageUrl, iv_ewm, 0);
        // Clears the stored APP_BUY_ORDER_ID value once the result has been shown.
        SPUtil.putString(this,"APP_BUY_ORDER_ID","");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_kefu_layout;
    }

    private void save(String imgUrl) {
        // Requests the storage permission group through XXPermissions with the app's
        // PermissionInterceptor before any dialog appears.
        XXPermissions.with(this)
                .permission(Permission.Group.STORAGE)//多权限申请
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // If only part of the group was granted, nothing happens and no message is
                        // shown.
                        if (!all) {
                            return;
                        }
                        dialog = DialogUtil.createImageDailog1(KeFuActivity.this, imgUrl, new DialogUtil.OnComfirmListening3() {
                            @Override
                            public void confirm(String... data) {
                                // Glide's submit().get() blocks until the bitmap is loaded, so the
                                // download and the gallery write run on a new thread rather than
                                // the UI thread.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            Tools.saveImageToGallery(KeFuActivity.this, Glide.with(KeFuActivity.this).asBitmap().load(imgUrl).submit().get());
                                            // The toast has to be shown on the UI thread, hence
                                            // runOnUiThread.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ToastUtil.showShort(KeFuActivity.this, "保存成功");
                                                }
                                            });
                                        } catch (ExecutionException e) {
                                            // A failed load or an interrupted wait is only logged,
                                            // and the user sees no toast.
                                            e.printStackTrace();
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }).start();
                                // This runs right after the thread starts, so the dialog closes
                                // without waiting for the save to finish.
                                dialog.dismiss();
                            }
                        });
                    }
                });
    }
}
