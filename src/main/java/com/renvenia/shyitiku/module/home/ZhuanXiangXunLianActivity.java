/*
 * Shows the special-training screen: a subject tab bar on top and, below it, an expandable
 * three-level list of practice groups, sub-groups and question sets, plus done, wrong and total
 * counts and a progress ring. onResume reads the column, the subject and the cached subject list
 * from SPUtil and asks the presenter for the list. getSpecialList rebuilds the first two levels,
 * and tapping a sub-group makes the presenter fetch its question sets, which getSpecialData
 * attaches under it. indexOne, indexTwo, pos, par_id, pattern and isZuoTi carry the last tapped
 * position between these callbacks, so the same sub-group reopens after returning from answering.
 * Tapping a question set checks membership and then opens the answer screen, offers a reset or
 * leads to purchase, and getUpgrade sends a WeChat payment request.
 */
package com.renvenia.shyitiku.module.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.CommonTypeBean;
import com.renvenia.shyitiku.bean.SpecialBean;
import com.renvenia.shyitiku.bean.WeiXinBean;
import com.renvenia.shyitiku.bean.ZhuanXiangBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.home.adapter.ChapterExercisesAdapter;
import com.renvenia.shyitiku.module.home.adapter.HomeTabAdapter1;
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

/**
 * @description: 专项训练
 */
public class ZhuanXiangXunLianActivity extends BaseActivity<ZhuanXiangXunLianPresenter> implements ZhuanXiangXunLianContract.View {
    @BindView(R.id.rc_view)
    RecyclerView rc_view;
    @BindView(R.id.c_progress)
    CircleProgressView c_progress;
    @BindView(R.id.item_chapter_progress)
    TextView item_chapter_progress;
    @BindView(R.id.tv_yz)
    TextView tv_yz;
    @BindView(R.id.tv_cts)
    TextView tv_cts;
    @BindView(R.id.tv_all_count)
    TextView tv_all_count;
    @BindView(R.id.rc_topbar1)
    RecyclerView rc_topbar1;

    private HomeTabAdapter1 topAdapter1;
    /**
     * Expandable list adapter whose data is mlists; expanding a row inserts that row's sub-items
     * into the adapter data.
     */
    private ChapterExercisesAdapter mAdapter;
    /**
     * Id and title of the last tapped question set, kept so clearDoexam can open the same set
     * after the reset request.
     */
    private String chapter_id,t_title;
    /**
     * Membership state from the last list response: svip above zero offers an upgrade, and vip "0"
     * or "2" sends question-set taps to VipActivity.
     */
    private String vip;
    private double svip;
    //专项根据科目id查
    private String column_id;//顶部标题id
    private String subject_id;//科目id
    private String subject_name;//科目名字
    /**
     * Adapter data; only the top-level groups are added here, and deeper rows appear when a row is
     * expanded.
     */
    private List<MultiItemEntity> mlists = new ArrayList<>();
    /**
     * The same top-level groups by position, used to reach a sub-group through indexOne and
     * indexTwo when its question sets arrive.
     */
    private List<SpecialBean.ListsDTO> list = new ArrayList<>();
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();
    /**
     * Group index, sub-group index and adapter position of the last tap. They are kept across
     * reloads so the same rows can be reopened.
     */
    private int indexOne = 0;
    private int indexTwo = 0;
    private int pos = 0;
    /**
     * Parameters of the last sub-group fetch, replayed by getSpecialList after returning from the
     * answer screen.
     */
    private String par_id, pattern;

    /**
     * Set when an answer screen is opened; the next list reload then reopens the last sub-group,
     * and getSpecialData clears it.
     */
    private boolean isZuoTi = false;
    private IWXAPI api;

