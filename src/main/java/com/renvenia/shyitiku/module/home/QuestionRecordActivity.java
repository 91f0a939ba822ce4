/*
 * Shows the user's answer records as a paged list. The column and subject filters start from
 * preferences, the type filter starts at "-1", and two popups change the subject and type. Each
 * filter change, refresh, resume or clear resets page to 1 and asks the presenter for that page.
 * getUserPapersList then replaces or appends rows, ends load-more when a page is short, and
 * advances page, so page always names the next page to fetch. Row buttons go through toAnswer or
 * startAct to the answer, analysis, report or more-records screens.
 */
package com.renvenia.shyitiku.module.home;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ChooseTestTypeBean;
import com.renvenia.shyitiku.bean.CommonTypeBean;
import com.renvenia.shyitiku.bean.QuestionRecordBean;
import com.renvenia.shyitiku.bean.SubjectListBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.home.adapter.QuestionRecordAdapter;
import com.renvenia.shyitiku.module.home.contract.QuestionRecordContract;
import com.renvenia.shyitiku.module.home.presenter.QuestionRecordPresenter;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.widget.CustomLoadMoreView;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 答题记录: the user's practice records of the chosen subject, filtered by subject and record type,
 * paged with pull-to-refresh and load-more. A record can be continued or redone, its analysis and
 * report opened, and the earlier rounds of the same paper listed.
 */
