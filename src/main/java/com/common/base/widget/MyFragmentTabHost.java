/*
 * Switches fragments from a row of tabs; once a fragment is created it is kept and only hidden or
 * shown. setup must run before addTab, because it supplies the FragmentManager, the container id
 * and the TabWidget that the other methods use. Each addTab records the tag and fragment class in
 * mTabs. TabHost then calls onTabChanged, which hides every other tab's fragment and adds or shows
 * the chosen one in a single transaction. A listener set through setOnTabChangedListener is stored
 * separately and is told after the switch, because the host itself is the listener registered with
 * TabHost.
 */
package com.common.base.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Support package com.common.base, missing from the first commit and written from its callers.
 * 底部标签切换 Fragment：切换时隐藏/显示而不是销毁，Fragment 的 onHiddenChanged 因而会被调用。
 * 布局里缺少 @android:id/tabs、@android:id/tabcontent 时自动补上。
 */
public class MyFragmentTabHost extends TabHost implements TabHost.OnTabChangeListener {
    private final List<TabInfo> mTabs = new ArrayList<>();
    private Context mContext;
    private FragmentManager mFragmentManager;
    private int mContainerId;
    private OnTabChangeListener mOnTabChangeListener;
    private String mCurrentTag;
    private TabWidget mTabWidget;

    private static class TabInfo {
        final String tag;
        final Class<?> clss;
        final Bundle args;

        TabInfo(String tag, Class<?> clss, Bundle args) {
            this.tag = tag;
            this.clss = clss;
            this.args = args;
        }
    }

    public MyFragmentTabHost(Context context) {
        super(context, null);
    }

    public MyFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(Context context, FragmentManager manager, int containerId) {
        // Builds a vertical layout holding the TabWidget and a zero-size tabcontent frame, which
        // TabHost.setup requires. The fragments are placed in the separate container given by
        // containerId.
        if (findViewById(android.R.id.tabs) == null) {
            LinearLayout ll = new LinearLayout(context);
            ll.setOrientation(LinearLayout.VERTICAL);
            addView(ll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            TabWidget tw = new TabWidget(context);
            tw.setId(android.R.id.tabs);
            tw.setOrientation(TabWidget.HORIZONTAL);
            ll.addView(tw, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            if (findViewById(android.R.id.tabcontent) == null) {
                FrameLayout fl = new FrameLayout(context);
                fl.setId(android.R.id.tabcontent);
                ll.addView(fl, new LinearLayout.LayoutParams(0, 0));
            }
        }
        super.setup();
        mTabWidget = findViewById(android.R.id.tabs);
        mContext = context;
        mFragmentManager = manager;
        mContainerId = containerId;
        // Calls super directly because the override below only stores the listener and does not
        // register it.
        super.setOnTabChangedListener(this);
    }

    @Override
    public void setOnTabChangedListener(OnTabChangeListener l) {
        mOnTabChangeListener = l;
    }

    public void addTab(TabSpec tabSpec, Class<?> clss, Bundle args) {
        // TabHost needs a content view for each tab; an empty view is enough because the fragment
        // is shown in another container.
        tabSpec.setContent(tag -> {
            View v = new View(mContext);
            v.setMinimumWidth(0);
            v.setMinimumHeight(0);
            return v;
        });
        mTabs.add(new TabInfo(tabSpec.getTag(), clss, args));
        int children = getChildCount();
        addTab(tabSpec);
        // 标签按钮应在 TabWidget 里排成一行、可点击；若被直接加到 TabHost 上（如 Robolectric 的 TabHost），移进去
        if (getChildCount() > children) {
            View indicator = getChildAt(getChildCount() - 1);
            removeView(indicator);
            // 每个标签平分一行（TabWidget 只给没有 LayoutParams 的子 View 这样的宽度）
            indicator.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
            mTabWidget.addView(indicator);
        }
        // 第一个标签：若 TabHost 没有回调，在这里显示它
        if (mCurrentTag == null) {
            // If TabHost has already reported the first tab, mCurrentTag is set and this is
            // skipped; otherwise the first tab added becomes the one shown.
            onTabChanged(tabSpec.getTag());
        }
    }

    @Override
    public void onTabChanged(String tabId) {
        // Selecting the tab that is already shown changes nothing, and that includes a second
        // report for the first tab.
        if (tabId.equals(mCurrentTag)) {
            return;
        }
        mCurrentTag = tabId;
        mTabWidget.setCurrentTab(getCurrentTab());
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        for (TabInfo tab : mTabs) {
            Fragment fragment = mFragmentManager.findFragmentByTag(tab.tag);
            if (!tab.tag.equals(tabId)) {
                if (fragment != null && !fragment.isHidden()) {
                    ft.hide(fragment);
                }
            } else if (fragment == null) {
                // The fragment is created through the FragmentFactory by class name, so its class
                // needs a constructor the factory can use. Its arguments are the Bundle passed to
                // addTab.
                fragment = mFragmentManager.getFragmentFactory().instantiate(mContext.getClassLoader(), tab.clss.getName());
                fragment.setArguments(tab.args);
                // 首次显示：让 Fragment 知道自己可见，好在视图建好后加载数据
                fragment.setUserVisibleHint(true);
                ft.add(mContainerId, fragment, tab.tag);
            } else {
                ft.show(fragment);
            }
        }
        // Allows the commit after the activity has saved its state, where commit would throw; the
        // change may then be lost when the state is restored.
        ft.commitAllowingStateLoss();
        if (mOnTabChangeListener != null) {
            mOnTabChangeListener.onTabChanged(tabId);
        }
    }
}
