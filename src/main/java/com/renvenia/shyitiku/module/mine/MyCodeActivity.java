/*
 * Shows a screen from its layout with a set title and the same color resource on the title bar and
 * status bar; it loads no data and wires no presenter.
 */
package com.renvenia.shyitiku.module.mine;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity;

public class MyCodeActivity extends BaseActivity {
    @Override
    public void initView() {
        setTitle("我的兑换码");
        setTitleBackgroudColor(R.color.color_BFD4FF);
        setStatusBarColor(R.color.color_BFD4FF, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_code_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initPresenter() {

    }
}
