/*
 * Shows a chapter list with per-chapter progress and loads it through the presenter on every
 * resume and on the "CHOOSE_HOME_DATA" and "CHOOSE_CITY" bus events, using column and subject ids
 * read from SPUtil and a province id kept here. The getChapterList callback fills the summary
 * counters, re-expands one chapter, sets isLast on section rows, rebinds the adapter and posts the
 * province list as "CITY_DATA". Tapping a chapter toggles its flag to show or hide a nested
 * section list. Tapping a section opens CommonAnswerListActivity, offers to clear records first
 * when every question is done (finished in clearDoexam), or offers VipActivity when is_free is
 * nonzero.
 */
package com.renvenia.shyitiku.module.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.renvenia.shyitiku.bean.ChapterListBean;
import com.renvenia.shyitiku.bean.ProvinceBean;
import com.renvenia.shyitiku.bean.SubjectListBean;
import com.renvenia.shyitiku.component.BaseFragment;
import com.renvenia.shyitiku.module.home.adapter.ModuleExamAdapter2;
import com.renvenia.shyitiku.module.home.contract.ChapterExercisesContract;
import com.renvenia.shyitiku.module.home.presenter.ChapterExercisesPresenter;
import com.renvenia.shyitiku.module.kaodian.ExaminationActivity;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.widget.CircleProgressView;
import com.renvenia.shyitiku.widget.RTextView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 章节练习
 */
public class ChapterExercisesFragment extends BaseFragment<ChapterExercisesPresenter> implements ChapterExercisesContract.View {
    @BindView(R.id.rc_view)
    RecyclerView rc_view;
    @BindView(R.id.tv_xd)
    View tv_xd;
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
    @BindView(R.id.li_bottom)
    LinearLayout li_bottom;
    @BindView(R.id.tv_huibian)
    TextView tv_huibian;
    @BindView(R.id.tv_jiqiao)
    TextView tv_jiqiao;

