/*
 * Shows a list screen whose RecyclerView uses a MyCourseAdapter with an empty view that reads
 * "暂无物流信息~". No presenter is set up and initData loads nothing, so the adapter has no items here
 * and shows its empty view.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.mine.adapter.MyCourseAdapter;
import com.renvenia.shyitiku.widget.RTextView;

/**
 * @category 物流信息
 */
public class LogisticsInformationActivity extends BaseActivity {

    @BindView(R.id.rc_view)
    RecyclerView rc_view;
    private MyCourseAdapter myCourseAdapter;

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("物流信息");
        // The empty layout is inflated without a parent, and the adapter's setEmptyView attaches
        // it later.
        View emptyView = View.inflate(this, R.layout.activity_empty_layout1, null);
        RTextView rtv_empty = emptyView.findViewById(R.id.rtv_empty);
        RTextView rtv_choose = emptyView.findViewById(R.id.rtv_choose);
        // Only the empty-state text is changed; the rest of activity_empty_layout1 keeps its own
        // content.
        rtv_empty.setText("暂无物流信息~");
        myCourseAdapter = new MyCourseAdapter();
        rc_view.setLayoutManager(new LinearLayoutManager(this));
        rc_view.setAdapter(myCourseAdapter);
        rtv_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Set after the adapter is attached to the RecyclerView. With no items, the adapter shows
        // this view in place of rows.
        myCourseAdapter.setEmptyView(emptyView);
    }

    @Override
    protected void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_logistics_information_layout;
    }
}
