/*
 * Shows the daily AI challenge leaderboard: a header with the user's avatar, rank, name and two
 * day counts, above a vertical list of other users. initData asks the AiRankingPresenter for the
 * data, and the result arrives in getEveryRang. That callback fills the header and hands the user
 * list to the adapter built in initView, so initView must have run before the result arrives.
 * Clicks on the back, close and share controls are handled by view id in doClick.
 */
package com.renvenia.shyitiku.module.ai;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.RankListBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.ai.adapter.AiRankAdapter;
import com.renvenia.shyitiku.module.ai.contract.AiRankingContract;
import com.renvenia.shyitiku.module.ai.presenter.AiRankingPresenter;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.util.TimeUtil;
import com.renvenia.shyitiku.util.Tools;

public class AIRankingActivity extends BaseActivity<AiRankingPresenter> implements AiRankingContract.View {

    private AiRankAdapter adapter;
    @BindView(R.id.my_header)
    ImageView my_header;
    @BindView(R.id.rc_ai_rank)
    RecyclerView rc_ai_rank;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.my_rank)
    TextView my_rank;
    @BindView(R.id.tv_my_day)
    TextView tv_my_day;
    @BindView(R.id.tv_my_day1)
    TextView tv_my_day1;
    @BindView(R.id.tv_my_name)
    TextView tv_my_name;

    @Override
    public void initPresenter() {
        setHeaderVisibility(false);
        setTransparentStatusBar(true);
        // Registers this activity as the view the presenter reports to; without it getEveryRang
        // would never receive the ranking data.
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ai_ranking_layout;
    }

    @Override
    public void initView() {
        // The timestamp is the device's current time when the screen is built, not a time taken
        // from the ranking data.
        tv_time.setText("更新时间："+ TimeUtil.getCurTimeYMDHM());
        adapter = new AiRankAdapter();
        rc_ai_rank.setLayoutManager(new LinearLayoutManager(this));
        rc_ai_rank.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        mPresenter.getEveryRang();
    }


    @OnClick({R.id.iv_finish,R.id.rtv_dtcb, R.id.rtv_kpy})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        // Both iv_finish and rtv_dtcb fall through to finish, so either one closes the screen.
        switch (v.getId()) {
            case R.id.iv_finish:
            case R.id.rtv_dtcb:
                finish();
                break;
            case R.id.rtv_kpy:
                // Shares the daily challenge page path with the app logo and a fixed title through
                // the helper in Tools.
                Tools.shareToWx(this, "subPackage/pages/daily/index", R.mipmap.sh_logo, "Ai每日挑战");
                break;
        }
    }

    @Override
    public void getEveryRang(RankListBean rankList) {
        // The avatar comes from the saved preference "headImgUrl", not from rankList, so it shows
        // whatever was last stored locally.
        ImageLoadUtil.loadCircleImg(this, SPUtil.getString(this, "headImgUrl"), my_header, 0);
        // A level of "0" is shown as "--" to mark that the user has no rank; any other level, such
        // as "7", is shown as is.
        my_rank.setText(rankList.level.equals("0")?"--":rankList.level);
        tv_my_name.setText(rankList.rank.username);
        // The range 0 to nums.length() covers only the digits. With nums "12", the text "12天" gets
        // the 18sp size on "12" but not on 天. The sp value is converted to pixels for this screen
        // first.
        tv_my_day.setText(FontUtils.setTextSize(rankList.rank.nums + "天", DensityUtil.sp2px(this, 18), 0, rankList.rank.nums.length()));
        tv_my_day1.setText(FontUtils.setTextSize(rankList.rank.total + "天", DensityUtil.sp2px(this, 18), 0, rankList.rank.total.length()));
        // Replaces the list contents with the users from this response.
        adapter.setNewData(rankList.users);
    }
}
