/*
 * Shows the grouped exercise sets for the chosen column and subject, with counts and a progress
 * ring, and routes taps to the answering, membership or payment screens. onResume reads the
 * column, the subject and the subject tab list from SPUtil and asks the presenter for the list.
 * The presenter answers through getSpecialList, which fills the views and stores vip and svip, the
 * values later taps check. Picking a subject tab writes the choice back to SPUtil and reloads.
 * Clearing records and upgrading also go through the presenter, which answers through clearDoexam
 * and getUpgrade.
 */
package com.renvenia.shyitiku.module.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.CommonTypeBean;
import com.renvenia.shyitiku.bean.SpecialBean;
import com.renvenia.shyitiku.bean.WeiXinBean;
import com.renvenia.shyitiku.bean.ZhuanXiangBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.home.adapter.HomeTabAdapter1;
import com.renvenia.shyitiku.module.home.adapter.TongGuanAdapter;
import com.renvenia.shyitiku.module.home.contract.ZhuanXiangXunLianContract;
import com.renvenia.shyitiku.module.home.presenter.ZhuanXiangXunLianPresenter;
import com.renvenia.shyitiku.module.main.ChooseTestActivity3;
import com.renvenia.shyitiku.util.CenterLayoutManager;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.widget.CircleProgressView;
import com.renvenia.shyitiku.widget.RTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class TongGuanBiZuoActivity extends BaseActivity<ZhuanXiangXunLianPresenter> implements ZhuanXiangXunLianContract.View {

    @BindView(R.id.rc_view)
    RecyclerView rc_view;
    @BindView(R.id.c_progress)
    CircleProgressView c_progress;
    @BindView(R.id.tv_yz)
    TextView tv_yz;
    @BindView(R.id.tv_cts)
    TextView tv_cts;
    @BindView(R.id.tv_all_count)
    TextView tv_all_count;
    @BindView(R.id.item_chapter_progress)
    TextView item_chapter_progress;
    @BindView(R.id.rc_topbar1)
    RecyclerView rc_topbar1;
    /**
     * mlists is what the adapter shows, while list holds the same groups as they are built; both
     * are cleared on each reload.
     */
    private TongGuanAdapter mAdapter;
    private List<MultiItemEntity> mlists = new ArrayList<>();
    private List<SpecialBean.ListsDTO> list = new ArrayList<>();

    /**
     * chapter_id and t_title remember the last tapped item, so clearDoexam can open it once the
     * server has cleared its records.
     */
    private String chapter_id;
    private String t_title;

    private String column_id;
    private String subject_id;
    private String subject_name;
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();
    /**
     * Index of the group to expand after each reload, taken from the adapter's child-click
     * callback.
     */
    private int pos = 0;
    /**
     * Both are set from each getSpecialList response and drive the tap rules and the is_free
     * flags.
     */
    private double svip;
    private String vip;

    private HomeTabAdapter1 topAdapter1;
    private IWXAPI api;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhuanxiang_layout;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void initView() {
        setTitle("通关必做");
        // The empty view shows while the adapter has no rows, for example before the first
        // response or when the list comes back empty.
        View view = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rtv_empty = view.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无数据~");
        rc_view.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TongGuanAdapter(mlists);
        rc_view.setAdapter(mAdapter);
        mAdapter.setEmptyView(view);
        mAdapter.setOnClickChildListener((s) -> {
            // The callback passes a string array; its second entry is parsed as the group position
            // that mAdapter.expand reuses.
            pos = Integer.parseInt(s[1]);
        });
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            // Only rows of view type 1 react; taps on other rows are ignored here.
            if (adapter.getItemViewType(position) == 1) {
                // The checks run in order: an svip price above zero first offers the upgrade, then
                // non-members (vip "0" or "2") are sent to VipActivity, and only after both is the
                // item opened.
                if (svip > 0) {
                    DialogUtil.createUpgradeSvip(this, svip + "", new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            // The upgrade is ordered for the stored left_id, or -100 when none was
                            // saved; the presenter's answer comes back in getUpgrade.
                            int left_id = SPUtil.getInt(TongGuanBiZuoActivity.this, "left_id", -100);
                            mPresenter.getUpgrade(left_id + "");
                        }
                    });
                } else {
                    if (vip.equals("0") || vip.equals("2")) {//非vip
                        startAct(TongGuanBiZuoActivity.this, VipActivity.class);
                    } else {
                        SpecialBean.ListsDTO.ChildsDTO itemBean = (SpecialBean.ListsDTO.ChildsDTO) adapter.getData().get(position);
                        chapter_id = itemBean.id;
                        t_title = itemBean.title;
                        // is_free was set in getSpecialList from svip and vip, where 0 means the
                        // set may be opened.
                        if (itemBean.is_free == 0) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 10);
                            bundle.putString("chapter_id", chapter_id);
                            bundle.putString("t_title", t_title);

                            // When every question is done (doX equals nums, for example 20 of 20),
                            // the user chooses. Clearing and redoing goes through the presenter
                            // and ends in clearDoexam; the other choice opens the same screen
                            // directly.
                            if (itemBean.doX == itemBean.nums) {
                                DialogUtil.create2BtnInfoDialog1(TongGuanBiZuoActivity.this, true, "提示", "是否清除做题记录重做试题", "清除重做", "查看解析", new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {
                                        mPresenter.clearDoexam(itemBean.id, "10");
                                    }
                                }, new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {
                                        startAct(TongGuanBiZuoActivity.this, CommonAnswerListActivity.class, bundle);
                                    }
                                });
                            } else {
                                startAct(TongGuanBiZuoActivity.this, CommonAnswerListActivity.class, bundle);
                            }
                        } else {
                            DialogUtil.create2BtnInfoDialog1(TongGuanBiZuoActivity.this, true, "提示", "该试题需要解锁", "取消", "购买会员", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                }
                            }, new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    startAct(TongGuanBiZuoActivity.this, VipActivity.class);
                                }
                            });
                        }
                    }
                }

            }
        });

        topAdapter1 = new HomeTabAdapter1(1);
        CenterLayoutManager layoutManager = new CenterLayoutManager(this, 0.5f);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_topbar1.setLayoutManager(layoutManager);
        rc_topbar1.setAdapter(topAdapter1);
        // Marks exactly the tapped tab as chosen and saves its id and name as right_id and
        // right_name. It also saves the whole list as JSON under APP_CHOOSE_SUBJECTS, so onResume
        // restores the same selection.
        topAdapter1.setOnItemClickListener((adapter13, view12, position) -> {
            for (int i = 0; i < commonTypeBeans.size(); i++) {
                commonTypeBeans.get(i).isChoose = i == position;
                if (commonTypeBeans.get(i).isChoose) {
                    subject_id = commonTypeBeans.get(i).id;
                    subject_name = commonTypeBeans.get(i).name;
                    // subject_id must be numeric text, because parseInt throws otherwise.
                    SPUtil.putInt(this, "right_id", Integer.parseInt(subject_id));
                    SPUtil.putString(this, "right_name", subject_name);
                }
            }
            String data = new Gson().toJson(commonTypeBeans);
            SPUtil.putString(this, "APP_CHOOSE_SUBJECTS", data);
            topAdapter1.notifyDataSetChanged();
            // Scrolls the tapped tab toward the middle with the CenterLayoutManager, then reloads
            // the list for the new subject.
            layoutManager.smoothScrollToPosition(rc_topbar1, new RecyclerView.State(), position);
            mPresenter.getSpecialList(column_id, subject_id, "1");
        });
    }

    /**
     * Runs on every return to the screen. Values written to these preferences while the screen was
     * away, such as a new column or subject, are picked up, and the list is fetched again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        column_id = "" + SPUtil.getInt(this, "left_id");
        subject_id = "" + SPUtil.getInt(this, "right_id");
        subject_name = SPUtil.getString(this, "right_name");

        String jsonS = SPUtil.getString(this, "APP_CHOOSE_SUBJECTS");
        // Rebuilds the tab list from the saved JSON; the adapter's tabs are replaced, not updated.
        commonTypeBeans = new Gson().fromJson(jsonS, new TypeToken<List<CommonTypeBean>>() {
        }.getType());
        topAdapter1.setNewData(commonTypeBeans);
        mPresenter.getSpecialList(column_id, subject_id, "1");
    }

    /**
     * Both ids go through the base class's doubleClickFilter; doClick below picks the target
     * screen by id.
     */
    @OnClick({R.id.iv_choose_data, R.id.rl_cuoti})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View p0) {
        // A fresh Bundle per tap, so extras meant for one screen never reach the other.
        Bundle bundle = new Bundle();
        switch (p0.getId()) {
            case R.id.iv_choose_data:
                bundle.putInt("type", 3);
                startAct(this, ChooseTestActivity3.class, bundle);
                break;
            case R.id.rl_cuoti:
                bundle.putInt("type", 3);
                bundle.putString("typeId", "1");
                startAct(this, WrongQuestionsActivity.class, bundle);
                break;
        }
    }

    @Override
    public void getSpecialData(List<ZhuanXiangBean> tiku) {

    }

    @Override
    public void getSpecialList(SpecialBean data) {
        vip = data.vip;
        svip = data.svip;
        // Both lists are cleared before refilling, so repeated reloads replace the groups instead
        // of appending to them.
        list.clear();
        mlists.clear();
        tv_yz.setText(data.do_nums + "");
        tv_cts.setText(data.err_nums + "");
        tv_all_count.setText(data.total_nums + "");
        item_chapter_progress.setText(data.do_rang + "%");
        // The guard avoids division by zero for an empty set. Integer math truncates: 37 done of
        // 120 gives 3700 / 120 = 30.
        if (data.total_nums != 0) {
            c_progress.setProgress(data.do_nums * 100 / data.total_nums);
        }
        for (int i = 0; i < data.lists.size(); i++) {
            SpecialBean.ListsDTO bean = data.lists.get(i);
            // Each group gets its position as index. Each child gets its group position as index0
            // and its own position as index, so a row can be mapped back to its place.
            bean.index = i;
            for (int j = 0; j < data.lists.get(i).childs.size(); j++) {
                SpecialBean.ListsDTO.ChildsDTO dot = data.lists.get(i).childs.get(j);
                dot.index0 = i;
                dot.index = j;
                // An svip above zero, or a vip of "0" or "2", marks every child 1; otherwise the
                // mark is 0, which lets the tap handler open it.
                dot.is_free = (svip > 0) ? 1 : (vip.equals("0") || vip.equals("2")) ? 1 : 0;
                bean.addSubItem(dot);
            }
            list.add(bean);
        }
        mlists.addAll(list);
        mAdapter.setNewData(mlists);
        // Reopens the group recorded in pos, so the group the user last opened stays open after a
        // reload; on the first load pos is 0.
        mAdapter.expand(pos);
    }

    @Override
    public void clearDoexam(BaseResponse dot) {
        // Opens the answering screen for the item saved by the tap handler, now that its records
        // are cleared; the response itself is not read.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 10);
        bundle.putString("chapter_id", chapter_id);
        bundle.putString("t_title", t_title);
        startAct(TongGuanBiZuoActivity.this, CommonAnswerListActivity.class, bundle);
    }

    @Override
    public void getUpgrade(WeiXinBean dot) {
        // Registers the app id from the server with the WeChat SDK, then sends a PayReq filled
        // field by field from the order the server prepared.
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp(dot.json.appid);
        PayReq request = new PayReq();
        request.appId = dot.json.appid;// 微信开放平台审核通过的应用APPID
        request.partnerId = dot.json.partnerid;// 微信支付分配的商户号
        request.prepayId = dot.json.prepayid;// 预支付码id
        request.packageValue = dot.json.packageX;
        request.nonceStr = dot.json.noncestr;//随机字符串
        request.timeStamp = dot.json.timestamp;// 时间戳
        request.sign = dot.json.sign;
        api.sendReq(request);
        // The order number is saved under both order_id and APP_BUY_ORDER_ID.
        SPUtil.putString(this, "order_id", dot.order_sn);
        SPUtil.putString(this, "APP_BUY_ORDER_ID", dot.order_sn);
    }
}
