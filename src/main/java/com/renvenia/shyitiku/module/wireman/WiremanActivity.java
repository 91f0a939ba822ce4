/*
 * Shows a titled screen whose RecyclerView lists five identical string entries through
 * WiremanAdapter; it has no presenter and loads nothing.
 */
package com.renvenia.shyitiku.module.wireman;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.wireman.adapter.WiremanAdapter;

import java.util.ArrayList;
import java.util.List;

public class WiremanActivity extends BaseActivity {
    private List<String> lists = new ArrayList<>();

    private WiremanAdapter adapter;


    @BindView(R.id.rc_wireman)
    RecyclerView rc_wireman;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wireman_layout;
    }

    /**
     * There is no presenter and initData does nothing, because the screen's only data is the list
     * built in initView.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView() {
        setTitle("电工必学");
        // Five equal entries give WiremanAdapter five rows to bind.
        lists.add("1");
        lists.add("1");
        lists.add("1");
        lists.add("1");
        lists.add("1");
        rc_wireman.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WiremanAdapter();
        rc_wireman.setAdapter(adapter);
        adapter.setNewData(lists);
    }
}
