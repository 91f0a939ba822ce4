/*
 * Renders the "mine" tab: the login header, the VIP/PLUS cards, a two-step guide overlay and one
 * entry per feature screen. Each onResume rebuilds the logged-in or logged-out state from SPUtil
 * preferences and, when a token exists, asks MinePresenter for user info. The presenter answers
 * through userInfo, which caches the profile into preferences, styles the VIP area by vip_status
 * and may show an advert dialog once. Preference keys tie the flows together: "token" separates
 * logged-in from logged-out, "APP_IS_UPDATE" sends course entries to the update dialog, and
 * "APP_IS_LOOK_YINDAO_TWO" keeps the guide overlay hidden once finished.
 */
package com.renvenia.shyitiku.module.mine;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.update.UpdateApp;
import com.common.base.update.UpdateListener;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.TopCountBean;
import com.renvenia.shyitiku.bean.UserInfoBean;
import com.renvenia.shyitiku.component.BaseFragment;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.module.badayuan.ChooseTestOneActivity;
import com.renvenia.shyitiku.module.course.MyAddressActivity;
import com.renvenia.shyitiku.module.dayi.MyAnswerActivity;
import com.renvenia.shyitiku.module.home.MyCollectActivity;
import com.renvenia.shyitiku.module.home.QuestionRecordActivity;
import com.renvenia.shyitiku.module.home.VipActivity;
import com.renvenia.shyitiku.module.home.WrongQuestionsActivity;
import com.renvenia.shyitiku.module.login.SplashLogin;
import com.renvenia.shyitiku.module.main.ChooseTestActivity2;
import com.renvenia.shyitiku.module.mine.contract.MineContract;
import com.renvenia.shyitiku.module.mine.presenter.MinePresenter;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.widget.RTextView;

import java.util.List;

/**
 *    主页面-我的
 */
public class MineFragment3 extends BaseFragment<MinePresenter> implements MineContract.View {

    @BindView(R.id.rtv_km)
    RTextView rtv_km;
    @BindView(R.id.rl_login)
    RelativeLayout rl_login;
    @BindView(R.id.iv_my_head)
    ImageView iv_my_head;
    @BindView(R.id.tv_mine_title)
    TextView tv_mine_title;
    @BindView(R.id.tv_mine_phone)
    TextView tv_mine_phone;
    @BindView(R.id.tv_no_login)
    TextView tv_no_login;
    @BindView(R.id.rl_vip)
    RelativeLayout rl_vip;
    @BindView(R.id.tv_vip_time)
    TextView tv_vip_time;
    @BindView(R.id.tv_vip_time_1)
    TextView tv_vip_time_1;
    @BindView(R.id.tv_xufei)
    TextView tv_xufei;
    @BindView(R.id.rtv_vip)
    RTextView rtv_vip;
    @BindView(R.id.rl_plus)
    LinearLayout rl_plus;
    @BindView(R.id.img_plus_status)
    ImageView img_plus_status;
    @BindView(R.id.li_vip_top)
    LinearLayout li_vip_top;
    @BindView(R.id.iv_vip_status)
    RTextView iv_vip_status;
    /**
     * Guide overlay container; its children rl_tuceng_one and rl_tuceng_two are the two steps
     * shown in turn.
     */
    @BindView(R.id.rl_my_tuceng)
    RelativeLayout rl_my_tuceng;
    @BindView(R.id.rl_tuceng_one)
    RelativeLayout rl_tuceng_one;
    @BindView(R.id.rl_tuceng_two)
    RelativeLayout rl_tuceng_two;
    @BindView(R.id.rtv_phone)
    TextView rtv_phone;

    /**
     * Becomes true once the advert dialog has been shown, so later userInfo results in this
     * fragment instance skip it; it is not persisted, so a new instance can show the advert again.
     */
    private boolean isHidden = false;

