/*
 * Shows one news item, fetched by the id passed in the intent, and lets the user like, collect,
 * forward, share or save it as an image. initPresenter must run before initData, because it reads
 * the id and hands this view to the presenter. initData then asks for the details and the column
 * list, and the presenter answers through getNewsDetails and getColumnList. The article is shown
 * twice, in web_news and web_news1, each with its own title and time views. newsDetailsBean holds
 * the loaded item, and the like and collect callbacks flip its flags locally to switch icons.
 */
package com.renvenia.shyitiku.module.news;

import android.content.res.Resources;
import android.os.Bundle;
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
import com.renvenia.shyitiku.widget.RTextView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class NewsDetailsActivity extends BaseActivity<NewsDetailsPresenter> implements NewsDetailsContract.View {

    @BindView(R.id.news_tv_title)
    TextView news_tv_title;
    @BindView(R.id.news_tv_time)
    TextView news_tv_time;
    @BindView(R.id.web_news)
    WebView web_news;
    @BindView(R.id.news_rtv_dz)
    RTextView news_rtv_dz;
    @BindView(R.id.news_rtv_sc)
    RTextView news_rtv_sc;
    @BindView(R.id.news_tv_type)
    TextView news_tv_type;
    @BindView(R.id.news_tv_title1)
    TextView news_tv_title1;
    @BindView(R.id.news_tv_time1)
    TextView news_tv_time1;
    @BindView(R.id.web_news1)
    WebView web_news1;
    @BindView(R.id.iv_ewm)
    ImageView iv_ewm;
    @BindView(R.id.rl_img)
    RelativeLayout rl_img;
    @BindView(R.id.scroll)
    ScrollView scroll;
    /**
     * Read from the "id" intent extra; if the caller sent none it stays null and null is passed to
     * every presenter request.
     */
    private String id;
    /**
     * Null until getNewsDetails runs; the two toggle callbacks check for this and return early
     * before then.
     */
    private NewsDetailsBean newsDetailsBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_details_layout;
    }

    @Override
    public void initPresenter() {
        this.id = getIntent().getStringExtra("id");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("快讯");
        // Both WebViews get the same settings so the two copies of the article lay out alike. Wide
        // viewport with overview mode fits the page to the view width, and zoom works by gesture
        // only.
        WebSettings settings = web_news.getSettings();
        settings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);//支持缩放
        settings.setBuiltInZoomControls(false);//隐藏原生的缩放控件
        settings.setDisplayZoomControls(false);//隐藏原生的缩放控件


        WebSettings settings1 = web_news1.getSettings();
        settings1.setUseWideViewPort(true);//将图片调整到适合webview的大小
        settings1.setLoadWithOverviewMode(true);
        settings1.setSupportZoom(true);//支持缩放
        settings1.setBuiltInZoomControls(false);//隐藏原生的缩放控件
        settings1.setDisplayZoomControls(false);//隐藏原生的缩放控件
    }

    @Override
    protected void initData() {
        // Two separate requests whose callbacks may arrive in either order; getColumnList does not
        // read newsDetailsBean, so the order does not matter.
        mPresenter.getNewsDetails(id);
        mPresenter.getColumnList();
    }

    /**
     * The annotation binds the six clickable ids listed; the handling for each id is written in
     * doClick.
     */
    @Override
    @OnClick({R.id.li_dz, R.id.li_sc, R.id.li_zf, R.id.rtv_wx_fx, R.id.rtv_wx_pyq, R.id.rtv_wx_tp})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.li_dz://点赞
                // Only sends the request; the icon changes when setNewssetClick is called back,
                // not here.
                mPresenter.setNewssetClick(id);
                break;
            case R.id.li_sc://收藏
                mPresenter.setNewsColler(id);
                break;
            case R.id.li_zf://转发
                // Forwarding opens NewsShareActivity with the same "id" extra this screen
                // received.
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                startAct(this, NewsShareActivity.class, bundle);
                break;
            case R.id.rtv_wx_fx://微信分享
                // The second argument picks the share target: 0 for this button, 1 for the moments
                // button below.
                mPresenter.share(rl_img, 0);
                break;
            case R.id.rtv_wx_pyq://朋友圈
                mPresenter.share(rl_img, 1);
                break;
            case R.id.rtv_wx_tp://图片
                // Saving to the gallery first requests the storage permission group, and the
                // result arrives in onGranted or onDenied.
                XXPermissions.with(this)
                        .permission(Permission.Group.STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // all is false when only part of the group was granted. In that
                                // case the user is offered the app's permission screen and nothing
                                // is saved.
                                if (!all) {
                                    DialogUtil.create2BtnInfoDialog2(NewsDetailsActivity.this, false, "提示",
                                            "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                                @Override
                                                public void confirm() {
                                                    XXPermissions.startPermissionActivity(NewsDetailsActivity.this, permissions);
                                                }
                                            });
                                    return;
                                }

                                // Caches for rl_img and scroll are built before the preview opens;
                                // the scroll cache is the bitmap shown in the dialog.
                                rl_img.setDrawingCacheEnabled(true);
                                rl_img.buildDrawingCache();
                                scroll.setDrawingCacheEnabled(true);
                                scroll.buildDrawingCache();

                                DialogUtil.createImageDailog2(NewsDetailsActivity.this, scroll.getDrawingCache(), new DialogUtil.OnComfirmListening3() {
                                    @Override
                                    public void confirm(String... s) {
                                        // The saved image comes from the presenter's
                                        // loadBitmapFromView on rl_img, not from the preview
                                        // bitmap. Both caches are released after the save.
                                        Tools.saveImageToGallery(NewsDetailsActivity.this, mPresenter.loadBitmapFromView(rl_img));
                                        ToastUtil.showShort(NewsDetailsActivity.this, "保存成功");
                                        rl_img.destroyDrawingCache();
                                        scroll.destroyDrawingCache();
                                    }
                                });

                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // never is true when the denial is permanent, so only the system
                                // settings screen can grant it; otherwise a short toast reports
                                // the failure.
                                if (never) {
                                    DialogUtil.create2BtnInfoDialog2(NewsDetailsActivity.this, false, "提示",
                                            "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                                @Override
                                                public void confirm() {
                                                    XXPermissions.startPermissionActivity(NewsDetailsActivity.this, permissions);
                                                }
                                            });
                                } else {
                                    ToastUtil.showShort(NewsDetailsActivity.this, "获取存储权限失败");
                                }
                            }
                        });
        }
    }

    @Override
    public void getNewsDetails(NewsDetailsBean bean) {
        this.newsDetailsBean = bean;
        news_tv_title.setText(bean.title);
        news_tv_title1.setText(bean.title);
        news_tv_time.setText("益题库快讯  " + bean.created_at);
        news_tv_time1.setText("益题库快讯  " + bean.created_at);
        // The HTML is built once and loaded into both views. With a null base URL, relative links
        // in the content have no base to resolve against.
        String htmlData = FontUtils.getHtmlData(bean.content, 15);
        web_news.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);
        web_news1.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);

        // The flags are strings compared with "0": "0" selects the empty icon and any other value
        // selects the filled one.
        news_rtv_sc.setIconNormal(newsDetailsBean.is_coll.equals("0") ? getResources().getDrawable(R.mipmap.img_wsc) : getResources().getDrawable(R.mipmap.img_ysc_red));
        news_rtv_dz.setIconNormal(newsDetailsBean.is_click.equals("0") ? getResources().getDrawable(R.mipmap.img_dz) : getResources().getDrawable(R.mipmap.img_ldz));
    }

    @Override
    public void setNewsColler(BaseResponse response) {
        if (newsDetailsBean == null) return;
        // Flips the local flag without reading the response: "1" becomes "0", and anything else
        // becomes "1". For example, is_coll "0" becomes "1" and the icon switches to img_ysc_red.
        newsDetailsBean.is_coll = newsDetailsBean.is_coll.equals("1") ? "0" : "1";
        news_rtv_sc.setIconNormal(newsDetailsBean.is_coll.equals("0") ? getResources().getDrawable(R.mipmap.img_wsc) : getResources().getDrawable(R.mipmap.img_ysc_red));
    }

    @Override
    public void setNewssetClick(BaseResponse response) {
        if (newsDetailsBean == null) return;
        // Same toggle for the like flag: for example, is_click "1" becomes "0" and the icon
        // switches back to img_dz.
        newsDetailsBean.is_click = newsDetailsBean.is_click.equals("1") ? "0" : "1";
        news_rtv_dz.setIconNormal(newsDetailsBean.is_click.equals("0") ? getResources().getDrawable(R.mipmap.img_dz) : getResources().getDrawable(R.mipmap.img_ldz));
    }

    @Override
    public void getColumnList(List<ColumnListBean> data) {
        // Finds the column whose id equals the int stored under "left_id", which defaults to -100
        // when nothing is stored. Each match overwrites the label, so the last duplicate wins;
        // with no match the label keeps its layout text.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).id == SPUtil.getInt(this, "left_id", -100)) {
                news_tv_type.setText(data.get(i).ntitle + "快讯");

            }
        }
    }
}
