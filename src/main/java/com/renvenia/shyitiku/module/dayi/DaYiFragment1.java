/*
 * Drives a Q&A home screen with two tabbed pages of question lists, a two-column grid of
 * categories and a sideways strip of teachers, and lets the user switch subject, file a report or
 * open category lists. On each resume it reads the column and subject ids from SharedPreferences.
 * When they differ from the cached fields, it asks the presenter for the subject list and the
 * square data. The View callbacks getSubjectList and getSquareData then fill the subject picker
 * list and the two adapters. Every screen opened here except the test chooser gets the cached ids
 * in its bundle.
 */
package com.renvenia.shyitiku.module.dayi;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.CatsBean;
import com.renvenia.shyitiku.bean.CommonTypeBean;
import com.renvenia.shyitiku.bean.DayiBean;
import com.renvenia.shyitiku.bean.SquareDataBean;
import com.renvenia.shyitiku.bean.SubjectListBean;
import com.renvenia.shyitiku.component.BaseFragment;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.module.badayuan.ChooseTestOneActivity;
import com.renvenia.shyitiku.module.dayi.adapter.CatsAdapter;
import com.renvenia.shyitiku.module.dayi.adapter.TeacherAdapter1;
import com.renvenia.shyitiku.module.dayi.contract.DayiContract;
import com.renvenia.shyitiku.module.dayi.presenter.DayiPresenter;
import com.renvenia.shyitiku.module.main.ChooseTestActivity2;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.widget.CustomSlidingTabLayout;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.SpaceDecoration;

import java.util.ArrayList;
import java.util.List;