    @Override
    public void initPresenter() {
        setInitDataNow(true);
        // Registers this fragment as the presenter's view so results such as userInfo come back
        // here; it must run before onResume sends its request.
        mPresenter.setVM(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_mine3;
    }

    /**
     * Left empty because every displayed value is filled in onResume and userInfo, which refresh
     * it each time the tab resumes.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    /**
     * ButterKnife binds every listed id to this method, which defers to the base implementation;
     * doClick below has a case for each of these ids.
     */
    @OnClick({ R.id.li_course, R.id.li_cuoti,
            R.id.li_shoucang, R.id.li_answer, R.id.rl_zsls, R.id.rl_yaoqing,
            R.id.rl_setting, R.id.rl_order, R.id.rl_kf, R.id.rl_wdpt, R.id.rl_vip,
            R.id.li_taocan, R.id.rl_plus, R.id.rl_zhuangtai, R.id.tv_no_login, R.id.li_jilu,
            R.id.rtv_tiaoguo, R.id.rl_tuceng_one, R.id.rl_tuceng_two, R.id.rtv_mine_choose, R.id.rl_phone, R.id.rl_duihuanma})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        // One Bundle per click; only some cases fill it, and "type" is an int for some targets and
        // a String for others, matching what each screen reads.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.tv_no_login:
                startAct(getActivity(), SplashLogin.class);
                break;
            case R.id.rtv_mine_choose:
                bundle.putInt("type",2);
                // The literal "1" is never empty, so this always opens ChooseTestOneActivity with
                // type 2.
                startAct(getActivity(), TextUtils.isEmpty("1")?ChooseTestActivity2.class: ChooseTestOneActivity.class,bundle);
                break;
            case R.id.li_taocan:            //我的套餐
                // When the stored update flag is true (default false), course entries show the
                // version dialog instead of opening the screen.
                if (SPUtil.getBoolean(getActivity(), "APP_IS_UPDATE", false)) {
                    getVersion();
                } else {
                    // index 1 is the only difference from the plain course entry below, which
                    // passes no bundle.
                    bundle.putInt("index", 1);
                    startAct(getActivity(), MyCourseAndCacheActivity.class, bundle);
                }
                break;
            case R.id.li_course:            //我的课程
                if (SPUtil.getBoolean(getActivity(), "APP_IS_UPDATE", false)) {
                    getVersion();
                } else {
                    startAct(getActivity(), MyCourseAndCacheActivity.class);
                }
                break;
            case R.id.li_cuoti:             //我的错题
                bundle.putInt("type", 1);
                startAct(getActivity(), WrongQuestionsActivity.class, bundle);
                break;
            case R.id.li_shoucang:          //我的收藏
                startAct(getActivity(), MyCollectActivity.class);
                break;
            case R.id.li_jilu:              //答题记录
                startAct(getActivity(), QuestionRecordActivity.class);
                break;
            case R.id.li_answer:            //我的回答
                bundle.putString("cat_id", "");
                // uid falls back to "" when no account is stored.
                bundle.putString("uid", AccountManager.getInstance().getAccount(getActivity()) != null ? AccountManager.getInstance().getAccount(getActivity()).id : "");
                startAct(getActivity(), MyAnswerActivity.class, bundle);
                break;
            case R.id.rl_phone:             //VIP客服
                // The first listener is the cancel button and does nothing; the second dials the
                // account's phone number.
                DialogUtil.create2BtnInfoDialog1(getActivity(), true,
                        "",
                        "拨打" + AccountManager.getInstance().getAccount(getActivity()).phone + "?",
                        "取消", "确定", new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {

                            }
                        }, new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {
                                // ACTION_DIAL only opens the dialer with the number filled in, so
                                // the user still places the call.
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + AccountManager.getInstance().getAccount(getActivity()).phone);
                                intent.setData(data);
                                startActivity(intent);
                            }
                        });
                break;
            case R.id.rl_tuceng_two:
                // Finishing step two hides the whole overlay and stores the flag that onResume
                // checks, so the guide stays hidden from then on.
                rl_tuceng_two.setVisibility(View.GONE);
                rl_my_tuceng.setVisibility(View.GONE);
                SPUtil.putBoolean(getActivity(), "APP_IS_LOOK_YINDAO_TWO", true);
                break;
            case R.id.rl_tuceng_one:
                // Step one only advances to step two; no flag is stored, so the overlay returns on
                // the next onResume until step two or skip is tapped.
                rl_tuceng_one.setVisibility(View.GONE);
                rl_tuceng_two.setVisibility(View.VISIBLE);
                break;
            case R.id.rtv_tiaoguo:
                // Skip hides the overlay at either step and stores the same flag as finishing step
                // two.
                rl_my_tuceng.setVisibility(View.GONE);
                SPUtil.putBoolean(getActivity(), "APP_IS_LOOK_YINDAO_TWO", true);
                break;
            // rl_zhuangtai falls through to settings; without a token the login screen opens and
            // the break inside the if leaves the switch.
            case R.id.rl_zhuangtai:
            case R.id.rl_setting:           //设置
                if (TextUtils.isEmpty(SPUtil.getString(getActivity(), "token"))) {
                    startAct(getActivity(), SplashLogin.class);
                    break;
                }
                startAct(getActivity(), SettingActivity.class);
                break;
            case R.id.rl_order:             //我的订单
                bundle.putString("type", "-1");
                startAct(getActivity(), MyOrderActivity.class, bundle);
                break;
            case R.id.rl_zsls:              //助手老师
                startAct(getActivity(), TeacherActivity.class);
                break;
            case R.id.rl_duihuanma:         //兑换码
                startAct(getActivity(), MyCodeActivity.class);
                break;
            case R.id.rl_yaoqing:           //邀请有礼
                startAct(getActivity(), WelfareActivity.class);
                break;
            case R.id.rl_kf:                //在线客服
                bundle.putString("type", "1");
                startAct(getActivity(), KeFuActivity.class, bundle);
                break;
            case R.id.rl_wdpt:              //我的地址
                bundle.putInt("type", 1);
                startAct(getActivity(), MyAddressActivity.class, bundle);
                break;
            // Both the PLUS card and the VIP card open the same VIP screen.
            case R.id.rl_plus:
            case R.id.rl_vip:               //开通会员或VIP
                startAct(getActivity(), VipActivity.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a login or logout done on another screen shows up when the user
        // returns.
        rtv_km.setText(SPUtil.getString(getActivity(), "left_name"));
        // Exactly one of the logged-in header and the login prompt is visible, chosen by whether a
        // token is stored.
        rl_login.setVisibility(TextUtils.isEmpty(SPUtil.getString(getActivity(), "token")) ? View.GONE : View.VISIBLE);
        tv_no_login.setVisibility(TextUtils.isEmpty(SPUtil.getString(getActivity(), "token")) ? View.VISIBLE : View.GONE);
        rl_my_tuceng.setVisibility(SPUtil.getBoolean(getActivity(), "APP_IS_LOOK_YINDAO_TWO", false) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(SPUtil.getString(getActivity(), "token"))) {
            // The stored int left_id is sent as a String; nothing is requested while logged out.
            mPresenter.userInfo(SPUtil.getInt(getActivity(), "left_id") + "");
        }
    }

    @Override
    public void userInfo(UserInfoBean bean) {
        // Profile fields are written to preferences first and the header below reads them back, so
        // other screens share the same cached values.
        SPUtil.putString(getActivity(), "headImgUrl", bean.headImgUrl);
        SPUtil.putString(getActivity(), "nickname", bean.nickname);
        SPUtil.putString(getActivity(), "phone", bean.mobile);
        SPUtil.putString(getActivity(), "vip_status",bean.vip_status);
        // vip_status "0" shows "开通VIP"; any other status shows "去续费".
        rtv_vip.setText(bean.vip_status.equals("0") ? "开通VIP" : "去续费");
        tv_vip_time.setText("有效期至：" + bean.vip_etime);
        tv_vip_time_1.setText("有效期至：" + bean.vip_etime);
        rl_login.setVisibility(TextUtils.isEmpty(SPUtil.getString(getActivity(), "token")) ? View.GONE : View.VISIBLE);
        tv_no_login.setVisibility(TextUtils.isEmpty(SPUtil.getString(getActivity(), "token")) ? View.VISIBLE : View.GONE);
        ImageLoadUtil.loadCircleImg(getActivity(), SPUtil.getString(getActivity(), "headImgUrl"), iv_my_head, R.mipmap.img_default_head);
        tv_mine_title.setText(SPUtil.getString(getActivity(), "nickname"));
        tv_mine_phone.setText(SPUtil.getString(getActivity(), "phone"));

        // For vip_status 0 and 2 the plain VIP card shows; for 1 and 3 the PLUS card shows; for
        // any other value both are hidden.
        rl_vip.setVisibility(bean.vip_status.equals("0") || bean.vip_status.equals("2") ? View.VISIBLE : View.GONE);
        rl_plus.setVisibility(bean.vip_status.equals("1") || bean.vip_status.equals("3") ? View.VISIBLE : View.GONE);
        // Status 1 gets the upgrade image and status 3 the PLUS image; the PLUS card is hidden for
        // other statuses, so the choice only matters for those two.
        img_plus_status.setImageResource(bean.vip_status.equals("1") ? R.mipmap.img_shengji_plus : R.mipmap.img_plus_vip);
        // Only status 3 hides the top VIP strip.
        li_vip_top.setVisibility(bean.vip_status.equals("3") ? View.GONE : View.VISIBLE);
        // Status 1 hides tv_vip_time and shows "去升级" on tv_xufei; other statuses keep the date and
        // "去续费".
        tv_vip_time.setVisibility(bean.vip_status.equals("1") ? View.GONE : View.VISIBLE);
        tv_xufei.setText(bean.vip_status.equals("1") ? "去升级" : "去续费");
        // The badge appears only for statuses 1 and 3, with text "VIP" for 1 and "PLUS" for 3 and
        // matching colors.
        iv_vip_status.setVisibility(bean.vip_status.equals("1") || bean.vip_status.equals("3") ? View.VISIBLE : View.GONE);
        iv_vip_status.setText(bean.vip_status.equals("1") ? "VIP" : "PLUS");
        iv_vip_status.setTextColor(bean.vip_status.equals("1") ? Color.parseColor("#533213") : Color.parseColor("#FFE3A8"));
        iv_vip_status.setBackgroundColorNormal(bean.vip_status.equals("1") ? Color.parseColor("#FFE3A8") : Color.parseColor("#37373D"));
        // Horizontal padding is 8dp; both vertical expressions give 2dp for status 1 and 3dp
        // otherwise.
        iv_vip_status.setPadding(DensityUtil.dp2px(getActivity(), 8), DensityUtil.dp2px(getActivity(), bean.vip_status.equals("1") ? 2 : 3),
                DensityUtil.dp2px(getActivity(), 8), DensityUtil.dp2px(getActivity(), !bean.vip_status.equals("1") ? 3 : 2));

        // The flag is set before the dialog opens, so a second userInfo result arriving later
        // cannot open a duplicate.
        if (!isHidden && !TextUtils.isEmpty(bean.advert)) {//广告弹框
            isHidden = true;
            // Confirming the advert opens the course screen; the second listener closes without
            // action.
            DialogUtil.createImageDailog(getActivity(), bean.advert, new DialogUtil.OnComfirmListening3() {
                @Override
                public void confirm(String... str) {
                    startAct(getActivity(), MyCourseAndCacheActivity.class);
                }
            }, new DialogUtil.OnComfirmListening3() {
                @Override
                public void confirm(String... str) {

                }
            });
        }
    }

    @Override
    public void getSubjectData(TopCountBean bean) {
        // The overlay steps are repositioned by subject count so they line up with the content
        // below.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rl_tuceng_one.getLayoutParams();
        RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) rl_tuceng_two.getLayoutParams();
        // nums "0" gives top margins of 336dp and 334dp; any other count gives 315dp for both.
        lp.topMargin = bean.nums.equals("0") ? DensityUtil.dp2px(getActivity(), 336) : DensityUtil.dp2px(getActivity(), 315);
        lp2.topMargin = bean.nums.equals("0") ? DensityUtil.dp2px(getActivity(), 334) : DensityUtil.dp2px(getActivity(), 315);
        // The params are set again after being changed so the new margins are applied to the
        // layout.
        rl_tuceng_one.setLayoutParams(lp);
        rl_tuceng_two.setLayoutParams(lp2);
    }

    //版本验证
    public void getVersion() {
        // The dialog shows the stored update description; only its confirm button starts the
        // download, and the assignment lets the listeners below reach the dialog's views.
        dialog = DialogUtil.versionCheck(getActivity(), false,
                "发现新版本,请点击升级", SPUtil.getString(getActivity(), "APP_IS_UPDATE_DESC"),
                new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        // Views are looked up inside the dialog and made final so the update
                        // listener can switch between the button row and the progress row.
                        final LinearLayout li_progress = (LinearLayout) dialog.findViewById(R.id.li_progress);
                        final ProgressBar mProgress = (ProgressBar) dialog.findViewById(R.id.progress);
                        final TextView tv_progress = (TextView) dialog.findViewById(R.id.tv_progress);
                        final RelativeLayout li_bottom = (RelativeLayout) dialog.findViewById(R.id.li_bottom);
                        li_bottom.setVisibility(View.GONE);
                        li_progress.setVisibility(View.VISIBLE);
                        // Downloads the APK from the stored update URL, using the logo for both
                        // icon arguments, and reports through the listener below.
                        UpdateApp.getInstance().setAutoInatall(true).setUpdateListener(new UpdateListener() {
                            @Override
                            public void start() {
                                li_bottom.setVisibility(View.GONE);
                                li_progress.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void progress(int progress) {
                                // If a previous failure brought the buttons back, the first
                                // progress event of a retry switches to the progress row again.
                                if (li_bottom.getVisibility() == View.VISIBLE) {
                                    li_bottom.setVisibility(View.GONE);
                                    li_progress.setVisibility(View.VISIBLE);
                                }
                                mProgress.setProgress(progress);
                                // The percent value is shown as text, e.g. 42 becomes "42%".
                                tv_progress.setText(progress + "%");
                            }

                            @Override
                            public void downFinish() {
                                // On success the dialog is closed.
                                dialog.dismiss();
                            }

                            @Override
                            public void downFail(Throwable ex) {
                                // On failure the button row returns so the user can press confirm
                                // again and restart the download.
                                li_bottom.setVisibility(View.VISIBLE);
                                li_progress.setVisibility(View.GONE);
                            }
                        }).downloadApp(getActivity(), SPUtil.getString(getActivity(), "APP_IS_UPDATE_URL"), R.mipmap.logo, R.mipmap.logo);
                    }
                });
    }

    /**
     * Column list results from the presenter are ignored on this screen.
     */
    @Override
    public void getColumnList(List<ColumnListBean> list) {

    }
}
