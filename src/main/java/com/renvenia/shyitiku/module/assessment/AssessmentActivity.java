/*
 * Entry screen for score estimation. It asks the presenter for the default column, stores its id
 * and title, and passes both as the "column_id" and "column_name" extras to whichever of three
 * feature screens the user opens. Until getDefaultColumn has been called back, both values are
 * null and are forwarded as null. getColumnList keeps a ProvinceBean copy of a column list and can
 * replace the title on its own.
 */
package com.renvenia.shyitiku.module.assessment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.DefaultColumnBean;
import com.renvenia.shyitiku.bean.ProvinceBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.assessment.contract.AssessmentContract;
import com.renvenia.shyitiku.module.assessment.presenter.AssessmentPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：估分首页
 **/

public class AssessmentActivity extends BaseActivity<AssessmentPresenter> implements AssessmentContract.View {


    /**
     * Set by getDefaultColumn. column_name may later be overwritten by getColumnList, while
     * column_id stays unchanged.
     */
    private String column_id, column_name;
    /**
     * Rebuilt from each column list response, with one ProvinceBean per column carrying its id,
     * title and flag.
     */
    private List<ProvinceBean> commonTypeBeans = new ArrayList<>();

    @Override
    protected void initData() {
        // Triggers the request whose result arrives in getDefaultColumn.
        mPresenter.getDefaultColumn();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_assessment_layout1;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setHeaderVisibility(false);
    }

    @OnClick({R.id.rl_yati, R.id.rl_gufen, R.id.rl_close, R.id.rl_kaoqian})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        // A new bundle is made for each click and is filled only in the three navigation cases.
        Bundle mBundle = new Bundle();
        switch (view.getId()) {
            case R.id.rl_yati:
                mBundle.putString("column_id", column_id);
                mBundle.putString("column_name", column_name);
                startAct(AssessmentActivity.this, LookYaTiActivity.class, mBundle);
                break;
            case R.id.rl_gufen:
                mBundle.putString("column_id", column_id);
                mBundle.putString("column_name", column_name);
                startAct(AssessmentActivity.this, StartAssessmentActivity.class, mBundle);
                break;
            case R.id.rl_close:
                finish();
                break;
            case R.id.rl_kaoqian:
                mBundle.putString("column_id", column_id);
                mBundle.putString("column_name", column_name);

                // Carries the same extras as the other two screens but is started through a plain
                // Intent rather than startAct.
                Intent intent = new Intent(this, YaTiActivity.class);

                intent.putExtras(mBundle);
                startActivity(intent);

                break;
            default:
                break;
        }
    }

    @Override
    public void getColumnList(List<ColumnListBean> columnListBeans) {
        commonTypeBeans.clear();
        // A null or empty list leaves commonTypeBeans empty and column_name untouched.
        if (columnListBeans != null && !columnListBeans.isEmpty()) {
            for (int i = 0; i < columnListBeans.size(); i++) {
                ProvinceBean bean = new ProvinceBean(columnListBeans.get(i).id, columnListBeans.get(i).title, columnListBeans.get(i).flag);
                commonTypeBeans.add(bean);
                // Each flagged column overwrites column_name, so if several are flagged the last
                // one wins; column_id is not updated.
                if (columnListBeans.get(i).flag) {
                    column_name = columnListBeans.get(i).title;
                }
            }
        }
    }

    @Override
    public void getDefaultColumn(DefaultColumnBean defaultColumnBean) {
        column_id = defaultColumnBean.column_id;
        column_name = defaultColumnBean.column_title;
    }
}
