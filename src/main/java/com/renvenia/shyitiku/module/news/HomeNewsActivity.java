/*
 * Hosts two NewsFragment pages in a ViewPager with a sliding tab strip. initData builds the titles
 * and fragments and hands both to tab_child.setViewPager. Tabs and pages are matched by list
 * position, so adding a title without a fragment, or the reverse, breaks the pairing. No presenter
 * is set up.
 */
package com.renvenia.shyitiku.module.news;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeNewsActivity extends BaseActivity {
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    @BindView(R.id.tab_child)
    SlidingTabLayout tab_child;
    @BindView(R.id.vp_child)
    ViewPager vp_child;

    private NewsFragment newsFragment1;
    private NewsFragment newsFragment2;

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_layout;
    }


    @Override
    public void initView() {
        setTitle("益题库考点资料");
        setBlueTitle();
    }

    @Override
    protected void initData() {
        // Runs before setViewPager below gives the pager its pages.
        vp_child.setCurrentItem(0);
        List<String> tabList = new ArrayList<>();

            tabList.add("考点资料");
            tabList.add("考点速记");

        newsFragment1 = new NewsFragment();
        fragmentList.add(newsFragment1);
        newsFragment2 = new NewsFragment();
        fragmentList.add(newsFragment2);

        // Pairs titles and fragments by index: two titles, two fragments, in the same order.
        tab_child.setViewPager(vp_child, tabList.toArray(new String[tabList.size()]), this, fragmentList);

    }




}
