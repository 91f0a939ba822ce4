/*
 * Browses exam items for one column. initData asks the presenter for the column's subjects and for
 * the exam list under the default subject 0 and a pro_id chosen from column_id. Subjects fill a
 * tab row; choosing a tab stores its id and reloads the exam list with the same column and pro_id.
 * Exams appear in a two-column grid, and tapping one opens TestDetailsActivity with the item's id
 * and type 3.
 */
package com.renvenia.shyitiku.module.assessment;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ChooseTestTypeBean;
import com.renvenia.shyitiku.bean.LookYaTiBean;
import com.renvenia.shyitiku.bean.ProvinceBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.assessment.adapter.LookYaTiAdapter;
import com.renvenia.shyitiku.module.assessment.contract.LookYaTiContract;
import com.renvenia.shyitiku.module.assessment.presenter.LookYaTiPresenter;
import com.renvenia.shyitiku.module.home.TestDetailsActivity;
import com.renvenia.shyitiku.widget.CusTabLayout;
import com.renvenia.shyitiku.widget.MaxRecycleview;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.SpaceDecoration;

import java.util.ArrayList;
import java.util.List;

public class LookYaTiActivity extends BaseActivity<LookYaTiPresenter> implements LookYaTiContract.View {


    @BindView(R.id.rl_header)
    RelativeLayout rl_header;
    @BindView(R.id.rtv_title)
    RTextView rtv_title;
    @BindView(R.id.rc_estimate_type)
    MaxRecycleview rc_estimate_type;
    @BindView(R.id.rc_view)
    RecyclerView rc_view;
    private String column_id;
    private String column_name;
    private LookYaTiAdapter adapter;
    private CusTabLayout cusTabLayout;

    private List<LookYaTiBean> mlists = new ArrayList<>();
    private List<ProvinceBean> commonTypeBeans = new ArrayList<>();
    /**
     * Sent with every exam list request; stays 0 until a tab is chosen.
     */
    private String subjectId = "0";
    private String pro_id = "1";
    private List<ChooseTestTypeBean.TypeBean> list = new ArrayList<>();
    private PopupWindow popupWindow;

    @Override
    public void initPresenter() {
        column_id = getIntent().getExtras().getString("column_id");
        column_name = getIntent().getExtras().getString("column_name");
        mPresenter.setVM(this);
    }

    @Override
    public void setThemeStyle() {
        setHeaderVisibility(false);
        setTransparentStatusBar(false);
    }

    @Override
    public void initView() {
        // Needs column_id already read in initPresenter and throws if it is not numeric; it is
        // compared as a number, so 6 and 6.0 both give 8 and anything else gives 1.
        pro_id = Double.parseDouble(column_id) == 6 ? "8" : "1";
        rtv_title.setText(column_name);
        // Starts with an empty list; getAllSubject later passes in the real subjects.
        cusTabLayout = new CusTabLayout(this, rc_estimate_type, list, R.color.color_F54F29, R.color.color_5579FD, R.color.color_F54F29, R.color.white, new CusTabLayout.OnItemClickListener() {
            @Override
            public void onClickListener(String id) {
                subjectId = id;
                mPresenter.getExamList(column_id, pro_id, subjectId);
            }
        });

        rc_view.setLayoutManager(new GridLayoutManager(this, 2));
        rc_view.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 12)));
        adapter = new LookYaTiAdapter();
        // Attaches the adapter to rc_view as well as binding it, so no separate setAdapter call is
        // needed.
        adapter.bindToRecyclerView(rc_view);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Reads from mlists, which getExamList keeps equal to the adapter's data, so the
                // position maps to the tapped item.
                bundle.putString("id", mlists.get(position).id);
                bundle.putInt("type", 3);
                startAct(LookYaTiActivity.this, TestDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.getAllSubject(column_id);
        mPresenter.getExamList(column_id, pro_id, subjectId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_look_yati_layout;
    }

    /**
     * Only rl_close is routed here, and doClick finishes the activity for it.
     */
    @Override
    @OnClick(R.id.rl_close)
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.rl_close:
                finish();
                break;
        }
    }

    @Override
    public void getAllSubject(List<ChooseTestTypeBean.TypeBean> tBeans) {
        // list is reassigned here, and the tab layout is handed the same list.
        list = tBeans;
        cusTabLayout.notifilyChangeData(tBeans);
    }

    @Override
    public void getExamList(List<LookYaTiBean> tBeans) {
        mlists = tBeans;
        adapter.setNewData(tBeans);
    }
}
