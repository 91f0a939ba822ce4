/*
 * Shows chapter practice for the subject chosen in a horizontal tab bar. The header holds done,
 * wrong and total counts with a progress ring, and below it an expandable list of chapter groups
 * whose sections open the answer screen. On every onResume, column, subject and the tab list are
 * read back from SPUtil and the chapter list is requested. getChapterList then fills the header,
 * expands one group and replaces the list. A tab tap stores the new choice and reloads, and
 * clearing a finished section ends in clearDoexam, which opens the same answer screen.
 */
package com.renvenia.shyitiku.module.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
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
import com.renvenia.shyitiku.bean.CommonTypeBean;
import com.renvenia.shyitiku.bean.ProvinceBean;
import com.renvenia.shyitiku.bean.SubjectListBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.home.adapter.HomeTabAdapter1;
import com.renvenia.shyitiku.module.home.adapter.ModuleExamAdapter1;
import com.renvenia.shyitiku.module.home.contract.ChapterExercisesContract;
import com.renvenia.shyitiku.module.home.presenter.ChapterExercisesPresenter;
import com.renvenia.shyitiku.module.main.ChooseTestActivity3;
import com.renvenia.shyitiku.util.CenterLayoutManager;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.widget.CircleProgressView;
import com.renvenia.shyitiku.widget.RTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ChapterExercisesActivity extends BaseActivity<ChapterExercisesPresenter> implements ChapterExercisesContract.View {
    @BindView(R.id.rc_view)
    RecyclerView rc_view;
    @BindView(R.id.tv_xd)
    View tv_xd;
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
    /**
     * Chapter group adapter; each row's flag decides whether it is expanded, and mlists is the
     * list it is given.
     */
    private BaseQuickAdapter<ChapterListBean.ListsBean, BaseViewHolder> mAdapter;

    private HomeTabAdapter1 topAdapter1;
    private PopupWindow popupWindow;


    /**
     * Subject tabs, replaced in onResume by the list parsed from APP_CHOOSE_SUBJECTS; after a tab
     * tap exactly one entry has isChoose set.
     */
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();
    private List<ChapterListBean.ListsBean> mlists = new ArrayList<>();
    /**
     * Provinces from the last chapter list response; isChoose marks the one whose id matches the
     * stored province_id.
     */
    private List<ProvinceBean> province;//选择地区回显：
    private String subject_id;
    private String subject_name;
    private String province_id;
    private String province_name;

    /**
     * column_id comes from the stored left_id; chapter_id and t_title keep the last tapped section
     * so clearDoexam can open it after the server call returns.
     */
    private String column_id;
    private String chapter_id;
    private String t_title;

    @Override
    protected void initData() {
    }

    @Override
    public void initPresenter() {
        // Province id and name are read only here, so within this activity's life the value passed
        // to getChapterList does not change.
        province_id = SPUtil.getString(this, "province_id");
        province_name = SPUtil.getString(this, "province_name");
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chapter_exercises_layout;
    }

    @Override
    public void initView() {
        setTitle("章节练习");

        // This view replaces the list whenever mAdapter has no rows.
        View emptyView = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rtv_empty = emptyView.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无数据~");
        rc_view.setLayoutManager(new LinearLayoutManager(this));
        (mAdapter = new BaseQuickAdapter<ChapterListBean.ListsBean, BaseViewHolder>(R.layout.item_module_layout, mlists) {
            @Override
            protected void convert(BaseViewHolder helper, ChapterListBean.ListsBean itemBean) {
                ImageView item_module_img = helper.getView(R.id.item_module_img);
                ImageView img_status = helper.getView(R.id.img_status);
                View v_bottom = helper.getView(R.id.v_bottom);
                View view = helper.getView(R.id.view);
                // Every view in the row follows flag: expanded rows show the open icon, the bottom
                // bar and the child list, and collapsed rows show the plain view instead.
                img_status.setBackgroundResource(itemBean.flag ? R.mipmap.img_kai : R.mipmap.img_he);
                v_bottom.setVisibility(itemBean.flag ? View.VISIBLE : View.GONE);
                view.setVisibility(itemBean.flag ? View.GONE : View.VISIBLE);
                item_module_img.setBackgroundResource(itemBean.flag ? R.mipmap.img_guanbi_blue : R.mipmap.img_zhankai_cicle);

                helper.setText(R.id.item_module_tv_title, itemBean.title);
                // Group progress is doo*100 divided by numss through Tools.division at scale 0.
                // For example, 3 of 8 divides 300 by 8. A numss of 0 shows "0" instead of
                // dividing.
                helper.setText(R.id.item_module_dec, itemBean.doo + "/" + itemBean.numss + "            进度:" + (itemBean.numss == 0 ? "0" : Tools.division(itemBean.doo * 100, itemBean.numss, 0)) + "%");
                RecyclerView rc_child = helper.getView(R.id.rc_child);
                rc_child.setVisibility(itemBean.flag ? View.VISIBLE : View.GONE);
                // A new layout manager and child adapter are built on every bind, so each
                // notifyDataSetChanged rebuilds all child lists from itemBean.childs.
                rc_child.setLayoutManager(new LinearLayoutManager(ChapterExercisesActivity.this));
                ModuleExamAdapter1 childAdapter = new ModuleExamAdapter1();
                rc_child.setAdapter(childAdapter);
                childAdapter.setNewData(itemBean.childs);
                childAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseAdapter, View itemView, int position) {
                        // Records which group holds the tapped section, so the next getChapterList
                        // keeps that group expanded.
                        current = helper.getAdapterPosition();
                        // Only sections with is_free equal to 0 open; any other value shows the
                        // unlock dialog, whose second button leads to VipActivity.
                        if (itemBean.childs.get(position).is_free == 0) {
                            chapter_id = itemBean.childs.get(position).id + "";
                            t_title = itemBean.childs.get(position).title;
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 0);
                            bundle.putString("chapter_id", chapter_id);
                            bundle.putString("t_title", t_title);
                            // doX equal to nums means every question was answered. The user can
                            // then clear the record, after which clearDoexam opens the list, or
                            // open it directly to review.
                            if (itemBean.childs.get(position).doX == itemBean.childs.get(position).nums) {
                                DialogUtil.create2BtnInfoDialog1(ChapterExercisesActivity.this, true, "提示", "是否清除做题记录重做试题", "清除重做", "查看解析", new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {
                                        mPresenter.clearDoexam(chapter_id, "0");
                                    }
                                }, new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {
                                        startAct(ChapterExercisesActivity.this, CommonAnswerListActivity.class, bundle);
                                    }
                                });
                            } else {
                                startAct(ChapterExercisesActivity.this, CommonAnswerListActivity.class, bundle);
                            }
                        } else {
                            DialogUtil.create2BtnInfoDialog1(mContext, true, "提示", "该试题需要解锁", "取消", "购买会员", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                }
                            }, new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    //跳转购买
                                    startAct(mContext, VipActivity.class);
                                }
                            });
                        }

                    }
                });
            }
        }).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View itemView, int position) {
                // Toggling one group's flag leaves the others alone, so several groups can be open
                // at once; the full refresh rebinds every row.
                mlists.get(position).flag = !mlists.get(position).flag;
                mAdapter.notifyDataSetChanged();
            }
        });
        rc_view.setAdapter(mAdapter);
        mAdapter.setEmptyView(emptyView);
        //考试科目
        topAdapter1 = new HomeTabAdapter1(1);
        CenterLayoutManager layoutManager1 = new CenterLayoutManager(this, 0.5f);
        layoutManager1.setOrientation(RecyclerView.HORIZONTAL);
        rc_topbar1.setLayoutManager(layoutManager1);
        rc_topbar1.setAdapter(topAdapter1);
        topAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View itemView, int position) {
                // The first loop leaves only the tapped tab chosen. The second stores its id and
                // name as right_id and right_name, which onResume reads back; subject_id must
                // parse as an int here.
                for (int i = 0; i < commonTypeBeans.size(); i++) commonTypeBeans.get(i).isChoose = i == position;
                for (int i = 0; i < commonTypeBeans.size(); i++) {
                    if (commonTypeBeans.get(i).isChoose) {
                        subject_id = commonTypeBeans.get(i).id;
                        subject_name = commonTypeBeans.get(i).name;
                        SPUtil.putInt(ChapterExercisesActivity.this, "right_id", Integer.parseInt(subject_id));
                        SPUtil.putString(ChapterExercisesActivity.this, "right_name", subject_name);
                    }
                }
                // The whole tab list, with its new isChoose flags, is saved as JSON so onResume
                // restores the same selection.
                SPUtil.putString(ChapterExercisesActivity.this, "APP_CHOOSE_SUBJECTS", new Gson().toJson(commonTypeBeans));
                topAdapter1.notifyDataSetChanged();
                layoutManager1.smoothScrollToPosition(rc_topbar1, new RecyclerView.State(), position);
                mPresenter.getChapterList(column_id, province_id, subject_id);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Column and subject are reread from SPUtil on each resume, so choices stored by other
        // screens take effect on return, and the chapter list is fetched again every time.
        column_id = SPUtil.getInt(this, "left_id") + "";

        subject_id = SPUtil.getInt(this, "right_id") + "";
        subject_name = SPUtil.getString(this, "right_name");
        String s = SPUtil.getString(this, "APP_CHOOSE_SUBJECTS");
        // Gson rebuilds the tab list through a TypeToken for List<CommonTypeBean>; both
        // commonTypeBeans and the tab adapter get the parsed list.
        List<CommonTypeBean> list = new Gson().fromJson(s, new TypeToken<List<CommonTypeBean>>() {
        }.getType());
        commonTypeBeans = list;
        topAdapter1.setNewData(list);
        mPresenter.getChapterList(column_id, province_id, subject_id);

    }

    @Override
    @OnClick({R.id.rl_cuoti, R.id.iv_choose_data})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        Bundle bundle = new Bundle();
        int id1 = view.getId();
        // Both targets receive type 3; the wrong-question screen also receives typeId "2".
        if (id1 == R.id.iv_choose_data) {
            bundle.putInt("type", 3);
            startAct(this, ChooseTestActivity3.class, bundle);
        } else if (id1 == R.id.rl_cuoti) {
            bundle.putInt("type", 3);
            bundle.putString("typeId", "2");
            startAct(this, WrongQuestionsActivity.class, bundle);
        }
    }

    @Override
    public void getSubjectList(SubjectListBean bean) {
    }

    /**
     * Index of the group to expand after each load. It starts at 0 and is clamped to the new
     * list's range in getChapterList.
     */
    private int current = 0;

    @Override
    public void getChapterList(ChapterListBean bean) {
        // Header counts and the percentage text come straight from the response, while the ring's
        // percentage is computed here.
        tv_yz.setText(bean.do_nums + "");
        tv_cts.setText(bean.err_nums + "");
        tv_all_count.setText(bean.total_nums + "");
        item_chapter_progress.setText(bean.do_rang+"%");

        if (bean.total_nums != 0) {
            // Integer percent, e.g. 37 of 120 gives 3700 / 120 = 30. When total_nums is 0 the
            // ring is reset to 0.
            c_progress.setProgress(bean.do_nums*100/bean.total_nums);
        } else {
            c_progress.setProgress(0);
        }
        province = bean.province;
        // Marks the province whose id equals the stored province_id, which is parsed as an int on
        // each pass.
        for (int i = 0; i < province.size(); i++) {
            province.get(i).isChoose = province.get(i).id == Integer.parseInt(province_id);
        }
        //处理默认状态
        mlists = bean.lists;
        // 切换科目后列表可能变短，展开位置需在范围内
        if (current < 0 || current >= mlists.size()) {
            // For example, a current of 5 with a new list of 3 groups is reset to 0.
            current = 0;
        }
        if (!mlists.isEmpty()) {
            mlists.get(current).flag = true;
        }

        if (!mlists.isEmpty()) {
            mlists.get(current).flag = true;
            for (int i = 0; i < mlists.size(); i++) {
                for (int j = 0; j < mlists.get(i).childs.size(); j++) {
                    // isLast is true for every child except the last in its group; a group of 3
                    // gets true, true, false.
                    mlists.get(i).childs.get(j).isLast = j != mlists.get(i).childs.size() - 1;
                }
            }
        }
        // Scrolls to the expanded group, then hands the new list to the adapter.
        rc_view.scrollToPosition(current);
        mAdapter.setNewData(mlists);
    }

    @Override
    public void clearDoexam(BaseResponse bean) {
        // Runs after the presenter has cleared the record. It opens the answer list in type 0 for
        // the section saved in chapter_id and t_title when it was tapped.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        bundle.putString("chapter_id", chapter_id);
        bundle.putString("t_title", t_title);
        startAct(this, CommonAnswerListActivity.class, bundle);
    }
}
