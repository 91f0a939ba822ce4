/*
 * Shows a subject tab strip over a list of estimate entries for one column, and reloads that list
 * from the presenter on every resume and on every tab pick. The column id comes from the launching
 * intent and the subject id starts at "0". Both go to mPresenter.getEstimate, whose answer comes
 * back through getEstimate(GuFenBean): the first answer fills the tabs, and each answer replaces
 * the list. Tapping an entry whose nums is 0 asks for storage permission and then offers to save
 * the account's wxqrcode image to the gallery. Any other entry opens either the result screen or
 * the answer screen, depending on its ending value.
 */
package com.renvenia.shyitiku.module.assessment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ChooseTestTypeBean;
import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.GuFenBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.module.assessment.adapter.StartAssessmentAdapter;
import com.renvenia.shyitiku.module.assessment.contract.StartAssessmentContract;
import com.renvenia.shyitiku.module.assessment.presenter.StartAssesmentPresenter;
import com.renvenia.shyitiku.permission.PermissionInterceptor;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.widget.CusTabLayout;
import com.renvenia.shyitiku.widget.MaxRecycleview;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.SpaceDecoration;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * 开始评估
 */
public class StartAssessmentActivity extends BaseActivity<StartAssesmentPresenter> implements StartAssessmentContract.View {
    /**
     * Built in initView with an empty list, so it has to exist before the first getEstimate answer
     * pushes tab data into it.
     */
    private CusTabLayout cusTabLayout;
    @BindView(R.id.rc_estimate_type)
    MaxRecycleview rc_estimate_type;//评估的科目类型
    @BindView(R.id.rc_estimate)
    RecyclerView rc_estimate;
    /**
     * Last estimate list received; item clicks read nums and id from it by the adapter position.
     */
    private List<GuFenBean.EstimateBean> mlists = new ArrayList<>();
    private String column_id;
    /**
     * Subject used for the requests made before any tab is tapped.
     */
    private String subject_id = "0";
    private StartAssessmentAdapter adapter;
    private List<ChooseTestTypeBean.TypeBean> list = new ArrayList<>();
    /**
     * Lets only the first answer build the tab labels, so later answers from tab clicks and
     * resumes refresh the entries without rebuilding the tabs.
     */
    private boolean isFirst = true;

    @Override
    public void initPresenter() {
        // getExtras() must not be null here, so this screen has to be started with a bundle that
        // carries column_id.
        column_id = getIntent().getExtras().getString("column_id");
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_start_assessment_layout1;
    }

    @Override
    protected void initData() {


    }

    @Override
    public void setThemeStyle() {
        setHeaderVisibility(false);
        setTransparentStatusBar(false);
    }

