/*
 * Shows one news item in a shareable layout and lets the user share it or save it as an image. The
 * news id comes from the launching Intent, and initData asks NewsDetailsPresenter for the details
 * and for the column list. The presenter answers through getNewsDetails and getColumnList, which
 * fill the title, time, HTML body and column label. Three buttons route through doubleClickFilter
 * to doClick. Two of them pass rl_img to the presenter's share with mode 0 or 1, and the third
 * asks for storage permission, previews the captured scroll view and then saves rl_img's bitmap to
 * the gallery.
 */
package com.renvenia.shyitiku.module.news;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.NewsDetailsBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.news.contract.NewsDetailsContract;
import com.renvenia.shyitiku.module.news.presenter.NewsDetailsPresenter;
import com.renvenia.shyitiku.permission.PermissionInterceptor;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.Tools;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class NewsShareActivity extends BaseActivity<NewsDetailsPresenter> implements
        NewsDetailsContract.View {

    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.news_tv_type)
    TextView news_tv_type;
    @BindView(R.id.news_tv_title1)
    TextView news_tv_title1;
    @BindView(R.id.news_tv_time1)
    TextView news_tv_time1;
    @BindView(R.id.iv_ewm)
    ImageView iv_ewm;
    @BindView(R.id.web_news1)
    WebView web_news1;

    /**
     * News id taken from the launching Intent's "id" extra in initPresenter and passed to the
     * presenter in initData; it is null when the extra is absent.
     */
    private String id;

    private NewsDetailsBean newsDetailsBean;

    @BindView(R.id.rl_img)
    RelativeLayout rl_img;

    @Override
    public void initPresenter() {
        id = getIntent().getStringExtra("id");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("快讯");
        // Wide viewport plus overview mode lays the page out at full width and scales it to fit
        // the WebView; pinch zoom stays allowed while the on-screen zoom buttons are hidden.
        WebSettings wSet = web_news1.getSettings();
        wSet.setUseWideViewPort(true);
        wSet.setLoadWithOverviewMode(true);
        wSet.setSupportZoom(true);
        wSet.setBuiltInZoomControls(false);
        wSet.setDisplayZoomControls(false);
    }

    @Override
    protected void initData() {
        // Two separate requests whose results arrive through separate callbacks, so neither view
        // update depends on the other.
        mPresenter.getNewsDetails(id);
        mPresenter.getColumnList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_share_layout;
    }

    /**
     * The three share and save buttons are bound to this override, which hands the click to the
     * base class's filter.
     */
    @OnClick({R.id.rtv_wx_fx,R.id.rtv_wx_pyq,R.id.rtv_wx_tp})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()){
            case R.id.rtv_wx_fx:
                // Both share buttons hand the same rl_img view to the presenter; only the second
                // argument differs, 0 here and 1 for the next button.
                mPresenter.share(rl_img, 0);
                break;
            case R.id.rtv_wx_pyq:
                mPresenter.share(rl_img, 1);
                break;
            case R.id.rtv_wx_tp:
                // Saving needs the storage permission group; PermissionInterceptor is attached to
                // the request before the result reaches this callback.
                XXPermissions.with(this).permission(Permission.Group.STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // all is false when only some of the storage permissions were
                                // granted; the user is then offered the permission settings screen
                                // and nothing is saved.
                                if (!all) {
                                    DialogUtil.create2BtnInfoDialog2(
                                            NewsShareActivity.this,
                                            false,
                                            "提示",
                                            "您还未开通存储权限,还不能进行图片保存," +
                                                    "马上去开通存储权限?",
                                            "",
                                            "确定",
                                            new DialogUtil.OnComfirmListening() {
                                                @Override
                                                public void confirm() {
                                                    XXPermissions.startPermissionActivity(
                                                            NewsShareActivity.this, permissions);
                                                }
                                            });
                                    return;
                                } else {
                                    // Drawing caches are enabled on both views so that
                                    // scroll.getDrawingCache returns a bitmap for the preview
                                    // dialog; they are destroyed only in the confirm branch below.
                                    rl_img.setDrawingCacheEnabled(true);
                                    rl_img.buildDrawingCache();
                                    scroll.setDrawingCacheEnabled(true);
                                    scroll.buildDrawingCache();
                                    DialogUtil.createImageDailog2(
                                            NewsShareActivity.this,
                                            scroll.getDrawingCache(),
                                            new DialogUtil.OnComfirmListening3() {
                                                @Override
                                                public void confirm(String... str) {
                                                    // The saved image comes from the presenter's
                                                    // loadBitmapFromView on rl_img, not from the scroll
                                                    // cache shown in the preview.
                                                    Tools.saveImageToGallery(
                                                            NewsShareActivity.this,
                                                            mPresenter.loadBitmapFromView(rl_img));
                                                    ToastUtil.showShort(NewsShareActivity.this, "保存成功");
                                                    rl_img.destroyDrawingCache();
                                                    scroll.destroyDrawingCache();
                                                }
                                            });
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // never is true when the system will no longer prompt, so the
                                // settings screen is the only route left; any other denial just
                                // shows a failure toast.
                                if (never) {
                                    DialogUtil.create2BtnInfoDialog2(
                                            NewsShareActivity.this, false, "提示",
                                            "您还未开通存储权限,还不能进行图片保存," +
                                                    "马上去开通存储权限?",
                                            "", "确定",
                                            new DialogUtil.OnComfirmListening() {
                                                @Override
                                                public void confirm() {
                                                    XXPermissions.startPermissionActivity(
                                                            NewsShareActivity.this, permissions);
                                                }
                                            });
                                    return;
                                }
                                ToastUtil.showShort(NewsShareActivity.this, "获取存储权限失败");
                            }
                        });
                break;
        }
    }

    @Override
    public void setNewsColler(BaseResponse response) {

    }

    @Override
    public void setNewssetClick(BaseResponse response) {

    }

    @Override
    public void getNewsDetails(NewsDetailsBean newsDetailsBean) {
        this.newsDetailsBean = newsDetailsBean;
        news_tv_title1.setText(newsDetailsBean.title);
        // The time line is a fixed prefix, two spaces, then created_at exactly as received.
        news_tv_time1.setText("益题库快讯" + "  " + newsDetailsBean.created_at);
        // FontUtils wraps the body HTML with size 15, and it is loaded with a null base URL, so
        // relative links or images in content have nothing to resolve against.
        String html = FontUtils.getHtmlData(newsDetailsBean.content,15);
        web_news1.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @Override
    public void getColumnList(List<ColumnListBean> columnList) {
        // Looks for the column whose id equals the stored left_id, which defaults to -100 when
        // unset. The loop never stops early, so if several columns match the last one wins, and
        // with no match the label keeps its layout text.
        for (int i = 0; i < columnList.size(); i++) {
            if (columnList.get(i).id == SPUtil.getInt(this, "left_id", -100)) {
                news_tv_type.setText(columnList.get(i).ntitle + "快讯");
            }
        }
    }

}
