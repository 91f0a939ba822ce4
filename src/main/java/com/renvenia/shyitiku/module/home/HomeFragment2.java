/*
 * Drives the home tab: it loads the column list for the chosen exam, restores the saved exam,
 * subject and province, requests the home index, and spreads the result over a carousel banner, a
 * two-page icon pager, an advert strip, a course list and a filterable materials list. Control
 * runs onResume → presenter.getColumnList → the getColumnList callback → presenter.getIndex → the
 * getIndex callback, which saves the selection the request was made with. Tab taps go through
 * presenter.getGoodsList to getGoodsList. The subject picker and the province event re-enter
 * getIndex directly, and the exam-choice event re-enters the chain at onResume. The leftId,
 * rightId, province_id and name fields are the shared selection state that every request reads.
 */
package com.renvenia.shyitiku.module.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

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
import com.renvenia.shyitiku.module.course.CourseDeailsActivity1;
import com.renvenia.shyitiku.module.course.CourseDeailsActivity2;
import com.renvenia.shyitiku.module.home.adapter.CourseAdapter1;
import com.renvenia.shyitiku.module.home.adapter.HomeZlAdapter;
import com.renvenia.shyitiku.module.home.adapter.ImgAdapter;
import com.renvenia.shyitiku.module.home.adapter.ItemAdapter;
import com.renvenia.shyitiku.module.home.contract.HomeContract;
import com.renvenia.shyitiku.module.home.presenter.HomePresenter;
import com.renvenia.shyitiku.module.main.ChooseTestActivity1;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.widget.CusTabLayout;
import com.renvenia.shyitiku.widget.MaxRecycleview;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.SpaceDecoration;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment2 extends BaseFragment<HomePresenter> implements HomeContract.View {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rc_pageview)
    RecyclerView rc_pageview;
    @BindView(R.id.rtv_title)
    RTextView rtv_title;
    @BindView(R.id.rtv_change)
    RTextView rtv_change;
    @BindView(R.id.view)
    View location;
    @BindView(R.id.rtv_day)
    RTextView rtv_day;
    @BindView(R.id.iv_one)
    ImageView iv_one;
    @BindView(R.id.iv_two)
    ImageView iv_two;
    @BindView(R.id.rc_course)
    MaxRecycleview rc_course;
    @BindView(R.id.rc_zl_type)
    MaxRecycleview rc_zl_type;
    @BindView(R.id.rc_zl)
    MaxRecycleview rc_zl;
    @BindView(R.id.li_course)
    LinearLayout li_course;
    @BindView(R.id.rl_more)
    RelativeLayout rl_more;
    @BindView(R.id.rl_header)
    RelativeLayout rl_header;
    @BindView(R.id.rc_img)
    RecyclerView rc_img;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    /**
     * Index of the pager page that PagerSnapHelper last settled on; only the scroll listener
     * writes it.
     */
    private int currentPageIndex;
    private ItemAdapter itemAdapter;
    private CourseAdapter1 courseAdapter;
    private HomeZlAdapter homeZlAdapter;
    private ImgAdapter imgAdapter;
    /**
     * Latest index response; clicks on the course list index into its putGoods, so it must be set
     * before such a click.
     */
    private HomeBean bean;
    private HomeBean homeBean;
    /**
     * Pages of the horizontal icon pager; replaced by presenter.getList on each index load.
     */
    private List<ItemBean> mlists = new ArrayList<>();
    private PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
    private List<ColumnListBean> columnListBeans = new ArrayList<>();
    /**
     * Province sent with getIndex; overwritten from preferences in getColumnList, with "1" when
     * nothing is stored, and by the EVENT_REFRESH_HODE event.
     */
    private String province_id = "1";
    /**
     * Reused list returned by getRightLists; it is cleared and refilled on every call, so each
     * caller gets the same instance.
     */
    private List<ChooseTestTypeBean> rightLists = new ArrayList<>();
    /**
     * Column and subject ids; read from preferences with -100 when nothing is stored, and written
     * back after each index load.
     */
    private int leftId;
    private int rightId;
    private List<HomeBean.CarouselBean> carousel = new ArrayList<>();
    private PopupWindow popupWindow;
    private String rightName;
    private String leftName;
    private BaseQuickAdapter<ItemBean, BaseViewHolder> adapter;
    /**
     * Tab entries for the materials filter: a fixed "最新" entry with id 0, marked selected, comes
     * first, then the presenter's types for the columns.
     */
    private List<ChooseTestTypeBean.TypeBean> list = new ArrayList<>();
    private CusTabLayout cusTabLayout;


    @Override
    public void initPresenter() {
        setInitDataNow(true);
        mPresenter.setVM(this);
        // A province change reloads the index with the current column and subject ids and the new
        // province.
        mRxManager.on("EVENT_REFRESH_HODE", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // 切换省份
                province_id = s;
                mPresenter.getIndex(leftId + "", province_id + "", rightId + "");
            }
        });
        //监听选择考试的广播
        mRxManager.on("CHOOSE_HOMEF_TEST", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // Re-runs the column fetch, so a newly chosen exam flows through getColumnList
                // into a fresh index load.
                onResume();
            }
        });

    }

    @Override
    protected void initView() {
        rl_header.setBackgroundColor(getResources().getColor(R.color.color_4C72FE));
        rtv_title.setTextColor(getResources().getColor(R.color.white));
        iv_back.setVisibility(View.VISIBLE);
        // The adapter starts on the empty carousel list; getIndex swaps in real data with
        // setDatas. Each image shows the bundled banner as its thumbnail and is cut to corners of
        // radius 30.
        banner.setAdapter(new BannerImageAdapter<HomeBean.CarouselBean>(carousel) {
            @Override
            public void onBindView(BannerImageHolder holder, HomeBean.CarouselBean bean, int position, int size) {
                Glide.with(holder.itemView)
                        .load(bean.thumb)
                        .thumbnail(Glide.with(holder.itemView).load(R.mipmap.banner))
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                        .into(holder.imageView);
            }
        });
        banner.setIndicator(new CircleIndicator(getActivity()));
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Reads the carousel field, which getIndex points at the same list it passes to
                // setDatas, so the position matches the shown item.
                mPresenter.toActivity(carousel.get(position).app);
            }
        });
        //viewpager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        rc_pageview.setLayoutManager(linearLayoutManager);
        // Each pager page is a 4-column grid; convert builds a fresh ItemAdapter on every bind, so
        // the itemAdapter field refers only to the page bound last.
        adapter = new BaseQuickAdapter<ItemBean, BaseViewHolder>(R.layout.item_child_layout, mlists) {
            @Override
            protected void convert(BaseViewHolder helper, ItemBean item) {
                RecyclerView rc_child = helper.getView(R.id.rc_child);
                rc_child.setLayoutManager(new GridLayoutManager(mContext, 4));
                itemAdapter = new ItemAdapter();
                rc_child.setAdapter(itemAdapter);
                itemAdapter.setNewData(item.mlists);
            }
        };
        rc_pageview.setAdapter(adapter);
        pagerSnapHelper.attachToRecyclerView(rc_pageview);
        rc_pageview.setOnScrollListener(new RecyclerView.OnScrollListener() {
            private int currentPage = -1;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Acts only once scrolling stops, after the snap helper has aligned a page;
                // currentPage starts at -1, so the first settled page always updates the dots.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snapView = pagerSnapHelper.findSnapView(linearLayoutManager);
                    currentPageIndex = linearLayoutManager.getPosition(snapView);
                    if (currentPage != currentPageIndex) {
                        currentPage = currentPageIndex;
                        Log.e("当前页", "onScrollStateChanged: ========" + currentPageIndex);
                        //此处处理变更后的状态
                        iv_one.setBackgroundResource(currentPage == 0 ? R.drawable.drawable_circle_blue : R.drawable.drawable_circle_gray);
                        iv_two.setBackgroundResource(currentPage == 1 ? R.drawable.drawable_circle_blue : R.drawable.drawable_circle_gray);
                    }
                }

            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        //设置为横向滚动
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_img.setLayoutManager(manager);
        rc_img.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(getActivity(), 10)));
        imgAdapter = new ImgAdapter();
        rc_img.setAdapter(imgAdapter);
        imgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Advert taps pass the item's app field to the presenter, the same route banner
                // taps take.
                List<HomeBean.AdverBean> data = adapter.getData();
                HomeBean.AdverBean adverBean = data.get(position);
                mPresenter.toActivity(adverBean.app);
            }
        });
        //课程列表
        rc_course.setNestedScrollingEnabled(false);
        rc_course.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_course.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(getActivity(), 8)));
        courseAdapter = new CourseAdapter1();
        rc_course.setAdapter(courseAdapter);
        courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The position matches because courseAdapter's data is bean.putGoods from the same
                // getIndex call.
                bundle.putString("id", bean.putGoods.get(position).id);
                startAct(getActivity(), CourseDeailsActivity1.class, bundle);
            }
        });
        // Empty view for the materials list; its text is set below and homeZlAdapter shows it
        // while its list is empty.
        View emptyView = View.inflate(getActivity(), R.layout.activity_empty_layout, null);
        RTextView rtv_empty = emptyView.findViewById(R.id.rtv_empty);
        //资料
        rc_zl.setLayoutManager(new LinearLayoutManager(getActivity()));
        homeZlAdapter = new HomeZlAdapter();
        rc_zl.setAdapter(homeZlAdapter);
        homeZlAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", homeZlAdapter.getData().get(position).id);
                // Materials without a thumbnail open CourseDeailsActivity2, those with one open
                // CourseDeailsActivity1; both get the item id.
                if (TextUtils.isEmpty(homeZlAdapter.getData().get(position).thumb)) {
                    startAct(getActivity(), CourseDeailsActivity2.class, bundle);
                } else {
                    startAct(getActivity(), CourseDeailsActivity1.class, bundle);
                }
            }
        });
        rtv_empty.setText("暂无资料");
        homeZlAdapter.setEmptyView(emptyView);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume restarts the load chain, so returning to the tab refetches the columns and
        // then the index.
        mPresenter.getColumnList();
    }

    @OnClick({R.id.iv_back, R.id.rtv_change, R.id.rl_more, R.id.rl_more_zl})
    public void doubleClickFilter(View view) {
        //注意这里，由于是通过继承实现的，所以别忘了调用父类的点击事件方法，否则会无效
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                startAct(getActivity(), ChooseTestActivity1.class, bundle);
                break;
            case R.id.rtv_change:
                // The picker is anchored at the location view and lists the subjects of the
                // current column, built by getRightLists.
                popupWindow = DialogUtil.createChooseKeMuDailog1(getActivity(), leftName, location, getRightLists(columnListBeans), new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... str) {
                        // str[0] carries the subject id and str[1] its name; Integer.parseInt
                        // throws NumberFormatException if the id is not numeric.
                        rightId = Integer.parseInt(str[0]);
                        rightName = str[1];
                        rtv_change.setText(rightName);
                        popupWindow.dismiss();
                        // The new id and name reach preferences only when this request's response
                        // arrives in getIndex.
                        mPresenter.getIndex(leftId + "", province_id + "", rightId + "");
                        //千题集训
                        mRxManager.post("APP_REFRESH_QIANTIJIXUN", "刷新千题集训");
                    }
                });
                break;
            case R.id.rl_more:
                startAct(getActivity(), MoreActivity.class);
                break;
            case R.id.rl_more_zl:
                // Bound to a click listener but takes no action.
                break;
        }
    }

    @Override
    public void getColumnList(List<ColumnListBean> columnListBeans) {
        // Kept for getRightLists and for the tab rebuild in getIndex.
        this.columnListBeans = columnListBeans;
        list.clear();
        list.add(new ChooseTestTypeBean.TypeBean(0, "最新", true));
        list.addAll(mPresenter.getType(this.columnListBeans));
        // A new CusTabLayout is built on every column load; tapping a tab fetches goods for the
        // current column with the tab's string.
        cusTabLayout = new CusTabLayout(getActivity(), rc_zl_type, list, new CusTabLayout.OnItemClickListener() {
            @Override
            public void onClickListener(String s) {
                mPresenter.getGoodsList(leftId + "", s);
            }
        });
        // Restores the selection saved by the last getIndex; with nothing saved the ids are -100
        // and the province "1", and the request is still sent with those values.
        province_id = SPUtil.getString(getActivity(), "province_id", "1");
        rightName = SPUtil.getString(getActivity(), "right_name");
        leftName = SPUtil.getString(getActivity(), "left_name");
        rtv_title.setText(leftName);
        rtv_change.setText(rightName);
        leftId = SPUtil.getInt(getContext(), "left_id", -100);
        rightId = SPUtil.getInt(getContext(), "right_id", -100);
        mPresenter.getIndex(leftId + "", province_id + "", rightId + "");
    }


    @Override
    public void getIndex(HomeBean homeBean) {
        bean = homeBean;
        // The "more" link shows only when there are featured courses.
        rl_more.setVisibility(bean.putGoods.isEmpty() ? View.GONE : View.VISIBLE);
        courseAdapter.setNewData(bean.putGoods);
        // Saving here, after a response, means preferences hold the ids of the last loaded index;
        // getColumnList and getRightLists read them back.
        SPUtil.putInt(getActivity(), "left_id", leftId);
        SPUtil.putInt(getActivity(), "right_id", rightId);
        SPUtil.putString(getActivity(), "right_name", rightName);
        SPUtil.putString(getActivity(), "left_name", leftName);
        imgAdapter.setNewData(bean.advers);
        // The pager pages come from the presenter, then replace the pager adapter's data.
        mlists = mPresenter.getList(bean);
        adapter.setNewData(mlists);
        if (bean != null) {
            this.homeBean = bean;
            carousel = homeBean.carousel;
            banner.setDatas(carousel);
            // The province object is stored as a Gson JSON string under "province".
            SPUtil.putString(getActivity(), "province", new Gson().toJson(this.homeBean.province));
            // Worked example: days 30 gives str "距离考试还有30", length 8, so the span over characters
            // 6 to 8 turns only "30" white at 19dp, leaving the six-character prefix and the
            // trailing "天" as they are.
            String str = "距离考试还有" + this.bean.days;
            rtv_day.setText(FontUtils.setTextColorAndSize("距离考试还有" + bean.days + "天", getResources().getColor(R.color.white), DensityUtil.dp2px(getActivity(), 19), 6, str.length()));
        }
        // cusTabLayout stays null until the first getColumnList; after that the tab list is
        // rebuilt with "最新" first and pushed to the existing layout.
        if (null != cusTabLayout) {
            list.clear();
            list.add(new ChooseTestTypeBean.TypeBean(0, "最新", true));
            list.addAll(mPresenter.getType(columnListBeans));
            cusTabLayout.notifilyChangeData(list);
        }
        // Each index load resets the materials list to the index goods, replacing any list a tab
        // tap loaded.
        homeZlAdapter.setNewData(bean.goods);
    }

    @Override
    public void getGoodsList(GoodsListBean goodsListBean) {
        // Receives tab filter results requested through presenter.getGoodsList.
        homeZlAdapter.setNewData(goodsListBean.data);
    }

    /**
     * Builds the subject picker groups for the column whose id equals leftId. The loop has no
     * break, so with duplicate ids the last match wins; with no match the cleared list comes back
     * empty. Public subjects come first under "公共科目", then professional ones under "专业科目", each
     * group added only when nonempty.
     */
    public List<ChooseTestTypeBean> getRightLists(List<ColumnListBean> data) {
        ColumnListBean columnListBean = null;
        for (ColumnListBean bean : data) {
            if (leftId == bean.id) {
                columnListBean = bean;
            }
        }
        rightLists.clear();
        if (columnListBean == null) {
            return rightLists;
        }
        if (!columnListBean.publicX.isEmpty()) {
            List<ChooseTestTypeBean.TypeBean> lists = new ArrayList<>();
            for (int i = 0; i < columnListBean.publicX.size(); i++) {
                lists.add(new ChooseTestTypeBean.TypeBean(columnListBean.publicX.get(i).id, columnListBean.publicX.get(i).ntitle));
            }
            rightLists.add(new ChooseTestTypeBean("公共科目", lists, R.mipmap.img_ziying));
        }
        if (!columnListBean.subject.isEmpty()) {
            List<ChooseTestTypeBean.TypeBean> lists = new ArrayList<>();
            for (int i = 0; i < columnListBean.subject.size(); i++) {
                lists.add(new ChooseTestTypeBean.TypeBean(columnListBean.subject.get(i).id, columnListBean.subject.get(i).ntitle));
            }
            rightLists.add(new ChooseTestTypeBean("专业科目", lists, R.mipmap.img_zhuanye));
        }
        for (int i = 0; i < rightLists.size(); i++) {
            for (int j = 0; j < rightLists.get(i).mlists.size(); j++) {
                // Compares with the stored right_id (default -100) that getIndex writes, not with
                // the rightId field, so only the subject of the last loaded index is marked.
                if (rightLists.get(i).mlists.get(j).id == SPUtil.getInt(getContext(), "right_id", -100)) {
                    rightLists.get(i).mlists.get(j).flag = true;
                } else {
                    rightLists.get(i).mlists.get(j).flag = false;
                }
            }
        }
        return rightLists;
    }

    //重写依赖的Fragment的方法
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home2;
    }

}
