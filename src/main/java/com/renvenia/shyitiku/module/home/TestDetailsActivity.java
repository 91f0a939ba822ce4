/*
 * Shows one exam paper's details and starts practice or exam mode for it. The paper id and an
 * initial type come from the intent. Each onResume asks the presenter for details, and
 * getPapersDetails fills the labels and overwrites vip, svip and type. doClick either gates access
 * (upgrade dialog or VIP screen) or opens the answer screen. Confirming the upgrade leads to
 * getUpgrade, which sends a WeChat payment request built from the server response.
 */
package com.renvenia.shyitiku.module.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.PapersDetailsBean;
import com.renvenia.shyitiku.bean.WeiXinBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.home.contract.TestDetailsContract;
import com.renvenia.shyitiku.module.home.presenter.TestDetailsPresenter;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.widget.RTextView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class TestDetailsActivity extends BaseActivity<TestDetailsPresenter> implements TestDetailsContract.View {


    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.rtv_kslx)
    RTextView rtv_kslx;
    @BindView(R.id.rtv_sjzy)
    RTextView rtv_sjzy;
    @BindView(R.id.rtv_sskm)
    RTextView rtv_sskm;
    @BindView(R.id.rtv_ksnf)
    RTextView rtv_ksnf;
    @BindView(R.id.rtv_sjzf)
    RTextView rtv_sjzf;
    @BindView(R.id.rtv_zdsj)
    RTextView rtv_zdsj;
    @BindView(R.id.tv_test_count)
    TextView tv_test_count;
    @BindView(R.id.rtv_lxms)
    RTextView rtv_lxms;
    @BindView(R.id.rtv_ksms)
    RTextView rtv_ksms;

    private String id;
    /**
     * Starts as the intent's value but is replaced by a code derived from the paper type once
     * details load. The value 8 is what turns on the access check in doClick.
     */
    private int type = 0;
    /**
     * Membership code from the server, compared as a string in doClick.
     */
    private String vip;
    /**
     * Value handed to the upgrade dialog as text; any value above zero makes doClick offer the
     * upgrade.
     */
    private double svip;
    /**
     * Holds the WeChat API instance created by the most recent getUpgrade call.
     */
    private IWXAPI api;

    @Override
    public void initPresenter() {
        id = getIntent().getExtras().getString("id");
        type = getIntent().getExtras().getInt("type");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("试卷详情");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the practice and exam button labels when the user
        // comes back from answering.
        mPresenter.getPapersDetails(id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_deatils_layout;
    }

    @Override
    @OnClick({R.id.rtv_ksms, R.id.rtv_lxms})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        // Only type 8 is gated, and only when the stored left_id (which defaults to -100 when
        // unset) is not 78. An offered upgrade (svip > 0) takes precedence over the VIP screen.
        // vip values other than "0" or "2" fall through to the answer screen.
        if (type == 8 && SPUtil.getInt(this, "left_id", -100) != 78) {
            if (svip > 0) {
                DialogUtil.createUpgradeSvip(this, svip + "", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        // Sends the stored left_id as a string, for example "-100" when nothing is
                        // stored.
                        mPresenter.getUpgrade(SPUtil.getInt(TestDetailsActivity.this, "left_id", -100) + "");
                    }
                });
                return;
            } else if (vip.equals("0") || vip.equals("2")) {
                startAct(this, VipActivity.class);
                return;
            }
        }
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putBoolean("isVip", true);
        // jType tells the two modes apart: "4" for the exam button and "3" for the practice
        // button. An id outside these two opens the screen with no jType.
        switch (view.getId()) {
            case R.id.rtv_ksms:
                bundle.putString("jType", "4");
                bundle.putString("chapter_id", id);
                break;
            case R.id.rtv_lxms:
                bundle.putString("jType", "3");
                bundle.putString("chapter_id", id);
                break;
        }
        startAct(this, CommonAnswerActivity.class, bundle);
    }

    @Override
    public void getPapersDetails(PapersDetailsBean papersDetailsBean) {
        vip = papersDetailsBean.vip;
        svip = papersDetailsBean.svip;
        if (papersDetailsBean.paper != null) {
            tv_name.setText(papersDetailsBean.paper.title);
            // paper.type, do_chapter and do_exam are compared with equals, so they must be
            // non-null whenever paper is present.
            rtv_kslx.setText("试卷类型: " + (papersDetailsBean.paper.type.equals("0") ? "考前密卷" : papersDetailsBean.paper.type.equals("1") ? "历年真题" : "精准密押"));
            // Matches the label choice above. Paper type "0" becomes type 3, "1" becomes 1, and
            // any other value becomes 8.
            type = papersDetailsBean.paper.type.equals("0") ? 3 : papersDetailsBean.paper.type.equals("1") ? 1 : 8;
            rtv_sjzy.setText("试卷专业: " + papersDetailsBean.paper.column_name);
            rtv_sskm.setText("所属科目: " + papersDetailsBean.paper.subject_name);
            rtv_ksnf.setText("考试年份: " + papersDetailsBean.paper.years + "年");
            rtv_sjzf.setText("试卷总分: " + papersDetailsBean.paper.attr + "分");
            rtv_zdsj.setText("作答时间: " + papersDetailsBean.paper.stime + "分");
            // The color range 0 to click.length() covers only the count at the start. For example,
            // click "120" gives "120人做过" with characters 0 to 3 colored.
            tv_test_count.setText(FontUtils.setTextColor(papersDetailsBean.paper.click + "人做过", getResources().getColor(R.color.color_FF2F2F), 0, papersDetailsBean.paper.click.length()));
            // "0" picks the first label, "1" the second, and any other value the third. The same
            // rule applies to do_exam on the next line.
            rtv_lxms.setText(papersDetailsBean.paper.do_chapter.equals("0") ? "练习模式" : papersDetailsBean.paper.do_chapter.equals("1") ? "重新练习" : "继续练习");
            rtv_ksms.setText(papersDetailsBean.paper.do_exam.equals("0") ? "考试模式" : papersDetailsBean.paper.do_exam.equals("1") ? "重新考试" : "继续考试");
        }
    }

    @Override
    public void getUpgrade(WeiXinBean weiXinBean) {
        // Registers the app id from the response, then fills the PayReq field for field from
        // weiXinBean.json before sending it.
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp(weiXinBean.json.appid);
        PayReq request = new PayReq();
        request.appId = weiXinBean.json.appid;
        request.partnerId = weiXinBean.json.partnerid;
        request.prepayId = weiXinBean.json.prepayid;
        request.packageValue = weiXinBean.json.packageX;
        request.nonceStr = weiXinBean.json.noncestr;
        request.timeStamp = weiXinBean.json.timestamp;
        request.sign = weiXinBean.json.sign;
        api.sendReq(request);
        SPUtil.putString(this, "order_id", weiXinBean.order_sn);
        SPUtil.putString(this, "APP_BUY_ORDER_ID", weiXinBean.order_sn);
    }
}
