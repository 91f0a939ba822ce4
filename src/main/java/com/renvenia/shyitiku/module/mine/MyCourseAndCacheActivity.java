/*
 * Hosts three tabs on a sliding tab strip over a view pager: two course-list fragments of the same
 * class that differ only in their type argument, and a cache fragment. The starting tab comes from
 * the intent's index extra, which initData applies after building the pages, so initView must have
 * read it before initData runs.
 */
package com.renvenia.shyitiku.module.mine;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.course.CacheFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyCourseAndCacheActivity extends BaseActivity {
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Tab to select at start; stays 0 when the intent has no extras bundle or no index extra.
     */
    private int index = 0;

    private MyCourseFragment myCourseFragment, myPackageFragment;
    private CacheFragment cacheFragment;
    @BindView(R.id.tab_child)
    SlidingTabLayout tab_child;
    @BindView(R.id.vp_child)
    ViewPager vp_child;

    @Override
    public void initView() {
        if (getIntent().getExtras() != null) {
            index = getIntent().getIntExtra("index", 0);
        }
    }

    @Override
    protected void initData() {
        setTitle("离线课程/记录");
        vp_child.setCurrentItem(0);
        // Titles are matched to fragmentList by position, so the fragments below must be added in
        // this same order.
        String[] tab = new String[]{"我的课程", "我的套餐", "我的缓存"};
        List<String> tabList = new ArrayList<>(Arrays.asList(tab));//获取选项卡名称
        Bundle bundle = new Bundle();
        // The type values 0 and 1 are the only difference between the two instances of the same
        // fragment class.
        bundle.putInt("type", 0);
        myCourseFragment = new MyCourseFragment();
        myCourseFragment.setArguments(bundle);
        fragmentList.add(myCourseFragment);

        Bundle bundle3 = new Bundle();
        bundle3.putInt("type", 1);
        myPackageFragment = new MyCourseFragment();
        myPackageFragment.setArguments(bundle3);
        fragmentList.add(myPackageFragment);

        cacheFragment = new CacheFragment();
        fragmentList.add(cacheFragment);

        tab_child.setViewPager(vp_child, tabList.toArray(new String[tabList.size()]), this, fragmentList);
        // Selecting the tab after setViewPager means the tabs and pages already exist; an index
        // outside 0 to 2 is not checked here.
        tab_child.setCurrentTab(index);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_cache_layout;
    }


    @Override
    public void initPresenter() {

    }

}
