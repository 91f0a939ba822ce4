/*
 * Runs the daily practice screen: a horizontal strip of week days, a strip of subject tabs,
 * today's check-in figures and a start button. The current choice is held in date, column_id,
 * subject_id and subject_name. onResume reloads column and subject from SPUtil preferences and
 * asks the presenter for getEveryDay. That callback builds the week strip on the first response
 * only, then refreshes the figures and the button text. Tapping a day or a subject changes these
 * fields and requests again. The start button opens CommonAnswerActivity1 either directly or
 * through a dialog, whose clear choice goes through setEveryClear.
 */
package com.renvenia.shyitiku.module.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.CommonTypeBean;
import com.renvenia.shyitiku.bean.EveryDayBean;
import com.renvenia.shyitiku.bean.ItemBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.ai.AiChallengeActivity;
import com.renvenia.shyitiku.module.home.adapter.HomeTabAdapter1;
import com.renvenia.shyitiku.module.home.adapter.PaiMingAdapter;
import com.renvenia.shyitiku.module.home.adapter.TopAdapter;
import com.renvenia.shyitiku.module.home.contract.DailyPracticeContract;
import com.renvenia.shyitiku.module.home.presenter.DailyPracticePresenter;
import com.renvenia.shyitiku.module.main.ChooseTestActivity3;
import com.renvenia.shyitiku.util.CenterLayoutManager;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.widget.CircularProgressView;
import com.renvenia.shyitiku.widget.MaxRecycleview;
import com.renvenia.shyitiku.widget.RTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class DailyPracticeActivity extends BaseActivity<DailyPracticePresenter> implements DailyPracticeContract.View {
    @BindView(R.id.rc_topbar)
    RecyclerView rc_topbar;
    @BindView(R.id.rc_topbar1)
    RecyclerView rc_topbar1;

    @BindView(R.id.rc_paiming)
    MaxRecycleview rc_paiming;
    @BindView(R.id.rtv_count)
    RTextView rtv_count;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_zql)
    TextView tv_zql;
    @BindView(R.id.tv_pjl)
    TextView tv_pjl;
    @BindView(R.id.rtv_start)
    RTextView rtv_start;
    private TopAdapter topAdapter;
    private PaiMingAdapter paiMingAdapter;
    @BindView(R.id.progress_left)
    CircularProgressView progress_left;
    @BindView(R.id.progress_right)
    CircularProgressView progress_right;
    /**
     * Week entries from the first response. Exactly one entry has flag true, which marks the
     * selected day.
     */
    private List<EveryDayBean.WeekBean> mlists = new ArrayList<>();
    /**
     * Selected day. It is empty until the first getEveryDay response sets it, so the first request
     * sent from onResume carries a null date.
     */
    private String date;
    /**
     * daily_id from the latest response. It is sent to setEveryClear when the user chooses to redo
     * the questions.
     */
    private String id;
    private String column_id;
    private String subject_id;
    private String subject_name;
    @BindView(R.id.express_container)
    FrameLayout mExpressContainer;
    private HomeTabAdapter1 topAdapter1;
    /**
     * Subject tabs. onResume replaces this list with the one saved under APP_CHOOSE_SUBJECTS, and
     * the rtv_change dialog shows the same list.
     */
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();

    @Override
    protected void initData() {

    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view, so its results come back through getEveryDay and
        // setEveryClear.
        mPresenter.setVM(this);

    }

    @Override
    public void initView() {
        setTitle("每日一练");
        topAdapter = new TopAdapter();
        CenterLayoutManager layoutManager = new CenterLayoutManager(this, 0.5f);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        rc_topbar.setLayoutManager(layoutManager);
        rc_topbar.setAdapter(topAdapter);
        // A day tap sets flag true on the tapped index only and copies that entry's date. For
        // example, tapping position 2 of 7 clears the other six flags. The same column and subject
        // are then requested again for the new date.
        topAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < mlists.size(); i++) {
                    mlists.get(i).flag = i == position;
                    if (mlists.get(i).flag) {
                        date = mlists.get(i).date;
                    }

                }
                topAdapter.notifyDataSetChanged();
                // A fresh RecyclerView.State is passed because this scroll is started from a tap,
                // not from a layout pass.
                layoutManager.smoothScrollToPosition(rc_topbar, new RecyclerView.State(), position);
                mPresenter.getEveryDay(column_id, date, subject_id);

            }
        });

        paiMingAdapter = new PaiMingAdapter();
        rc_paiming.setLayoutManager(new LinearLayoutManager(this));
        paiMingAdapter.bindToRecyclerView(rc_paiming);
        // The ranking list is filled once, from ItemBean.getPaiMings(). Nothing else in this class
        // updates paiMingAdapter.
        paiMingAdapter.setNewData(ItemBean.getPaiMings());
        rc_paiming.setHasFixedSize(true);
        rc_paiming.setNestedScrollingEnabled(false);

        topAdapter1 = new HomeTabAdapter1(1);
        CenterLayoutManager layoutManager1 = new CenterLayoutManager(this, 0.5f);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_topbar1.setLayoutManager(layoutManager1);
        rc_topbar1.setAdapter(topAdapter1);
        // A subject tap marks one tab as chosen and saves its id and name under right_id and
        // right_name. The whole list is saved as JSON, so onResume restores the same highlighted
        // tab. Integer.parseInt throws if the id is not numeric.
        topAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < commonTypeBeans.size(); i++) {
                    commonTypeBeans.get(i).isChoose = i == position;
                    if (commonTypeBeans.get(i).isChoose) {
                        subject_id = commonTypeBeans.get(i).id;
                        subject_name = commonTypeBeans.get(i).name;
                        SPUtil.putInt(DailyPracticeActivity.this, "right_id", Integer.parseInt(subject_id));
                        SPUtil.putString(DailyPracticeActivity.this, "right_name", subject_name);
                    }
                }
                SPUtil.putString(DailyPracticeActivity.this, "APP_CHOOSE_SUBJECTS", new Gson().toJson(commonTypeBeans));

                topAdapter1.notifyDataSetChanged();
                layoutManager1.smoothScrollToPosition(rc_topbar1, new RecyclerView.State(), position);
                mPresenter.getEveryDay(column_id, date, subject_id);

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Column and subject are reread from preferences on every resume. Choices made on other
        // screens are picked up here. A subject picked through the rtv_change dialog is saved to
        // preferences too, so it is kept here.
        column_id = SPUtil.getInt(this, "left_id") + "";
        // The stored int is turned into a string by appending "". For example 202 becomes "202",
        // which is the value rtv_start tests for.
        subject_id = SPUtil.getInt(this, "right_id") + "";
        subject_name = SPUtil.getString(DailyPracticeActivity.this, "right_name");

        commonTypeBeans = new Gson().fromJson(SPUtil.getString(this, "APP_CHOOSE_SUBJECTS"), new TypeToken<List<CommonTypeBean>>() {
        }.getType());
        topAdapter1.setNewData(commonTypeBeans);
        // On later resumes date keeps the day the user last picked, so that day is reloaded
        // instead of the newest one.
        mPresenter.getEveryDay(column_id, date, subject_id);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_daily_practice_layout;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    @OnClick({R.id.rv_day_name, R.id.rtv_change, R.id.iv_choose_data, R.id.rtv_start})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }


    @Override
    public void doClick(View view) {
        // A new Bundle is made for each tap. The dialog callbacks capture it, so isJiexi is added
        // only on the review path.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rv_day_name:
                Log.e("fsafsafsafsafas", "initView: =====0000000000======" + date);

                bundle.putString("date", date);
                startAct(this, AiChallengeActivity.class, bundle);
                break;

            case R.id.iv_choose_data:
                // Opens ChooseTestActivity3 with type 3.
                bundle.putInt("type", 3);
                startAct(this, ChooseTestActivity3.class, bundle);
                break;
            case R.id.rtv_change:
                // The dialog returns the id in strings[0] and the name in strings[1]. These are
                // saved to preferences as a tab tap saves them, but the isChoose flags and
                // APP_CHOOSE_SUBJECTS are not updated here.
                dialog = DialogUtil.createChooseCourseTypeDailog1(this, commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... strings) {
                        subject_id = strings[0];
                        subject_name = strings[1];
                        SPUtil.putInt(DailyPracticeActivity.this, "right_id", Integer.parseInt(subject_id));
                        SPUtil.putString(DailyPracticeActivity.this, "right_name", subject_name);
                        dialog.dismiss();
                        mPresenter.getEveryDay(column_id, date, subject_id);

                    }
                });
                break;
            case R.id.rtv_start:
                // Subject "202" skips the extras and opens ChapterExercisesActivity with none.
                if (subject_id.equals("202")) {
                    startAct(this, ChapterExercisesActivity.class);
                } else {
                    bundle.putString("column_id", column_id);
                    bundle.putString("subject_id", subject_id);
                    bundle.putInt("type", 5);
                    bundle.putString("date", date);
                    bundle.putString("subject_name", subject_name);
                    // getEveryDay sets the button text from status: 0 gives 开始做题, which opens the
                    // answer screen at once. Any other text shows a dialog. 查看解析 adds isJiexi and
                    // opens the answer screen. 重新做题 asks the presenter to clear the record for id,
                    // and setEveryClear then opens the screen.
                    if (rtv_start.getText().toString().trim().equals("开始做题")) {
                        startAct(this, CommonAnswerActivity1.class, bundle);
                    } else {
                        dialog = DialogUtil.create2BtnInfoDialog1(DailyPracticeActivity.this, true, "提示", "是否清除做题记录重新试题", "查看解析", "重新做题", new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {
                                bundle.putBoolean("isJiexi", true);
                                startAct(DailyPracticeActivity.this, CommonAnswerActivity1.class, bundle);
                            }
                        }, new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {
                                mPresenter.setEveryClear(id);
                            }
                        });
                    }
                }
                break;
        }

    }

    @Override
    public void getEveryDay(EveryDayBean everyDayBean) {
        // Only the first response, while date is empty, rebuilds the week strip and selects its
        // last entry. With 7 days, index 6 is flagged, its date is taken and the strip scrolls
        // there. week must hold at least one entry.
        if (TextUtils.isEmpty(date)) {
            mlists = everyDayBean.week;
            mlists.get(mlists.size() - 1).flag = true;
            date = mlists.get(mlists.size() - 1).date;
            mlists.get(mlists.size() - 1).flag = true;
            topAdapter.setNewData(mlists);
            rc_topbar.scrollToPosition(mlists.size() - 1);
        }
        tv_zql.setText(everyDayBean.right_rang + "%");
        tv_pjl.setText(everyDayBean.avg_rang + "%");
        id = everyDayBean.daily_id;
        String desc = "已累计" + everyDayBean.count + "人打卡练习" + (everyDayBean.status == 0 ? "  今日未打卡" : "  今日已打卡");
        // Two index ranges are colored. With count 120, "已累计120" has length 6 and "已累计120人打卡练习"
        // has length 11. So the pairs are (3,6), the number, and (11,18), the status text at the
        // end of the 18-character string.
        rtv_count.setText(FontUtils.setTextColor(desc, getResources().getColor(R.color.color_5579FD), 3, ("已累计" + everyDayBean.count).length(), ("已累计" + everyDayBean.count + "人打卡练习").length(), desc.length()));
        // "今日已有" has 4 characters, so with total_number 35 the colored range is (4,6), covering
        // "35".
        tv_desc.setText(FontUtils.setTextColor("今日已有" + everyDayBean.total_number + "人打卡", getResources().getColor(R.color.color_5579FD), 4, ("今日已有" + everyDayBean.total_number).length()));
        rtv_start.setText(everyDayBean.status == 0 ? "开始做题" : everyDayBean.status == 1 ? "重新做题" : "继续做题");
        // intValue truncates, so a rate of 87.9 draws as 87.
        progress_left.setProgress(new Double(everyDayBean.right_rang).intValue());
        progress_right.setProgress(new Double(everyDayBean.avg_rang).intValue());
    }

    @Override
    public void setEveryClear(BaseResponse baseResponse) {
        // The contents of the response are not read. The same extras as a direct start are sent,
        // without isJiexi, so the answer screen opens fresh.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 5);
        bundle.putString("column_id", column_id);
        bundle.putString("subject_id", subject_id);
        bundle.putString("date", date);
        bundle.putString("subject_name", subject_name);
        startAct(this, CommonAnswerActivity1.class, bundle);
    }
}
