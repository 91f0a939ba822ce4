/*
 * Lets a user write a question, attach up to two pictures, pick a topic and category, and publish
 * it through the presenter. mPics feeds the picture grid and starts with an empty-path placeholder
 * tile. Tapping a tile checks storage permission and opens Matisse. The chosen image is inserted
 * at the tapped position, compressed with Luban and uploaded, and setOssUpload writes the reply
 * back onto that picture. initData asks the presenter for subjects, and getSquareCate fills the
 * lists the topic dialog shows. After a successful publish a refresh event is posted, the user's
 * answer list opens and this screen closes.
 */
package com.renvenia.shyitiku.module.dayi;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.CateBean;
import com.renvenia.shyitiku.bean.PicBean;
import com.renvenia.shyitiku.bean.SubjectBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.module.dayi.adapter.ChoosePicAdapter;
import com.renvenia.shyitiku.module.dayi.contract.ReportQuestionContract;
import com.renvenia.shyitiku.module.dayi.presenter.ReportQuestionPresenter;
import com.renvenia.shyitiku.permission.PermissionInterceptor;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.SpaceDecoration;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 发表提问
 * */
public class ReportQuestionActivity extends BaseActivity<ReportQuestionPresenter> implements ReportQuestionContract.View {

    /**
     * Shared with the grid adapter, so adding or removing entries here changes the grid after a
     * notify; entry 0 starts as the empty-path placeholder.
     */
    private List<PicBean> mPics = new ArrayList<>();
    private ChoosePicAdapter choosePicAdapter;
    /**
     * Index of the last tapped tile; onActivityResult inserts the picked picture at this index.
     */
    private int current;
    /**
     * Picture whose compressed file was most recently sent for upload; setOssUpload writes its
     * result here.
     */
    private PicBean uploadPic;
    @BindView(R.id.choose_pic)
    RecyclerView choose_pic;
    @BindView(R.id.rtv_cate)
    RTextView rtv_cate;
    @BindView(R.id.et_content)
    EditText et_content;

    /**
     * Both come from the launching Intent; subject_id can later be replaced by the topic dialog.
     */
    private String column_id,subject_id;

