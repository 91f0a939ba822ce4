/*
 * Shows a home screen whose content comes from the presenter for the selection stored in
 * preferences. initView builds the adapters and click handlers once. initData then reads the
 * stored left_name and left_id and asks HomePresenter3 for the index data. The reply arrives in
 * getNewIndex, which refills the news ticker, the four-column menu grid, the subject list and
 * three text views. A guide overlay stays visible until a preference flag is set by finishing or
 * skipping it, and the CHOOSE_HOMEF_TEST event reruns initData.
 */
package com.renvenia.shyitiku.module.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.NewHomeBean;
import com.renvenia.shyitiku.bean.NewsBean;
import com.renvenia.shyitiku.component.BaseFragment;
import com.renvenia.shyitiku.module.home.adapter.ItemAdapter3;
import com.renvenia.shyitiku.module.home.adapter.ZhiBoAdapter;
import com.renvenia.shyitiku.module.home.adapter.ZjAdapter;
import com.renvenia.shyitiku.module.home.contract.HomeContract3;
import com.renvenia.shyitiku.module.home.presenter.HomePresenter3;
import com.renvenia.shyitiku.module.main.ChooseTestActivity1;
import com.renvenia.shyitiku.module.news.NewsDetailsActivity;
import com.renvenia.shyitiku.widget.MaxRecycleview;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.SpaceDecoration;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment3 extends BaseFragment<HomePresenter3> implements HomeContract3.View {


    @BindView(R.id.rc_pageview)
    RecyclerView rc_pageview;

    @BindView(R.id.rtv_title)
    RTextView rtv_title;
    @BindView(R.id.rtv_change)
    RTextView rtv_change;

    @BindView(R.id.rc_Zj)
    MaxRecycleview rc_Zj;
    @BindView(R.id.rl_header)
    RelativeLayout rl_header;

    @BindView(R.id.v_flipper)
    ViewFlipper v_flipper;
    @BindView(R.id.li_message)
    LinearLayout li_message;

    @BindView(R.id.rc_zhibo)
    MaxRecycleview rc_zhibo;


    @BindView(R.id.rtv_one)
    RTextView rtv_one;
    @BindView(R.id.rtv_two)
    RTextView rtv_two;
    @BindView(R.id.rtv_three)
    RTextView rtv_three;
    @BindView(R.id.rl_one)
    RelativeLayout rl_one;
    @BindView(R.id.rl_two)
    RelativeLayout rl_two;

    @BindView(R.id.rl_tuceng)
    RelativeLayout rl_tuceng;





    private ItemAdapter3 itemAdapter;
    private ZhiBoAdapter zhiBoAdapter;
    private ZjAdapter zjAdapter;
    /**
     * Starts as an empty list, so a ticker tap before any data arrives fails the bounds check and
     * does nothing; getNewIndex replaces it with the loaded news.
     */
    private List<NewsBean> mNews = new ArrayList<>();


    @Override
    public void initPresenter() {
        setInitDataNow(true);
        mPresenter.setVM(this);
        // Each CHOOSE_HOMEF_TEST event reruns initData, which rereads left_name and left_id from
        // preferences, so a newly stored selection refreshes the screen without recreating the
        // fragment.
        mRxManager.on("CHOOSE_HOMEF_TEST", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                initData();
            }
        });
    }

    @Override
    protected void initView() {

        // The overlay shows until APP_IS_LOOK_YINDAO_ONE is stored as true by doClick; the false
        // default means it is shown when the flag has never been written.
        rl_tuceng.setVisibility(SPUtil.getBoolean(getActivity(),"APP_IS_LOOK_YINDAO_ONE",false)?View.GONE:View.VISIBLE);

        rl_header.setBackgroundColor(getResources().getColor(R.color.color_4C72FE));
        rtv_title.setTextColor(getResources().getColor(R.color.white));

        // Nested scrolling is turned off so this list does not take part in nested scrolling with
        // its parent; the subject list below is set up the same way.
        rc_zhibo.setNestedScrollingEnabled(false);
        rc_zhibo.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_zhibo.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(getActivity(), 8.0F)));
        zhiBoAdapter = new ZhiBoAdapter();
        rc_zhibo.setAdapter(zhiBoAdapter);
        zhiBoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        v_flipper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Child index and news index line up because getNewIndex adds one flipper child
                // per news item, in order; e.g. with three items and child 1 showing, the id of
                // mNews.get(1) is passed to the details screen.
                if (mNews == null || v_flipper.getDisplayedChild() >= mNews.size()) {
                    return;
                }
                bundle.putString("id", mNews.get(v_flipper.getDisplayedChild()).id);
                startAct(getActivity(), NewsDetailsActivity.class, bundle);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);

        rc_pageview.setLayoutManager(linearLayoutManager);
        // Menu entries set in getNewIndex lay out four per row.
        rc_pageview.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        itemAdapter = new ItemAdapter3();
        rc_pageview.setAdapter(itemAdapter);

        rc_Zj.setNestedScrollingEnabled(false);
        rc_Zj.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_Zj.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(getActivity(), 8.0F)));
        zjAdapter = new ZjAdapter();
        rc_Zj.setAdapter(zjAdapter);

        // Only two child ids are handled: li_choucang opens MyCollectActivity, and li_cuoti opens
        // WrongQuestionsActivity with type 3. Taps on any other child view fall through the switch
        // and do nothing.
        zjAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.li_choucang: //收藏
                        Intent intent = new Intent(getActivity(), MyCollectActivity.class);
                        startActivity(intent);
                        break;

                    case R.id.li_cuoti: //错题
                        Intent intent1 = new Intent(getActivity(), WrongQuestionsActivity.class);
                        Bundle bundle3 = new Bundle();
                        bundle3.putInt("type", 3);
                        intent1.putExtras(bundle3);
                        startActivity(intent1);
                        break;
                }

            }
        });

        zjAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Rows come from setNewData(homeBean.subject) in getNewIndex, so each item is a
                // SubjectBean; its id and title go to ChapterExercisesActivity as subject_id and
                // subject_name.
                NewHomeBean.SubjectBean bean = (NewHomeBean.SubjectBean) adapter.getData().get(position);

                Intent intent = new Intent(getActivity(), ChapterExercisesActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putString("subject_id", bean.id);
                bundle1.putString("subject_name", bean.title);
                intent.putExtras(bundle1);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        // Both header views show the same stored name.
        rtv_title.setText(SPUtil.getString(getActivity(), "left_name"));
        rtv_change.setText(SPUtil.getString(getActivity(), "left_name"));
        // left_id falls back to -100 when nothing is stored and is then sent as the string "-100";
        // the presenter's reply arrives in getNewIndex.
        mPresenter.getNewIndex(SPUtil.getInt(getContext(), "left_id", -100) + "");
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home3;
    }

    @Override
    @OnClick({R.id.rl_one, R.id.rl_two, R.id.rtv_tiaoguo, R.id.rtv_change,R.id.rl_tuceng})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            // Guide steps: tapping the first page swaps in the second. Tapping the second page, or
            // the skip button, hides the overlay and stores the flag that initView reads, so the
            // guide stays hidden on later views.
            case R.id.rl_one:
            rl_one.setVisibility(View.GONE);
            rl_two.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_two:
                rl_two.setVisibility(View.GONE);
                rl_tuceng.setVisibility(View.GONE);
                SPUtil.putBoolean(getActivity(),"APP_IS_LOOK_YINDAO_ONE",true);
                break;
            case R.id.rtv_tiaoguo:
                rl_tuceng.setVisibility(View.GONE);
                SPUtil.putBoolean(getActivity(),"APP_IS_LOOK_YINDAO_ONE",true);
                break;
            case R.id.rtv_change:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                // Opens the selection screen with type 2.
                startAct(getActivity(), ChooseTestActivity1.class, bundle);
                break;
        }

    }

    @Override
    public void getNewIndex(NewHomeBean homeBean) {
        //轮播
        mNews = homeBean.news;
        // Old children are cleared first so a reload does not add a second copy of each headline.
        v_flipper.removeAllViews();
        for (int i = 0; i < mNews.size(); i++) {
            // li_message supplies only the layout parameters; attachToRoot is false because the
            // inflated view is added to the flipper instead.
            View view = getLayoutInflater().inflate(R.layout.item_message_layout, li_message, false);
            TextView tv_message = view.findViewById(R.id.tv_message);
            tv_message.setText(mNews.get(i).title);
            v_flipper.addView(view);
        }

        //省份数据
        if (homeBean != null) {
            // Province data is stored in preferences as a JSON string under the key province.
            SPUtil.putString(getActivity(), "province", new Gson().toJson(homeBean.province));
        }
        // Cycling starts only after the new children are in place.
        v_flipper.startFlipping();

        mPresenter.setText(homeBean.days,rtv_one, rtv_two, rtv_three);
        // setNewData replaces each adapter's list instead of appending, so repeated loads show
        // only the latest data.
        itemAdapter.setNewData(homeBean.meaus);
        zjAdapter.setNewData(homeBean.subject);
    }
}
