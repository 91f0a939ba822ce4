/*
 * Shows a package detail page with a fixed cover image and a list of six fixed entries, with no
 * presenter. initView loads the image and fills lists with the strings "0" to "5", and initData
 * hands that list to TaoCanAdapter. Any list item opens XiaoeTongActivity whatever its position,
 * and tapping cl_course opens CourseProgressActivity.
 */
package com.renvenia.shyitiku.module.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.course.adapter.TaoCanAdapter;
import com.renvenia.shyitiku.module.shuati.XiaoeTongActivity;
import com.renvenia.shyitiku.util.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseActivity without a presenter type, which is why initPresenter is empty.
 */
public class TaoCanDetails extends BaseActivity {
    @BindView(R.id.tao_can_img)
    ImageView tao_can_img;

    @BindView(R.id.tao_can_title)
    TextView tao_can_title;

    @BindView(R.id.tao_can_money)
    TextView tao_can_money;

    @BindView(R.id.rc_taocan)
    RecyclerView rc_taocan;

    private TaoCanAdapter taoCanAdapter;

    private List<String> lists = new ArrayList<>();

    @Override
    public void initView() {
        setTitle("套餐详情");
        // Corners are rounded by 4dp, converted to pixels for this screen.
        ImageLoadUtil.loadImgRadius(this, "https://img2.baidu.com/it/u=2021765630,3210955991&fm=253&app=120&size=w931&n=0&f=JPEG&fmt=auto?sec=1731171600&t=59679cf345a4a30579512006fc06c700", tao_can_img, DensityUtil.dp2px(this, 4), 0);
        lists.add("0");
        lists.add("1");
        lists.add("2");
        lists.add("3");
        lists.add("4");
        lists.add("5");
    }

    @Override
    protected void initData() {
        taoCanAdapter = new TaoCanAdapter();
        rc_taocan.setLayoutManager(new LinearLayoutManager(this));

        rc_taocan.setAdapter(taoCanAdapter);
        // The adapter receives the list that initView filled.
        taoCanAdapter.setNewData(lists);
        taoCanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position is ignored, so every item leads to the same screen.
                startAct(TaoCanDetails.this, XiaoeTongActivity.class);
            }
        });
    }


    @Override
    public void initPresenter() {

    }

    /**
     * Binds cl_course's click here and passes it on to the base implementation.
     */
    @OnClick({R.id.cl_course})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.cl_course:
                startAct(this, CourseProgressActivity.class);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_taocan_layout;
    }
}
