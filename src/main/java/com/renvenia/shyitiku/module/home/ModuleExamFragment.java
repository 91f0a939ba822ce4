/*
 * Shows a chapter list whose rows expand into sub-chapter lists, together with overall progress
 * figures and a province switch. initPresenter reads the totals and both lists from the arguments,
 * initView builds the expandable adapter, and initData fills the counters, resolves the province
 * from shared preferences, saves it back and reopens the chapter at currentIndex. setData swaps in
 * new inputs and reruns initData. Tapping a sub-chapter prompts a purchase, opens the answer
 * screen directly, or, when every question in it is done, offers to view it or to clear it through
 * the presenter, whose reply reaches clearDoexam.
 */
package com.renvenia.shyitiku.module.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.HomeBean;
import com.renvenia.shyitiku.bean.ProvinceBean;
import com.renvenia.shyitiku.component.BaseFragment;
import com.renvenia.shyitiku.module.home.adapter.ModuleExamAdapter;
import com.renvenia.shyitiku.module.home.contract.ModuleExamContract;
import com.renvenia.shyitiku.module.home.presenter.ModuleExamPresenter;
import com.renvenia.shyitiku.module.main.MainActivity;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.widget.RTextView;

import java.util.List;

/**
 * 章节列表
 */
public class ModuleExamFragment extends BaseFragment<ModuleExamPresenter> implements ModuleExamContract.View {

    /**
     * Progress figures; do_rang is shown as-is with a percent sign appended, so it must already be
     * a percentage.
     */
    private int total_nums, do_nums;
    private double  do_rang;
    private List<HomeBean.ChapterBean> chapter;
    private List<ProvinceBean> province;

    @Override
    public void initPresenter() {
        // Arguments must be present, and both serializable entries are cast unchecked, so they
        // must have been stored as lists of these bean types.
        total_nums = getArguments().getInt("total_nums");
        do_nums = getArguments().getInt("do_nums");
        do_rang = getArguments().getDouble("do_rang");
        province = (List<ProvinceBean>) getArguments().getSerializable("province");
        chapter = (List<HomeBean.ChapterBean>) getArguments().getSerializable("chapter");
        mPresenter.setVM(this);
    }

