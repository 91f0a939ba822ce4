/*
 * Shows one Q&A post with its author, status, pictures, replies and an optional linked question,
 * and lets the user reply with up to two pictures. initPresenter reads the post id from the
 * intent, initData asks the presenter for details, and getSquareDetails fills both the bound views
 * and a header view that initView inflated by hand. Replying runs through a dialog that shares
 * mPics and choosePicAdapter with this class. Adding a picture asks for permissions, opens the
 * Matisse picker, inserts the result at the `current` slot, compresses it with Luban and uploads
 * it through the presenter; setOssUpload then writes the url back. After a reply is sent,
 * setSquareComm reloads the details.
 */
package com.renvenia.shyitiku.module.dayi;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.DayiReplyBean;
import com.renvenia.shyitiku.bean.PicBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.dayi.adapter.ChoosePicAdapter;
import com.renvenia.shyitiku.module.dayi.adapter.CircleDetailsAdapter;
import com.renvenia.shyitiku.module.dayi.adapter.ImageAdapter;
import com.renvenia.shyitiku.module.dayi.contract.DayiDetailsContract;
import com.renvenia.shyitiku.module.dayi.presenter.DayiDetailsPresenter;
import com.renvenia.shyitiku.module.home.adapter.DayiAnswerAdapter;
import com.renvenia.shyitiku.permission.PermissionInterceptor;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageGetterUtils;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.widget.MaxRecycleview;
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
 * 答疑详情
 */


public class DaYiDetailsActivity extends BaseActivity<DayiDetailsPresenter> implements DayiDetailsContract.View {

    /**
     * The generated DaYiDetailsActivity_ViewBinding fills these fields from the layout, so each id
     * here must also exist there.
     */
    @BindView(R.id.rc_circle_details)
    RecyclerView rc_circle_details;
    @BindView(R.id.rtv_empty)
    RTextView rtv_empty;
    @BindView(R.id.rtv_tiwen)
    RTextView rtv_tiwen;
    @BindView(R.id.answer_title)
    TextView answer_title;
    @BindView(R.id.answer_title1)
    TextView answer_title1;
    @BindView(R.id.rc_answer_child)
    MaxRecycleview rc_answer_child;
    @BindView(R.id.rc_answer_child1)
    MaxRecycleview rc_answer_child1;
    @BindView(R.id.tv_zhengque_answer)
    TextView tv_zhengque_answer;
    @BindView(R.id.tv_my_answer)
    TextView tv_my_answer;
    @BindView(R.id.rl_look)
    RelativeLayout rl_look;
    @BindView(R.id.iv_look)
    ImageView iv_look;
    @BindView(R.id.li_shiti)
    LinearLayout li_shiti;
    @BindView(R.id.tv_zhankai)
    TextView tv_zhankai;
    @BindView(R.id.li_tishi)
    RelativeLayout li_tishi;

    /**
     * These header widgets sit in a separately inflated layout that the binding class does not
     * touch, so initView looks them up itself.
     */
    private RecyclerView rc_dl_circle;

    /**
     * Post id from the "id" intent extra; sent with every details request and every reply.
     */
    private String id;
    private LinearLayoutManager layoutManager;
    private TextView tv_circle_dl_name, tv_circle_dl_content, tv_circle_dl_time;
    private ImageView iv_circle_dl_header, header_status;
    private RTextView tv_dl_desc;
    public List<DayiReplyBean> mlists = new ArrayList<>();

    private ImageAdapter imageAdapter;
    /**
     * Pictures attached to the reply being written. The dialog and choosePicAdapter read this same
     * list, so each change is followed by notifyDataSetChanged.
     */
    private List<PicBean> mPics = new ArrayList<>();
    /**
     * Slot picked in the dialog. The captured photo is inserted at this index.
     */
    private int current;
    /**
     * Picture awaiting its url; setOssUpload writes the uploaded url back to it.
     */
    private PicBean uploadingPic;
    /**
     * Passed into the reply dialog, where it shows mPics.
     */
    private ChoosePicAdapter choosePicAdapter = new ChoosePicAdapter();

