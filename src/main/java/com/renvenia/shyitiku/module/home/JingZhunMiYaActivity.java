/*
 * Screen that lists papers for a subject picked from a horizontal tab strip. Each onResume reads
 * the column id, the subject id and name, and the JSON subject list from SPUtil preferences. It
 * then fills the tabs and asks the presenter for papers. The presenter answers through
 * getPapersList, which replaces the list and shows a countdown panel when no papers come back. A
 * tab tap writes the new choice back to the same preference keys and fetches again. pay_exam turns
 * server payment fields into a WeChat PayReq.
 */
package com.renvenia.shyitiku.module.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.CommonTypeBean;
import com.renvenia.shyitiku.bean.PapersListBean;
import com.renvenia.shyitiku.bean.WeiXinBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.home.adapter.JingZhunAdapter;
import com.renvenia.shyitiku.module.home.adapter.JingZhunTabAdapter;
import com.renvenia.shyitiku.module.home.contract.LiNianContract;
import com.renvenia.shyitiku.module.home.presenter.LiNianPresenter;
import com.renvenia.shyitiku.module.main.ChooseTestActivity3;
import com.renvenia.shyitiku.util.CenterLayoutManager;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.SpaceDecoration;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class JingZhunMiYaActivity extends BaseActivity<LiNianPresenter> implements LiNianContract.View {

    @BindView(R.id.rc_lnzk)
    RecyclerView rc_lnzk;
    @BindView(R.id.rc_topbar)
    RecyclerView rc_topbar;
    @BindView(R.id.iv_top)
    ImageView iv_top;
    @BindView(R.id.count_down_view)
    CountdownView count_down_view;
    @BindView(R.id.rl_daojishi)
    RelativeLayout rl_daojishi;
    private JingZhunTabAdapter topAdapter;
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();
    private String column_id;
    private String subject_id;
    private String subject_name;
    private JingZhunAdapter madapter;
    private List<PapersListBean> mlists = new ArrayList<>();
    /**
     * The default of 2 is overwritten in initPresenter and then handed to JingZhunAdapter in
     * initView.
     */
    private int type = 2;
    private String imgUrl = "https://static.example/mini/jzmy.png";

    @Override
    public int getLayoutId() {
        return R.layout.activity_jingzhunmiya_layout;
    }

    @Override
    public void initPresenter() {
        // The launching intent must carry extras, or getExtras() returns null and this call
        // throws; a missing "type" key yields 0.
        type = getIntent().getExtras().getInt("type");
        mPresenter.setVM(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void initView() {
        setTitle("精准密押");
        ImageLoadUtil.loadImg(this, imgUrl, iv_top, R.mipmap.img_jingzhun_bj);
        topAdapter = new JingZhunTabAdapter();
        // The tab strip gets this centering layout manager so that smoothScrollToPosition in the
        // click handler can scroll the tapped tab.
        CenterLayoutManager centerLayoutManager = new CenterLayoutManager(this,0.5f);
        centerLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_topbar.setLayoutManager(centerLayoutManager);
        rc_topbar.setAdapter(topAdapter);
        topAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Exactly one tab ends up chosen: the tapped position gets true and every other
                // entry is reset to false.
                for (int i = 0; i < commonTypeBeans.size(); i++) {
                    commonTypeBeans.get(i).isChoose = i == position;
                    if (commonTypeBeans.get(i).isChoose) {
                        subject_id = commonTypeBeans.get(i).id;
                        subject_name = commonTypeBeans.get(i).name;
                        // subject_id must be a numeric string, because Integer.parseInt throws
                        // NumberFormatException on anything else.
                        SPUtil.putInt(JingZhunMiYaActivity.this, "right_id", Integer.parseInt(subject_id));
                        SPUtil.putString(JingZhunMiYaActivity.this, "right_name", subject_name);
                    }
                }
                // The whole list is saved with its isChoose flags, so the next onResume restores
                // the same highlighted tab.
                SPUtil.putString(JingZhunMiYaActivity.this, "APP_CHOOSE_SUBJECTS", new Gson().toJson(commonTypeBeans));
                topAdapter.notifyDataSetChanged();
                centerLayoutManager.smoothScrollToPosition(rc_topbar,new RecyclerView.State(),position);
                mPresenter.getPapersList(column_id, "0", subject_id, "2");
            }
        });
        View emptyView = View.inflate(this,R.layout.fragment_empty_layout,null);
        RTextView rtv_empty = emptyView.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无更多试题~");
        rc_lnzk.setLayoutManager(new LinearLayoutManager(this));
        rc_lnzk.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 15)));
        madapter = new JingZhunAdapter(type);
        rc_lnzk.setAdapter(madapter);
        // Starts from the empty initial list, so the empty view shows until the first
        // getPapersList callback arrives.
        madapter.setNewData(mlists);
        madapter.setEmptyView(emptyView);
        madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // mlists is the list most recently set on the adapter by getPapersList, so
                // position indexes the rows on screen.
                bundle.putString("id", mlists.get(position).id);
                bundle.putInt("type", 8);
                startAct(JingZhunMiYaActivity.this, TestDetailsActivity.class, bundle);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The stored ints are turned into strings because the presenter takes string ids; an unset
        // key gives the SPUtil default.
        column_id = SPUtil.getInt(this, "left_id")+"";
        subject_id = SPUtil.getInt(this, "right_id")+"";
        subject_name = SPUtil.getString(this, "right_name");
        // The list is replaced on every resume, so the tab click listener always walks the list
        // that topAdapter currently shows.
        commonTypeBeans = new Gson().fromJson(SPUtil.getString(this, "APP_CHOOSE_SUBJECTS"), new TypeToken<List<CommonTypeBean>>() {
        }.getType());
        topAdapter.setNewData(commonTypeBeans);
        // Fetching on each resume picks up any preference changes made while this screen was
        // hidden.
        mPresenter.getPapersList(column_id, "0", subject_id, "2");
    }


    /**
     * The binding sends iv_choose_data clicks here through a debounced listener; the base class
     * receives the call.
     */
    @OnClick(R.id.iv_choose_data)
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }


    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.iv_choose_data:
                Bundle bundle = new Bundle();
                // Opens the chooser with type 3.
                bundle.putInt("type", 3);
                startAct(JingZhunMiYaActivity.this, ChooseTestActivity3.class, bundle);
                break;
        }
    }

    @Override
    public void getPapersList(List<PapersListBean> data) {
        mlists = data;
        madapter.setNewData(mlists);


        // The countdown panel is visible only while the paper list is empty.
        if (mlists.isEmpty()) {
            rl_daojishi.setVisibility(View.VISIBLE);
        } else {
            rl_daojishi.setVisibility(View.GONE);
        }
        if (mlists.isEmpty()) {
            // seconds remaining until the end of day (APP_DAY - 6), counted from now
            Calendar cal = Calendar.getInstance();
            // 24L keeps the product in long arithmetic. For example, with APP_DAY 10 at 15:30:20,
            // 24*3600*4 = 345600, minus 54000, 1800 and 20, gives 289780 seconds.
            long time = 24L * 60 * 60 * (SPUtil.getInt(this, "APP_DAY")-6) - cal.get(Calendar.HOUR_OF_DAY) * 60 * 60 - cal.get(Calendar.MINUTE) * 60 - cal.get(Calendar.SECOND);
            // CountdownView.start takes milliseconds, hence the factor of 1000.
            count_down_view.start(time * 1000);
        }
    }

    @Override
    public void pay_exam(WeiXinBean data) {
        // Without payment fields there is nothing to send, so a failure toast is shown and no
        // request is built.
        if (data.json == null) {
            ToastUtil.showShort(this, "支付失败");
            return;
        }
        // The API is created without an app id and then registered with the appid the server
        // returned.
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp(data.json.appid);
        PayReq request = new PayReq();
        request.appId = data.json.appid;
        request.partnerId = data.json.partnerid;
        request.prepayId = data.json.prepayid;
        request.packageValue = data.json.packageX;
        request.nonceStr = data.json.noncestr;
        request.timeStamp = data.json.timestamp;
        request.sign = data.json.sign;
        api.sendReq(request);
        // The stored order id is cleared right after the request is handed off, before any payment
        // result is known.
        SPUtil.putString(this, "order_id", "");
    }
}
