/*
 * Drives a "mine" profile tab: the header, balance, points, coupon and invite counters, the VIP
 * banner, and a grid of entries that open other screens. initPresenter registers the fragment as
 * the presenter's view. updateData then reads the saved exam name and id and asks the presenter
 * for user info, and the presenter reports back through userInfo. userInfo caches a few fields and
 * fills the views. Clicks on the listed ids go to doubleClickFilter, and doClick switches on the
 * view id to start a screen, open a dial dialog, or share.
 */
package com.renvenia.shyitiku.module.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.TopCountBean;
import com.renvenia.shyitiku.bean.UserInfoBean;
import com.renvenia.shyitiku.component.BaseFragment;
import com.renvenia.shyitiku.module.AppConfig;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.module.course.CacheActivity;
import com.renvenia.shyitiku.module.home.VipActivity;
import com.renvenia.shyitiku.module.main.ChooseTestActivity;
import com.renvenia.shyitiku.module.mine.contract.MineContract;
import com.renvenia.shyitiku.module.mine.presenter.MinePresenter;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.widget.RTextView;

import java.util.List;

public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View {

    @BindView(R.id.iv_my_head)
    ImageView iv_my_head;

    @BindView(R.id.rtv_km)
    RTextView rtv_km;

    @BindView(R.id.rtv_vip)
    RTextView rtv_vip;

    @BindView(R.id.rtv_vip_desc)
    RTextView rtv_vip_desc;

    @BindView(R.id.rtv_mine_choose)
    RelativeLayout rtv_mine_choose;

    @BindView(R.id.tv_mine_title)
    TextView tv_mine_title;

    @BindView(R.id.tv_mine_phone)
    TextView tv_mine_phone;

    @BindView(R.id.tv_money)
    TextView tv_money;

    @BindView(R.id.tv_jifen)
    TextView tv_jifen;

    @BindView(R.id.tv_yhq)
    TextView tv_yhq;

    @BindView(R.id.tv_yaoqing)
    TextView tv_yaoqing;


    @Override
    public void initPresenter() {
        setInitDataNow(true);
        // The presenter must hold this view before any request, since results such as userInfo are
        // delivered back through it.
        mPresenter.setVM(this);
    }

    /**
     * Each id listed here has a matching case in doClick; an id added here without a case would be
     * accepted but do nothing.
     */
    @OnClick({R.id.li_jifen,R.id.li_yq,R.id.li_zh,
            R.id.rtv_vip,R.id.rl_cache,R.id.rtv_mine_choose,R.id.rl_course,R.id.rl_setting,
            R.id.rl_kf,R.id.rl_about,R.id.rl_yhq,R.id.rl_fx,R.id.rtv_all,R.id.rtv_dfk,R.id.rtv_jh,R.id.rtv_yqx,R.id.rtv_yzf
    })
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        // A fresh Bundle is made for each click; only some cases put extras in it, and the rest
        // start screens without any.
        Bundle bundle = new Bundle();
        switch (view.getId()) {

            case R.id.rtv_mine_choose:
                // The chooser receives "type" as an int, while MyOrderActivity below receives
                // "type" as a String ("-1", "0", "1", "3"), so each receiver must read the
                // matching type.
                bundle.putInt("type", 2);
                startAct(getActivity(), ChooseTestActivity.class, bundle);
                break;
            case R.id.rtv_vip:
                startAct(getActivity(), VipActivity.class);
                break;
            case R.id.rl_cache:
                startAct(getActivity(), CacheActivity.class);
                break;
            case R.id.rl_course:
                startAct(getActivity(), MyCourseActivity.class);
                break;
            case R.id.rl_setting:
                startAct(getActivity(), SettingActivity.class);
                break;
            case R.id.rl_kf:
                // The number comes from the stored account. The first listener, for the cancel
                // button, does nothing. The second reads the phone again when the user confirms.
                DialogUtil.create2BtnInfoDialog1(getActivity(), true, "", "拨打"+ AccountManager.getInstance().getAccount(getActivity()).phone + "?", "取消", "确定", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                    }
                }, new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        // ACTION_DIAL only pre-fills the dialer and does not place the call, so no
                        // call permission is requested here.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:"+AccountManager.getInstance().getAccount(getActivity()).phone));
                        startActivity(intent);
                    }
                });
                break;
            case R.id.rl_about:
                startAct(getActivity(), AboutActivity.class);
                break;
            case R.id.rl_yhq:
                startAct(getActivity(), CouponActivity.class);
                break;
            case R.id.rl_fx:
                // Shares to WeChat using the AppConfig constant, a fixed image and a fixed title.
                Tools.shareToWx(getActivity(), AppConfig.XIAO_CHENG_XU_SHOU_YE, "http://cdn.example/share/shareImg.png", "上益题库,做真好题");
                break;
            case R.id.rtv_all://全部
                bundle.putString("type", "-1");
                startAct(getActivity(), MyOrderActivity.class, bundle);
                break;
            case R.id.rtv_dfk://待付款
                bundle.putString("type", "0");
                startAct(getActivity(), MyOrderActivity.class, bundle);
                break;
            case R.id.rtv_yzf://已支付
                bundle.putString("type", "1");
                startAct(getActivity(), MyOrderActivity.class, bundle);
                break;
            case R.id.rtv_yqx:
                bundle.putString("type", "3");
                startAct(getActivity(), MyOrderActivity.class, bundle);
                break;
            case R.id.rtv_jh:
                startAct(getActivity(), JiHuoActiivty.class);
                break;
            //兑换记录
            case R.id.li_jifen:
                startAct(getActivity(), MyInvitationActivity.class);
                break;
            //邀请记录
            case R.id.li_yq:
                // Passes the invite count exactly as displayed, so it is whatever userInfo last
                // wrote, or the layout's default text if userInfo has not run yet.
                bundle.putString("count", tv_yaoqing.getText().toString().trim());
                startAct(getActivity(), InvitationActivity.class, bundle);
                break;
            //余额列表
            case R.id.li_zh:
                startAct(getActivity(), MyBalanceActivity.class);
                break;

        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        // Only defers to the base class; this version does not refresh data on resume.
        super.onResume();
    }

    @Override
    public void updateData() {
        // The exam name and id are read from SPUtil under "left_name" and "left_id", keys this
        // class reads but never writes.
        rtv_km.setText("当前考试: " + SPUtil.getString(getActivity(), "left_name"));
        // The int id is turned into a String by concatenation; for example, 5 is sent as "5".
        mPresenter.userInfo(SPUtil.getInt(getActivity(), "left_id") + "");
    }

    @Override
    public void getSubjectData(TopCountBean bean) {

    }

    @Override
    public void getColumnList(List<ColumnListBean> beans) {

    }

    @Override
    public void userInfo(UserInfoBean bean) {
        // The head image, nickname and mobile are saved to SPUtil before the views are updated,
        // under keys distinct from the ones read in updateData.
        SPUtil.putString(getActivity(), "headImgUrl", bean.headImgUrl);
        SPUtil.putString(getActivity(), "nickname", bean.nickname);
        SPUtil.putString(getActivity(), "phone", bean.mobile);
        ImageLoadUtil.loadCircleImg(getActivity(), bean.headImgUrl, iv_my_head, R.mipmap.img_default_head);
        tv_mine_title.setText(bean.nickname);
        tv_mine_phone.setText(bean.mobile);
        // The displayed balance is price minus freeze. For example, 100 with 20 frozen shows the
        // difference 80, formatted by Java's default conversion of the number to a string.
        tv_money.setText((bean.price - bean.freeze) + "");
        tv_jifen.setText(bean.integral);
        // The coupon count is always shown as "0" here, regardless of the bean.
        tv_yhq.setText("0");
        tv_yaoqing.setText(bean.invite);
        // Only vip_status "0" gets the open-membership label; every other value gets the renew
        // label.
        rtv_vip.setText(bean.vip_status.equals("0") ? "开通会员" : "立即续费");
        // Three cases: "0" shows the promotional text; "1" shows the VIP title joined to the
        // expiry time; any other value, for example "2", shows the title with the expired suffix.
        rtv_vip_desc.setText(bean.vip_status.equals("0") ? "开通益题库会员，立享优惠折扣!" : bean.vip_status.equals("1") ? bean.vip_title + "至" + bean.vip_etime : bean.vip_title + "已过期");
    }

}
