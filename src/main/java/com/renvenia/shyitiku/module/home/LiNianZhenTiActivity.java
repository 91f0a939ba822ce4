/*
 * Lists papers for a column, province and subject, and lets the user change province or subject or
 * open, unlock or pay for a paper. The int "type" from the launching intent picks the title and
 * styling (1 or 3) and the "1"/"0" flag sent with every list request. Selections live in SPUtil:
 * province data is read once in initPresenter, while column id, subject id and the subject list
 * are reread on each onResume, which also refetches. Presenter results come back through
 * getPapersList and pay_exam. initPresenter must set type before initView, and initData must build
 * topAdapter1 before onResume fills it.
 */
package com.renvenia.shyitiku.module.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.CommonTypeBean;
import com.renvenia.shyitiku.bean.PapersListBean;
import com.renvenia.shyitiku.bean.ProvinceBean;
import com.renvenia.shyitiku.bean.WeiXinBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.home.adapter.HomeTabAdapter1;
import com.renvenia.shyitiku.module.home.adapter.LiNianZhenTiAdapter;
import com.renvenia.shyitiku.module.home.contract.LiNianContract;
import com.renvenia.shyitiku.module.home.presenter.LiNianPresenter;
import com.renvenia.shyitiku.module.main.ChooseTestActivity3;
import com.renvenia.shyitiku.util.CenterLayoutManager;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.widget.CustomRelativeLayout;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.RTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class LiNianZhenTiActivity extends BaseActivity<LiNianPresenter> implements LiNianContract.View {


    @BindView(R.id.rc_lnzk)
    RecyclerView rc_lnzk;
    @BindView(R.id.tv_exam_change)
    RTextView tv_exam_change;
    @BindView(R.id.view)
    TextView textView;
    @BindView(R.id.rtv_km)
    RTextView rtv_km;
    @BindView(R.id.iv_top)
    ImageView iv_top;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.cus_bottom)
    CustomRelativeLayout cus_bottom;
    @BindView(R.id.rl_change)
    CustomRelativeLayout rl_change;
    @BindView(R.id.rtv_change)
    RTextView rtv_change;
    @BindView(R.id.rc_topbar1)
    RecyclerView rc_topbar1;
    private List<ProvinceBean> province = new ArrayList<>();
    private LiNianZhenTiAdapter madapter;
    private List<PapersListBean> mlists = new ArrayList<>();
    /**
     * Overwritten in initPresenter; if the extras lack "type", Bundle.getInt gives 0, which
     * matches neither styling branch and sends flag "0".
     */
    private int type = 1;
    /**
     * Shared by both selectors; each confirm callback dismisses whichever popup was created last.
     */
    private PopupWindow popupWindow;
    private String column_id;
    private String province_id;
    private String province_name;
    private String subject_id;
    private String subject_name;
    private HomeTabAdapter1 topAdapter1;
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();
    private String imgUrl = "https://cdn.example/mini/kqcc.png";

    @Override
    public void initPresenter() {
        // Requires the launching intent to carry extras.
        type = getIntent().getExtras().getInt("type");
        province_id = SPUtil.getString(this, "province_id");
        province_name = SPUtil.getString(this, "province_name");
        // Gson returns null when no province JSON is stored, so initView checks province for null
        // before using it.
        province = new Gson().fromJson(SPUtil.getString(this, "province"), new TypeToken<List<ProvinceBean>>() {
        }.getType());
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_linianzhenti_layout;
    }

    @Override
    @OnClick({R.id.tv_exam_change, R.id.rl_change, R.id.iv_choose_data})
    public void doubleClickFilter(View view) {
        // The annotation binds the three clickable ids to this method, which only defers to the
        // superclass; the per-id handling is in doClick.
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.iv_choose_data:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 3);
                startAct(this, ChooseTestActivity3.class, bundle);
                break;
            case R.id.tv_exam_change:
                // The confirm callback receives the chosen id in strings[0] and name in
                // strings[1]; both are persisted so the next initPresenter restores them, then the
                // list is refetched.
                popupWindow = DialogUtil.createChooseCityDailog(this, "选择城市", textView, province, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... strings) {
                        province_id = strings[0];
                        province_name = strings[1];
                        tv_exam_change.setText(province_name);
                        SPUtil.putString(LiNianZhenTiActivity.this, "province_id", province_id);
                        SPUtil.putString(LiNianZhenTiActivity.this, "province_name", province_name);
                        popupWindow.dismiss();
                        // Only type 1 sends "1"; type 3, or the 0 from a missing extra, sends "0".
                        mPresenter.getPapersList(column_id, province_id, subject_id, type == 1 ? "1" : "0");
                    }
                });
                break;
            case R.id.rl_change:
                popupWindow = DialogUtil.createChooseCourseTypeDailog(this, textView, commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... strings) {
                        subject_name = strings[1];
                        subject_id = strings[0];
                        // subject_id must be numeric here; right_id is what onResume reads back as
                        // the current subject.
                        SPUtil.putInt(LiNianZhenTiActivity.this, "right_id", Integer.parseInt(subject_id));
                        SPUtil.putString(LiNianZhenTiActivity.this, "right_name", subject_name);
                        popupWindow.dismiss();
                        rtv_km.setText("当前科目:" + subject_name);
                        mPresenter.getPapersList(column_id, province_id, subject_id, type == 1 ? "1" : "0");
                    }
                });
                break;
        }
    }

    @Override
    public void initView() {
        // Type 1 only sets the title; type 3 also restyles the header, bottom panel and subject
        // switcher.
        if (type == 1) {
            setTitle("历年真题");
        } else if (type == 3) {
            setTitle("考前密卷");
            iv_top.setBackgroundResource(R.mipmap.img_kqmj);
            rl_back.setBackgroundColor(getResources().getColor(R.color.white));
            tv_exam_change.setBackgroundColorNormal(getResources().getColor(R.color.color_A6834D));
            tv_exam_change.setTextColor(getResources().getColor(R.color.white));
            cus_bottom.setBackgroundColorNormal(getResources().getColor(R.color.white));
            cus_bottom.setCornerRadiusTopLeftAndRight(DensityUtil.dp2px(this, 10), DensityUtil.dp2px(this, 10));
            rl_change.setCornerRadiusTopLeftAndRight(DensityUtil.dp2px(this, 10), DensityUtil.dp2px(this, 10));
            rl_change.setBackgroundColorNormal(getResources().getColor(R.color.color_F5EFE6));
            // Zeroes rl_change's side margins so the switcher spans the rounded bottom panel in
            // type 3.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_change.getLayoutParams();
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            rl_change.setLayoutParams(layoutParams);
            rtv_change.setTextColor(getResources().getColor(R.color.color_F47E00));
            rtv_change.setIconNormal(getResources().getDrawable(R.mipmap.img_yellow_qh));
        }
        // The adapter shows this view whenever the list is empty, such as before the first
        // response or when the server returns nothing.
        View inflate = View.inflate(this, R.layout.fragment_empty_layout, null);
        RTextView rtv_empty = inflate.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无更多试题~");
        rc_lnzk.setLayoutManager(new LinearLayoutManager(this));
        // The divider is white for type 3 and a light red otherwise; its size is 15dp converted to
        // pixels for this screen.
        rc_lnzk.addItemDecoration(new DividerDecoration(getResources().getColor(type == 3 ? R.color.white : R.color.color_F9B9AD), DensityUtil.dp2px(this, 15)));
        madapter = new LiNianZhenTiAdapter(type);
        rc_lnzk.setAdapter(madapter);
        // The adapter starts on the empty mlists; getPapersList later swaps both, so the item
        // listener's mlists lookups read the latest list.
        madapter.setNewData(mlists);
        madapter.setEmptyView(inflate);
        madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // is_free 1 shows an unlock dialog whose second button opens VipActivity, 2 asks
                // the presenter for a paid order, and any other value opens the paper.
                if (mlists.get(position).is_free == 1) {
                    //没有权限
                    DialogUtil.create2BtnInfoDialog1(LiNianZhenTiActivity.this, true, "提示", "该试题需要解锁", "暂不解锁",
                            "购买会员", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {

                                }
                            }, new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    //打开会员页
                                    startAct(LiNianZhenTiActivity.this, VipActivity.class);
                                }
                            });

                } else if (mlists.get(position).is_free == 2) {
                    //单独付费
                    mPresenter.pay_exam(type + "", mlists.get(position).id);

                } else {
                    //可以观看
                    Bundle bundle = new Bundle();
                    // TestDetailsActivity gets the paper id plus the same type this screen was
                    // opened with.
                    bundle.putString("id", mlists.get(position).id);
                    bundle.putInt("type", type);
                    startAct(LiNianZhenTiActivity.this, TestDetailsActivity.class, bundle);
                }
            }
        });
        //地区选择
        if (province == null || province.size() == 1) {
            // With no stored provinces or just one, there is nothing to choose, so the province
            // selector loses its icon and ignores taps.
            tv_exam_change.setNoIcon();
            tv_exam_change.setClickable(false);
        } else {
            tv_exam_change.setClickable(true);
            tv_exam_change.setIconNormal(getResources().getDrawable(R.mipmap.img_sanjiao));
        }
        tv_exam_change.setText(province_name);
        if (province != null) {
            for (int i = 0; i < province.size(); i++) {
                // Marks the stored province as chosen for the city popup. Whenever the list is
                // non-null, a stored province_id must parse as an int.
                province.get(i).isChoose = !TextUtils.isEmpty(province_id) && province.get(i).id == Integer.parseInt(province_id);
            }
        }

    }

    @Override
    protected void initData() {
        //初始化topbar
        topAdapter1 = new HomeTabAdapter1(2);
        // A horizontal tab bar of subjects, filled from commonTypeBeans in onResume.
        CenterLayoutManager layoutManager1 = new CenterLayoutManager(this, 0.5f);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_topbar1.setLayoutManager(layoutManager1);
        rc_topbar1.setAdapter(topAdapter1);
        topAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: tapping position 2 of four tabs leaves only index 2 chosen and
                // saves that tab's id and name as the current subject.
                for (int i = 0; i < commonTypeBeans.size(); i++) {
                    commonTypeBeans.get(i).isChoose = i == position;
                    if (commonTypeBeans.get(i).isChoose) {
                        subject_id = commonTypeBeans.get(i).id;
                        subject_name = commonTypeBeans.get(i).name;
                        SPUtil.putInt(LiNianZhenTiActivity.this, "right_id", Integer.parseInt(subject_id));
                        SPUtil.putString(LiNianZhenTiActivity.this, "right_name", subject_name);
                    }
                }
                // Saves the whole list with the new selection so the onResume reread keeps the
                // tapped tab highlighted.
                SPUtil.putString(LiNianZhenTiActivity.this, "APP_CHOOSE_SUBJECTS", new Gson().toJson(commonTypeBeans));
                topAdapter1.notifyDataSetChanged();
                // Scrolls the tab bar to the tapped tab.
                layoutManager1.smoothScrollToPosition(rc_topbar1, new RecyclerView.State(), position);
                // Same as the other fetches: "1" for type 1, otherwise "0".
                mPresenter.getPapersList(column_id, province_id, subject_id, type == 1 ? "1" : "0" + "");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        column_id = SPUtil.getInt(this, "left_id") + "";
        subject_id = SPUtil.getInt(this, "right_id") + "";
        subject_name = SPUtil.getString(this, "right_name");
        // Replaces the subject list each time the screen resumes; both the tab bar and the
        // rl_change popup read this new list.
        commonTypeBeans = new Gson().fromJson(SPUtil.getString(this, "APP_CHOOSE_SUBJECTS"), new TypeToken<List<CommonTypeBean>>() {
        }.getType());
        topAdapter1.setNewData(commonTypeBeans);
        // Refetches on every resume, including on return from paper details, the VIP page or
        // payment.
        mPresenter.getPapersList(column_id, province_id, subject_id, type == 1 ? "1" : "0" + "");
    }

    @Override
    public void getPapersList(List<PapersListBean> lists) {
        // Keeps the new list as mlists so item taps index the rows the adapter shows.
        this.mlists = lists;
        madapter.setNewData(mlists);
    }

    @Override
    public void pay_exam(WeiXinBean weiXinBean) {
        // A response without payment parameters is reported as a failure and no payment request is
        // sent.
        if (weiXinBean.json == null) {
            ToastUtil.showShort(this, "支付失败");
            return;
        }
        // The API is created without an app id and then registered with the app id from the server
        // response before the request is sent.
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp(weiXinBean.json.appid);
        PayReq req = new PayReq();
        req.appId = weiXinBean.json.appid;
        req.partnerId = weiXinBean.json.partnerid;
        req.prepayId = weiXinBean.json.prepayid;
        req.packageValue = weiXinBean.json.packageX;
        req.nonceStr = weiXinBean.json.noncestr;
        req.timeStamp = weiXinBean.json.timestamp;
        req.sign = weiXinBean.json.sign;
        api.sendReq(req);
        // Clears order_id and stores the new order number under APP_BUY_ORDER_ID, overwriting any
        // earlier stored order.
        SPUtil.putString(this, "order_id", "");
        SPUtil.putString(this, "APP_BUY_ORDER_ID", weiXinBean.order_sn);
    }
}
