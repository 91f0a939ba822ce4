/*
 * Shows a question bank screen with three tabs (chapter practice, past papers and mock papers),
 * all fed from one HomeBean that the presenter returns through getIndex. onResume reads the chosen
 * left and right category ids and names, plus the province id, from SPUtil and requests the index.
 * The first non-null reply builds the three child fragments with their data in Bundle arguments.
 * Later replies and tab switches push the stored bean into the selected child through
 * setDataChange. Two RxManager events re-run the request, one with a new province id and one by
 * calling onResume.
 */
package com.renvenia.shyitiku.module.questionbank;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ChooseTestTypeBean;
import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.HomeBean;
import com.renvenia.shyitiku.component.BaseFragment;
import com.renvenia.shyitiku.module.home.JianJiangVolumeFragment;
import com.renvenia.shyitiku.module.home.LiNianZhenTiFragment;
import com.renvenia.shyitiku.module.home.ModuleExamFragment;
import com.renvenia.shyitiku.module.questionbank.contract.QuestionBankContract;
import com.renvenia.shyitiku.module.questionbank.presenter.QuestionBankPresenter;
import com.renvenia.shyitiku.widget.CustomViewPager;
import com.renvenia.shyitiku.widget.RTextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 题库
 */

public class QuestionBankFragment extends BaseFragment<QuestionBankPresenter> implements QuestionBankContract.View {

    @BindView(R.id.tab_child)
    SlidingTabLayout tab_child;
    @BindView(R.id.vp_child)
    CustomViewPager vp_child;
    @BindView(R.id.rtv_title)
    RTextView rtv_title;
    @BindView(R.id.iv_back)
    ImageView iv_back;


    /**
     * Filled once by initFragment; its order (chapter, papers, mock) must match the titles list
     * and the cases in setDataChange.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Index of the selected tab, starting at 0 and changed only in onPageSelected.
     */
    private int current;
    private ModuleExamFragment moduleExamFragment;
    private LiNianZhenTiFragment liNianZhenTiFragment;
    private JianJiangVolumeFragment jianJiangVolumeFragment;
    private String province_id = "1";

    @Override
    public void doClick(View view) {


    }

