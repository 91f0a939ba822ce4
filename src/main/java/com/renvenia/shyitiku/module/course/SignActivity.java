/*
 * Shows the daily sign-in screen: a horizontal row of week days and a vertical list of
 * point-earning tasks, both filled from one IntegralTaskBean. onResume asks the presenter for that
 * bean, and getIntegralTask pushes it into the two adapters and the header texts. Tapping a day or
 * the sign-in task stores that item's points in interal and calls setSign. The presenter's reply
 * shows a dialog with those points and reloads the data, and a share report also triggers a
 * reload. weekBeans and listBeans mirror the adapters' data, so click positions index the same
 * items.
 */
package com.renvenia.shyitiku.module.course;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.DensityUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.IntegralTaskBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.AppConfig;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.module.course.adapter.EarnPointsAdapter;
import com.renvenia.shyitiku.module.course.adapter.SigndAdapter;
import com.renvenia.shyitiku.module.course.contract.SignContract;
import com.renvenia.shyitiku.module.course.presenter.SignPresenter;
import com.renvenia.shyitiku.module.home.DailyPracticeActivity;
import com.renvenia.shyitiku.module.home.VipActivity;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.TimeUtil;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.widget.DividerDecoration;

import java.util.ArrayList;
import java.util.List;

public class SignActivity extends BaseActivity<SignPresenter> implements SignContract.View {

    @BindView(R.id.rc_integral)
    RecyclerView rc_integral;

    @BindView(R.id.rc_sign)
    RecyclerView rc_sign;

    /**
     * Replaced on every load; item clicks read it by position, so it must match what signdAdapter
     * shows.
     */
    private List<IntegralTaskBean.WeekBean> weekBeans = new ArrayList<>();

    private List<IntegralTaskBean.ListBean> listBeans = new ArrayList<>();

    private SigndAdapter signdAdapter;

    private EarnPointsAdapter pointsAdapter;

    @BindView(R.id.tv_integral)
    TextView tv_integral;

    @BindView(R.id.tv_day)
    TextView tv_day;

    /**
     * Point count of the item last tapped. It is saved before setSign is called and read in
     * setSign when the reply arrives, to build the '+N积分' text.
     */
    private String interal;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("签到");
        setBlueTitle1();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_sign.setLayoutManager(manager);
        // A white 6dp divider spaces the day cells apart.
        rc_sign.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.white), DensityUtil.dp2px(this, 6)));
        signdAdapter = new SigndAdapter();
        rc_sign.setAdapter(signdAdapter);
        signdAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Points and date come from the tapped day; interal is set first because the
                // dialog in setSign reads it.
                interal = weekBeans.get(position).nums;
                mPresenter.setSign(weekBeans.get(position).date);
            }
        });

        pointsAdapter = new EarnPointsAdapter();
        rc_integral.setLayoutManager(new LinearLayoutManager(this));
        rc_integral.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.f7), DensityUtil.dp2px(this, 0.5f)));
        rc_integral.setAdapter(pointsAdapter);
        pointsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // the task id decides which action the item starts
                switch (listBeans.get(position).id) {
                    // Sign-in task: signs for today's date and takes its points from the task row.
                    case "1":
                        interal = listBeans.get(position).nums;
                        mPresenter.setSign(TimeUtil.getCurTimeYMD());
                        break;
                    case "2":
                        startAct(SignActivity.this, DailyPracticeActivity.class);
                        break;
                    case "3":
                        startAct(SignActivity.this, InviteFriendsActivity.class);
                        break;
                    case "4":
                    // Both share tasks open the same WeChat share and then report the task id to
                    // the presenter. Ids outside 1 to 6 match no case and do nothing.
                    case "5":
                        Tools.shareToWx(SignActivity.this, AppConfig.XIAO_CHENG_XU_SHOU_YE, "http://cdn.example/ytk/shareImg.png", "上益题库,做真好题");
                        mPresenter.setShare(listBeans.get(position).id);
                        break;
                    case "6":
                        startAct(SignActivity.this, VipActivity.class);
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so counts refresh after returning from the practice, invite or
        // VIP screens.
        mPresenter.getIntegralTask();
    }

    /**
     * Binds rtv_rule's click to this method, which passes it on to the base implementation.
     */
    @OnClick({R.id.rtv_rule})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.rtv_rule:
                // The rule text comes from the cached account's guize field.
                DialogUtil.createRuleDailog(this, "活动规则", AccountManager.getInstance().getAccount(this).guize);
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void getIntegralTask(IntegralTaskBean bean) {
        // Both lists and both adapters take the new data together, so click positions stay aligned
        // with the rows shown.
        weekBeans = bean.week;
        signdAdapter.setNewData(bean.week);
        listBeans = bean.list;
        pointsAdapter.setNewData(bean.list);
        tv_integral.setText(bean.integral);
        // Only the count is colored. For total "12" the text is "累计签到12天", and the range passed
        // runs from index 4, after the four-character prefix, to 6, just before "天".
        tv_day.setText(FontUtils.setTextColor("累计签到" + bean.total + "天", getResources().getColor(R.color.color_5579FD),
                4, ("累计签到" + bean.total).length()));
    }

    @Override
    public void setSign(BaseResponse response) {
        DialogUtil.createSignDailog(this, "http://cdn.example/ytk/activity/signSuc.png", "+" + interal + "积分");
        // Reloads so the signed day and the new total show.
        mPresenter.getIntegralTask();
    }

    @Override
    public void setShare(BaseResponse response) {
        // Reloads after a share report so the task list reflects it.
        mPresenter.getIntegralTask();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_layout;
    }
}
