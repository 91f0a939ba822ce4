/*
 * Shows the progress of a group invite: how many more friends are needed, the rules text, the
 * item's title and column/subject, and a horizontal row of invitee slots. initPresenter reads the
 * "id" extra and links the presenter, initView loads the background and sets up the list, and
 * initData builds the share path and asks the presenter for details. The contract callback
 * getInviteDetails fills the text and list and keeps the bean. Tapping the invite button shares to
 * WeChat only once that bean has arrived.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.DensityUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.InviteDetailsBean;
import com.renvenia.shyitiku.bean.ShareBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.MyApp;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.module.mine.adapter.YaoQingAdapter;
import com.renvenia.shyitiku.module.mine.contract.YaoQingContract;
import com.renvenia.shyitiku.module.mine.presenter.YaoQingPresenter;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.widget.SpaceDecoration;

import java.util.ArrayList;
import java.util.List;

/*
 * 邀请详情
 */
public class YaoQingActivity extends BaseActivity<YaoQingPresenter> implements YaoQingContract.View {
    @BindView(R.id.yq_img)
    ImageView yq_img;
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.tv_shengyu)
    TextView tv_shengyu;
    @BindView(R.id.yq_title)
    TextView yq_title;
    @BindView(R.id.yq_type)
    TextView yq_type;
    @BindView(R.id.rc_header)
    RecyclerView rc_header;
    private YaoQingAdapter yaoQingAdapter;
    /**
     * Invite id from the launching Intent; it must be read in initPresenter before initData puts
     * it into urlPath and the request, and a missing extra shows up as "null" in the path.
     */
    private String id;
    /**
     * Path shared to WeChat; scene joins the account id and invite id with a hyphen, e.g. account
     * 42 and invite 7 give scene=42-7.
     */
    private String urlPath;
    private String imageUrl = "https://img.example/mini/bg.png";
    /**
     * Stays null until the first details response, and doClick relies on that null to ignore
     * invite taps.
     */
    private InviteDetailsBean inviteDetailsBean;

    @Override
    public void initPresenter() {
        id = getIntent().getStringExtra("id");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setHeaderVisibility(false);
        setTransparentStatusBar(false);
        ImageLoadUtil.loadImg(this, imageUrl, yq_img, 0);
        yaoQingAdapter = new YaoQingAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // A 12dp gap, converted to pixels for the current screen density, separates the horizontal
        // invitee items.
        rc_header.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 12.0F)));
        rc_header.setLayoutManager(linearLayoutManager);
        rc_header.setAdapter(yaoQingAdapter);
    }

    @Override
    protected void initData() {
        urlPath = "/pages/share/beInvited?scene=" + AccountManager.getInstance().getAccount(MyApp.getInstance()).id + "-" + id;
        mPresenter.getInviteDetails(id);
    }

    @OnClick({R.id.img_back, R.id.rtv_yaoqing})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rtv_yaoqing:
                // Taps before the details load do nothing, since the share thumbnail and title
                // come from the bean.
                if (inviteDetailsBean == null) break;
                Tools.shareToWx(this, urlPath, inviteDetailsBean.share_thumb, inviteDetailsBean.share_title);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yaoqing_layout;
    }

    @Override
    public void getInviteDetails(InviteDetailsBean inviteDetailsBean) {
        this.inviteDetailsBean = inviteDetailsBean;
        tv_shengyu.setText("还差" + (inviteDetailsBean.total - inviteDetailsBean.nums) + "人即可领取大礼包");
        // The colour span runs from index 2, just after "还差", to the end of the number: with total
        // 5 and nums 2 the prefix "还差3" has length 3, so only "3" is coloured.
        tv_shengyu.setText(FontUtils.setTextColor("还差" + (inviteDetailsBean.total - inviteDetailsBean.nums) + "人即可领取大礼包", getResources().getColor(R.color.color_F54F29), 2, ("还差" + (inviteDetailsBean.total - inviteDetailsBean.nums)).length()));
        tv_one.setText("1.活动期间，用户可以邀请好友拼团领资料，满" + inviteDetailsBean.total + "人拼团成功后，您即可免费领取资料；");

        yq_title.setText(inviteDetailsBean.title);

        yq_type.setText(inviteDetailsBean.column_name + "--" + inviteDetailsBean.subject_name);
        //若无人邀请
        if (inviteDetailsBean.share.isEmpty()) {
            List<ShareBean> list = new ArrayList<>();
            for (int i = 0; i < inviteDetailsBean.total; i++) {
                list.add(new ShareBean(""));
            }
            yaoQingAdapter.setNewData(list);
        } else {
            // A full list is shown as is; otherwise total minus nums blanks are appended in place
            // to the server's list, so total 5, nums 2 with two entries shows five slots.
            if (inviteDetailsBean.share.size() == inviteDetailsBean.total) {
                yaoQingAdapter.setNewData(inviteDetailsBean.share);
            } else {
                for (int i = 0; i < inviteDetailsBean.total - inviteDetailsBean.nums; i++) {
                    inviteDetailsBean.share.add(new ShareBean(""));
                }
                yaoQingAdapter.setNewData(inviteDetailsBean.share);
            }
        }
    }
}