    /**
     * Starts out backed by mlists; getChapterList later swaps in the server list through
     * setNewData.
     */
    private BaseQuickAdapter<ChapterListBean.ListsBean, BaseViewHolder> mAdapter;
    /**
     * Built from the int stored under "left_id" by concatenation, so an int of 5 becomes "5".
     */
    private String column_id;
    private String chapter_id;//章节ID
    /**
     * Compared with "260" to decide the province prefix on titles and whether li_bottom is shown.
     */
    private String subject_id;
    private List<ProvinceBean> province = new ArrayList<>();
    private List<ChapterListBean.ListsBean> mlists = new ArrayList<>();
    private String t_title;
    /**
     * Must stay numeric, since getChapterList parses it with Integer.parseInt; it changes only
     * through CHOOSE_CITY.
     */
    private String province_id = "1";
    /**
     * Adapter position of the chapter whose section was last tapped; a reload expands that chapter
     * again and scrolls to it.
     */
    private int current = 0;
    private String provinceName;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_chapter_exercises_layout;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
        // The String payload is ignored; both ids are read again from SPUtil before reloading.
        mRxManager.on("CHOOSE_HOME_DATA", new Consumer<String>() {
            @Override
            public void accept(String b) throws Exception {
                column_id = "" + SPUtil.getInt(getActivity(), "left_id");
                subject_id = "" + SPUtil.getInt(getActivity(), "right_id");
                mPresenter.getChapterList(column_id, province_id, subject_id);
            }
        });
        // Keeps the current column and subject ids and reloads with the chosen province's id; its
        // title is kept for labels.
        mRxManager.on("CHOOSE_CITY", new Consumer<ProvinceBean>() {
            @Override
            public void accept(ProvinceBean temp) throws Exception {
                province_id = temp.id + "";
                provinceName = temp.title;
                mPresenter.getChapterList(column_id, province_id, subject_id);
            }
        });
    }

    @Override
    public void initView() {
        setTitle("章节练习");
        View view = View.inflate(getActivity(), R.layout.activity_empty_layout, null);
        RTextView rtv_empty = view.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无数据~");
        rc_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Rows are ChapterListBean.ListsBean chapters, each carrying its own child sections in
        // childs.
        mAdapter = new BaseQuickAdapter<ChapterListBean.ListsBean, BaseViewHolder>(R.layout.item_module_layout1, mlists) {
            @Override
            protected void convert(final BaseViewHolder helper, final ChapterListBean.ListsBean itemBean) {
                ImageView iv = (ImageView) helper.getView(R.id.item_module_img);
                helper.getView(R.id.view);
                iv.setBackgroundResource(itemBean.flag ? R.mipmap.img_guanbi_blue : R.mipmap.img_zhankai_cicle);
                // For subject "260" the title gets a province prefix, e.g. "[name]" + title.
                helper.setText(R.id.item_module_tv_title, subject_id.equals("260") ? "[" + provinceName + "]" + itemBean.title : itemBean.title);
                // Progress text is done/total plus a percent; with doo 3 and numss 8 it passes 300
                // and 8 with scale 0 to Tools.division, while numss 0 shows "0" and skips the
                // division.
                helper.setText(R.id.item_module_dec, itemBean.doo + "/" + itemBean.numss + "            进度:" + (itemBean.numss == 0 ? "0" : Tools.division(itemBean.doo * 100, itemBean.numss, 0)) + "%");
                // A fresh child adapter is made on every bind, and the section list is hidden
                // unless the chapter's flag is set.
                RecyclerView rc_child = (RecyclerView) helper.getView(R.id.rc_child);
                rc_child.setVisibility(itemBean.flag ? View.VISIBLE : View.GONE);
                rc_child.setLayoutManager(new LinearLayoutManager(getActivity()));
                ModuleExamAdapter2 adapter = new ModuleExamAdapter2();
                rc_child.setAdapter(adapter);
                adapter.setNewData(itemBean.childs);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Stored so the chapter holding the tapped section stays expanded after
                        // the list reloads.
                        current = helper.getAdapterPosition();
                        if (itemBean.childs.get(position).is_free == 0) {
                            // Kept in fields rather than locals because clearDoexam rebuilds the
                            // same bundle after the server call returns.
                            chapter_id = itemBean.childs.get(position).id + "";
                            t_title = itemBean.childs.get(position).title;

                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 0);
                            bundle.putString("chapter_id", chapter_id);
                            bundle.putString("t_title", t_title);

                            // When the done count equals the question count, the user picks
                            // between clearing and redoing (via the presenter, whose callback
                            // opens the answer list) or viewing the answers directly.
                            if (itemBean.childs.get(position).doX == itemBean.childs.get(position).nums) {
                                DialogUtil.create2BtnInfoDialog1(getActivity(), true, "提示", "是否清除做题记录重做试题", "清除重做", "查看解析", new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {
                                        mPresenter.clearDoexam(chapter_id, "0");
                                    }
                                }, new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {
                                        startAct(getActivity(), CommonAnswerListActivity.class, bundle);
                                    }
                                });
                            } else {
                                startAct(getActivity(), CommonAnswerListActivity.class, bundle);
                            }
                        } else {
                            // The first button's listener does nothing; only the second opens
                            // VipActivity.
                            DialogUtil.create2BtnInfoDialog1(mContext, true, "提示", "该试题需要解锁", "取消", "购买会员", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {

                                }
                            }, new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    startAct(mContext, VipActivity.class);
                                }
                            });
                        }
                    }
                });
            }
        };
        // Each tap flips only that chapter's flag, so several chapters can be open at once; the
        // full redraw lets convert reapply visibility and icons.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                mlists.get(i).flag = !mlists.get(i).flag;
                mAdapter.notifyDataSetChanged();
            }
        });
        rc_view.setAdapter(mAdapter);
        mAdapter.setEmptyView(view);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes counts after the user returns from answering.
        column_id = "" + SPUtil.getInt(getActivity(), "left_id");
        subject_id = "" + SPUtil.getInt(getActivity(), "right_id");
        mPresenter.getChapterList(column_id, province_id, subject_id);
    }

    /**
     * All three rows come through here and pass to the base class; doClick below switches on the
     * same ids.
     */
    @Override
    @OnClick({R.id.rl_huibian, R.id.rl_jiqiao, R.id.rl_cuoti})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // Both keyword rows open ExaminationActivity and differ only in the "keyword" extra.
            case R.id.rl_huibian://导游词汇编
                bundle.putString("keyword", "导游词汇总");
                startAct(getActivity(), ExaminationActivity.class, bundle);
                break;
            case R.id.rl_jiqiao://面试技巧
                bundle.putString("keyword", "面试技巧");
                startAct(getActivity(), ExaminationActivity.class, bundle);
                break;
            case R.id.rl_cuoti://错题练习
                // Type 3 with typeId "2" is what WrongQuestionsActivity is given for this list.
                bundle.putInt("type", 3);
                bundle.putString("typeId", "2");
                startAct(getActivity(), WrongQuestionsActivity.class, bundle);
                break;
        }
    }

    @Override
    public void getChapterList(ChapterListBean bean) {
        tv_yz.setText(bean.do_nums + "");
        tv_cts.setText(bean.err_nums + "");
        tv_all_count.setText(bean.total_nums + "");
        item_chapter_progress.setText(bean.do_rang + "%");
        // Skipped when the total is zero, leaving the circle as it was; otherwise integer math
        // truncates, e.g. 45 done of 120 gives 4500 / 120 = 37.
        if (bean.total_nums != 0) {
            c_progress.setProgress(bean.do_nums * 100 / bean.total_nums);
        }
        // From here mlists refers to the bean's list, so flag changes below reach the adapter's
        // data.
        mlists = bean.lists;
        // the previously expanded position may not exist in the new list
        if (current < 0 || current >= mlists.size()) {
            current = 0;
        }
        if (!mlists.isEmpty()) {
            mlists.get(current).flag = true;
        }
        if (!mlists.isEmpty()) {
            mlists.get(current).flag = true;
            // Marks every section except the last in each chapter, e.g. three sections become
            // true, true, false.
            for (int i = 0; i < mlists.size(); i++) {
                for (int j = 0; j < mlists.get(i).childs.size(); j++) {
                    mlists.get(i).childs.get(j).isLast = j != mlists.get(i).childs.size() - 1;
                }
            }
        }
        rc_view.scrollToPosition(current);
        mAdapter.setNewData(mlists);
        province = bean.province;
        // Flags only the province whose id equals province_id and takes its title; if none
        // matches, provinceName keeps its earlier value.
        for (int i = 0; i < province.size(); i++) {
            province.get(i).isChoose = (province.get(i).id == Integer.parseInt(province_id));
            if (province.get(i).isChoose) {
                provinceName = province.get(i).title;
            }
        }
        // Hands the marked list to other "CITY_DATA" subscribers.
        mRxManager.post("CITY_DATA", province);
        // The bottom row with the two province-labelled entries shows only for subject "260".
        li_bottom.setVisibility(subject_id.equals("260") ? View.VISIBLE : View.GONE);
        tv_huibian.setText("[" + provinceName + "]导游词汇编");
        tv_jiqiao.setText("[" + provinceName + "]面试技巧");
    }

    @Override
    public void getSubjectList(SubjectListBean bean) {

    }

    /**
     * Runs after the presenter's clear call answers and opens the chapter saved at tap time with
     * the same extras as a direct open.
     */
    @Override
    public void clearDoexam(BaseResponse response) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        bundle.putString("chapter_id", chapter_id);
        bundle.putString("t_title", t_title);
        startAct(getActivity(), CommonAnswerListActivity.class, bundle);
    }
}
