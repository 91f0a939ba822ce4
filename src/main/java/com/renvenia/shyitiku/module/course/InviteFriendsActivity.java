/*
 * Shows the invite-friends page: a flipper of recent invites, an HTML block from the account, the
 * user's invite count and points, and a ranking list. initView sets up the views with a
 * placeholder flipper entry, initData asks the presenter for invite data, and getInvite fills the
 * flipper, counters and ranking from that one response. Buttons open the QR code screen, a share,
 * the invitation details and the full ranking.
 */
package com.renvenia.shyitiku.module.course;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.InviteBean;
import com.renvenia.shyitiku.bean.UserQrCodeBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.AppConfig;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.module.course.adapter.FlipperAdapter;
import com.renvenia.shyitiku.module.course.adapter.RankAdapter;
import com.renvenia.shyitiku.module.course.contract.InviteFriendsContract;
import com.renvenia.shyitiku.module.course.presenter.InviteFriendsPresenter;
import com.renvenia.shyitiku.module.mine.InvitationActivity;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.ViewsFlipper;

import java.util.ArrayList;
import java.util.List;

public class InviteFriendsActivity extends BaseActivity<InviteFriendsPresenter> implements InviteFriendsContract.View{
    @BindView(R.id.flipper)
    ViewsFlipper flipper;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.tv_if_count)
    TextView tv_if_count;
    @BindView(R.id.tv_if_nums)
    TextView tv_if_nums;
    @BindView(R.id.tv_yaoqing)
    TextView tv_yaoqing;
    @BindView(R.id.rtv_look_details)
    RTextView rtv_look_details;
    @BindView(R.id.iv_if_img)
    ImageView iv_if_img;
    @BindView(R.id.rc_phb)
    RecyclerView rc_phb;
    private FlipperAdapter flipperAdapter;
    private RankAdapter rankAdapter;
    private List<InviteBean.InviteBeans> list=new ArrayList<>();
    /**
     * Invite count from the last getInvite response, passed on to InvitationActivity; null until
     * that response arrives.
     */
    private String count;

    @Override
    public void initPresenter() {
        // Hides the shared header and draws under the status bar before linking the presenter.
        setHeaderVisibility(false);
        setTransparentStatusBar(true);
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        // One blank entry gives the flipper something to show before data arrives; getInvite
        // replaces it.
        list.add(new InviteBean.InviteBeans("", "", ""));
        flipperAdapter = new FlipperAdapter();
        flipperAdapter.setNewData(list);
        flipper.setAdapter(flipperAdapter);
        flipper.setOrientation(LinearLayout.VERTICAL);

        WebSettings webSettings = webView.getSettings();
        //支持javascript
        webSettings.setJavaScriptEnabled(true);
        //扩大比例的缩放
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);//自适应屏幕
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        //LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // Renders the account's haoyou HTML with a null base URL, so relative links in it have no
        // page base to resolve against.
        webView.loadDataWithBaseURL(null, FontUtils.getHtmlData(AccountManager.getInstance().getAccount(InviteFriendsActivity.this).haoyou,14), "text/html", "utf-8", null);


        ImageLoadUtil.loadImg(this, "https://cdn.example/mini/bgImg.png", iv_if_img, 0);
        tv_yaoqing.setBackgroundResource(R.drawable.round_invite_friend);
        rtv_look_details.setBackgroundResource(R.drawable.round_invite_friend1);

        rc_phb.setLayoutManager(new LinearLayoutManager(this));
        rankAdapter=new RankAdapter();
        rc_phb.setAdapter(rankAdapter);
    }

    @Override
    protected void initData() {
        mPresenter.getInvite();
    }

    @OnClick({R.id.iv_if_back,R.id.rtv_if_code,R.id.tv_yaoqing,R.id.rtv_look_details,R.id.rtv_look_more})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        // One bundle serves whichever case needs extras.
        Bundle bundle=new Bundle();
        switch (v.getId()){
            case R.id.iv_if_back:
                finish();
                break;
            case R.id.rtv_if_code:
                startAct(this,InviteCodeActivity.class);
                break;
            case R.id.tv_yaoqing:
                // Shares with the AppConfig.XIAO_CHENG_XU_SHOU_YE target, an image URL and a fixed
                // title.
                Tools.shareToWx(this, AppConfig.XIAO_CHENG_XU_SHOU_YE,"http://cdn.example/shareImg.png","上益题库,做真好题");
                break;
            case R.id.rtv_look_details:
                bundle.putString("count",count);
                startAct(this,InvitationActivity.class,bundle);
                break;
            case R.id.rtv_look_more:
                bundle.putInt("type",0);
                startAct(this,RankActivity.class,bundle);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_friends_layout;
    }


    @Override
    public void getInvite(InviteBean inviteBean) {
        // An empty invite list keeps the placeholder and leaves the flipper stopped; otherwise the
        // old list is cleared and replaced by the response's list.
        if (!inviteBean.invite.isEmpty()){
            list.clear();
            list = inviteBean.invite;
            flipperAdapter.setNewData(list);
            flipper.startFlipping();
        }
        // count and integral are shown with "人" (people) and "积分" (points) suffixes, e.g. nums "5"
        // shows "5人".
        count=inviteBean.nums;
        tv_if_count.setText(count+"人");
        tv_if_nums.setText(inviteBean.integral+"积分");
        // The ranking reuses the same invite list as the flipper, even when that list is empty.
        rankAdapter.setNewData(inviteBean.invite);
    }

    /**
     * Part of the shared contract; this screen does not request the QR code, so nothing is handled
     * here.
     */
    @Override
    public void getUserQrcode(UserQrCodeBean userQrCodeBean) {

    }
}
