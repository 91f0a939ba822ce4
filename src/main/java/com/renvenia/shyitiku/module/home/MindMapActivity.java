/*
 * Lists mind-map materials for the column and subject stored in shared preferences, with a
 * horizontal subject tab bar above the list. onResume re-reads the stored ids and subject list,
 * refreshes the tabs and requests the materials. Tapping a tab marks it chosen, saves the choice
 * back to preferences and requests again. A tapped item opens through the presenter only when the
 * stored IS_PLUS value is "3"; otherwise a dialog offers the membership screen. pay_exam starts a
 * WeChat payment from a server order.
 */
package com.renvenia.shyitiku.module.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.CommonTypeBean;
import com.renvenia.shyitiku.bean.MindMapBean;
import com.renvenia.shyitiku.bean.WeiXinBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.home.adapter.HomeTabAdapter1;
import com.renvenia.shyitiku.module.home.adapter.MindMapAdapter;
import com.renvenia.shyitiku.module.home.contract.MindMapContract;
import com.renvenia.shyitiku.module.home.presenter.MindMapPresenter;
import com.renvenia.shyitiku.module.main.ChooseTestActivity3;
import com.renvenia.shyitiku.util.CenterLayoutManager;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.SpaceDecoration;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class MindMapActivity extends BaseActivity<MindMapPresenter> implements MindMapContract.View {
    @BindView(R.id.rc_m)
    RecyclerView rc_m;
    @BindView(R.id.rc_topbar)
    RecyclerView rc_topbar;
    private MindMapAdapter mindMapAdapter;
    /**
     * Replaced by each getMindmap callback. Child clicks index into it, so it must match the
     * adapter's data.
     */
    private List<MindMapBean> mindMapBeans = new ArrayList<>();
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();
    private HomeTabAdapter1 topAdapter;


    /**
     * column_id, subject_id and subject_name are set in onResume, and subject_id and subject_name
     * are changed by a tab click.
     */
    private String column_id;
    private String subject_id;
    private String subject_name;

    public void initPresenter() {
        mPresenter.setVM(this);

    }

    public int getLayoutId() {
        return R.layout.activity_mind_map_layout;
    }

    public void initView() {
        setTitle("思维导图");
        // Inflated without a parent. The adapter shows it whenever the list is empty.
        View emptyView = View.inflate(this, R.layout.fragment_empty_layout, null);
        RTextView recom_empty = emptyView.findViewById(R.id.rtv_empty);
        recom_empty.setText("暂无更多资料~");
        rc_m.setLayoutManager(new LinearLayoutManager(this));
        rc_m.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 12)));
        mindMapAdapter = new MindMapAdapter();
        rc_m.setAdapter(mindMapAdapter);
        mindMapAdapter.setEmptyView(emptyView);
        mindMapAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the stored value "3" unlocks the material. A missing value reads as "" and
                // goes to the dialog.
                if(SPUtil.getString(MindMapActivity.this, "IS_PLUS","").equals("3")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", mindMapBeans.get(position).urls);
                    // Passes the presenter the status view found inside the tapped row.
                    RTextView lookTv = view.findViewById(R.id.item_m_status);
                    mPresenter.lookPdf(MindMapActivity.this, mindMapBeans.get(position), lookTv);
                }else {
                    // The first listener's body is empty. Only the second one acts, by opening
                    // VipActivity.
                    DialogUtil.create2BtnInfoDialog1(MindMapActivity.this, true, "提示", "该资料需成为PLUS才能解锁！", "", "获取会员", new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {

                        }
                    }, new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            startAct(MindMapActivity.this,VipActivity.class);
                        }
                    });
                }
            }
        });

        // Parsed from the saved JSON here and parsed again on every onResume.
        commonTypeBeans = new Gson().fromJson(SPUtil.getString(this, "APP_CHOOSE_SUBJECTS"), new TypeToken<List<CommonTypeBean>>() {
        }.getType());
        topAdapter = new HomeTabAdapter1(4);
        CenterLayoutManager manager = new CenterLayoutManager(this, 0.5f);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rc_topbar.setLayoutManager(manager);
        rc_topbar.setAdapter(topAdapter);
        topAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Exactly one entry ends up chosen. For example, tapping position 2 of 4 sets only
                // index 2 true and takes subject_id and subject_name from it.
                for (int i = 0; i < commonTypeBeans.size(); i++) {
                    commonTypeBeans.get(i).isChoose = i == position;
                    if (commonTypeBeans.get(i).isChoose) {
                        subject_id = commonTypeBeans.get(i).id;
                        subject_name=commonTypeBeans.get(i).name;
                        // Uses parseInt, so a non-numeric subject id throws NumberFormatException.
                        SPUtil.putInt(MindMapActivity.this,"right_id",Integer.parseInt(subject_id));
                        SPUtil.putString(MindMapActivity.this,"right_name",subject_name);
                    }
                }
                // Saves the updated flags so that the next onResume restores this choice.
                SPUtil.putString(MindMapActivity.this, "APP_CHOOSE_SUBJECTS", new Gson().toJson(commonTypeBeans));
                topAdapter.notifyDataSetChanged();
                manager.smoothScrollToPosition(rc_topbar, new RecyclerView.State(), position);
                // Uses the column_id read at the last onResume together with the newly chosen
                // subject.
                mPresenter.getMindmap(column_id,subject_id);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        column_id = SPUtil.getInt(this, "left_id") + "";
        subject_id = SPUtil.getInt(this, "right_id") + "";
        subject_name=SPUtil.getString(this, "right_name");
        // Reloaded on every resume so the tabs show whatever was last saved, including choices
        // made by the tab click above.
        commonTypeBeans = new Gson().fromJson(SPUtil.getString(this, "APP_CHOOSE_SUBJECTS"), new TypeToken<List<CommonTypeBean>>() {
        }.getType());
        topAdapter.setNewData(commonTypeBeans);
        mPresenter.getMindmap(column_id,subject_id);
    }

    /**
     * Left empty because loading happens in onResume, which runs after creation and again on each
     * return.
     */
    protected void initData() {

    }

    @OnClick({R.id.iv_choose_data})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        // The chooser screen receives type 3 in the bundle.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_choose_data:
                bundle.putInt("type", 3);
                startAct(this, ChooseTestActivity3.class, bundle);
                break;
        }
    }


    @Override
    public void getMindmap(List<MindMapBean> lists) {
        // Keeps the list that child clicks index into in step with the adapter.
        mindMapBeans = lists;
        mindMapAdapter.setNewData(lists);
    }

    @Override
    public void pay_exam(WeiXinBean bean) {
        // The API is created without an app id, and the app id from the server response is
        // registered next.
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp(bean.json.appid);
        PayReq req = new PayReq();
        req.appId = bean.json.appid;//appID
        req.partnerId = bean.json.partnerid;//微信商户平台的商户号
        req.prepayId = bean.json.prepayid;// 预支付交易会话ID
        req.packageValue = bean.json.packageX;//扩展字段
        req.nonceStr = bean.json.noncestr;//二次签名的随机字符串
        req.timeStamp = bean.json.timestamp;//实时时间戳
        req.sign = bean.json.sign;//二次签名的签名sign
        api.sendReq(req);
        // Runs right after sendReq, before any payment result comes back. It clears "order_id" and
        // stores this order's order_sn under "APP_BUY_ORDER_ID".
        SPUtil.putString(this, "order_id", "");
        SPUtil.putString(this, "APP_BUY_ORDER_ID", bean.order_sn);
    }
}
