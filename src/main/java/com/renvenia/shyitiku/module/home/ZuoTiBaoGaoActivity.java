/*
 * Shows the result report for one practice session. The activity reads a session id from its
 * launch extras and asks the presenter for the result. When the presenter calls back
 * getThousandResult, it fills the score views, the answer-sheet list and the pie chart. The
 * chart's look is set once in initPicChar before any data arrives, and each callback replaces the
 * chart data and the sheet's list. The report title taken from the result is later passed, with
 * the id, to the explanation screen.
 */
package com.renvenia.shyitiku.module.home;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ItemBean;
import com.renvenia.shyitiku.bean.QuestionChildBean;
import com.renvenia.shyitiku.bean.ThousandResultBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.AppConfig;
import com.renvenia.shyitiku.module.home.adapter.ZuoTiSheetAdapter;
import com.renvenia.shyitiku.module.home.contract.ZuoTiBaoGaoContract;
import com.renvenia.shyitiku.module.home.presenter.ZuoTiBaoGaoPresenter;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.widget.MaxRecycleview;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.SpaceDecoration;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

public class ZuoTiBaoGaoActivity extends BaseActivity<ZuoTiBaoGaoPresenter> implements ZuoTiBaoGaoContract.View {

    @BindView(R.id.tv_fenshu)
    TextView tv_fenshu;
    @BindView(R.id.tv_zhengquelv)
    TextView tv_zhengquelv;
    @BindView(R.id.tv_haoshi)
    TextView tv_haoshi;
    @BindView(R.id.tv_ztbg_title)
    TextView tv_ztbg_title;

    @BindView(R.id.rc_dtk)
    MaxRecycleview rc_dtk;

    /**
     * Outer adapter over list; each row holds a group name and a nested six-column grid of
     * question items.
     */
    private BaseQuickAdapter<ItemBean, BaseViewHolder> mAdapter;

    /**
     * Session id from the launch extras, used both for the result request and for opening the
     * explanation screen.
     */
    private String id;
    /**
     * Report title, set only in getThousandResult, so it is still null if the explanation button
     * is tapped before the result arrives.
     */
    private String sTName;
    private List<ItemBean> list =new ArrayList<>();

    @BindView(R.id.tv_allcount)
    RTextView tv_allcount;
    @BindView(R.id.tv_dui)
    RTextView tv_dui;
    @BindView(R.id.tv_cuo)
    RTextView tv_cuo;

