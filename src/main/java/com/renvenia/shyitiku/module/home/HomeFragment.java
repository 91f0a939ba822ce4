/*
 * Drives the home screen: a banner carousel, a paged shortcut grid, a course list, three advert
 * images and three tabbed sub-fragments, all filled from one index response. onResume restores the
 * chosen column (left), subject (right) and province from SPUtil and asks the presenter for the
 * index. The presenter answers through getIndex(HomeBean), which fills the views, saves the
 * selection back to SPUtil and either builds the tabs (first response) or refreshes the visible
 * tab. The exam dialog and the subject popup change leftId/rightId, request the index again and
 * post a refresh event; both pickers read the column list delivered once to getColumnList.
 */
package com.renvenia.shyitiku.module.home;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ChooseTestTypeBean;
import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.GoodsListBean;
import com.renvenia.shyitiku.bean.HomeBean;
import com.renvenia.shyitiku.bean.ItemBean;
import com.renvenia.shyitiku.component.BaseFragment;
import com.renvenia.shyitiku.dialog.ChooseTestDialog;
import com.renvenia.shyitiku.dialog.DialogInterface;
import com.renvenia.shyitiku.module.assessment.YaTiActivity;
import com.renvenia.shyitiku.module.home.adapter.CourseAdapter;
import com.renvenia.shyitiku.module.home.adapter.ItemAdapter;
import com.renvenia.shyitiku.module.home.contract.HomeContract;
import com.renvenia.shyitiku.module.home.presenter.HomePresenter;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.widget.CustomViewPager;
import com.renvenia.shyitiku.widget.MaxRecycleview;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.SpaceDecoration;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Presenter callbacks (getColumnList, getIndex, getGoodsList) arrive here after requests made in
 * initView, onResume, the event handlers and the picker callbacks.
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {
    @BindView(R.id.rtv_title)
    RTextView rtv_title;
    @BindView(R.id.rtv_change)
    RTextView rtv_change;
    @BindView(R.id.rtv_day)
    RTextView rtv_day;
    @BindView(R.id.tab_child)
    SlidingTabLayout tab_child;
    @BindView(R.id.vp_child)
    CustomViewPager vp_child;
    /**
     * Filled only by initFragment, which appends, so it must run once; the isFrirst flag guards
     * that.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    @BindView(R.id.rc_pageview)
    RecyclerView rc_pageview;
    @BindView(R.id.iv_one)
    ImageView iv_one;
    @BindView(R.id.iv_two)
    ImageView iv_two;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_img_one)
    ImageView iv_img_one;
    @BindView(R.id.iv_img_two)
    ImageView iv_img_two;
    @BindView(R.id.iv_img_three)
    ImageView iv_img_three;
    @BindView(R.id.rc_course)
    MaxRecycleview rc_course;
    @BindView(R.id.li_course)
    LinearLayout li_course;

    @BindView(R.id.view)
    View location;
    /**
     * Replaced in initView by ItemBean.getDatas(); each entry becomes one horizontal page of the
     * shortcut grid.
     */
    private List<ItemBean> mlists = new ArrayList<>();
    private ItemAdapter itemAdapter;
    private PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
    /**
     * Adapter position of the page the snap helper settled on, written on each idle scroll state.
     */
    private int currentPageIndex;
    private CourseAdapter courseAdapter;
    private List<ColumnListBean> columnListBeans = new ArrayList<>();
    /**
     * Holds "1" until onResume loads the saved value; the province refresh event can also
     * overwrite it without saving it.
     */
    private String province_id="1";
    private String leftName;
    /**
     * Falls back to -100 when no column has been saved yet, and that value is sent to getIndex as
     * is.
     */
    private int leftId;
    private String rightName;
    private List<ChooseTestTypeBean> rightLists = new ArrayList<>();
    /**
     * The banner adapter is built around this initially empty list; getIndex swaps in the response
     * list and hands the same list to banner.setDatas, so click positions index into the list that
     * is shown.
     */
    private List<HomeBean.CarouselBean> carousel = new ArrayList<>();
    @BindView(R.id.iv_back)
    ImageView iv_back;
    private int rightId;
    private ModuleExamFragment moduleExamFragment;
    private LiNianZhenTiFragment liNianZhenTiFragment;
    private JianJiangVolumeFragment jianJiangVolumeFragment;
    /**
     * Selected tab index, 0 until the pager reports a page change; setDataChange reads it to
     * decide which tab to update.
     */
    private int current;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home;
    }

    @Override
    public void initPresenter() {
        setInitDataNow(true);
        mPresenter.setVM(this);
        // The event payload replaces province_id and the index is fetched again with the current
        // column and subject ids.
        mRxManager.on("EVENT_REFRESH_HODE", new Consumer<String>() {
            @Override
            public void accept(String province) throws Exception {
                province_id=province;
                mPresenter.getIndex(""+leftId,""+province_id, ""+rightId);
            }
        });

        mRxManager.on("CHOOSE_HOMEF_TEST", new Consumer<String>() {
            @Override
            public void accept(String evnet) throws Exception {
                 // Re-running onResume reloads every selection from SPUtil and fetches the index,
                 // so another screen only has to save its choice and post this event.
                 onResume();
            }
        });
    }

    @Override
    protected void initView() {
        iv_back.setVisibility(View.VISIBLE);
        banner.setAdapter(new BannerImageAdapter<HomeBean.CarouselBean>(carousel) {
            @Override
            public void onBindView(BannerImageHolder holder, HomeBean.CarouselBean data, int position, int size) {
                // Each carousel entry loads its thumb with the bundled banner image as the
                // placeholder thumbnail and 30-pixel rounded corners.
                Glide.with(holder.itemView).load(data.thumb).thumbnail(  Glide.with(holder.itemView).load(R.mipmap.banner)).apply(RequestOptions.bitmapTransform(new RoundedCorners(30))).into(holder.imageView);
            }
        });
        banner.setIndicator(new CircleIndicator(getActivity()));
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                 // The position maps into the carousel field, which matches the list given to the
                 // banner, and its app value decides where the presenter navigates.
                 mPresenter.toActivity(carousel.get(position).app);
            }
        });
        mlists = ItemBean.getDatas();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rc_pageview.setLayoutManager(linearLayoutManager);
        // Each ItemBean is one page whose own list shows in a 4-column grid; a new ItemAdapter is
        // made per bind, so the itemAdapter field only refers to the last page bound.
        BaseQuickAdapter<ItemBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<ItemBean, BaseViewHolder>(R.layout.item_child_layout, mlists) {
            @Override
            protected void convert(BaseViewHolder helper, ItemBean item) {
                RecyclerView rc_child = helper.getView(R.id.rc_child);
                rc_child.setLayoutManager(new GridLayoutManager(mContext, 4));
                itemAdapter = new ItemAdapter();
                rc_child.setAdapter(itemAdapter);
                itemAdapter.setNewData(item.mlists);
            }
        };
        rc_pageview.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setNewData(mlists);
        // Makes the horizontal list stop on whole pages, so the snap view below is the single page
        // in view.
        pagerSnapHelper.attachToRecyclerView(rc_pageview);
        rc_pageview.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Starts at -1 so the first idle state always repaints the indicator dots.
            private int currentPage = -1;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snapView = pagerSnapHelper.findSnapView(linearLayoutManager);
                    // findSnapView gives the child the snap helper centres, and getPosition turns
                    // it into an adapter index.
                    currentPageIndex = linearLayoutManager.getPosition(snapView);
                    if (currentPage != currentPageIndex) {
                        currentPage = currentPageIndex;
                        Log.e("当前页", "onScrollStateChanged: ========" + currentPageIndex);
                        // Only two dots exist: page 0 lights the first, page 1 the second, and any
                        // later page leaves both gray.
                        iv_one.setBackgroundResource(currentPage == 0 ? R.drawable.drawable_circle_blue : R.drawable.drawable_circle_gray);
                        iv_two.setBackgroundResource(currentPage == 1 ? R.drawable.drawable_circle_blue : R.drawable.drawable_circle_gray);
                    }
                }
            }
        });

        rc_course.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_course.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(getActivity(), 8f)));
        courseAdapter = new CourseAdapter();
        rc_course.setAdapter(courseAdapter);
        // The column list is requested once per view creation; until it arrives, the pickers see
        // the empty list set on the field.
        mPresenter.getColumnList();
         // Taps on course items are accepted but have no effect.
         courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }



    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the province, names and ids are restored from storage each
        // time, with "1" and -100 as defaults.
        province_id= SPUtil.getString(getActivity(),"province_id","1");
        rightName = SPUtil.getString(getActivity(), "right_name");
        leftName = SPUtil.getString(getActivity(), "left_name");
        rtv_title.setText(leftName);
        rtv_change.setText(rightName);
        this.leftId = SPUtil.getInt(getContext(), "left_id", -100);
        this.rightId = SPUtil.getInt(getContext(), "right_id", -100);
        // Every resume fetches the index again; the reply lands in getIndex.
        mPresenter.getIndex(""+this.leftId,""+province_id, ""+this.rightId);

    }

    @Override
    protected void initData() {

    }

    private HomeBean homeBean;

    /**
     * Must run after getIndex has set homeBean, because every tab's arguments are read from it.
     */
    private void initFragment() {
        vp_child.setCurrentItem(0);
        List<String> strings = new ArrayList<>();
        strings.add("章节练习");
        strings.add("历年真题");
        strings.add("建匠密卷");
        // The chapter-practice tab gets the totals, done count, done ratio, chapter list and
        // province list; the other two get only the papers and the mokao list.
        moduleExamFragment = new ModuleExamFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("initDataNow", true);
        bundle.putInt("total_nums", homeBean.total_nums);
        bundle.putInt("do_nums", homeBean.do_nums);
        bundle.putDouble("do_rang", homeBean.do_rang);
        bundle.putSerializable("chapter", (Serializable) homeBean.chapter);
        bundle.putSerializable("province", (Serializable) homeBean.province);
        moduleExamFragment.setArguments(bundle);
        fragmentList.add(moduleExamFragment);
        liNianZhenTiFragment = new LiNianZhenTiFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putBoolean("initDataNow", true);
        bundle1.putSerializable("papers", (Serializable) homeBean.papers);
        liNianZhenTiFragment.setArguments(bundle1);
        fragmentList.add(liNianZhenTiFragment);
        jianJiangVolumeFragment = new JianJiangVolumeFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putBoolean("initDataNow", true);
        bundle2.putSerializable("mokao", (Serializable) homeBean.mokao);
        jianJiangVolumeFragment.setArguments(bundle2);
        fragmentList.add(jianJiangVolumeFragment);
        // Binds titles and fragments to the pager in the same order, so tab index 0, 1 and 2 match
        // the three fragment fields used by setDataChange.
        tab_child.setViewPager(vp_child, strings.toArray(new String[strings.size()]), getActivity(), fragmentList);
        vp_child.resetHeight(0);
        // With three pages, a limit of 2 keeps all of them alive, so any tab fragment can receive
        // setData while it is off screen.
        vp_child.setOffscreenPageLimit(2);
        vp_child.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Storing the index first lets setDataChange pick this tab; pushing data on
                // selection gives a newly shown tab the latest response.
                current = position;
                vp_child.resetHeight(position);
                setDataChange();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Pushes the latest response (bean) only to the selected tab; the others catch up when
     * selected. For example, after a subject change with tab 1 showing, only the papers list is
     * sent and tab 0 updates once the user swipes back to it.
     */
    private void setDataChange() {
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

    private HomeBean bean;
    /**
     * True until the first index response, which builds the tabs; later responses only refresh the
     * selected tab.
     */
    private boolean isFrirst = true;

    /**
     * Butter Knife routes clicks on the listed views here, and the handling is left to the base
     * class.
     */
    @OnClick({R.id.iv_back, R.id.rtv_change, 2131231648, R.id.iv_img_one, R.id.iv_img_three, R.id.iv_img_two})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View v) {
        // Only the first advert image puts anything in this bundle.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.iv_back:
                ChooseTestDialog dialog = new ChooseTestDialog();
                dialog.show(getFragmentManager(), "选择考试");
                // Data is set after show, passing the column list and the current column so the
                // dialog can mark it.
                dialog.setData(columnListBeans, leftId);
                dialog.setDialogInterface(new DialogInterface() {
                    @Override
                    public void onComple(String... s) {
                        // The callback passes column id, column name, subject id and subject name
                        // in that order; the ids must be numeric strings for parseInt.
                        leftId = Integer.parseInt(s[0]);
                        leftName = s[1];
                        rightId = Integer.parseInt(s[2]);
                        rightName = s[3];
                        rtv_title.setText(leftName);
                        rtv_change.setText(rightName);
                        dialog.dismiss();
                        // The new ids are written to SPUtil only when the index response reaches
                        // getIndex, not here.
                        mPresenter.getIndex(""+leftId,""+province_id, ""+rightId);
                        // Tells other subscribers that the column or subject changed so they can
                        // reload.
                        mRxManager.post("APP_REFRESH_QIANTIJIXUN", "刷新千题集训");
                    }
                });
                break;
            case R.id.rtv_change:
                // The popup lists the subject groups of the flagged column, anchored to the
                // location view; the returned window is kept in a field so the confirm callback
                // can dismiss it.
                popupWindow = DialogUtil.createChooseKeMuDailog1(getActivity(), leftName, location, getRightLists(columnListBeans), new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... s) {
                        // This callback passes subject id then subject name; the column stays as
                        // it is.
                        rightId = Integer.parseInt(s[0]);
                        rightName = s[1];
                        rtv_change.setText(rightName);
                        popupWindow.dismiss();
                        mPresenter.getIndex(""+leftId,""+province_id, ""+rightId);
                        mRxManager.post("APP_REFRESH_QIANTIJIXUN", "刷新千题集训");
                    }
                });
                break;
            case R.id.iv_img_one:
                // Reads the column from storage rather than leftId; the two agree once getIndex
                // has saved the current selection.
                bundle.putString("column_id", "" + SPUtil.getInt(getActivity(), "left_id", -100));
                bundle.putString("column_name", SPUtil.getString(getActivity(), "left_name"));
                startAct(getActivity(), YaTiActivity.class, bundle);
                break;
            case R.id.iv_img_two:
                  // Navigation is left to whatever handles the TO_ACTIVITY_TYPE event, keyed by
                  // the action string.
                  mRxManager.post("TO_ACTIVITY_TYPE", "TO_ZAIXIANGUFEN");
                break;
            case R.id.iv_img_three:
                mRxManager.post("TO_ACTIVITY_TYPE", "TO_COURSE");
                break;
        }
    }

    @Override
    public void getColumnList(List<ColumnListBean> beans) {
        // Kept for both pickers; getRightLists derives the subject groups from it on each popup
        // open.
        this.columnListBeans = beans;
    }

    private PopupWindow popupWindow;

    @Override
    public void getIndex(HomeBean homeBean) {
        this.bean = homeBean;
        // The course section is hidden when the response has no courses.
        li_course.setVisibility(bean.course.isEmpty() ? View.GONE : View.VISIBLE);
        courseAdapter.setNewData(this.bean.course);

        Log.e("首页数据执行", "getIndex: =============首页数据执行==" + new Gson().toJson(this.bean.papers));
        // The selection is saved only after a response arrives, so the next onResume restores the
        // last choice the server accepted.
        SPUtil.putInt(getActivity(), "left_id", leftId);
        SPUtil.putInt(getActivity(), "right_id", rightId);
        SPUtil.putString(getActivity(), "right_name", rightName);
        SPUtil.putString(getActivity(), "left_name", leftName);
        // Expects at least three adverts, shown in order on the three fixed image views.
        ImageLoadUtil.loadImgRadius(getActivity(), this.bean.advers.get(0).thumb, iv_img_one, 18, 0);
        ImageLoadUtil.loadImgRadius(getActivity(), this.bean.advers.get(1).thumb, iv_img_two, 15, 0);
        ImageLoadUtil.loadImgRadius(getActivity(), this.bean.advers.get(2).thumb, iv_img_three, 15, 0);
        if (homeBean != null) {
            this.homeBean = homeBean;
            this.carousel = homeBean.carousel;
            banner.setDatas(this.carousel);
            // Saves the province list as JSON for readers outside this fragment.
            SPUtil.putString(getActivity(), "province", new Gson().toJson(this.homeBean.province));
            String days = "距离考试还有" + bean.days;
            // The prefix is six characters, so styling runs from index 6 to the length of prefix
            // plus day count: with days = 45 the span is 6 to 8, colouring and enlarging just "45"
            // and not the trailing unit.
            rtv_day.setText(FontUtils.setTextColorAndSize("距离考试还有" + bean.days + "天", getResources().getColor(R.color.color_5579FD), DensityUtil.dp2px(getActivity(), 19f), 6, days.length()));
            if (isFrirst) {
                isFrirst = false;
                initFragment();
            }else {
                setDataChange();
            }

        }
    }

    /**
     * Returns the shared rightLists field, cleared and refilled on each call, so earlier results
     * change too; it is empty when no column is flagged.
     */
    public List<ChooseTestTypeBean> getRightLists(List<ColumnListBean> beans) {
        ColumnListBean bean = null;
        // No break, so if several columns are flagged the last one wins.
        for (ColumnListBean columnListBean : beans) {
            if (columnListBean.flag) {
                bean = columnListBean;
            }
        }
        rightLists.clear();
        if (bean == null) {
            return rightLists;
        }

        // Builds at most two groups, public subjects then professional subjects, each mapping
        // entries to id and ntitle and skipped when its source list is empty.
        if (!bean.publicX.isEmpty()) {
            List<ChooseTestTypeBean.TypeBean> mlists = new ArrayList<>();
            for (int i = 0; i < bean.publicX.size(); i++) {
                mlists.add(new ChooseTestTypeBean.TypeBean(bean.publicX.get(i).id, bean.publicX.get(i).ntitle));
            }
            rightLists.add(new ChooseTestTypeBean("公共科目", mlists, R.mipmap.img_ziying));
        }

        if (!bean.subject.isEmpty()) {
            List<ChooseTestTypeBean.TypeBean> mlists = new ArrayList<>();
            for (int i = 0; i < bean.subject.size(); i++) {
                mlists.add(new ChooseTestTypeBean.TypeBean(bean.subject.get(i).id, bean.subject.get(i).ntitle));
            }
            rightLists.add(new ChooseTestTypeBean("专业科目", mlists, R.mipmap.img_zhuanye));
        }

        // mark the subject currently saved as selected
        for (int i = 0; i < rightLists.size(); i++) {
            for (int j = 0; j < rightLists.get(i).mlists.size(); j++) {
                // Compares with the saved right_id rather than the rightId field, resetting every
                // other entry so that only the saved subject stays flagged.
                if (rightLists.get(i).mlists.get(j).id == SPUtil.getInt(getContext(), "right_id", -100)) {
                    rightLists.get(i).mlists.get(j).flag = true;
                } else {
                    rightLists.get(i).mlists.get(j).flag = false;
                }
            }
        }
        return rightLists;
    }

    @Override
    public void getGoodsList(GoodsListBean bean) {

    }
}
