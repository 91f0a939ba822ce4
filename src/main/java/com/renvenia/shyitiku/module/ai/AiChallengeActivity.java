/*
 * Shows the daily AI challenge screen for the subject stored in preferences and sends the user on
 * to the answer screen. initView reads the column and subject ids, and initData fixes the date.
 * Every onResume asks the presenter for the day's record, which comes back through getEveryDay and
 * decides which buttons and panels show. Clicks go through doubleClickFilter, and doClick handles
 * each button. Choosing to redo first asks the presenter to clear the record, and setEveryClear
 * then opens the answer screen.
 */
package com.renvenia.shyitiku.module.ai;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.EveryDayBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.home.contract.DailyPracticeContract;
import com.renvenia.shyitiku.module.home.presenter.DailyPracticePresenter;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.TimeUtil;
import com.renvenia.shyitiku.widget.RTextView;

/**
 * @描述 AI每日挑战
 */

public class AiChallengeActivity extends BaseActivity<DailyPracticePresenter> implements DailyPracticeContract.View {

    @BindView(R.id.tv_canyu_desc)
    TextView tv_canyu_desc;
    @BindView(R.id.tv_canyu)
    TextView tv_canyu;
    @BindView(R.id.rl_zhengqueli)
    RelativeLayout rl_zhengqueli;
    @BindView(R.id.li_count)
    LinearLayout li_count;
    @BindView(R.id.tv_gongxi)
    RTextView tv_gongxi;
    @BindView(R.id.tv_dingyue)
    RTextView tv_dingyue;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_ai_fen)
    TextView tv_ai_fen;

    /**
     * Read as ints from preferences but kept as strings, since both the presenter call and the
     * bundles take them as strings.
     */
    private String column_id, subject_id;
    private boolean isFlag = true;
    private String date;
    /**
     * The daily_id of the last loaded record, sent with the clear request when the user chooses to
     * redo; it stays null until getEveryDay has returned once.
     */
    private String id;
    private String subject_name;

    @Override
    public void initPresenter() {
        setHeaderVisibility(false);
        setTransparentStatusBar(true);
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ai_challenge_layout;
    }

    @Override
    public void initView() {
        setTitle("AI每日挑战");
        // Appending "" turns the stored int into its decimal text, so 12 becomes "12".
        column_id = SPUtil.getInt(this,"left_id")+"";
        subject_id = SPUtil.getInt(this,"right_id")+"";
        subject_name = SPUtil.getString(this,"right_name");
    }

    @Override
    protected void initData() {
        // Set here and not in onResume, so every reload uses this same captured date.
        date = TimeUtil.getCurTimeYMD();
        Log.e("fsafsafsafsafas","initView: =====11111111111111======"+date);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from the answer screen refreshes the status,
        // score and buttons.
        mPresenter.getEveryDay(column_id,date,subject_id);
    }

    @OnClick({R.id.iv_finish, R.id.rtv_tiaozhan, R.id.tv_canyu,
    R.id.tv_dingyue})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View view) {
        // One bundle is filled by whichever case runs; the dialog listener captures it, so isJiexi
        // is only added on the view-analysis path.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // 结束
            case R.id.iv_finish:
                finish();
                break;
            // 排行榜
            case R.id.rtv_tiaozhan:
                startAct(this, AIRankingActivity.class);
                break;
            // 参与挑战
            case R.id.tv_canyu:
                bundle.putString("column_id",column_id);
                bundle.putString("subject_id",subject_id);
                bundle.putInt("type",5);
                bundle.putString("date",date);
                bundle.putString("subject_name",subject_name);
                startAct(this, AiAnswerActivity.class,bundle);
                break;
            // 继续做题，或查看解析/重新做题
            case R.id.tv_dingyue:
                bundle.putString("column_id",column_id);
                bundle.putString("subject_id",subject_id);
                bundle.putInt("type",5);
                bundle.putString("date",date);
                bundle.putString("subject_name",subject_name);
                // The button text picks the path. For any status other than 0 or 1, getEveryDay
                // labels it "继续做题" and the user resumes directly; for status 1 a dialog offers the
                // analysis or a cleared redo.
                if (tv_dingyue.getText().toString().trim().equals("继续做题")){
                    startAct(this, AiAnswerActivity.class,bundle);
                }else{
                    // The redo button does not open the answer screen itself; that happens only
                    // when the presenter calls setEveryClear back.
                    dialog = DialogUtil.create2BtnInfoDialog1(AiChallengeActivity.this, true, "提示", "是否清除做题记录重新试题", "查看解析", "重新做题", new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            bundle.putBoolean("isJiexi",true);
                            startAct(AiChallengeActivity.this, AiAnswerActivity.class,bundle);
                        }
                    }, new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            mPresenter.setEveryClear(id);
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void getEveryDay(EveryDayBean mData) {
        // Status drives every view. 0 shows the join button and count panel, and 1 shows the
        // correct-rate panel and the analysis button. Any other value, such as 2, keeps the count
        // panel but shows the "继续做题" button and the text "已挑战" on the not-joined background.
        tv_status.setBackgroundResource(mData.status == 1 ? R.mipmap.img_yicanyu:R.mipmap.img_weicanyu);
        tv_status.setText(mData.status == 0 ? "未参与" : "已挑战");
        tv_ai_fen.setText(mData.right_rang+"");
        li_count.setVisibility(mData.status == 1 ? View.GONE:View.VISIBLE);
        rl_zhengqueli.setVisibility(mData.status == 1 ? View.VISIBLE:View.GONE);
        id = mData.daily_id;
        tv_canyu.setVisibility(mData.status == 0 ? View.VISIBLE:View.GONE);
        tv_dingyue.setVisibility(mData.status == 0 ? View.GONE:View.VISIBLE);
        tv_canyu.setText(mData.status == 0 ? "参与挑战" : "继续做题");
        tv_dingyue.setText(mData.status == 1 ? "查看解析" : "继续做题");
        String allText = "已有"+mData.count+"参与挑战！快来试试吧~";
        // The offsets are built from the same pieces as the text. With count 15, "已有15" gives 2
        // and 4 around the number, and the last two both equal the full length of 15.
        tv_canyu_desc.setText(FontUtils.setTextColor(allText,getResources().getColor(R.color.color_74CAF8), 2,("已有"+mData.count).length(),("已有"+mData.count+"参与挑战！快来试试吧~").length(),allText.length()));
    }

    @Override
    public void setEveryClear(BaseResponse response) {
        // Rebuilds the join path's extras without isJiexi, so the answer screen opens for a fresh
        // attempt after the clear.
        Bundle bundle = new Bundle();
        bundle.putInt("type",5);
        bundle.putString("column_id",column_id);
        bundle.putString("subject_id",subject_id);
        bundle.putString("date",date);
        bundle.putString("subject_name",subject_name);
        startAct(this, AiAnswerActivity.class,bundle);
    }
}