public class DaYiFragment1 extends BaseFragment<DayiPresenter> implements
        DayiContract.View {

    /**
     * Cached ids of the current column and subject. They start as empty strings, so the first
     * onResume always sees a mismatch and loads data. Once set, they hold the decimal text of the
     * stored ints, e.g. "-100" when no preference exists.
     */
    private String column_id="",subject_id="",keyword="";
    private String subject_name="";
    /**
     * Replaced in getSquareData by the same list handed to catsAdapter, so an item click position
     * indexes straight into it.
     */
    private List<CatsBean> cats = new ArrayList<>();

    private CatsAdapter catsAdapter;
    private TeacherAdapter1 teacherAdapter;

    @BindView(R.id.rtv_fb)
    RTextView rtv_fb;
    @BindView(R.id.tab_child1)
    CustomSlidingTabLayout tab_child;
    @BindView(R.id.vp_child1)
    ViewPager vp_child;
    @BindView(R.id.tv_change)
    RTextView tv_change;
    @BindView(R.id.rc_jx)
    RecyclerView rc_jx;
    @BindView(R.id.rc_teacher)
    RecyclerView rc_teacher;
    @BindView(R.id.rl_change)
    RelativeLayout rl_change;
    @BindView(R.id.tv_type_name)
    TextView tv_type_name;
    @BindView(R.id.img_ai)
    ImageView img_ai;

    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private MyDaYiFragment myDaYiFragment,myDaYiFragment1;

    /**
     * Choices shown by the subject dialog, rebuilt in getSubjectList with the entry matching
     * subject_id flagged as selected.
     */
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();

    @Override
    protected void initView() {
        setInitDataNow(true);

        ImageLoadUtil.loadImg(getActivity(), "https://images.example/ai/ai_notice.png", img_ai, 0);

        // Teachers scroll sideways with 6dp gaps, and categories sit below in a two-column grid
        // with 10dp gaps.
        teacherAdapter = new TeacherAdapter1();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rc_teacher.setLayoutManager(manager);
        rc_teacher.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(getActivity(),6)));
        teacherAdapter.bindToRecyclerView(rc_teacher);

        catsAdapter = new CatsAdapter();
        GridLayoutManager manager1 = new GridLayoutManager(getActivity(), 2);
        rc_jx.setLayoutManager(manager1);
        rc_jx.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(getActivity(),10)));
        catsAdapter.bindToRecyclerView(rc_jx);

        catsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Opens the tapped category. uid is empty here, like the first tab page and unlike
                // the account-specific second page.
                bundle.putString("cat_id",cats.get(position).id);
                bundle.putString("cate_name",cats.get(position).title);
                bundle.putString("uid","");
                bundle.putString("subject_id",subject_id);
                bundle.putString("column_id",column_id);
                startAct(getActivity(), JingXuanActivity.class,bundle);

            }
        });


    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_dayi_layout1;
    }

    @Override
    protected void initData() {
        initFragment();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Preferences are re-read on every resume so a selection stored while another screen was
        // open is picked up. The subject list is refetched only when the column changed, and this
        // check must run before column_id is overwritten below. Example: cached "3" and stored
        // left_id 5 give "5", which differs, so both requests fire.
        if (!column_id.equals(SPUtil.getInt(getContext(),"left_id",-100)+"")){
            mPresenter.getSubjectList(SPUtil.getInt(getContext(),"left_id",-100)+"");
        }
        // Square data is refetched if either id changed. A subject-only change skips the subject
        // list request.
        if (!column_id.equals(SPUtil.getInt(getContext(),"left_id",-100)+"")
                || !subject_id.equals(SPUtil.getInt(getContext(),"right_id",-100)+"")){
            column_id=SPUtil.getInt(getContext(),"left_id",-100)+"";
            subject_id=SPUtil.getInt(getContext(),"right_id",-100)+"";
            tv_type_name.setText(SPUtil.getString(getContext(),"left_name"));
            mPresenter.getSquareData(column_id,subject_id);
        }
    }

    @Override
    @OnClick({R.id.rl_change,R.id.rl_jingxuan, R.id.rtv_fb,R.id.tv_type_name})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()){
            case R.id.tv_type_name:
                bundle.putInt("type",2);
                // isEmpty on the non-empty literal "1" is false, so ChooseTestOneActivity is the
                // screen started, with type 2.
                startAct(getActivity(),
                        TextUtils.isEmpty("1") ? ChooseTestActivity2.class : ChooseTestOneActivity.class, bundle);
                break;
            case R.id.rtv_fb:
                Bundle bundle2 = new Bundle();
                bundle2.putString("column_id", column_id);
                bundle2.putString("subject_id", subject_id);
                startAct(getActivity(), ReportQuestionActivity.class, bundle2);
                break;
            case R.id.rl_change:
                // The arrow points up while the dialog is open and is turned back down on confirm.
                tv_change.setIconNormal(getResources().getDrawable(R.mipmap.img_white_sanjiao_top));
                dialog = DialogUtil.createChooseCourseTypeDailog2(getActivity(), commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... args) {
                        // args[0] is the chosen id and args[1] its title. parseInt throws
                        // NumberFormatException if the id is not numeric. Storing right_id here
                        // means the next onResume sees no change and does not refetch.
                        subject_id = args[0];
                        subject_name = args[1];
                        SPUtil.putInt(getActivity(),"right_id",Integer.parseInt(subject_id));
                        SPUtil.putString(getActivity(),"right_name",subject_name);
                        tv_change.setText("当前科目:" + subject_name);
                        dialog.dismiss();
                        tv_change.setIconNormal(getResources().getDrawable(R.mipmap.img_white_sanjiao_bottom));
                        mPresenter.getSquareData(column_id,subject_id);

                        // Announces the subject change on the RxManager bus with an empty payload.
                        mRxManager.post("CHOOSE_HOMEF_TEST", "");
                    }
                });
                break;
            // Opens the category list with an empty cat_id, labelled as all categories.
            case R.id.rl_jingxuan:
                bundle.putString("cat_id","");
                bundle.putString("cate_name","全部");
                bundle.putString("uid","");
                bundle.putString("subject_id",subject_id);
                bundle.putString("column_id",column_id);
                startAct(getActivity(), JingXuanActivity.class,bundle);
                break;
        }
    }


    @Override
    public void getSquare(DayiBean dayiBean) {

    }

    @Override
    public void getSubjectList(SubjectListBean data) {
        commonTypeBeans.clear();
        // Public entries are listed before subject entries. Either group may be null or empty and
        // is then skipped. If no id matches subject_id, subject_name keeps its previous value.
        if (data.publicX!=null && !data.publicX.isEmpty()){
            for (SubjectListBean.PublicBean publicBean : data.publicX ){
                commonTypeBeans.add(new CommonTypeBean(publicBean.id, publicBean.title, publicBean.id.equals(subject_id) ));
                if(publicBean.id.equals(subject_id)){
                    subject_name = publicBean.title;
                }
            }
        }
        if (data.subject!=null && !data.subject.isEmpty()){
            for (SubjectListBean.SubjectBean subjectBean : data.subject ){
                commonTypeBeans.add(new CommonTypeBean(subjectBean.id, subjectBean.title, subjectBean.id.equals(subject_id) ));
                if(subjectBean.id.equals(subject_id)){
                    subject_name = subjectBean.title;
                }
            }
        }
        tv_change.setText("当前科目:" + subject_name);
    }

    @Override
    public void getSquareData(SquareDataBean data) {
        // cats and the adapter share data.cate, so grid positions and click lookups stay aligned.
        cats = data.cate;
        catsAdapter.setNewData(data.cate);
        teacherAdapter.setNewData(data.teacher);
    }

    private void initFragment() {
        List<String> titleList = new ArrayList<>();
        titleList.add("答疑广场");
        titleList.add("我的答疑");

        // Both pages are MyDaYiFragment instances that differ only in uid. The first gets an empty
        // uid; the second gets the logged-in account id, or an empty string when there is no
        // account. Titles are added in the same order as the fragments, so tab i shows page i.
        myDaYiFragment = new MyDaYiFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cat_id","");
        bundle.putString("uid","");
        myDaYiFragment.setArguments(bundle);
        fragmentList.add(myDaYiFragment);

        myDaYiFragment1 = new MyDaYiFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("cat_id","");
        bundle2.putString("uid",AccountManager.getInstance().getAccount(getActivity())!=null?AccountManager.getInstance().getAccount(getActivity()).id:"");
        myDaYiFragment1.setArguments(bundle2);
        fragmentList.add(myDaYiFragment1);

        tab_child.setViewPager(vp_child, titleList.toArray(new String[titleList.size()]), getActivity(), fragmentList);
        // A limit of 1 keeps the neighbouring page alive, which with only two pages keeps both.
        vp_child.setOffscreenPageLimit(1);
    }

    @Override
    public void initPresenter() {
        // Hands this fragment to the presenter as its view, the receiver of the DayiContract.View
        // callbacks above.
        mPresenter.setVM(this);
    }
}