    @Override
    public void initPresenter() {
        column_id  = getIntent().getStringExtra("column_id");
        subject_id  = getIntent().getStringExtra("subject_id");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("发表问题");
        setBlueTitle();
        // Placeholder with empty path; the adapter shows it without a delete icon, so it stays as
        // the add tile.
        mPics.add(new PicBean("",""));
        choosePicAdapter = new ChoosePicAdapter();
        // Three tiles per row with 8dp gaps between them.
        choose_pic.setLayoutManager(new GridLayoutManager(this,3));
        choose_pic.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this,8)));
        choose_pic.setAdapter(choosePicAdapter);
        choosePicAdapter.setNewData(mPics);
        choosePicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // Saved before the switch so that onActivityResult knows where to insert the
                // picked image.
                current = i;
                switch (view.getId()){
                    case R.id.iv_delete:
                        // The delete icon is visible only on tiles with a path, so the placeholder
                        // can't be removed here.
                        mPics.remove(current);
                        choosePicAdapter.notifyDataSetChanged();
                        break;
                    case R.id.iv_goods:
                        // The size counts the placeholder: two pictures plus the placeholder give
                        // 3, so a third pick is refused.
                        if (mPics.size()>2){
                            ToastUtil.showShort(ReportQuestionActivity.this,"最多只能上传2张图片");
                            return;
                        }
                        XXPermissions.with(ReportQuestionActivity.this)
                                .permission(Permission.Group.STORAGE)
                                .interceptor(new PermissionInterceptor())
                                .request(new OnPermissionCallback() {

                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        // Picking goes ahead only when every permission in the
                                        // storage group was granted.
                                        if (!all) {
                                            return;
                                        }
                                        choosePic();
                                    }
                                });

                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The reply comes back in getSquareCate.
        mPresenter.getSquareCate(column_id);
    }

    /**
     * Clicks on the topic row and the publish button reach this method through the debouncing
     * listeners set up in the binding.
     */
    @OnClick({R.id.rl_hauti,R.id.rtv_fb})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()){
            case R.id.rl_hauti://话题
                // Gets the lists filled by getSquareCate; before that reply arrives they are the
                // empty initial lists.
                dialog = DialogUtil.createChooseHuaTiDailog(this
                        , subjectBeans
                        , squareCateBeans
                        , new DialogUtil.OnComfirmListening4() {
                            @Override
                            public void confirm(String bjId,BaseQuickAdapter catsAdapter) {
                                isFlag = false;
                                // The chosen subject replaces the one from the Intent and is sent
                                // on publish.
                                subject_id = bjId;
                            }
                        }, new DialogUtil.OnComfirmListening3() {
                            @Override
                            public void confirm(String... cateId) {
                                // cateId[0] is the category id used on publish, and cateId[1] is
                                // the text shown in rtv_cate.
                                cate_id = cateId[0];
                                rtv_cate.setText(cateId[1]);
                                dialog.dismiss();
                            }
                        });
                break;
            case R.id.rtv_fb:
                // Sends the whole mPics list, placeholder included, with the ids and the trimmed
                // text; the reply comes back in setSquare.
                mPresenter.setSquare("8",column_id,subject_id,"",cate_id,mPics,et_content.getText().toString().trim());
                break;
        }
    }

    private void choosePic() {
        // Opens a picker limited to images, with a camera option whose photos go through the named
        // FileProvider; the result returns to onActivityResult with request code 0.
        Matisse.from(this)
                .choose(MimeType.ofImage())//只显示图片
                .capture(true)//是否显示拍照图片
                .captureStrategy(new CaptureStrategy(true,"com.renvenia.shyitiku.fileprovider"))//参数2 内容提供器
                .showSingleMediaType(true)//是否只显示选择一种类型的图片或者视频
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//显示方向
                .thumbnailScale(0.85f)
                .theme(R.style.Matisse_Zhihu)
                .imageEngine(new GlideEngine())
                .forResult(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first selected path is used.
        if (resultCode == Activity.RESULT_OK){
            final PicBean pic = new PicBean(Matisse.obtainPathResult(data).get(0));
            // Inserting at the tapped index pushes the tapped tile back: with [pic1, placeholder],
            // tapping the placeholder at 1 gives [pic1, new, placeholder].
            mPics.add(current,pic);
            // Compresses a copy into Tools.getPath(); on success the file is uploaded, and on
            // error the picture is taken out of the list again.
            Luban.with(this).load(Matisse.obtainPathResult(data).get(0))
                    .ignoreBy(100)
                    .setTargetDir(Tools.getPath())
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            uploadPic = pic;
                            // The reply comes back in setOssUpload.
                            mPresenter.setOssUpload(file);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Removing by object finds the entry even if the list has shifted
                            // since it was inserted.
                            mPics.remove(pic);
                            choosePicAdapter.notifyDataSetChanged();
                            ToastUtil.showShort(ReportQuestionActivity.this,"图片处理失败");
                        }
                    }).launch();
        }
    }

    @Override
    public void setOssUpload(BaseResponse baseResponse) {
        // The server's message is stored as the picture's URL. This writes to the picture whose
        // compressed file was sent for upload.
        uploadPic.url = baseResponse.getMessage();
        // This redraw is also the first to show the picture inserted in onActivityResult, which
        // does no notify of its own.
        choosePicAdapter.notifyDataSetChanged();
    }

    /**
     * Filled by getSquareCate and passed to the topic dialog.
     */
    private List<SubjectBean> subjectBeans = new ArrayList<>();
    private List<CateBean> squareCateBeans = new ArrayList<>();
    private boolean isFlag = true;
    /**
     * Stays empty until a category is confirmed in the dialog, and is sent as it is on publish.
     */
    private String cate_id = "";
    @Override
    public void getSquareCate(List<SubjectBean> data) {
        subjectBeans = data;
        for (int i=0;i<subjectBeans.size();i++){
            // Only the subject whose id equals subject_id is marked chosen, and its cate list
            // becomes the category list; with no match, squareCateBeans keeps its earlier value.
            subjectBeans.get(i).isChoose = subjectBeans.get(i).id.equals(subject_id);
            if (subject_id.equals(subjectBeans.get(i).id)){
                squareCateBeans = data.get(i).cate;
            }
        }
    }

    @Override
    public void setSquare(BaseResponse baseResponse) {
        // Posted through mRxManager under the REFRESH_CIRCLE_DATA key before this screen closes.
        mRxManager.post("REFRESH_CIRCLE_DATA","刷新考友圈");
        ToastUtil.showShort(this,"发布成功");
        Bundle bundle = new Bundle();
        bundle.putString("cat_id","");
        // The uid is the signed-in account's id, or an empty string when getAccount returns null.
        bundle.putString("uid",AccountManager.getInstance().getAccount(this)!=null?AccountManager.getInstance().getAccount(this).id : "");
        startAct(this, MyAnswerActivity.class,bundle);
        // Finishing after starting MyAnswerActivity means Back from there won't return to this
        // form.
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_question_layout;
    }
}