    private CircleDetailsAdapter circleDetailsAdapter;
    /**
     * Whether the linked-question panel is expanded; rl_look and li_tishi clicks flip it.
     */
    private boolean isLook = false;
    private String vipUrl = "https://cdn.example/kefu/vip.png", plusUrl = "https://cdn.example/kefu/plus.png";

    @Override
    public void initPresenter() {
        // The id must be read here, before initData or a reply uses it.
        id = getIntent().getStringExtra("id");
        mPresenter.setVM(this);
    }

    @Override
    public void setThemeStyle() {
        getWindow().setBackgroundDrawable(null);
        setTransparentStatusBar(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dayi_details_layout;
    }

    @Override
    public void initView() {
        setHeaderVisibility(false);
        // The header is inflated without a parent and handed to circleDetailsAdapter below, so it
        // scrolls as the first row above the replies.
        View headerView = View.inflate(this, R.layout.activity_dayi_details_header_layout, null);
        iv_circle_dl_header = headerView.findViewById(R.id.iv_circle_dl_header);
        tv_circle_dl_name = headerView.findViewById(R.id.tv_circle_dl_name);
        tv_circle_dl_time = headerView.findViewById(R.id.tv_circle_dl_time);
        tv_circle_dl_content = headerView.findViewById(R.id.tv_circle_dl_content);
        tv_dl_desc = headerView.findViewById(R.id.tv_dl_desc);
        rc_dl_circle = headerView.findViewById(R.id.rc_dl_circle);
        header_status = headerView.findViewById(R.id.header_status);

        imageAdapter = new ImageAdapter();
        // Leaves an 8dp gap between the post's pictures.
        rc_dl_circle.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this,8)));
        imageAdapter.bindToRecyclerView(rc_dl_circle);
        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's data is bean.pics, so each item is a picture path string, which is
                // shown enlarged in a dialog.
                String item = (String) adapter.getData().get(position);
                DialogUtil.createImageDailog1(DaYiDetailsActivity.this, item);
            }
        });

        circleDetailsAdapter = new CircleDetailsAdapter();
        layoutManager = new LinearLayoutManager(this);
        rc_circle_details.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this,10)));
        rc_circle_details.setLayoutManager(layoutManager);
        circleDetailsAdapter.bindToRecyclerView(rc_circle_details);
        // getSquareDetails fills this header's widgets after each load.
        circleDetailsAdapter.addHeaderView(headerView);


    }


    @Override
    protected void initData() {
        // Also called after a successful reply, so each reload refetches the whole post.
        mPresenter.getSquareDetails(id);
    }

    @Override
    @OnClick({R.id.rtv_tiwen, R.id.rl_look, R.id.rl_close, R.id.li_tishi})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.rl_close:
                finish();
                break;
            case R.id.rtv_tiwen:
                // The dialog takes three callbacks: add a picture at a slot, remove the picture at
                // a slot, and submit the reply text.
                DialogUtil.createFbDailog(this, mPics, choosePicAdapter, new DialogUtil.OnComfirmListening2() {
                    @Override
                    public void confirm(int position) {
                        current = position;
                        // The count is checked before any permission request, so a full list only
                        // shows a toast and opens no picker.
                        if (mPics.size() > 2) {
                            ToastUtil.showShort(DaYiDetailsActivity.this, "最多只能上传2张图片");
                            return;
                        }

                        // Camera and storage are both requested because the picker can take a
                        // photo as well as read the gallery.
                        XXPermissions.with(DaYiDetailsActivity.this)
                                .permission(Permission.CAMERA)
                                .permission(Permission.Group.STORAGE)
                                .interceptor(new PermissionInterceptor())
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        // A partial grant is handled like a denial and closes the
                                        // activity.
                                        if (!all) {
                                            finish();
                                            return;
                                        }
                                        choosePic();
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        finish();
                                    }
                                });

                    }
                }, new DialogUtil.OnComfirmListening2() {
                    @Override
                    public void confirm(int position) {
                        current = position;
                        // The dialog supplies the slot, and the list shrinks by one.
                        mPics.remove(current);
                        choosePicAdapter.notifyDataSetChanged();
                    }
                }, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... params) {
                        // params[0] is the reply text. mPics goes with it, carrying any urls that
                        // setOssUpload has written.
                        mPresenter.setSquareComm(id, params[0], mPics);
                    }
                });
                break;
            case R.id.rl_look:
            case R.id.li_tishi:
                // li_shiti and li_tishi always end up in opposite visibility states, and the arrow
                // and label follow isLook.
                isLook = !isLook;
                li_shiti.setVisibility(isLook ? View.VISIBLE : View.GONE);
                li_tishi.setVisibility(isLook ? View.GONE : View.VISIBLE);

                iv_look.setImageResource(isLook ? R.mipmap.img_zhankai_shang : R.mipmap.img_zhankai_xia);
                tv_zhankai.setText(isLook ? "折叠" : "展开");
                break;
        }
    }


    @Override
    public void getSquareDetails(DayiReplyBean bean) {
        // Without a linked question, both toggles are hidden and the question widgets are left
        // unfilled.
        if (bean.question_id == null || bean.question == null) {
            rl_look.setVisibility(View.GONE);
            li_tishi.setVisibility(View.GONE);
        } else {
            // Text before the first "<img" stays in place, and the rest is wrapped in <p>. For
            // example, "abc<img src=x>" becomes "abc<p><img src=x></p>", which puts the image in
            // its own block below the text.
            if (bean.question.title.contains("<img")) {
                // Each TextView gets its own image getter, so loaded images land in the view that
                // asked for them.
                answer_title.setText(Html.fromHtml(bean.question.title.substring(0, bean.question.title.indexOf("<img")) + "<p>" + bean.question.title.substring(bean.question.title.indexOf("<img")) + "</p>", new ImageGetterUtils.MyImageGetter(this, answer_title), null));
                answer_title1.setText(Html.fromHtml(bean.question.title.substring(0, bean.question.title.indexOf("<img")) + "<p>" + bean.question.title.substring(bean.question.title.indexOf("<img")) + "</p>", new ImageGetterUtils.MyImageGetter(this, answer_title1), null));
            } else {
                answer_title.setText(Html.fromHtml(bean.question.title, new ImageGetterUtils.MyImageGetter(this, answer_title), null));
                answer_title1.setText(Html.fromHtml(bean.question.title, new ImageGetterUtils.MyImageGetter(this, answer_title1), null));
            }
            // Question type "3" gets no option list. Other types show select_list, and the same
            // data goes to both option views.
            if (!bean.question.type.equals("3")) {
                rc_answer_child.setLayoutManager(new LinearLayoutManager(this));
                DayiAnswerAdapter dayiAnswerAdapter = new DayiAnswerAdapter();
                rc_answer_child.setAdapter(dayiAnswerAdapter);
                dayiAnswerAdapter.setNewData(bean.question.select_list);
                rc_answer_child1.setLayoutManager(new LinearLayoutManager(this));
                DayiAnswerAdapter dayiAnswerAdapter1 = new DayiAnswerAdapter();
                rc_answer_child1.setAdapter(dayiAnswerAdapter1);
                dayiAnswerAdapter1.setNewData(bean.question.select_list);
            }
            tv_zhengque_answer.setText("正确答案:    " + bean.question.answer);
            // An empty explanation shows "- -" in place of text.
            tv_my_answer.setText("解析:" + (TextUtils.isEmpty(bean.question.content) ? "- -" : bean.question.content));
        }
        ImageLoadUtil.loadCircleImg(this, bean.users.headImgUrl, iv_circle_dl_header, R.mipmap.img_default_head);
        // Status 0, 1 and any other value give the three labels. Each label is three characters
        // long, which matches the 0 to 3 range passed with it. Status 2 alone gets the green color
        // and its own background image.
        tv_circle_dl_content.setText(FontUtils.setTextColorAndImage(this, (bean.status == 0 ? "审核中" : bean.status == 1 ? "答疑中" : "已完成") + bean.content, bean.status == 2 ? R.mipmap.img_dayi_text_bj : R.mipmap.img_dayi_text_bj1, bean.status == 2 ? R.color.color_159A44 : R.color.color_F64B43, 0, 3));
        tv_circle_dl_name.setText(bean.users.nickname);
        tv_circle_dl_time.setText(bean.created_at);
        // The empty hint shows only when there are no replies.
        rtv_empty.setVisibility(bean.comm.isEmpty() ? View.VISIBLE : View.GONE);
        tv_dl_desc.setText("来源于:" + bean.comefrom);
        // One picture gets a single column and any other count (zero included) gets two.
        if (bean.pics.size() == 1) {
            rc_dl_circle.setLayoutManager(new LinearLayoutManager(this));
        } else {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
            rc_dl_circle.setLayoutManager(gridLayoutManager);
        }
        imageAdapter.setNewData(bean.pics);
        // The reply button shows only while the status is 1 and at least one reply exists.
        rtv_tiwen.setVisibility(bean.status == 1 && !bean.comm.isEmpty() ? View.VISIBLE : View.GONE);
        if (!bean.comm.isEmpty())
            bean.comm.get(bean.comm.size() - 1).isLast = true;
        circleDetailsAdapter.setNewData(bean.comm);
        // vip "1" loads the vip badge and "3" the plus badge; any other value loads neither url.
        ImageLoadUtil.loadImg(this, bean.vip.equals("1") ? vipUrl : bean.vip.equals("3") ? plusUrl : "", header_status, 0);

    }

    private void choosePic() {
        // The picker's result comes back through onActivityResult, which checks only the result
        // code, not the request code 0.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .capture(true) // 启动相机
                .captureStrategy(
                        new CaptureStrategy(true, "com.renvenia.shyitiku.fileprovider"))//参数2与 AndroidManifest中authorities值相同
                .showSingleMediaType(true)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .theme(R.style.Matisse_Zhihu)
                .imageEngine(new GlideEngine()) // 图片加载方式
                .forResult(0); // 设置作为标记的请求码

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first selected path is used.
        if (resultCode == RESULT_OK) {
            final PicBean pic = new PicBean(Matisse.obtainPathResult(data).get(0));
            // The picture is added at the slot the dialog chose before its url exists;
            // uploadingPic remembers it for setOssUpload.
            mPics.add(current, pic);
            uploadingPic = pic;

            // Luban leaves files under 100 KB uncompressed and writes its output to
            // Tools.getPath().
            Luban.with(this)
                    .load(Matisse.obtainPathResult(data).get(0))
                    .ignoreBy(100)
                    // 压缩后的图片保存的文件夹
                    .setTargetDir(Tools.getPath())
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // The upload response arrives in setOssUpload.
                            mPresenter.setOssUpload(file);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The picture is removed by reference, so this works even if its slot
                            // has shifted since it was inserted.
                            mPics.remove(pic);
                            choosePicAdapter.notifyDataSetChanged();
                            ToastUtil.showShort(DaYiDetailsActivity.this, "图片处理失败,请重新选择");
                        }
                    })
                    .launch();


        }
    }

    @Override
    public void setOssUpload(BaseResponse baseResponse) {
        // The response message carries the uploaded url for the picture inserted after picking.
        uploadingPic.url = baseResponse.getMessage();
        // Refreshes the dialog's picture list now that the picture has its url.
        choosePicAdapter.notifyDataSetChanged();
    }

    @Override
    public void setSquareComm(BaseResponse baseResponse) {
        ToastUtil.showShort(this, "回复成功");
        // Refetches the post so the new reply appears in the list.
        initData();
    }
}