    @Override
    protected void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhuanxiang_layout;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("专项训练");
        // Shown by the adapter while mlists is empty.
        View emptyView = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rtv_empty = emptyView.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无数据~");
        rc_view.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ChapterExercisesAdapter(mlists);
        rc_view.setAdapter(mAdapter);
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnClickChildListener(new ChapterExercisesAdapter.OnClickChildListener() {
            @Override
            public void onListener(String... strings) {
                // strings[0] marks the tapped level. A group row passes its index in strings[1]; a
                // sub-group row passes its own index in strings[1], par_id and pattern in
                // strings[2] and strings[3], its adapter position in strings[4] and its group
                // index in strings[5].
                if (strings[0] == "0") {
                    //当点击第一层时候
                    indexOne = Integer.parseInt(strings[1]);
                } else {
                    indexOne = Integer.parseInt(strings[5]);
                    indexTwo = Integer.parseInt(strings[1]);
                    pos = Integer.parseInt(strings[4]);
                    // isRequest limits the fetch to one per sub-group, so later taps on the same
                    // sub-group send no request.
                    if (!list.get(indexOne).childs.get(indexTwo).isRequest) {
                        list.get(indexOne).childs.get(indexTwo).isRequest = true;
                        par_id = strings[2];
                        pattern = strings[3];
                        mPresenter.getSpecialData(par_id, pattern);
                    }

                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Only view type 2 rows, the question sets, react. Membership is checked before
                // the item: a positive svip offers an upgrade, vip "0" or "2" goes to purchase,
                // and only other states look at is_free.
                if (baseQuickAdapter.getItemViewType(i) == 2) {
                    if (svip > 0) {
                        // left_id is the same key onResume uses for column_id; -100 is sent if it
                        // was never stored.
                        DialogUtil.createUpgradeSvip(ZhuanXiangXunLianActivity.this, "" + svip, new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {
                                //立即升级
                                mPresenter.getUpgrade("" + SPUtil.getInt(ZhuanXiangXunLianActivity.this, "left_id", -100));
                            }
                        });
                    } else if (vip.equals("0")||vip.equals("2")) {//不升级直接购买
                        startAct(ZhuanXiangXunLianActivity.this, VipActivity.class);
                    } else {
                        ZhuanXiangBean itemBean = (ZhuanXiangBean) baseQuickAdapter.getData().get(i);
                        chapter_id = itemBean.id;
                        t_title = itemBean.title;
                        // is_free is set in getSpecialData: 0 opens the set, 1 shows the unlock
                        // dialog.
                        if (itemBean.is_free == 0) {
                            Bundle bundle = new Bundle();
                            // clearDoexam builds this same bundle of type 9, chapter_id and
                            // t_title.
                            bundle.putInt("type", 9);
                            bundle.putString("chapter_id", chapter_id);
                            bundle.putString("t_title", t_title);
                            // Equal counts, for example 20 answered of 20, mean the whole set was
                            // done, so the user chooses between resetting and reviewing.
                            if (itemBean.doX == itemBean.nums) {
                                //  刷题结束重新做题
                                //刷题重做提示框
                                DialogUtil.create2BtnInfoDialog1(ZhuanXiangXunLianActivity.this, true, "提示", "是否清除做题记录重做试题", "清除重做", "查看解析", new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {
                                        //清除重做
                                        mPresenter.clearDoexam(itemBean.id, "9");
                                    }
                                }, new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {
                                        //查看解析
                                        startAct(ZhuanXiangXunLianActivity.this, CommonAnswerListActivity.class, bundle);
                                        // Both ways into the answer screen set isZuoTi, so the
                                        // list reload on return reopens this sub-group.
                                        isZuoTi = true;
                                    }
                                });
                            } else {
                                startAct(ZhuanXiangXunLianActivity.this, CommonAnswerListActivity.class, bundle);
                                isZuoTi = true;
                            }
                        } else {
                            // Cancel does nothing; the second button opens VipActivity.
                            DialogUtil.create2BtnInfoDialog1(ZhuanXiangXunLianActivity.this, true, "提示", "该试题需要解锁", "取消", "购买会员", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                }
                            }, new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    startAct(ZhuanXiangXunLianActivity.this, VipActivity.class);
                                }
                            });
                        }
                    }
                }
            }
        });
        topAdapter1 = new HomeTabAdapter1(1);
        CenterLayoutManager layoutManager2 = new CenterLayoutManager(this, 0.5f);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_topbar1.setLayoutManager(layoutManager2);
        rc_topbar1.setAdapter(topAdapter1);
        topAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int pos) {
                // Single selection: the tapped index becomes the only chosen tab, and its id and
                // name replace the cached subject.
                for (int i = 0; i < commonTypeBeans.size(); i++) {
                    commonTypeBeans.get(i).isChoose = i == pos ? true : false;
                    if (commonTypeBeans.get(i).isChoose) {
                        subject_id = commonTypeBeans.get(i).id;
                        subject_name = commonTypeBeans.get(i).name;
                        //缓存科目id
                        SPUtil.putInt(ZhuanXiangXunLianActivity.this, "right_id", Integer.parseInt(subject_id));
                        SPUtil.putString(ZhuanXiangXunLianActivity.this, "right_name", subject_name);
                    }
                }
                //科目集合缓存
                SPUtil.putString(ZhuanXiangXunLianActivity.this, "APP_CHOOSE_SUBJECTS", new Gson().toJson(commonTypeBeans));
                topAdapter1.notifyDataSetChanged();
                // Scrolls the tapped tab into view.
                layoutManager2.smoothScrollToPosition(rc_topbar1, new RecyclerView.State(), pos);
                // Reloads the groups for the new subject while column_id stays the same.
                mPresenter.getSpecialList(column_id, subject_id, "0");
            }
        });
    }


    @Override
    protected void onResume() {
        // All selection state is read again on every resume, so values written under these keys by
        // the tab bar take effect. Returning from an answer screen also reloads the list, which
        // drives the reopen logic in getSpecialList.
        super.onResume();
        // Appending an empty string turns the stored int into the id text the presenter takes.
        column_id = SPUtil.getInt(this, "left_id") + "";
        subject_id = SPUtil.getInt(this, "right_id") + "";
        subject_name = SPUtil.getString(this, "right_name");
        commonTypeBeans = new Gson().fromJson(SPUtil.getString(this, "APP_CHOOSE_SUBJECTS"), new TypeToken<List<CommonTypeBean>>() {
        }.getType());
        topAdapter1.setNewData(commonTypeBeans);
        mPresenter.getSpecialList(column_id, subject_id, "0");
    }

    @Override
    @OnClick({R.id.iv_choose_data, R.id.rl_cuoti})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        Bundle bundle = new Bundle();
        // Both targets get type 3; the wrong-question list also gets typeId "0".
        switch (v.getId()) {
            case R.id.rl_cuoti:
                //错题
                bundle.putInt("type", 3);
                bundle.putString("typeId", "0");
                startAct(this, WrongQuestionsActivity.class, bundle);
                break;
            case R.id.iv_choose_data:
                //筛选跳转题目范围题目属性
                bundle.putInt("type", 3);
                startAct(ZhuanXiangXunLianActivity.this, ChooseTestActivity3.class, bundle);
                break;


        }
    }

    @Override
    public void getSpecialList(SpecialBean specialBean) {
        // Stored first because the tap handler and getSpecialData read them.
        vip = specialBean.vip;
        svip = specialBean.svip;
        // Both lists are cleared before the rebuild, so earlier expansions and attached question
        // sets leave with the old beans.
        list.clear();
        mlists.clear();
        tv_yz.setText(specialBean.do_nums + "");
        tv_cts.setText(specialBean.err_nums + "");
        tv_all_count.setText(specialBean.total_nums + "");
        item_chapter_progress.setText(specialBean.do_rang + "%");
        // This is integer division: 37 answered of 120 gives 3700 / 120 = 30. A total of 0 leaves
        // the ring unchanged.
        if (specialBean.total_nums != 0) {
            c_progress.setProgress(specialBean.do_nums * 100 / specialBean.total_nums);
        }
        // Each group gets its position in index, and each sub-group gets its group position in
        // index0 and its own position in index, so later taps can identify rows.
        for (int i = 0; i < specialBean.lists.size(); i++) {
            SpecialBean.ListsDTO level0Item = specialBean.lists.get(i);
            level0Item.index = i;
            for (int j = 0; j < specialBean.lists.get(i).childs.size(); j++) {
                SpecialBean.ListsDTO.ChildsDTO level1Item = specialBean.lists.get(i).childs.get(j);
                level1Item.index0 = i;
                level1Item.index = j;
                level0Item.addSubItem(level1Item);
            }
            list.add(level0Item);
        }
        mlists.addAll(list);
        mAdapter.setNewData(mlists);
        // Reopens the group last tapped, which is 0 on first load.
        mAdapter.expand(indexOne);
        // The replay runs only if a sub-group was fetched before, since that is what set par_id.
        if (isZuoTi && !TextUtils.isEmpty(par_id)) {
            //做题返回后自动展开
            rc_view.scrollToPosition(indexOne);
            // The fetched sets are attached to list at indexOne and indexTwo in getSpecialData.
            mPresenter.getSpecialData(par_id, pattern);
        }

    }

    @Override
    public void getSpecialData(List<ZhuanXiangBean> list) {
        for (int i = 0; i < list.size(); i++) {
            ZhuanXiangBean itemData = list.get(i);
            // Overwrites the server value from membership: 1 when svip is positive or vip is "0"
            // or "2", otherwise 0.
            itemData.is_free = svip > 0 ? 1 : vip.equals("0") ? 1 : vip.equals("2")?1:0;
            // Sets go under the sub-group at indexOne and indexTwo, the one last tapped or
            // replayed.
            this.list.get(indexOne).childs.get(indexTwo).addSubItem(itemData);
        }
        mAdapter.notifyDataSetChanged();
        // After a reload every group starts collapsed, so expanding group indexOne puts child
        // indexTwo at adapter position indexOne + indexTwo + 1. For example, group 2 and child 1
        // give position 4. Otherwise the clicked position is used.
        // The tap already marked the empty node expanded, and expand skips an expanded node.
        this.list.get(indexOne).childs.get(indexTwo).setExpanded(false);
        mAdapter.expand(isZuoTi ? indexOne + indexTwo + 1 : pos);
        if (isZuoTi) {
            // After a replay the fresh sub-group bean is marked as loaded, so the next tap does
            // not fetch again.
            this.list.get(indexOne).childs.get(indexTwo).isRequest = true;
        }
        isZuoTi = false;
    }

    @Override
    public void clearDoexam(BaseResponse response) {
        // Reopens the set chosen at tap time, with the same bundle as a direct open.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 9);
        bundle.putString("chapter_id", chapter_id);
        bundle.putString("t_title", t_title);
        startAct(this, CommonAnswerListActivity.class, bundle);
        isZuoTi = true;
    }

    @Override
    public void getUpgrade(WeiXinBean weiXinBean) {
        // A WeChat API instance is created and registered with the response's appid before the
        // request is sent.
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp(weiXinBean.json.appid);
        //微信支付
        PayReq req = new PayReq();
        // Every request field is copied unchanged from the response's json payload; packageX fills
        // packageValue.
        req.appId = weiXinBean.json.appid;
        req.partnerId = weiXinBean.json.partnerid;
        req.prepayId = weiXinBean.json.prepayid;
        req.packageValue = weiXinBean.json.packageX;
        req.nonceStr = weiXinBean.json.noncestr;
        req.timeStamp = weiXinBean.json.timestamp;
        req.sign = weiXinBean.json.sign;
        api.sendReq(req);
        // Stored right after sendReq returns, without waiting for the payment outcome.
        SPUtil.putString(this, "order_id", weiXinBean.order_sn);
        SPUtil.putString(this, "APP_BUY_ORDER_ID", weiXinBean.order_sn);
    }


}