    @Override
    public void initView() {
        //科目
        cusTabLayout = new CusTabLayout(this, rc_estimate_type, list, R.color.color_F54F29, R.color.color_5579FD, R.color.color_F54F29, R.color.white, new CusTabLayout.OnItemClickListener() {
            @Override
            public void onClickListener(String id) {
                subject_id = id;
                mPresenter.getEstimate(column_id, subject_id);
            }
        });

        // The adapter shows this view in place of rows whenever the estimate list is empty.
        View emptyView = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rtv_empty = emptyView.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无~");

        rc_estimate.setLayoutManager(new LinearLayoutManager(this));
        // 8 dp of spacing between rows, converted to pixels for the current screen density.
        rc_estimate.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 8)));

        adapter = new StartAssessmentAdapter();
        adapter.bindToRecyclerView(rc_estimate);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter data and mlists are the same list after setNewData(mlists), so one
                // position refers to one entry in both.
                GuFenBean.EstimateBean estimateBean = (GuFenBean.EstimateBean) adapter.getData().get(position);
                // An entry with nums of 0 is not opened; instead the QR image dialog is offered
                // behind the storage permission request.
                if (mlists.get(position).nums == 0) {
                    //文件存储权限
                    XXPermissions.with(StartAssessmentActivity.this)
                            .permission(Permission.Group.STORAGE)
                            .interceptor(new PermissionInterceptor())
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // all is false when only part of the storage group was
                                    // granted, so the user is sent to the settings page for those
                                    // permissions and nothing is saved.
                                    if (!all) {
                                        DialogUtil.create2BtnInfoDialog2(StartAssessmentActivity.this, false, "提示", "您还未开通完整存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                            @Override
                                            public void confirm() {
                                                XXPermissions.startPermissionActivity(StartAssessmentActivity.this, permissions);
                                            }
                                        });
                                        return;
                                    }
                                    // The dialog shows the account's wxqrcode image, and its
                                    // confirm callback downloads that same image and saves it.
                                    dialog = DialogUtil.createImageDailog1(StartAssessmentActivity.this, AccountManager.getInstance().getAccount(StartAssessmentActivity.this).wxqrcode, new DialogUtil.OnComfirmListening3() {
                                        @Override
                                        public void confirm(String... args) {
                                            // 在子线程中获取
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        Bitmap bitmap = Glide.with(StartAssessmentActivity.this)
                                                                .asBitmap()
                                                                .load(AccountManager.getInstance().getAccount(StartAssessmentActivity.this).wxqrcode)
                                                                .submit()
                                                                .get();
                                                        Tools.saveImageToGallery(StartAssessmentActivity.this, bitmap);
                                                        // The toast is posted back to the UI thread because
                                                        // this code runs on the worker thread.
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                ToastUtil.showShort(StartAssessmentActivity.this, "保存成功");
                                                            }
                                                        });
                                                    } catch (ExecutionException e) {
                                                        e.printStackTrace();
                                                    } catch (InterruptedException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }).start();
                                            // Runs right after the thread starts, so the dialog
                                            // closes without waiting for the save to finish.
                                            dialog.dismiss();
                                        }
                                    });
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // never is true when the permission was denied for good and
                                    // can only be granted in settings; otherwise a short failure
                                    // toast is shown.
                                    if (never) {
                                        DialogUtil.create2BtnInfoDialog2(StartAssessmentActivity.this, false, "提示", "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                            @Override
                                            public void confirm() {
                                                XXPermissions.startPermissionActivity(StartAssessmentActivity.this, permissions);
                                            }
                                        });
                                    } else {
                                        ToastUtil.showShort(StartAssessmentActivity.this, "获取存储权限失败");

                                    }
                                }
                            });
                } else {
                    Bundle bundle = new Bundle();
                    // An ending of 2 opens the result screen with the id under "eid"; any other
                    // ending opens the answer screen with the id under "id".
                    if (estimateBean.ending == 2) {
                        bundle.putString("eid", mlists.get(position).id);
                        startAct(StartAssessmentActivity.this, AssessmentResultActivity.class, bundle);
                    } else {
                        bundle.putString("id", mlists.get(position).id);
                        startAct(StartAssessmentActivity.this, AssessmentAnswerActivity.class, bundle);
                    }
                }
            }
        });
    }


    /**
     * The binding routes clicks on the close button here, and they are passed on to the base
     * class.
     */
    @OnClick(value = {R.id.rl_closes})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View v) {
        // Only the close button is handled, and it finishes the screen; any other id is ignored.
        switch (v.getId()) {
            case R.id.rl_closes:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on the first resume after initView, so this one call makes the first request
        // and repeats it when the user comes back from the answer or result screen.
        mPresenter.getEstimate(column_id, subject_id);
    }

    @Override
    public void getEstimate(GuFenBean bean) {
        // Reads bean.subject before the null check below, so the first answer must be non-null.
        if (isFirst) {
            isFirst = false;
            list = mPresenter.getLists(bean.subject);//科目标签
            cusTabLayout.notifilyChangeData(list);
        }

        // A null bean or a null estimate list leaves the entries already on screen in place.
        if (bean != null) {
            if (bean.estimate != null) {
                mlists = bean.estimate;
                adapter.setNewData(mlists);
            }
        }
    }

    /**
     * Required by the view contract; this screen does nothing with column lists.
     */
    @Override
    public void getAppColumnList(List<ColumnListBean> list) {

    }

    @Override
    public void getColumnList(List<ColumnListBean> list) {

    }


}
