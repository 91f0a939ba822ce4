/*
 * Shows a two-button screen whose behaviour depends on the int extra "type", read in initView with
 * a default of 1. Both buttons' clicks go through doubleClickFilter. doClick either opens course
 * "416" and closes, or restarts MainActivity (type 1) or posts a refresh bus event (type 2) before
 * closing.
 */
package com.renvenia.shyitiku.module.main;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.course.CourseDeailsActivity1;

public class MingShiDaiXueActivity extends BaseActivity {
    private int type;
    @Override
    protected void initData() {

    }

    @Override
    public void initPresenter() {
        setHeaderVisibility(false);
        setTransparentStatusBar(false);
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 1);
    }

    /**
     * Both button ids are bound to this method, which only delegates to the base class.
     */
    @OnClick({R.id.tv_qukan, R.id.tv_xuyao})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.tv_qukan:
                Bundle bundle = new Bundle();
                // fixed course id
                bundle.putString("id","416");
                startAct(this, CourseDeailsActivity1.class,bundle);
                finish();
                break;
            case R.id.tv_xuyao:
                // Any type other than 1 or 2 just finishes the screen.
                if (type == 1){
                    startAct(this, MainActivity.class);
                }else if (type == 2){
                    mRxManager.post("CHOOSE_HOMEF_TEST", "刷新数据");
                }
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mingshidaixue_layout;
    }
}
