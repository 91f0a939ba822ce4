/*
 * Shows a horizontal list that snaps one item per page, filled locally with six fixed strings, and
 * tracks which page is on screen after each scroll. The presenter is linked in initPresenter, but
 * the three contract callbacks have empty bodies, so nothing returned from the presenter changes
 * the list. A tap on the child view item_ce_mulu inside an item opens KnowledgeActivity.
 */
package com.renvenia.shyitiku.module.kaodian;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.DensityUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.PointsDetails;
import com.renvenia.shyitiku.bean.PointsGoodsBean;
import com.renvenia.shyitiku.component.BaseFragment;
import com.renvenia.shyitiku.module.kaodian.adapter.ExaminationDetailsAdapter;
import com.renvenia.shyitiku.module.kaodian.contract.ExaminationDetailsContract;
import com.renvenia.shyitiku.module.kaodian.presenter.ExaminationDetailsPresenter;
import com.renvenia.shyitiku.widget.DividerDecoration;

import java.util.ArrayList;
import java.util.List;

public class ExaminationDetailsFragment extends BaseFragment<ExaminationDetailsPresenter> implements ExaminationDetailsContract.View {

    private String id;
    private String points_id;
    @BindView(R.id.rc_examination)
    RecyclerView rc_examination;
    private ExaminationDetailsAdapter examinationAdapter;
    /**
     * Backing list handed to the adapter. initView appends to it, so each extra initView call
     * would add six more entries.
     */
    private List<String> mlists = new ArrayList<>();
    /**
     * PagerSnapHelper makes each fling settle on exactly one item, which the scroll listener
     * treats as a page.
     */
    private PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
    /**
     * Written by the scroll listener when scrolling goes idle: the adapter position of the item
     * the snap helper settled on.
     */
    private int currentPageIndex;

    @Override
    public void initPresenter() {
        setInitDataNow(true);
        mPresenter.setVM(this);
    }

    @Override
    protected void initView() {
        // Horizontal and not reversed, so position 0 is the leftmost page.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rc_examination.setLayoutManager(linearLayoutManager);
        rc_examination.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.f7), DensityUtil.dp2px(getActivity(), 1)));
        examinationAdapter = new ExaminationDetailsAdapter();
        rc_examination.setAdapter(examinationAdapter);
        // Adds six entries, with the fixed text followed by 0 through 5.
        for (int i = 0; i < 6; i++) {
            mlists.add("知识点：工期压缩" + i);
        }
        examinationAdapter.setNewData(mlists);
        // Attached after the adapter and layout manager are set, since the snap helper works
        // through the layout manager of this RecyclerView.
        pagerSnapHelper.attachToRecyclerView(rc_examination);
        rc_examination.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Starts at -1, which is never a valid position, so the first idle state always counts
            // as a page change.
            private int currentPage = -1;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Once scrolling stops, record the page the snap helper settled on
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The snap view is the item the helper aligned. getPosition turns it into an
                    // adapter index, for example 2 after two swipes from the start.
                    View findSnapView = pagerSnapHelper.findSnapView(linearLayoutManager);
                    currentPageIndex = linearLayoutManager
                            .getPosition(findSnapView);
                    if (currentPage != currentPageIndex) {
                        currentPage = currentPageIndex;

                    }

                }
            }


        });
        examinationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only item_ce_mulu is handled. Clicks on any other child view of an item fall
                // through and do nothing.
                int id1 = view.getId();
                if (id1 == R.id.item_ce_mulu) {
                    startAct(getActivity(), KnowledgeActivity.class);
                }


            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_examination_details_layout;
    }

    @Override
    protected void initData() {
    }

    /**
     * These contract callbacks ignore their results, so the presenter has no effect on this
     * screen.
     */
    @Override
    public void getPointsDetail(PointsDetails baseResult) {
    }

    @Override
    public void getPointsGoods(PointsGoodsBean baseResult) {
    }

    @Override
    public void setPointStatus(BaseResponse baseResult) {
    }

}