public class QuestionRecordActivity extends BaseActivity<QuestionRecordPresenter> implements QuestionRecordContract.View,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rc_jilu)
    RecyclerView rc_jilu;
    @BindView(R.id.rtv_km)
    RTextView rtv_km;
    @BindView(R.id.rtv_type)
    RTextView rtv_type;
    @BindView(R.id.li_top)
    LinearLayout li_top;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    private QuestionRecordAdapter adapter;
    /**
     * Holds only the last page received, not every row loaded; the adapter keeps the rows shown.
     */
    private List<QuestionRecordBean.DataBean> mlists = new ArrayList<>();
    /**
     * Filled from the presenter when the subject list reply arrives, so it stays empty until then.
     */
    private List<ChooseTestTypeBean> rightLists = new ArrayList<>();
    /**
     * Record types for the type popup, taken straight from the presenter in initData.
     */
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();
    /**
     * The last popup opened by either filter button; the dismiss listener set in doClick restores
     * both arrows.
     */
    private PopupWindow popupWindow;
    /**
     * Next page to request: it starts at 1 and grows only after a page loads successfully in
     * getUserPapersList.
     */
    private int page = 1;
    private String column_id;
    private String subject_id;
    private String subject_name;
    /**
     * "-1" is "全部", the label set in initView.
     */
    private String type = "-1";

    @Override
    public void initPresenter() {
        // The ids are stored as ints in preferences and turned into strings here because the
        // presenter's methods take strings.
        column_id = "" + SPUtil.getInt(this, "left_id");
        subject_id = "" + SPUtil.getInt(this, "right_id");
        subject_name = SPUtil.getString(this, "right_name");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("答题记录");
        this.setRightMenuText("清除");
        rtv_km.setText(subject_name);
        rtv_type.setText("全部");
        View empty = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rtv_empty = empty.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无记录~");
        rc_jilu.setLayoutManager(new LinearLayoutManager(this));
        rc_jilu.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.f7), DensityUtil.dp2px(this, 10)));
        adapter = new QuestionRecordAdapter();
        // Load-more starts off, and onRefresh turns it off again while page is reset, so a
        // load-more and a refresh don't both change the page counter.
        adapter.setEnableLoadMore(false);
        // Passing rc_jilu lets the adapter call onLoadMoreRequested when the list is scrolled to
        // its end.
        adapter.setOnLoadMoreListener(this, rc_jilu);
        rc_jilu.setAdapter(adapter);
        adapter.setEmptyView(empty);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        refresh.setColorSchemeResources(R.color.blue);
        refresh.setOnRefreshListener(this);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the adapter's data, which holds every loaded page, so
                // position also matches rows from appended pages.
                QuestionRecordBean.DataBean dataBean = (QuestionRecordBean.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.rl_1: //继续 / 重做
                        toAnswer(dataBean, false);
                        break;
                    case R.id.rl_2: //解析
                        toAnswer(dataBean, true);
                        break;
                    case R.id.rl_3: //报告
                        // An unfinished paper (type 1, 3 or 8) has no report yet.
                        if (dataBean.status.equals("1") && (dataBean.type.equals("1") || dataBean.type.equals("3") || dataBean.type.equals("8")) && !dataBean.ending.equals("1")) {
                            // The first listener does nothing, so cancel only closes the dialog,
                            // while the second sends the user on to keep answering.
                            DialogUtil.create2BtnInfoDialog1(QuestionRecordActivity.this, false, "提示",
                                    "您尚未做完所有题目,请做完后查看报告", "取消", "继续做题", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {

                                        }
                                    }, new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            toAnswer(dataBean, false);
                                        }
                                    });
                        } else {
                            Bundle bundle = new Bundle();
                            // type is parsed as an int, so a record whose type isn't numeric
                            // throws NumberFormatException here.
                            bundle.putInt("type", Integer.parseInt(dataBean.type));
                            bundle.putString("id", dataBean.id);
                            bundle.putString("column_id", column_id);
                            bundle.putString("subject_id", subject_id);
                            bundle.putString("date", dataBean.date);
                            startAct(QuestionRecordActivity.this, TestResultActivity.class, bundle);
                        }
                        break;
                    case R.id.rl_4: //更多记录
                        Bundle bundle = new Bundle();
                        bundle.putString("id", dataBean.id);
                        // The more-records screen gets only the record id.
                        startAct(QuestionRecordActivity.this, QuestionMoreRecordActivity.class, bundle);
                        break;
                }
            }
        });
    }

    /**
     * Opens the record's answer screen the way QuestionMoreRecordActivity does: types 0, 9 and 10
     * the chapter list, type 2 the paper screen, the others CommonAnswerActivity. jType "3" is an
     * unfinished record (status "0"), "4" a finished one.
     */
    private void toAnswer(QuestionRecordBean.DataBean dataBean, boolean isJiexi) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", Integer.parseInt(dataBean.type));
        // Every status except "0" counts as finished; for example, status "1" gives jType "4".
        bundle.putString("jType", dataBean.status.equals("0") ? "3" : "4");
        bundle.putString("chapter_id", dataBean.chapter_id);
        // The key is only put for the analysis view, so a continue sends no isJiexi key rather
        // than false.
        if (isJiexi) {
            bundle.putBoolean("isJiexi", true);
        }
        if (dataBean.type.equals("0") || dataBean.type.equals("9") || dataBean.type.equals("10")) {
            bundle.putString("t_title", dataBean.title);
            startAct(this, CommonAnswerListActivity.class, bundle);
        } else if (dataBean.type.equals("2")) {
            // The paper screen reads its id from chapter_id and also gets isJieXi, a key with
            // different casing that is put even when false.
            bundle.putString("id", dataBean.chapter_id);
            bundle.putString("sTName", dataBean.title);
            bundle.putBoolean("isJieXi", isJiexi);
            startAct(this, CommonAnswerActivity3.class, bundle);
        } else {
            if (isJiexi) {
                // Only the analysis view of these types gets the record id as pid.
                bundle.putString("pid", dataBean.id);
            }
            startAct(this, CommonAnswerActivity.class, bundle);
        }
    }

    @Override
    protected void initData() {
        // Types come from the presenter with no request, while the subjects arrive later through
        // getSubjectList.
        commonTypeBeans = mPresenter.getTypes();
        mPresenter.getSubjectList(column_id);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads after returning from an answer or report screen.
        page = 1;
        mPresenter.getUserPapersList(column_id, subject_id, type, page);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_record_layout;
    }

    @Override
    @OnClick({R.id.tv_right_header, R.id.rtv_km, R.id.rtv_type})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(final View view) {
        switch (view.getId()) {
            //科目
            case R.id.rtv_km:
                rtv_km.setIconNormal(getResources().getDrawable(R.mipmap.img_sanjiao_s));
                // Each open replaces popupWindow, and the dismiss listener below is attached to
                // the newest one.
                popupWindow = DialogUtil.createChooseKeMuDailog(this, li_top, rightLists, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... opt) {
                        // opt holds the id and then the name. The id must parse as an int because
                        // it is saved with putInt, and initPresenter reads it back the next time
                        // the screen opens.
                        subject_id = opt[0];
                        subject_name = opt[1];
                        SPUtil.putInt(QuestionRecordActivity.this, "right_id", Integer.parseInt(subject_id));
                        SPUtil.putString(QuestionRecordActivity.this, "right_name", subject_name);
                        rtv_km.setText(subject_name);
                        popupWindow.dismiss();
                        page = 1;
                        mPresenter.getUserPapersList(column_id, subject_id, type, page);
                    }
                });
                break;
            //类型
            case R.id.rtv_type:
                rtv_type.setIconNormal(getResources().getDrawable(R.mipmap.img_sanjiao_s));
                popupWindow = DialogUtil.createChooseCourseTypeDailog(this, li_top, commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... opt) {
                        // The type choice is not saved, so it is back to "-1" when the screen is
                        // created again.
                        type = opt[0];
                        rtv_type.setText(opt[1]);
                        popupWindow.dismiss();
                        page = 1;
                        mPresenter.getUserPapersList(column_id, subject_id, type, page);
                    }
                });
                break;
            case R.id.tv_right_header:
                // The clear uses the current subject and type filter, and its reply in
                // clearAllPapers shows a toast and reloads from page 1.
                dialog = DialogUtil.create2BtnInfoDialog2(this, true, "提示", "您确定要清除该科目下的答题记录吗？", "取消", "确认", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        mPresenter.clearAllPapers(subject_id, type);
                    }
                });
                break;
            default:
                break;
        }
        //弹窗关闭后恢复箭头图标
        if (popupWindow != null) {
            // This runs after every click, the header button included, so the listener goes on
            // whichever popup was created last; both arrows are reset because the listener can't
            // tell which button opened the popup.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    rtv_km.setIconNormal(getResources().getDrawable(R.mipmap.img_sanjiao));
                    rtv_type.setIconNormal(getResources().getDrawable(R.mipmap.img_sanjiao));
                }
            });
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        adapter.setEnableLoadMore(false);
        mPresenter.getUserPapersList(column_id, subject_id, type, page);
    }

    @Override
    public void onLoadMoreRequested() {
        // page already names the next page, since getUserPapersList raises it after each success.
        mPresenter.getUserPapersList(column_id, subject_id, type, page);
    }

    @Override
    public void getSubjectList(SubjectListBean data) {
        rightLists = mPresenter.getRightLists(data);
    }

    @Override
    public void getUserPapersList(QuestionRecordBean data) {
        // A null data list is treated as a failed load.
        mlists = data.data;
        if (mlists == null) {
            // page above 1 means at least one page has loaded, so this was a load-more. page is
            // not raised, so a retry asks for the same page again; for example, after page 1 a
            // failure keeps page at 2.
            if (page > 1) {
                adapter.loadMoreFail();
            } else if (refresh.isRefreshing()) {
                refresh.setRefreshing(false);
                ToastUtil.showShort(this, "刷新失败，请重试！");
            }
            return;
        }
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        // The first page replaces the rows, and disableLoadMoreIfNotFullPage turns load-more off
        // when those rows don't fill the screen.
        if (page == 1) {
            adapter.setNewData(mlists);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            adapter.addData(mlists);
        }
        // A short page ends loading: with per_page 10, a page of 7 rows ends it, while a page of
        // 10 lets another request go out.
        if (mlists.size() < data.per_page) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // Only a successful page moves the counter; for example, once page 1 arrives it becomes 2
        // for the next load-more.
        page++;
    }

    @Override
    public void setEveryClear(BaseResponse data) {
        // Each clear reply reloads the list from page 1; only clearAllPapers also shows a toast.
        onRefresh();
    }

    @Override
    public void clearDoexam(BaseResponse data) {
        onRefresh();
    }

    @Override
    public void clearAllPapers(BaseResponse data) {
        ToastUtil.showShort(this, "清除成功");
        onRefresh();
    }

    @Override
    public void setRandomClear(BaseResponse data) {
        onRefresh();
    }
}
