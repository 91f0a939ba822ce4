/*
 * Renders the "mine" page: profile and VIP state, practice and viewing progress rings, the score
 * for the chosen subject pair, and a two-step guide overlay. Each onResume reads the login token
 * and the stored left/right subject ids and names from SPUtil, then asks MinePresenter for user
 * info and, when the left id has changed, for the column list. The presenter answers through
 * userInfo, getColumnList and getSubjectData. getColumnList chains a subject-data request, and
 * that callback rebuilds rightLists, which the subject-change popup shows. The left/right id and
 * name fields mirror the same SPUtil keys, so each change to the selection is written to both.
 */
package com.renvenia.shyitiku.module.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ChooseTestTypeBean;
import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.TopCountBean;
import com.renvenia.shyitiku.bean.UserInfoBean;
import com.renvenia.shyitiku.component.BaseFragment;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.module.badayuan.ChooseTestOneActivity;
import com.renvenia.shyitiku.module.course.MyAddressActivity;
import com.renvenia.shyitiku.module.home.VipActivity;
import com.renvenia.shyitiku.module.login.SplashLogin;
import com.renvenia.shyitiku.module.main.ChooseTestActivity2;
import com.renvenia.shyitiku.module.mine.contract.MineContract;
import com.renvenia.shyitiku.module.mine.presenter.MinePresenter;
import com.renvenia.shyitiku.module.shuati.ShuaTiActivity;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.widget.CircleProgressView;
import com.renvenia.shyitiku.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

public class MineFragment2 extends BaseFragment<MinePresenter> implements MineContract.View {

