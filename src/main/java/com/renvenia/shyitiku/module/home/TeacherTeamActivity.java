/*
 * Shows a list of teachers. initPresenter styles the title bar and attaches this view to the
 * presenter, and initView sets up the RecyclerView with its adapter and spacing. initData asks the
 * presenter for teachers, and the result comes back through getTeacher, which replaces the
 * adapter's data.
 */
package com.renvenia.shyitiku.module.home;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.common.base.utils.DensityUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.TeacherBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.home.adapter.TeacherTeamAdapter;
import com.renvenia.shyitiku.module.home.contract.TeacherTeamContract;
import com.renvenia.shyitiku.module.home.presenter.TeacherTeamPresenter;
import com.renvenia.shyitiku.widget.SpaceDecoration;

import java.util.List;

public class TeacherTeamActivity extends BaseActivity<TeacherTeamPresenter> implements TeacherTeamContract.View {

    @BindView(R.id.rc_teacher_team)
    RecyclerView rc_teacher_team;
    private TeacherTeamAdapter teacherTeamAdapter;

    @Override
    public void initPresenter() {
        setStatusBarColor(R.color.color_2a66eb, false);
        setTitleBackgroudColor(R.color.color_2a66eb);
        setTitleTextColor(R.color.white);
        setLeftCloseImage(R.mipmap.iv_back_white);
        // Attaching the view here is what lets the presenter deliver its result to getTeacher.
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("小林老师团队");
        teacherTeamAdapter = new TeacherTeamAdapter();
        rc_teacher_team.setLayoutManager(new LinearLayoutManager(this));
        // An item spacing of 10 dp is converted to pixels for the current screen density.
        rc_teacher_team.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 10)));
        rc_teacher_team.setAdapter(teacherTeamAdapter);
    }

    @Override
    protected void initData() {
        mPresenter.getTeacher();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_team_layout;
    }

    @Override
    public void getTeacher(List<TeacherBean> teacherBean) {
        // Relies on the adapter created in initView. Each call replaces the list contents instead
        // of appending to them.
        teacherTeamAdapter.setNewData(teacherBean);
    }
}
