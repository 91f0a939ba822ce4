/*
 * Builds a study-room screen with a month calendar grid, a live list and a course list, and
 * handles taps on its header buttons. initView fills a seven-column grid with blank cells plus one
 * DayBean per day of the current month. A calendar tap moves the isChoose flag to the tapped day.
 * The same zbLists entries feed both lists, and tapping any course opens TaoCanDetails. doClick,
 * reached through doubleClickFilter, opens activities, shows short toasts, or animates the
 * calendar between full and collapsed height; isShow and height carry that state from tap to tap.
 */
package com.renvenia.shyitiku.module.shuati;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.DayBean;
import com.renvenia.shyitiku.bean.RandomBean;
import com.renvenia.shyitiku.component.BaseFragment;
import com.renvenia.shyitiku.module.course.TaoCanDetails;
import com.renvenia.shyitiku.module.home.LiNianZhenTiActivity;
import com.renvenia.shyitiku.module.home.adapter.ZhiBoAdapter;
import com.renvenia.shyitiku.module.home.contract.RandomQuestionsContract;
import com.renvenia.shyitiku.module.home.presenter.RandomQuestionsPresenter;
import com.renvenia.shyitiku.module.shuati.adapter.CalendarAdapter;
import com.renvenia.shyitiku.module.shuati.adapter.StudyAndCourseAdapter;
import com.renvenia.shyitiku.util.TimeUtil;
import com.renvenia.shyitiku.util.ViewWrapper;
import com.renvenia.shyitiku.widget.MaxRecycleview;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.SpaceDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ShuaTiFragment1 extends BaseFragment<RandomQuestionsPresenter> implements RandomQuestionsContract.View{


    @BindView(R.id.rc_shuati)
    MaxRecycleview rc_shuati;
    @BindView(R.id.rc_calendar)
    RecyclerView rc_calendar;
    @BindView(R.id.rtv_title)
    RTextView rtv_title;
    @BindView(R.id.rl_header)
    RelativeLayout rl_header;
    @BindView(R.id.rtv_show)
    RTextView rtv_show;
    @BindView(R.id.rc_zb)
    RecyclerView rc_zb;
    private Bundle bundle = new Bundle();
    private CalendarAdapter calendarAdapter;
    private ZhiBoAdapter zhiBoAdapter;
    private StudyAndCourseAdapter adapter;
    /**
     * Backs the calendar adapter: leading blank cells first, then one entry per day. The click
     * listener edits these same objects in place.
     */
    private List<DayBean> days = new ArrayList<>();
    private String date = "";
    /**
     * True while the calendar is expanded. It starts true, so the first toggle collapses the
     * calendar.
     */
    private boolean isShow = true;
    private ObjectAnimator animator;
    private List<String> zbLists = new ArrayList<>();
    /**
     * Wraps rc_calendar so ObjectAnimator can drive its size through a "height" property. It is
     * created in initView, before any toggle can use it.
     */
    private ViewWrapper wrapper;
    /**
     * Expanded calendar height in pixels. It stays 0 until the first toggle measures it.
     */
    private int height = 0;


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_shuati_layout1;
    }

    @Override
    public void initPresenter() {
        // Hands this fragment to the presenter as its RandomQuestionsContract.View.
        mPresenter.setVM(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        wrapper = new ViewWrapper(rc_calendar);
        date = TimeUtil.getCurTimeYM();
        Log.e("知行合一", "date: ========" + date +
                "=========年：" + Integer.parseInt(TimeUtil.getCurTimeM()) +
                "==========日：" + Integer.parseInt(TimeUtil.getCurTimeD()));
        setInitDataNow(true);
        rtv_title.setText("刷题自习室");
        rtv_title.setTextColor(getResources().getColor(R.color.white));
        rl_header.setBackgroundColor(getResources().getColor(R.color.color_4C72FE));
        calendarAdapter = new CalendarAdapter();
        rc_calendar.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        // Blank leading cells put day 1 in the column of its weekday. Their empty day text also
        // keeps them out of the selection loop in the click listener.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        // With Sunday as the first day of the week, a month starting on Wednesday gives (4 - 1 +
        // 7) % 7 = 3 blanks. The + 7 keeps the result non-negative when the week starts on Monday
        // and the 1st is a Sunday: (1 - 2 + 7) % 7 = 6.
        int blanks = (cal.get(Calendar.DAY_OF_WEEK) - cal.getFirstDayOfWeek() + 7) % 7;
        // getActualMaximum gives 28 to 31 for the current month, so a leap-year February yields 29
        // day cells.
        int monthDays = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < blanks; i++) {
            days.add(new DayBean("",false,
                    false,false));
        }
        // The days of the current month follow the blanks.
        for (int i = 0; i < monthDays; i++) {
            // The second flag is true only for today's number and the third only for day 24 (i ==
            // 23). The fourth is true for odd day numbers, since i = 0 is day 1.
            days.add(new DayBean("" + (i + 1), i + 1 == Integer.parseInt(TimeUtil.getCurTimeD()) ? true : false,
                    i == 23 ? true : false, i % 2 == 0 ? true : false));
        }
        rc_calendar.setAdapter(calendarAdapter);
        calendarAdapter.setNewData(days);
        calendarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only non-blank cells are touched, so exactly the tapped day ends up chosen. A
                // tap on a blank cell clears every day's choice without choosing a new one.
                for (int i = 0; i < days.size(); i++) {
                    if (!TextUtils.isEmpty(days.get(i).day)) {
                        if (i == position) {
                            days.get(i).isChoose = true;
                        } else {
                            days.get(i).isChoose = false;
                        }
                    }
                }
                // A full refresh redraws both the newly chosen cell and the one chosen before.
                calendarAdapter.notifyDataSetChanged();

            }
        });
        // The live list gets three identical entries. The same list is also given to the course
        // adapter below.
        zbLists.add("https://img1.baidu.com/it/u=2931243091,718249849&fm=253&fmt=auto&app=120&f=JPEG?w=569&h=427");
        zbLists.add("https://img1.baidu.com/it/u=2931243091,718249849&fm=253&fmt=auto&app=120&f=JPEG?w=569&h=427");
        zbLists.add("https://img1.baidu.com/it/u=2931243091,718249849&fm=253&fmt=auto&app=120&f=JPEG?w=569&h=427");
        zhiBoAdapter = new ZhiBoAdapter();
        View inflate1 = View.inflate(getActivity(), R.layout.activity_empty_layout2, null);
        rc_zb.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_zb.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(getActivity(), 12)));
        rc_zb.setAdapter(zhiBoAdapter);
        // The adapter shows this empty view only when its data list is empty.
        zhiBoAdapter.setEmptyView(inflate1);
        zhiBoAdapter.setNewData(zbLists);

        adapter = new StudyAndCourseAdapter();
        View inflate = View.inflate(getActivity(), R.layout.activity_empty_layout, null);
        RTextView rtv_empty = inflate.findViewById(R.id.rtv_empty);
        // The text is set on the inflated empty layout before it is attached, so the course list's
        // empty state shows this message.
        rtv_empty.setText("暂无课程~");
        rc_shuati.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_shuati.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(getActivity(), 12)));
        rc_shuati.setAdapter(adapter);
        adapter.setEmptyView(inflate);
        adapter.setNewData(zbLists);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every position opens the same screen, with no extras.
                startAct(getActivity(), TaoCanDetails.class);
            }
        });
    }

    @Override
    @OnClick({R.id.img_shuati, R.id.iv_next, R.id.iv_last, R.id.img_tongguan, R.id.rl_more,R.id.rtv_show})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.img_shuati:
                startAct(getActivity(), ShuaTiActivity.class);
                break;
            case R.id.rtv_show:
                // Measured once, on the first toggle while the calendar is still expanded, and
                // reused for every later expand.
                if (height == 0) {
                    height = rc_calendar.getHeight();
                }
                // Animate the calendar between its full height and a collapsed 90dp
                animator = ObjectAnimator.ofInt(wrapper, "height", isShow ? height : DensityUtil.dp2px(getActivity(), 90),
                        isShow ? DensityUtil.dp2px(getActivity(), 90) : height);
                animator.setDuration(300);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.start();
                // First tap: the calendar shrinks from height to 90dp, isShow becomes false and
                // the label changes. The next tap runs from 90dp back to height.
                isShow = !isShow;
                rtv_show.setText(isShow ? "收起日历" : "展开日历");
                break;
            case R.id.iv_last:
                ToastUtil.showShort(getActivity(), "上一个");
                break;
            case R.id.iv_next:
                ToastUtil.showShort(getActivity(), "下一个");
                break;
            case R.id.rl_more:
                ToastUtil.showShort(getActivity(), "更多");
                break;
            case R.id.img_tongguan:
                // Opens LiNianZhenTiActivity with type 3 through a direct Intent rather than
                // startAct.
                bundle.putInt("type", 3);
                Intent intent1 = new Intent(getActivity(), LiNianZhenTiActivity.class);
                intent1.putExtras(bundle);
                startActivity(intent1);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void getRandom(List<RandomBean> list) {

    }
}
