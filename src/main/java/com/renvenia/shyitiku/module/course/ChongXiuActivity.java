/*
 * Collects a retake registration: name, phone, address and at least one uploaded picture, then
 * hands them with the package id and title to SubmitPactActivity and closes. Pictures are picked
 * with Matisse after camera and storage permissions are granted, compressed with Luban, and
 * uploaded through the presenter. Each picture goes into mPics at the tapped slot and into the
 * mUploading queue. The presenter's upload replies are matched to pictures in that queue order.
 * The presenter also loads details whose description fills the time field.
 */
package com.renvenia.shyitiku.module.course;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.AccountBean;
import com.renvenia.shyitiku.bean.PicBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.course.contract.ChongXiuContract;
import com.renvenia.shyitiku.module.course.presenter.ChongxiuPresenter;
import com.renvenia.shyitiku.module.dayi.adapter.ChoosePicAdapter1;
import com.renvenia.shyitiku.permission.PermissionInterceptor;
import com.renvenia.shyitiku.util.Tools;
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

public class ChongXiuActivity  extends BaseActivity<ChongxiuPresenter> implements ChongXiuContract.View {
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.et_time)
    TextView et_time;
    @BindView(R.id.choose_pic)
    RecyclerView choose_pic;
    /**
     * The list always ends with a placeholder PicBean("","") that acts as the add-picture slot;
     * the submit loop skips this last entry.
     */
    private List<PicBean> mPics=new ArrayList<>();
    private ChoosePicAdapter1 choosePicAdapter;
    private int current ;
    /**
     * Pictures whose upload was started but not yet answered, oldest first.
     */
    private final List<PicBean> mUploading=new ArrayList<>();
    private String packId;
    private String title="";

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
        // The package id is read from the extra "pickId" and sent back out under the same key.
        packId=getIntent().getStringExtra("pickId");
        title=getIntent().getStringExtra("title");
    }

    @Override
    public void initView() {
        setTitle("重修登记");
        // Adds the initial add-picture placeholder, so the grid is never empty.
        mPics.add(new PicBean("",""));
        choosePicAdapter=new ChoosePicAdapter1();
        // Three-column grid with 8 dp spacing between cells.
        choose_pic.setLayoutManager(new GridLayoutManager(ChongXiuActivity.this,3));
        choose_pic.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(ChongXiuActivity.this,8F)));
        choose_pic.setAdapter(choosePicAdapter);
        choosePicAdapter.setNewData(mPics);
        choosePicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // current holds the tapped slot. onActivityResult inserts the picked image there,
                // and setOssUpload later writes its URL into that picture's entry.
                current=position;
                switch (view.getId()){
                    case R.id.iv_goods:
                        // The picker opens only when every requested permission is granted.
                        XXPermissions.with(ChongXiuActivity.this)
                                .permission(Permission.CAMERA)
                                .permission(Permission.Group.STORAGE)
                                .interceptor(new PermissionInterceptor())
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        if (!all) {
                                            return;
                                        }
                                        choosePic();
                                    }
                                });
                        break;
                    case R.id.iv_delete:
                        // Removes the entry at the tapped position and redraws the grid.
                        mPics.remove(current);
                        choosePicAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

    }

    @Override
    protected void initData() {
        // Requests details for this package; the reply arrives in getHelpsDetails.
        mPresenter.getHelpsDetails(packId);
    }

    @OnClick({R.id.tv_create_xieyi})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()){
            case R.id.tv_create_xieyi:
                // Fields are checked in order name, phone, address, and the first empty one stops
                // submission with a toast.
                if(TextUtils.isEmpty(et_name.getText().toString().trim())){
                    ToastUtil.showShort(this,"您还没有输入姓名");
                    return;
                }
                if(TextUtils.isEmpty(et_phone.getText().toString().trim())){
                    ToastUtil.showShort(this,"您还没有输入手机号");
                    return;
                }
                if(TextUtils.isEmpty(et_address.getText().toString().trim())){
                    ToastUtil.showShort(this,"您还没有输入地址");
                    return;
                }
                String pics="";
                // Joins the URLs of all entries except the trailing placeholder with commas, e.g.
                // [A, B, placeholder] gives "urlA,urlB"; with only the placeholder the loop does
                // not run and pics stays empty.
                for(int i=0;i<(mPics.size()-1);i++){
                    if(i==0){
                        pics=mPics.get(i).url;
                    }else{
                        pics=pics+","+mPics.get(i).url;
                    }
                }
                if(TextUtils.isEmpty(pics)){
                    ToastUtil.showShort(this,"您还没有选择图片");
                    return;
                }
                Bundle bundle=new Bundle();
                bundle.putString("pickId",packId);
                bundle.putString("title",title);
                bundle.putString("truename",et_name.getText().toString().trim());
                bundle.putString("mobile",et_phone.getText().toString().trim());
                bundle.putString("address",et_address.getText().toString().trim());
                bundle.putString("pics",pics);
                // Passes the form data on and finishes this screen, so going back skips it.
                startAct(this,SubmitPactActivity.class,bundle);
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chongxiu_layout;
    }

    private void choosePic() {
        // Image-only picker with camera capture through the app's file provider, portrait only,
        // returning with request code 0.
        Matisse.from(ChongXiuActivity.this)
                .choose(MimeType.ofImage())
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.renvenia.shyitiku.fileprovider"))
                .showSingleMediaType(true)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .theme(R.style.Matisse_Zhihu)
                .imageEngine(new GlideEngine())
                .forResult(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick is handled; cancelling leaves the list unchanged.
        if (resultCode == RESULT_OK) {
            final PicBean pic=new PicBean(Matisse.obtainPathResult(data).get(0));
            // Inserts at the tapped slot, e.g. tapping the placeholder in [placeholder] gives
            // [pic, placeholder].
            mPics.add(current,pic);
            Luban.with(this)
                    .load(Matisse.obtainPathResult(data).get(0))
                    .ignoreBy(100)
                    .setTargetDir(Tools.getPath())
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // Queued before the upload starts so setOssUpload can find the picture
                            // when the reply comes.
                            mUploading.add(pic);
                            mPresenter.setOssUpload(file);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed compression takes the picture back out of the list, so no
                            // entry is left without a URL.
                            mPics.remove(pic);
                            choosePicAdapter.notifyDataSetChanged();
                            ToastUtil.showShort(ChongXiuActivity.this,"图片处理失败，请重新选择");
                        }
                    }).launch();
        }
    }
    @Override
    public void setOssUpload(BaseResponse baseResponse) {
        // The upload reply's message is taken as the picture URL for the earliest picture still
        // waiting for its upload reply.
        if(mUploading.isEmpty()){
            return;
        }
        mUploading.remove(0).url= (String) baseResponse.getMessage();
        choosePicAdapter.notifyDataSetChanged();
    }

    @Override
    public void getHelpsDetails(AccountBean accountBean) {
        // The time field keeps its layout text unless a non-empty description arrives.
        if(!TextUtils.isEmpty(accountBean.again_desc)){
            et_time.setText(accountBean.again_desc);
        }
    }
}
