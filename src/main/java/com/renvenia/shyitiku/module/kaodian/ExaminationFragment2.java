/*
 * Sets up a list screen that loads its data at once. On data load it gives the RecyclerView a
 * vertical layout and a 1 dp divider, attaches a new ExaminationAdapter, and hands the adapter a
 * detached empty view that shows a placeholder message.
 */
package com.renvenia.shyitiku.module.kaodian;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.common.base.utils.DensityUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseFragment;
import com.renvenia.shyitiku.module.kaodian.adapter.ExaminationAdapter;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

public class ExaminationFragment2 extends BaseFragment {

    @BindView(R.id.rc_examination)
    RecyclerView rc_examination;
    
    private ExaminationAdapter examinationAdapter;
    /**
     * Each initData call appends six more copies of a fixed title here, so repeated calls keep
     * growing the list.
     */
    private List<String> mlists = new ArrayList<>();

    @Override
    public void initPresenter() {
        // Asks BaseFragment to run initData straight away instead of deferring it.
        setInitDataNow(true);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_examination_layout;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Inflated with a null parent so the view stays detached and can be handed to the adapter
        // as its empty view.
        View view = View.inflate(getActivity(), R.layout.activity_empty_layout, null);
        RTextView rtv = view.findViewById(R.id.rtv_empty);
        rtv.setText("暂无资料~");
        rc_examination.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The divider uses colour f7 and a thickness of 1 dp, converted to pixels for the current
        // screen density.
        rc_examination.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.f7), DensityUtil.dp2px(getActivity(), 1.0f)));
        examinationAdapter = new ExaminationAdapter();
        rc_examination.setAdapter(examinationAdapter);
        for (int i = 0; i < 6; i++) {
            mlists.add("重者恒重！2021.5.22二建《管理》真题考点56条汇总2");
        }
        examinationAdapter.setEmptyView(view);
    }
}