    @Override
    @OnClick({})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void initPresenter() {
        setInitDataNow(true);
        mPresenter.setVM(this);
        // Keeps the current left and right ids but swaps the province. The new id is not written
        // to SPUtil here, so the next onResume reloads the stored one.
        mRxManager.on("EVENT_REFRESH_HODE", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                province_id = s;
                mPresenter.getIndex("" + leftId, "" + province_id, "" + rightId);
            }
        });
        // Calling onResume directly rereads all stored selections and sends a fresh index request.
        mRxManager.on("CHOOSE_HOMEF_TEST", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                onResume();
            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_question_bank;
    }

    @Override
    protected void initView() {
        iv_back.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        province_id = SPUtil.getString(getActivity(), "province_id", "1");
        rightName = SPUtil.getString(getActivity(), "right_name");
        leftName = SPUtil.getString(getActivity(), "left_name");
        rtv_title.setText(leftName);
        // A missing id reads as -100 and is sent as the string "-100". For example, leftId 5,
        // province "1" and rightId 12 request ("5", "1", "12").
        leftId = SPUtil.getInt(getContext(), "left_id", -100);
        rightId = SPUtil.getInt(getContext(), "right_id", -100);
        mPresenter.getIndex("" + leftId, "" + province_id, "" + rightId);
    }

    @Override
    protected void initData() {
    }

    private void initFragment() {

        vp_child.setCurrentItem(0);
        List<String> titles = new ArrayList<>();
        titles.add("章节练习");
        titles.add("历年真题");
        titles.add("建匠密卷");

        moduleExamFragment = new ModuleExamFragment();
        Bundle moduleBundle = new Bundle();
        moduleBundle.putBoolean("initDataNow", true);
        // homeBean is non-null here because initFragment is only reached from getIndex after its
        // null check.
        moduleBundle.putInt("total_nums", homeBean.total_nums);
        moduleBundle.putInt("do_nums", homeBean.do_nums);
        moduleBundle.putDouble("do_rang", homeBean.do_rang);
        moduleBundle.putSerializable("chapter", (Serializable) homeBean.chapter);
        moduleBundle.putSerializable("province", (Serializable) homeBean.province);
        moduleExamFragment.setArguments(moduleBundle);
        fragmentList.add(moduleExamFragment);

        liNianZhenTiFragment = new LiNianZhenTiFragment();
        Bundle lnBundle = new Bundle();
        lnBundle.putBoolean("initDataNow", true);
        lnBundle.putSerializable("papers", (Serializable) homeBean.papers);
        liNianZhenTiFragment.setArguments(lnBundle);
        fragmentList.add(liNianZhenTiFragment);

        jianJiangVolumeFragment = new JianJiangVolumeFragment();
        Bundle jjBundle = new Bundle();
        jjBundle.putBoolean("initDataNow", true);
        jjBundle.putSerializable("mokao", (Serializable) homeBean.mokao);
        jianJiangVolumeFragment.setArguments(jjBundle);
        fragmentList.add(jianJiangVolumeFragment);
        tab_child.setViewPager(vp_child, titles.toArray(new String[titles.size()]), getActivity(), fragmentList);
        vp_child.resetHeight(0);
        // With three pages, a limit of 2 keeps all the children created while setDataChange
        // updates them.
        vp_child.setOffscreenPageLimit(2);
        vp_child.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                current = i;
                vp_child.resetHeight(i);
                // The newly shown tab is refreshed from the latest bean, since a reply that
                // arrives while another tab is selected only updates that other tab.
                setDataChange();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /**
     * Stays true until the first non-null reply, so the children and the page listener are set up
     * only once.
     */
    private boolean isFrirst = true;
    private HomeBean bean;

    /**
     * 切换fragment 更新ui
     */
    private void setDataChange() {
        // Only the selected child is updated; the others get new data when their tab is selected.
        switch (current) {
            case 0:
                moduleExamFragment.setData(bean.total_nums, bean.do_nums, bean.do_rang, bean.province, bean.chapter);
                break;
            case 1:
                liNianZhenTiFragment.setData(bean.papers);
                break;
            case 2:
                jianJiangVolumeFragment.setData(bean.mokao);
                break;
        }

    }

    private int leftId, rightId;
    private String rightName, leftName;
    private HomeBean homeBean;
    private List<ChooseTestTypeBean> rightLists = new ArrayList<>();

    @Override
    public void getColumnList(List<ColumnListBean> bean) {

    }

    @Override
    public void getIndex(HomeBean bean) {
        // The selection is saved before the null check, so even a null reply writes back the ids
        // and names read in onResume, including -100 for a missing id.
        SPUtil.putInt(getActivity(), "left_id", leftId);
        SPUtil.putInt(getActivity(), "right_id", rightId);
        SPUtil.putString(getActivity(), "right_name", rightName);
        SPUtil.putString(getActivity(), "left_name", leftName);

        if (bean == null) return;
        this.bean = bean;
        homeBean = this.bean;
        carousel = homeBean.carousel;
        // The province list is stored as JSON under "province", a different key from the
        // "province_id" string read in onResume.
        SPUtil.putString(getActivity(), "province", new Gson().toJson(homeBean.province));
        if (isFrirst) {
            isFrirst = false;
            initFragment();//初始化fragment
        } else {
            setDataChange();//更新
        }


    }

    private List<HomeBean.CarouselBean> carousel = new ArrayList<>();

    /**
     * Builds the right-hand choices for the flagged left column: a public-subject group and a
     * professional-subject group, each added only when its list is non-empty. It then marks the
     * entry whose id equals the stored right_id. For example, with stored right_id 12 and public
     * ids 3 and 12, only the second public entry gets flag true.
     */
    public List<ChooseTestTypeBean> getRightLists(List<ColumnListBean> lists) {
        ColumnListBean exam = null;//当前左侧分类
        for (ColumnListBean nodesBean : lists) {
            // The loop does not stop at a match, so when several columns are flagged the last one
            // wins.
            if (nodesBean.flag) {
                exam = nodesBean;
            }
        }
        // The same field list is cleared and returned on each call, so a list returned earlier
        // changes along with it.
        rightLists.clear();

        if (!exam.publicX.isEmpty()) {
            List<ChooseTestTypeBean.TypeBean> gongDataList = new ArrayList<>();
            for (int j = 0; j < exam.publicX.size(); j++) {
                gongDataList.add(new ChooseTestTypeBean.TypeBean(exam.publicX.get(j).id, exam.publicX.get(j).ntitle));
            }
            rightLists.add(new ChooseTestTypeBean("公共科目", gongDataList, R.mipmap.img_ziying));
        }
        if (!exam.subject.isEmpty()) {
            List<ChooseTestTypeBean.TypeBean> subjectDataList = new ArrayList<>();
            for (int j = 0; j < exam.subject.size(); j++) {
                subjectDataList.add(new ChooseTestTypeBean.TypeBean(exam.subject.get(j).id, exam.subject.get(j).ntitle));
            }
            rightLists.add(new ChooseTestTypeBean("专业科目", subjectDataList, R.mipmap.img_zhuanye));
        }
        for (int j = 0; j < rightLists.size(); j++) {
            for (int i = 0; i < rightLists.get(j).mlists.size(); i++) {
                if (rightLists.get(j).mlists.get(i).id == SPUtil.getInt(getContext(), "right_id", -100)) {
                    rightLists.get(j).mlists.get(i).flag = true;
                } else {
                    rightLists.get(j).mlists.get(i).flag = false;
                }
            }
        }
        return rightLists;
    }


}
