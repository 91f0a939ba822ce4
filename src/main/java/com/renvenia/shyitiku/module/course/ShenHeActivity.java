/*
 * Shows the outcome of a retake application. On start it asks the presenter for the status of
 * packId, and getStatus sets the image, title, description and buttons from bean.status. Status 0
 * shows the pending state with no action button. Status 2 shows the rejection with a button to
 * edit the application and one that opens the course screen. Any other value gets the approved
 * texts. Exactly 1 also loads a teacher image through getMyTeacher, which the user can tap to save
 * to the gallery.
 */
package com.renvenia.shyitiku.module.course;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.AccountBean;
import com.renvenia.shyitiku.bean.MyTeacherBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.course.contract.ShenHeContract;
import com.renvenia.shyitiku.module.course.presenter.ShenHePresenter;
import com.renvenia.shyitiku.module.mine.MyCourseAndCacheActivity;
import com.renvenia.shyitiku.permission.PermissionInterceptor;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.widget.RTextView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class ShenHeActivity extends BaseActivity<ShenHePresenter> implements ShenHeContract.View {

    @BindView(R.id.img_guwen)
    ImageView img_guwen;
    @BindView(R.id.img_shenhe)
    ImageView img_shenhe;
    @BindView(R.id.rtv_choose_1)
    RTextView rtv_choose_1;
    @BindView(R.id.rtv_choose_2)
    RTextView rtv_choose_2;
    @BindView(R.id.tv_title_status)
    TextView tv_title_status;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_guwen)
    TextView tv_guwen;
    private String packId;
    private String imageUrl;
    private String title="";
    /**
     * Holds the last status received. It starts at 3, which no branch tests, so before getStatus
     * returns, rtv_choose_1 takes the non-1 path.
     */
    private int type=3;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shenhe_layout;
    }

    @Override
    public void initPresenter() {
        setHeaderVisibility(false);
        setTransparentStatusBar(true);
        // Read from the "pickId" extra and passed on under the same key to ChongXiuActivity.
        packId = getIntent().getStringExtra("pickId");
        title=getIntent().getStringExtra("title");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
    }

    @Override
    protected void initData() {
        mPresenter.getStatus(packId);
    }


    @OnClick({R.id.rl_pack_finish,
            R.id.img_guwen,
            R.id.rtv_choose_1,
            R.id.rtv_choose_2
    })
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.rl_pack_finish:
                finish();
                break;
            case R.id.img_guwen:
                // imageUrl stays null until getMyTeacher returns, and img_guwen is only visible
                // when the status is 1.
                String imgUrl = imageUrl;
                save(imgUrl);
                break;
            case R.id.rtv_choose_1:
                // Status 1 just closes the screen. Otherwise the same id and title go to
                // ChongXiuActivity and this screen closes.
                if (type==1){
                    finish();
                }else {
                    bundle.putString("pickId", packId);
                    bundle.putString("title", title);
                    startAct(this, ChongXiuActivity.class, bundle);
                    finish();
                }
                break;
            case R.id.rtv_choose_2:
                // index 1 is passed to MyCourseAndCacheActivity, and this screen closes behind it.
                bundle.putInt("index",1);
                startAct(this, MyCourseAndCacheActivity.class,bundle);
                finish();
                break;
        }
    }


    @Override
    public void getStatus(AccountBean bean) {
        type = bean.status;
        // The chained ternary tests 0, then 2, and falls through to the approved image. For
        // example, status 5 shows the approved visuals, but the checks below that need exactly 1
        // leave the teacher image hidden.
        img_shenhe.setBackgroundResource(type == 0 ? R.mipmap.img_shenhe_1 : type == 2 ? R.mipmap.img_shenhe_2 : R.mipmap.img_shenhe_3);
        tv_title_status.setText(type == 0 ? "提交成功，请等待审核！" : type == 2 ? "抱歉，您审核未通过！" : "恭喜您审核通过！");
        tv_desc.setText(type == 0 ? "重修申请已收到，目前正在审核中。\n我们将在审核后通知您审核结果，请耐心等待。":
                type == 2 ? "\t经审核，您的申请未通过，原因是：成绩不达标。\n如果您对审核结果有疑问，或希望了解其他学习选择，\n请联系：400-000-0000。感谢您的理解与支持！"
                        :"恭喜！您的重修申请已通过，可开始重新学习。");
        // While pending (0) there is no first button. It reads "修改信息" for status 2 and "我知道了" for
        // any other status.
        rtv_choose_1.setVisibility(type == 0 ? View.GONE :View.VISIBLE);
        rtv_choose_1.setText(type==2?"修改信息":"我知道了");
        rtv_choose_2.setVisibility(type == 2 ? View.VISIBLE :View.GONE);
        img_guwen.setVisibility(type==1?View.VISIBLE:View.GONE);
        tv_guwen.setVisibility(type==1?View.VISIBLE:View.GONE);
        // The teacher image is requested only for approved status 1, which is also the only case
        // where its views are visible.
        if (type==1){
            mPresenter.getMyTeacher();
        }
    }

    @Override
    public void getMyTeacher(MyTeacherBean bean) {
        imageUrl=bean.thumb;
        // A placeholder of 0 is passed, so no placeholder resource is given.
        ImageLoadUtil.loadImg(this,imageUrl,img_guwen,0);
    }

    /**
     * The storage permission group is requested first. If only some permissions are granted, the
     * method stops and no dialog appears.
     */
    private void save(String imgUrl) { //图片保存到本地
        XXPermissions.with(this).permission(Permission.Group.STORAGE).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (!all) {
                    return;
                }
                dialog = DialogUtil.createImageDailog1(ShenHeActivity.this, imgUrl, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... msg) {
                        // Glide's submit().get() blocks until the bitmap is ready and must not run
                        // on the main thread, so the download and save run on a new thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Bitmap bitmap = Glide.with(ShenHeActivity.this)
                                            .asBitmap()
                                            .load(imgUrl)
                                            .submit()
                                            .get(); // Get bitmap
                                    Tools.saveImageToGallery(ShenHeActivity.this,
                                            bitmap);
                                    // Toasts have to be shown on the UI thread, so the success
                                    // message is posted back there.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtil.showShort(ShenHeActivity.this,"保存成功");
                                        }
                                    });
                                } catch (ExecutionException e) {
                                    e.printStackTrace();
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                        // The dialog closes at once, while the download continues on its thread.
                        dialog.dismiss();
                    }
                });
            }
        });
    }
}