    @BindView(R.id.rc_view)
    RecyclerView rc_view;
    private BaseQuickAdapter<HomeBean.ChapterBean, BaseViewHolder> mAdapter;
    @BindView(R.id.tv_exam_change)
    RTextView tv_exam_change;
    @BindView(R.id.tv_exam_all_count)
    TextView tv_exam_all_count;
    @BindView(R.id.tv_exam_count)
    TextView tv_exam_count;
    @BindView(R.id.pb_exam_progress)
    ProgressBar pb_exam_progress;
    @BindView(R.id.tv_exam_prggress)
    TextView tv_exam_prggress;
    /**
     * Set on each sub-chapter tap and read again by clearDoexam to open the same chapter once its
     * record is cleared.
     */
    private String chapter_id;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_module_exam_layout;
    }

    @Override
    protected void initView() {
        // Empty view the adapter shows when the chapter list has no rows.
        View view = View.inflate(getActivity(), R.layout.fragment_empty_layout, null);
        RTextView rtv_empty = view.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无更多试题~");
        rc_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_view.setHasFixedSize(true);
        // With nested scrolling off, this list scrolls along with its parent instead of on its
        // own.
        rc_view.setNestedScrollingEnabled(false);
        (mAdapter = new BaseQuickAdapter<HomeBean.ChapterBean, BaseViewHolder>(R.layout.item_module_layout, chapter) {
            // Binds one chapter row; flag drives both the expand/collapse icon and whether the
            // child list is visible.
            @Override
            protected void convert(BaseViewHolder helper, HomeBean.ChapterBean itemBean) {

                ImageView img = helper.getView(R.id.item_module_img);
                img.setBackgroundResource(itemBean.flag ? R.mipmap.img_guanbi_blue : R.mipmap.img_zhankai_cicle);
                helper.setText(R.id.item_module_tv_title, itemBean.title);
                helper.setText(R.id.item_module_dec, itemBean.doX + "/" + itemBean.nums);
                RecyclerView rc_child = helper.getView(R.id.rc_child);
                rc_child.setVisibility(itemBean.flag ? View.VISIBLE : View.GONE);
                // A new layout manager and a new ModuleExamAdapter are made on every bind, so a
                // recycled row gets its child list rebuilt from scratch.
                rc_child.setLayoutManager(new LinearLayoutManager(getActivity()));
                ModuleExamAdapter exerciseAdapter1 = new ModuleExamAdapter();
                rc_child.setAdapter(exerciseAdapter1);
                exerciseAdapter1.setNewData(itemBean.childs);
                exerciseAdapter1.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter1, View view, int i) {
                        // Only the second button acts here; the cancel callback is empty.
                        if (itemBean.childs.get(i).is_free == 1) {//需要购买
                            DialogUtil.create2BtnInfoDialog1(getActivity(), true, "提示", "该试题需要解锁", "取消", "购买会员", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                }
                            }, new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    startAct(getActivity(), VipActivity.class);
                                }
                            });
                        } else {
                            // Kept in the field rather than a local so clearDoexam can reuse it
                            // after the presenter replies.
                            chapter_id = itemBean.childs.get(i).id + "";
                            Bundle bundle5 = new Bundle();
                            bundle5.putInt("type", 0);
                            bundle5.putString("chapter_id", chapter_id);
                            // All questions done, e.g. 20/20: the first button opens the answer
                            // screen unchanged, while the second clears the record first and the
                            // screen opens from clearDoexam.
                            if (itemBean.childs.get(i).doX == itemBean.childs.get(i).nums) {
                                DialogUtil.create2BtnInfoDialog1(getActivity(), true, "提示", "是否清除做题记录重做试题", "查看解析", "继续做题", new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {
                                        startAct(getActivity(), CommonAnswerActivity.class, bundle5);
                                    }
                                }, new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {
                                        mPresenter.clearDoexam(chapter_id, "0");
                                    }
                                });
                            } else {
                                // Partly done or untouched sub-chapters open straight away with
                                // type 0.
                                startAct(getActivity(), CommonAnswerActivity.class, bundle5);
                            }
                        }
                    }
                });
            }
        }).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles only the tapped row; other rows keep their own flag. currentIndex lets
                // initData reopen this row when data is reloaded.
                chapter.get(position).flag = !chapter.get(position).flag;
                currentIndex = position;
                mAdapter.notifyDataSetChanged();
            }
        });

        mAdapter.setEmptyView(view);
        rc_view.setAdapter(mAdapter);
    }

    private PopupWindow dialog;
    private String province_id, province_name;
    /**
     * Defaults to 0, so the first chapter is expanded on first load.
     */
    private int currentIndex = 0;

    @Override
    protected void initData() {
        tv_exam_all_count.setText(total_nums + "");
        tv_exam_count.setText(do_nums + "");
        // The bar's max is the total, e.g. total 200 with 50 done fills a quarter.
        pb_exam_progress.setMax(total_nums);
        pb_exam_progress.setProgress(do_nums);
        tv_exam_prggress.setText(do_rang + "%");

        // With a single province there is nothing to choose, so the icon is removed and taps are
        // disabled; province must be non-null.
        if (province.size() == 1) {
            tv_exam_change.setNoIcon();
            tv_exam_change.setClickable(false);

        } else {
            tv_exam_change.setClickable(true);
            tv_exam_change.setIconNormal(getResources().getDrawable(R.mipmap.img_sanjiao));
        }
        // No saved province: default to the first in the list.
        if (TextUtils.isEmpty(SPUtil.getString(getActivity(), "province_id"))) {
            province_id = province.get(0).id + "";
            province_name = province.get(0).title;
            tv_exam_change.setText(province_name);
        } else {
            // missCount counts entries whose id differs from the saved one, and it can equal the
            // list size only on the last pass with no match; e.g. saved id 5 against ids 1, 2, 3
            // gives 3 misses and falls back to index 0. The saved value must parse as an int.
            int missCount = 0;
            for (int i = 0; i < province.size(); i++) {
                if (province.get(i).id == Integer.parseInt(SPUtil.getString(getActivity(), "province_id"))) {
                    province_id = province.get(i).id + "";
                    province_name = province.get(i).title;
                    tv_exam_change.setText(province_name);
                } else {
                    missCount += 1;
                }
                // stored province not found: fall back to the first one
                if (missCount == province.size()) {
                    province_id = province.get(0).id + "";
                    province_name = province.get(0).title;
                    tv_exam_change.setText(province_name);
                }
            }
        }
        // Writing the resolved province back means a fallback choice is found directly on the next
        // run.
        SPUtil.putString(getActivity(), "province_id", province_id);
        SPUtil.putString(getActivity(), "province_name", province_name);
        for (int i = 0; i < province.size(); i++) {
            // Marks as chosen only the entries whose id equals the resolved one; this list is what
            // the province dialog receives.
            province.get(i).isChoose = (province.get(i).id == Integer.parseInt(province_id));
        }

        // mAdapter stays null until initView has run, and the list refresh is skipped in that
        // case.
        if (mAdapter != null) {
            if (null != chapter && chapter.size() > currentIndex) {
                // Reopens the remembered chapter; the size check covers a new list shorter than
                // the old index.
                chapter.get(currentIndex).flag = true;
            }
            // setNewData is needed because setData may have replaced the chapter list the adapter
            // was built on.
            mAdapter.setNewData(chapter);
        }


    }

    @Override
    @OnClick(R.id.tv_exam_change)
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.tv_exam_change:
                // The dialog's confirm gets the id and then the name, saves both, and posts two
                // refresh events, the first carrying the new province id.
                dialog = DialogUtil.createChooseCityDailog(getActivity(), "选择城市", MainActivity.main_view, province, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... addressFlag) {
                        province_id = addressFlag[0];
                        province_name = addressFlag[1];
                        tv_exam_change.setText(province_name);
                        SPUtil.putString(getActivity(), "province_id", province_id);
                        SPUtil.putString(getActivity(), "province_name", province_name);
                        dialog.dismiss();
                        mRxManager.post("EVENT_REFRESH_HODE", province_id);
                        mRxManager.post("APP_REFRESH_QIANTIJIXUN", "刷新千题集训");
                    }
                });
                break;
        }
    }

    @Override
    public void clearDoexam(BaseResponse response) {
        Bundle bundle5 = new Bundle();
        bundle5.putInt("type", 0);
        bundle5.putString("chapter_id", chapter_id);
        startAct(getActivity(), CommonAnswerActivity.class, bundle5);
    }

    /**
     * Stores the new inputs by reference and redraws. Flags already set on the new chapter list,
     * plus currentIndex, decide which rows start expanded.
     */
    public void setData( int total_nums, int do_nums, double do_rang, List<ProvinceBean> province, List<HomeBean.ChapterBean> chapter) {
        this.total_nums = total_nums;
        this.do_nums = do_nums;
        this.do_rang = do_rang;
        this.province = province;
        this.chapter = chapter;
        initData();
    }
}