    @BindView(R.id.tv_no_login)
    TextView tv_no_login;
    @BindView(R.id.rl_login)
    RelativeLayout rl_login;
    @BindView(R.id.iv_my_head)
    ImageView iv_my_head;
    @BindView(R.id.iv_vip_status)
    ImageView iv_vip_status;
    @BindView(R.id.tv_mine_title)
    TextView tv_mine_title;
    @BindView(R.id.tv_mine_phone)
    TextView tv_mine_phone;
    @BindView(R.id.tv_vip)
    TextView tv_vip;
    @BindView(R.id.tv_vip_time)
    TextView tv_vip_time;
    @BindView(R.id.tv_vip_hot)
    ImageView tv_vip_hot;
    @BindView(R.id.tv_zhengque)
    RTextView tv_zhengque;
    @BindView(R.id.tv_count)
    RTextView tv_count;
    @BindView(R.id.p_jindu)
    TextView p_jindu;
    @BindView(R.id.progress_left)
    CircleProgressView progress_left;
    @BindView(R.id.tv_progress_count)
    RTextView tv_progress_count;
    @BindView(R.id.r_progress)
    CircleProgressView r_progress;
    @BindView(R.id.r_tv_count)
    TextView r_tv_count;
    @BindView(R.id.rl_tuceng_one)
    RelativeLayout rl_tuceng_one;
    @BindView(R.id.rl_tuceng_two)
    RelativeLayout rl_tuceng_two;
    @BindView(R.id.rl_my_tuceng)
    RelativeLayout rl_my_tuceng;
    @BindView(R.id.c_progress)
    CircleProgressView c_progress;
    @BindView(R.id.tv_one_count)
    TextView tv_one_count;
    @BindView(R.id.tv_two_count)
    TextView tv_two_count;
    @BindView(R.id.tv_start_yuce)
    ImageView tv_start_yuce;
    @BindView(R.id.rtv_km)
    RTextView rtv_km;
    @BindView(R.id.rtv_phone)
    TextView rtv_phone;
    @BindView(R.id.tv_change_name)
    TextView tv_change_name;
    @BindView(R.id.location)
    View location;
    /**
     * Created when rtv_change is tapped and kept in a field so the confirm callback can dismiss
     * that same popup.
     */
    private PopupWindow popupWindow;
    /**
     * Latest column list from the presenter, which getRightLists searches for the leftId entry; it
     * starts empty, so a rebuild before the first response yields no groups.
     */
    private List<ColumnListBean> columnListBeans = new ArrayList<>();
    /**
     * Starts at 0 and is compared with the stored left_id, whose read default is -100, so the
     * first logged-in resume always reloads.
     */
    private int leftId = 0;
    private int rightId;
    private String rightName;
    private String leftName;
    /**
     * One list instance reused for the popup; getRightLists clears and refills it in place instead
     * of replacing it.
     */
    private List<ChooseTestTypeBean> rightLists = new ArrayList<>();
    @Override
    public void initPresenter() {
        setInitDataNow(true);
        mPresenter.setVM(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_mine2;
    }

    @Override
    protected void initView() {
        // Shows the account phone, or an empty string when AccountManager returns no account.
        rtv_phone.setText(AccountManager.getInstance().getAccount(getActivity())==null?"":AccountManager.getInstance().getAccount(getActivity()).phone);
        ImageLoadUtil.loadImg(getActivity(), R.mipmap.drawable_gradient_jiance, tv_start_yuce, 0);
    }

    @Override
    protected void initData() {

    }

    /**
     * The listed ids are bound as click targets here, and handling goes through the base class's
     * doubleClickFilter.
     */
    @OnClick({2131232034, 2131231915, 2131231921, 2131231930, 2131231886, 2131231895, 2131231128, 2131231108,
            2131231908, 2131231909, 2131231876, 2131231836, 2131232488, 2131231898, 2131231950, 2131231928, 2131232574,
            2131232069, 2131231863})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        // A fresh Bundle is made on every click; only some branches put extras in it before
        // starting an activity.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.img_order:
                bundle.putString("type", "-1");
                startAct(getActivity(), MyOrderActivity.class, bundle);
                break;
            case R.id.rtv_change:
                // The popup is built from leftName and rightLists as they stood after the last
                // getSubjectData, and anchored on the location view.
                popupWindow = DialogUtil.createChooseKeMuDailog1(getActivity(), leftName, location, rightLists, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... string) {
                        // The callback passes the chosen id at index 0 and its name at index 1;
                        // parseInt throws NumberFormatException if the id is not an integer.
                        rightId = Integer.parseInt(string[0]);
                        rightName = string[1];
                        // Persisting right_id matters because getRightLists reads the selection
                        // from SPUtil, not from the field.
                        SPUtil.putInt(getActivity(), "right_id", rightId);
                        SPUtil.putString(getActivity(), "right_name", rightName);
                        tv_change_name.setText(rightName);
                        popupWindow.dismiss();
                        // Refetches data for the new left/right pair; its callback re-flags the
                        // chosen entry in rightLists.
                        mPresenter.getSubjectData(leftId + "", rightId + "");
                        // Posts a refresh event on mRxManager under the APP_REFRESH_QIANTIJIXUN
                        // key.
                        mRxManager.post("APP_REFRESH_QIANTIJIXUN", "刷新千题集训");
                    }
                });
                break;
            case R.id.rtv_tiaoguo:
                // Skipping hides the whole overlay and stores the flag that onResume checks, so
                // the guide stays hidden on later visits.
                rl_my_tuceng.setVisibility(View.GONE);
                SPUtil.putBoolean(getActivity(), "APP_IS_LOOK_YINDAO_TWO", true);
                break;
            case R.id.rl_tuceng_one:
                // Tapping the first guide step swaps it for the second.
                rl_tuceng_one.setVisibility(View.GONE);
                rl_tuceng_two.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_yaoqing:
                startAct(getActivity(), WelfareActivity.class);
                break;
            case R.id.rl_kf:
                bundle.putString("type", "1");
                startAct(getActivity(), KeFuActivity.class, bundle);
                break;
            case R.id.tv_start_yuce:
                startAct(getActivity(), ZhiNengActivity.class);
                break;
            case R.id.rtv_mine_choose:
                bundle.putInt("type", 2);
                startAct(getActivity(), TextUtils.isEmpty("1") ?
                        ChooseTestActivity2.class : ChooseTestOneActivity.class, bundle);
                break;
            case R.id.rl_zsls:
                startAct(getActivity(), TeacherActivity.class);
                break;
            case R.id.rl_tuceng_two:
                // Finishing the second step hides it and the overlay, and stores the same seen
                // flag as skipping.
                rl_tuceng_two.setVisibility(View.GONE);
                rl_my_tuceng.setVisibility(View.GONE);
                SPUtil.putBoolean(getActivity(), "APP_IS_LOOK_YINDAO_TWO", true);
                break;
            case R.id.rl_zhuangtai:
                // Both the status row and the settings row open SettingActivity, but only with a
                // stored token; without one the login screen opens instead.
                if (TextUtils.isEmpty(SPUtil.getString(getActivity(), "token"))) {
                    startAct(getActivity(), SplashLogin.class);
                    return;
                }
                startAct(getActivity(), SettingActivity.class);
                break;
            case R.id.rl_setting:
                if (TextUtils.isEmpty(SPUtil.getString(getActivity(), "token"))) {
                    startAct(getActivity(), SplashLogin.class);
                    return;
                }
                startAct(getActivity(), SettingActivity.class);
                break;
            case R.id.img_vip:
                startAct(getActivity(), VipActivity.class);
                break;
            case R.id.rl_shuati:
                startAct(getActivity(), ShuaTiActivity.class);
                break;
            case R.id.rl_wdpt:
                bundle.putInt("type", 1);
                startAct(getActivity(), MyAddressActivity.class, bundle);
                break;
            case R.id.rl_course:
                startAct(getActivity(), MyCourseAndCacheActivity.class);
                break;
            case R.id.rl_phone:
                // The first listener is the cancel button and does nothing; the second starts the
                // dial.
                DialogUtil.create2BtnInfoDialog1(getActivity(), true, "", "拨打" + AccountManager.getInstance().getAccount(getActivity()).phone + "?", "取消", "确定", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {

                    }
                }, new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        // ACTION_DIAL opens the dialer with the number filled in and leaves
                        // placing the call to the user.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + AccountManager.getInstance().getAccount(getActivity()).phone);
                        intent.setData(data);
                        startActivity(intent);
                    }
                });
                break;
            case R.id.tv_no_login:
                startAct(getActivity(), SplashLogin.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume re-reads stored values, so subject or login changes persisted elsewhere
        // show up here.
        rtv_km.setText(SPUtil.getString(getActivity(), "left_name"));
        rl_login.setVisibility(TextUtils.isEmpty(SPUtil.getString(getActivity(), "token"))
                ? View.GONE : View.VISIBLE);
        tv_no_login.setVisibility(!TextUtils.isEmpty(SPUtil.getString(getActivity(), "token"))
                ? View.GONE : View.VISIBLE);
        rl_my_tuceng.setVisibility(SPUtil.getBoolean(getActivity(), "APP_IS_LOOK_YINDAO_TWO", false)
                ? View.GONE : View.VISIBLE);
        // User info is requested for the current left_id only when a token exists.
        if (!TextUtils.isEmpty(SPUtil.getString(getActivity(), "token")))
            mPresenter.userInfo(SPUtil.getInt(getActivity(), "left_id") + "");
        // Example: logged in with no stored left_id, leftId 0 differs from the default -100, so
        // leftId becomes -100 and the column list is fetched; the next resume sees equal values
        // and skips. When logged out, leftId is not updated, so the check repeats on each resume.
        if (!(leftId == SPUtil.getInt(getContext(), "left_id", -100))) {
            if (!TextUtils.isEmpty(SPUtil.getString(getActivity(), "token"))) {
                leftId = SPUtil.getInt(getContext(), "left_id", -100);
                rightId = SPUtil.getInt(getContext(), "right_id", -100);
                rightName = SPUtil.getString(getActivity(), "right_name");
                leftName = SPUtil.getString(getActivity(), "left_name");
                mPresenter.getColumnList();
            }
        }
    }

    @Override
    public void updateData() {

    }

    @Override
    public void userInfo(UserInfoBean bean) {
        // Profile fields are saved to SPUtil first, and the header further down reads them back
        // from there.
        SPUtil.putString(getActivity(), "headImgUrl", bean.headImgUrl);
        SPUtil.putString(getActivity(), "nickname", bean.nickname);
        SPUtil.putString(getActivity(), "phone", bean.mobile);
        SPUtil.putString(getActivity(), "vip_status", bean.vip_status);
        // p_rang drives the correct-rate text and the left ring, and v_rang drives the right ring
        // and its label.
        tv_zhengque.setText("正确率" + bean.p_rang + "%");
        tv_count.setText("已刷:" + bean.p_total + "题");

        p_jindu.setText(bean.p_rang + "%");
        progress_left.setProgress(bean.p_rang);
        tv_progress_count.setText("已看:" + bean.v_rang + "%");
        r_progress.setProgress(bean.v_rang);

        r_tv_count.setText(bean.v_rang + "%");

        // A vip_status of "0" gives the non-member image and text, hides the expiry and shows the
        // hot badge; any other value gives the VIP variant.
        iv_vip_status.setImageResource(bean.vip_status.equals("0") ? R.mipmap.img_no_vip : R.mipmap.img_yi_vip);
        tv_vip.setText(bean.vip_status.equals("0") ? "开通会员" : "VIP会员");
        tv_vip_time.setVisibility(bean.vip_status.equals("0") ? View.GONE : View.VISIBLE);
        tv_vip_hot.setVisibility(bean.vip_status.equals("0") ? View.VISIBLE : View.GONE);
        // The expiry text is set even when the view is hidden, so it is ready if the status
        // changes.
        tv_vip_time.setText(bean.vip_etime + "到期");

        // Visibility is recomputed from the stored token here as well as in onResume.
        rl_login.setVisibility(TextUtils.isEmpty(SPUtil.getString(getActivity(), "token"))
                ? View.GONE : View.VISIBLE);
        tv_no_login.setVisibility(!TextUtils.isEmpty(SPUtil.getString(getActivity(), "token"))
                ? View.GONE : View.VISIBLE);
        ImageLoadUtil.loadCircleImg(getActivity(), SPUtil.getString(getActivity(), "headImgUrl"),
                iv_my_head, R.mipmap.img_default_head);
        tv_mine_title.setText(SPUtil.getString(getActivity(), "nickname"));
        tv_mine_phone.setText(SPUtil.getString(getActivity(), "phone"));

    }

    @Override
    public void getColumnList(List<ColumnListBean> columnListBeans) {
        // The list is only stored here; it is used when the chained subject-data response arrives.
        this.columnListBeans = columnListBeans;
        mPresenter.getSubjectData(leftId + "", rightId + "");
    }

    @Override
    public void getSubjectData(TopCountBean bean) {
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) rl_tuceng_one.getLayoutParams();
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) rl_tuceng_two.getLayoutParams();
        // With nums "0" the guide layers sit at 336 dp and 334 dp from the top, otherwise both sit
        // at 315 dp; nums "0" is also the only case that shows tv_start_yuce.
        params1.topMargin = bean.nums.equals("0") ? DensityUtil.dp2px(getActivity(), 336) : DensityUtil.dp2px(getActivity(), 315);
        params2.topMargin = bean.nums.equals("0") ? DensityUtil.dp2px(getActivity(), 334) : DensityUtil.dp2px(getActivity(), 315);
        rl_tuceng_one.setLayoutParams(params1);
        rl_tuceng_two.setLayoutParams(params2);
        tv_start_yuce.setVisibility(bean.nums.equals("0") ? View.VISIBLE : View.GONE);
        c_progress.setProgress(bean.rang);
        tv_one_count.setText(bean.right + "/");
        tv_two_count.setText(bean.total);
        // The return value is ignored; the call is made for what it does to rightLists, rightName
        // and tv_change_name.
        getRightLists(columnListBeans);
    }
    /**
     * Builds the popup's grouped subjects for the current leftId from the column list and marks
     * the stored right_id as selected. It returns the shared rightLists field itself.
     */
    public List<ChooseTestTypeBean> getRightLists(List<ColumnListBean> columnListBeans) {
        ColumnListBean ziyingBeans = null;
        // Every entry is checked, so with duplicate ids the last match wins.
        for (ColumnListBean beans : columnListBeans) {
            if (leftId == (beans.id)) {
                ziyingBeans = beans;
            }
        }
        // Cleared before the null check, so an unknown leftId leaves the list empty.
        rightLists.clear();
        if (ziyingBeans == null) {
            return rightLists;
        }
        List<ChooseTestTypeBean.TypeBean> rightChildLists;
        // At most two groups are added, public subjects first and then professional subjects, each
        // only when its source list is non-empty.
        if (ziyingBeans.publicX != null && !ziyingBeans.publicX.isEmpty()) {
            //左侧公共科目
            rightChildLists = new ArrayList<>();
            for (int i = 0; i < ziyingBeans.publicX.size(); i++) {
                rightChildLists.add(new ChooseTestTypeBean.TypeBean(ziyingBeans.publicX.get(i).id, ziyingBeans.publicX.get(i).title));
            }
            rightLists.add(new ChooseTestTypeBean("公共科目", rightChildLists, R.mipmap.img_ziying));
        }
        if (ziyingBeans.subject != null && !ziyingBeans.subject.isEmpty()) {
            //左侧专业科目
            rightChildLists = new ArrayList<>();
            for (int i = 0; i < ziyingBeans.subject.size(); i++) {
                rightChildLists.add(new ChooseTestTypeBean.TypeBean(ziyingBeans.subject.get(i).id, ziyingBeans.subject.get(i).title));
            }
            rightLists.add(new ChooseTestTypeBean("专业科目", rightChildLists, R.mipmap.img_zhuanye));
        }
        // Only entries whose id equals the stored right_id (default -100) get flag true, and all
        // others are reset. If none match, rightName and the label keep their old values; if
        // several match, the last title wins.
        for (int i = 0; i < rightLists.size(); i++) {
            for (int j = 0; j < rightLists.get(i).mlists.size(); j++) {
                if (rightLists.get(i).mlists.get(j).id == SPUtil.getInt(getContext(), "right_id", -100)) {
                    rightLists.get(i).mlists.get(j).flag = true;
                    rightName = rightLists.get(i).mlists.get(j).title;
                    tv_change_name.setText(rightName);
                } else {
                    rightLists.get(i).mlists.get(j).flag = false;
                }
            }
        }
        return rightLists;
    }
}