    @BindView(R.id.pc_char)
    PieChart chart;
    @Override
    public void initPresenter() {
        // Requires the launching intent to carry an extras bundle with an "id" key; getExtras
        // returns null when the intent has no extras.
        id =getIntent().getExtras().getString("id");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setHeSeTitle();
        setTitle("做题报告");
        rc_dtk.setLayoutManager(new LinearLayoutManager(this));
        rc_dtk.setHasFixedSize(true);
        rc_dtk.setNestedScrollingEnabled(false);
        mAdapter = new BaseQuickAdapter<ItemBean, BaseViewHolder>(R.layout.item_anwser_sheet_child_layout2
                , list) {
            @Override
            protected void convert(BaseViewHolder helper, ItemBean item) {
                helper.setText(R.id.tv_ztbg_name, item.name);
                helper.setBackgroundColor(R.id.tv_ztbg_name, getResources().getColor(R.color.white));
                // The nested grid is rebuilt on every bind: a fresh ZuoTiSheetAdapter is attached
                // to it and given this group's mlists.
                RecyclerView rc_anwser_child= helper.getView(R.id.rc_anwser_child);
                ZuoTiSheetAdapter zuoTiSheetAdapter1=new ZuoTiSheetAdapter();
                rc_anwser_child.setLayoutManager(new GridLayoutManager(mContext, 6));
                // Row views are recycled and keep their decorations, so the spacing is added only
                // on a view's first bind; adding it on every bind would stack the 10dp gaps.
                if (rc_anwser_child.getItemDecorationCount() == 0) {
                    rc_anwser_child.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(ZuoTiBaoGaoActivity.this, 10)));
                }
                zuoTiSheetAdapter1.bindToRecyclerView(rc_anwser_child);
                zuoTiSheetAdapter1.setNewData(item.mlists);
            }
        };
        rc_dtk.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // The chart's look is applied here, but its data is set only when the presenter delivers
        // the result.
        mPresenter.getThousandResult(id);
        initPicChar();
    }

    /**
     * The binding class routes clicks on both buttons here, and they are passed on to the base
     * class; doClick below handles each id.
     */
    @OnClick({R.id.rtv_jiexi, R.id.rtv_xy})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.rtv_jiexi:
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putString("sTName", sTName);
                // Opens the answer screen in explanation mode for the same session and title.
                bundle.putBoolean("isJieXi",true);
                startAct(this, CommonAnswerActivity3.class, bundle);
                break;
            case R.id.rtv_xy:
                Tools.shareToWx(this, AppConfig.XIAO_CHENG_XU_SHOU_YE, "http://share.example/shareImg.png", "示例学习,做真好题");
                break;
        }
    }

    @Override
    public void getThousandResult(ThousandResultBean bean) {
            sTName=bean.result.title;
            tv_fenshu.setText(bean.result.score);
            tv_zhengquelv.setText(bean.result.right + "%");
            // Shows minute, an apostrophe, then times and a double quote; for example, minute "3"
            // and times "25" give 3'25".
            tv_haoshi.setText(bean.result.minute + "\'" + bean.result.times + "\"");
            tv_ztbg_title.setText(bean.result.title);
            //将各题型的题目合并到一个列表里整体显示
            List<QuestionChildBean> myList = new ArrayList<>();
            // Expects all four question lists to be non-null; they are appended in the order
            // radio, checkbox, indefinite, textarea, and that order carries through to the counts
            // and the sheet.
            if (!bean.question.radio.isEmpty())
                myList.addAll(bean.question.radio);
            if (!bean.question.checkbox.isEmpty())
                myList.addAll(bean.question.checkbox);
            if (!bean.question.indefinite.isEmpty())
                myList.addAll(bean.question.indefinite);
            if (!bean.question.textarea.isEmpty())
                myList.addAll(bean.question.textarea);

            // Each question lands in exactly one bucket: user_answer_right "0" counts into day,
            // "1" into jiao, and null or any other value into meiati. For example, answers "1",
            // "0" and null give jiao 1, day 1 and meiati 1.
            int jiao = 0, day = 0, meiati = 0;
            for (int i = 0; i < myList.size(); i++) {
                if (myList.get(i).user_answer_right != null && myList.get(i).user_answer_right.equals("0")) {
                    day++;
                } else if (myList.get(i).user_answer_right != null && myList.get(i).user_answer_right.equals("1")) {
                    jiao++;
                } else {
                    meiati++;
                }
            }

            // Replaces the field with grouped items built from the merged list. The adapter is
            // then given the new list, because the list it received at construction is no longer
            // this field.
            list=ItemBean.getChooseTiHao5(myList);
            mAdapter.setNewData(list);
            // The meiati count goes to tv_allcount, jiao to tv_dui and day to tv_cuo.
            tv_allcount.setText(meiati + "");
            tv_dui.setText(jiao + "");
            tv_cuo.setText(day + "");

            List<PieEntry> entries = new ArrayList<PieEntry>();
            // All five slices have the value 20, so the chart always shows five equal sectors and
            // only the labels carry data. The labels take distribution in reverse: index 4 labels
            // the first slice and index 0 the last, so distribution needs at least five elements.
            entries.add(new PieEntry(20, String.valueOf(bean.distribution.get(4)) + "人"));
            entries.add(new PieEntry(20, String.valueOf(bean.distribution.get(3)) + "人"));
            entries.add(new PieEntry(20, String.valueOf(bean.distribution.get(2)) + "人"));
            entries.add(new PieEntry(20, String.valueOf(bean.distribution.get(1)) + "人"));
            entries.add(new PieEntry(20, String.valueOf(bean.distribution.get(0)) + "人"));

            PieDataSet dataSet = new PieDataSet(entries, "Election Results");
            dataSet.setDrawIcons(false);
            // Slice values are not drawn; only the labels appear on the chart.
            dataSet.setDrawValues(false);
            dataSet.setSliceSpace(3f);
            dataSet.setIconsOffset(new MPPointF(0, 40));
            dataSet.setSelectionShift(5f);

            // Colors are applied to the slices in list order, so the first color marks the slice
            // labelled from distribution index 4.
            ArrayList<Integer> colors = new ArrayList<>();
            colors.add(Color.parseColor("#F45955"));
            colors.add(Color.parseColor("#F57B51"));
            colors.add(Color.parseColor("#F9D814"));
            colors.add(Color.parseColor("#4ADD55"));
            colors.add(Color.parseColor("#22C1DB"));

            colors.add(ColorTemplate.getHoloBlue());

            dataSet.setColors(colors);

            PieData data = new PieData(dataSet);
            data.setValueFormatter(new PercentFormatter());
            data.setValueTextSize(11f);
            data.setValueTextColor(Color.WHITE);
            chart.setData(data);

            // undo all highlights
            chart.highlightValues(null);

            chart.invalidate();
            // The center text shows the result's right percentage.
            chart.setCenterText(generateCenterSpannableText(bean.result.right));
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_ztbg_layout;
    }


    /**
     * Configures the chart's look once, from initData, before any data exists; these settings
     * remain when setData later supplies the data.
     */
    private void initPicChar() {
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        chart.setExtraOffsets(5, 10, 5, 5);
        chart.setDragDecelerationFrictionCoef(0.95f);
        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);
        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);
        // The transparent circle's radius of 61 is slightly larger than the hole's 58, which
        // leaves a thin translucent ring around the white hole.
        chart.setHoleRadius(58f);
        chart.setTransparentCircleRadius(61f);
        chart.setDrawCenterText(true);
        // Drawing starts at 90 degrees, and touch rotation is turned off, so the slice positions
        // stay fixed.
        chart.setRotationAngle(90);
        chart.setRotationEnabled(false);
        chart.setHighlightPerTapEnabled(true);
        // Plays a 1400 ms vertical grow-in with ease-in-out timing.
        chart.animateY(1400, Easing.EaseInOutQuad);
        chart.getLegend().setEnabled(false);
    }

    private SpannableString generateCenterSpannableText(String str) {

        // The label is five characters long, followed by a newline at index 5, so the value part
        // begins at index 6.
        String text = "我的正确率" + "\n" + str+"%";
        SpannableString s = new SpannableString(text);
        s.setSpan(new RelativeSizeSpan(1.5f), 0, 5, 0);
        // Both spans enlarge their text 1.5 times and leave out the newline; for example, str "80"
        // gives a 9-character text with spans 0..5 and 6..9.
        s.setSpan(new RelativeSizeSpan(1.5f), 0 + 5 + 1, text.length(), 0);
        return s;
    }
}
