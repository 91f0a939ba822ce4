/*
 * Fragment that shows, for the exam and subject the user has chosen, a carousel, paged shortcut
 * grids, three advert images, a recommended course list, a countdown to the exam and a
 * tab-filtered list of materials. onResume reads the chosen exam (leftId/leftName), subject
 * (rightId/rightName) and province from preferences and passes them to the presenter's getIndex.
 * The presenter answers through getIndex(HomeBean), which fills every section and writes the
 * selection back to preferences. getColumnList supplies the exam columns that the exam dialog and
 * the subject popup both choose from, and builds the material tabs, whose clicks load a goods list
 * into the same materials adapter. Rx events let other screens change the province or force a
 * reload.
 */
package com.renvenia.shyitiku.module.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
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
import com.renvenia.shyitiku.dialog.ChooseTestDialog;
import com.renvenia.shyitiku.dialog.DialogInterface;
import com.renvenia.shyitiku.module.course.CourseDeailsActivity1;
import com.renvenia.shyitiku.module.course.CourseDeailsActivity2;
import com.renvenia.shyitiku.module.home.adapter.CourseAdapter1;
import com.renvenia.shyitiku.module.home.adapter.HomeZlAdapter;
import com.renvenia.shyitiku.module.home.adapter.ItemAdapter;
import com.renvenia.shyitiku.module.home.contract.HomeContract;
import com.renvenia.shyitiku.module.home.presenter.HomePresenter;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageLoadUtil;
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

/**
 * 首页
 */
public class HomeFragment1 extends BaseFragment<HomePresenter> implements HomeContract.View {


    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rtv_title)
    RTextView rtv_title;
    @BindView(R.id.rtv_change)
    RTextView rtv_change;
    @BindView(R.id.view)
    View location;
    @BindView(R.id.rtv_day)
    RTextView rtv_day;
    @BindView(R.id.rc_pageview)
    RecyclerView rc_pageview;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_one)
    ImageView iv_one;
    @BindView(R.id.iv_two)
    ImageView iv_two;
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

    @BindView(R.id.rc_zl_type)
    MaxRecycleview rc_zl_type;
    @BindView(R.id.rc_zl)
    MaxRecycleview rc_zl;
    @BindView(R.id.rl_more)
    RelativeLayout rl_more;

    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private LiNianZhenTiFragment liNianZhenTiFragment;
    private JianJiangVolumeFragment jianJiangVolumeFragment;
    private ModuleExamFragment moduleExamFragment;
    /**
     * Outer horizontal pager adapter; each ItemBean is one page, drawn as a four-column grid of
     * its own mlists.
     */
    private BaseQuickAdapter<ItemBean, BaseViewHolder> adapter;
    /**
     * Page data for the pager; replaced by the presenter's getList result on each index load.
     */
    private List<ItemBean> mlists = new ArrayList<>();
    private ItemAdapter itemAdapter;
    /**
     * Snaps the horizontal pager to one page at a time, and is also asked which page is showing
     * once scrolling stops.
     */
    private PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
    /**
     * Index of the page last settled on, written by the scroll listener.
     */
    private int currentPageIndex;
    private HomeBean homeBean;
    private CourseAdapter1 courseAdapter;
    private List<ColumnListBean> columnListBeans = new ArrayList<>();
    /**
     * Province id sent to getIndex; replaced from preferences in onResume or by the
     * EVENT_REFRESH_HODE event.
     */
    private String province_id = "1";
    private String rightName;
    private String leftName;
    /**
     * Exam and subject ids sent as strings to every getIndex call; -100 when nothing is stored
     * yet, as read in onResume.
     */
    private int leftId;
    private int rightId;
    /**
     * Kept in a field so the popup's own confirm callback can dismiss it.
     */
    private PopupWindow popupWindow;
    /**
     * Reused by getRightLists, which clears and refills it, so every call returns this same list
     * instance.
     */
    private List<ChooseTestTypeBean> rightLists = new ArrayList<>();
    /**
     * Latest index response; course item clicks read putGoods from it, so they index the same list
     * the course adapter was given.
     */
    private HomeBean bean;
    /**
     * Banner data; the banner adapter starts with this empty list, and getIndex swaps in the
     * response's carousel and hands it to the banner.
     */
    private List<HomeBean.CarouselBean> carousel = new ArrayList<>();
    private HomeZlAdapter homeZlAdapter;
    /**
     * Tab data for the materials filter: a fixed first tab with id 0, marked selected, followed by
     * the presenter's types.
     */
    private List<com.renvenia.shyitiku.bean.ChooseTestTypeBean.TypeBean> list = new ArrayList<>();
    /**
     * Created only once exam columns arrive; until then getIndex skips refreshing the tabs.
     */
    private CusTabLayout cusTabLayout;


    public HomeFragment1() {
        // Required empty public constructor
    }


    /**
     * Registers this view with the presenter and subscribes to two events: a province change
     * refetches the index with the new province, and CHOOSE_HOMEF_TEST reruns onResume so the
     * stored selection is reread and refetched.
     */
    @Override
    public void initPresenter() {
        setInitDataNow(true);
        mPresenter.setVM(this);
        mRxManager.on("EVENT_REFRESH_HODE", new Consumer<String>() {
            @Override
            public void accept(String str) throws Exception {
                // Only the in-memory province changes here; the next onResume overwrites it from
                // the stored province_id.
                province_id = str;
                mPresenter.getIndex("" + leftId, "" + province_id, "" + rightId);
            }
        });
        mRxManager.on("CHOOSE_HOMEF_TEST", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                onResume();
            }
        });
    }

    /**
     * Sets up the banner, the paged shortcut pager with its two page dots, the recommended course
     * list and the materials list with its empty view; their data arrives later through getIndex
     * and getGoodsList.
     */
    @Override
    protected void initView() {
        iv_back.setVisibility(View.VISIBLE);
        banner.setAdapter(new BannerImageAdapter<HomeBean.CarouselBean>(carousel) {
            @Override
            public void onBindView(BannerImageHolder holder, HomeBean.CarouselBean data, int position, int size) {
                // Each carousel image shows a local banner resource as thumbnail while the remote
                // thumb loads, with corners rounded by 30 pixels.
                Glide.with(holder.itemView).load(data.thumb).thumbnail(Glide.with(holder.itemView).load(R.mipmap.banner)).apply(RequestOptions.bitmapTransform(new RoundedCorners(30))).into(holder.imageView);
            }
        });
        banner.setIndicator(new CircleIndicator(getActivity()));
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Reads the carousel field, not the adapter's list, so clicks follow the list last
                // set in getIndex.
                mPresenter.toActivity(carousel.get(position).app);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        rc_pageview.setLayoutManager(linearLayoutManager);
        adapter = new BaseQuickAdapter<ItemBean, BaseViewHolder>(R.layout.item_child_layout, mlists) {
            @Override
            protected void convert(BaseViewHolder helper, ItemBean item) {
                // A new ItemAdapter is made on every bind, so the itemAdapter field only refers to
                // the page bound most recently.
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
            // Starts at -1 so the first settled page always updates the dots.
            private int currentPage = -1;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Runs only once scrolling is idle, when the snap helper has settled on a
                    // single page view.
                    View snapView = pagerSnapHelper.findSnapView(linearLayoutManager);
                    currentPageIndex = linearLayoutManager.getPosition(snapView);
                    if (currentPage != currentPageIndex){
                        currentPage = currentPageIndex;
                        // Only two dots exist: page 0 lights the first and page 1 the second; any
                        // later page would leave both gray.
                        iv_one.setBackgroundResource(currentPage == 0 ? R.drawable.drawable_circle_blue : R.drawable.drawable_circle_gray);
                        iv_two.setBackgroundResource(currentPage == 1 ? R.drawable.drawable_circle_blue : R.drawable.drawable_circle_gray);
                    }

                }
            }
        });
        // Nested scrolling is off so this list moves with its scrolling parent instead of
        // scrolling on its own.
        rc_course.setNestedScrollingEnabled(false);
        rc_course.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 8 dp of spacing between items, converted to pixels for the decoration.
        rc_course.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(getActivity(), 8)));
        courseAdapter = new CourseAdapter1();
        rc_course.setAdapter(courseAdapter);
        courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes bean.putGoods, the same list passed to courseAdapter in
                // getIndex.
                bundle.putString("id", bean.putGoods.get(position).id);
                startAct(getActivity(), CourseDeailsActivity1.class, bundle);
            }
        });
        View emptyView = View.inflate(getActivity(), R.layout.activity_empty_layout, null);
        RTextView rtv_empty = emptyView.findViewById(R.id.rtv_empty);
        rc_zl.setLayoutManager(new LinearLayoutManager(getActivity()));
        homeZlAdapter = new HomeZlAdapter();
        rc_zl.setAdapter(homeZlAdapter);
        homeZlAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items without a thumbnail open the second details screen
                Bundle bundle = new Bundle();
                // The id comes from the adapter's current data, which is either the index
                // response's goods or a tab's goods list.
                bundle.putString("id", homeZlAdapter.getData().get(position).id);
                if (TextUtils.isEmpty(homeZlAdapter.getData().get(position).thumb)) {
                    startAct(getActivity(), CourseDeailsActivity2.class, bundle);
                } else {
                    startAct(getActivity(), CourseDeailsActivity1.class, bundle);
                }
            }
        });
        rtv_empty.setText("暂无资料");
        // The empty view shows whenever the materials list is set to an empty list.
        homeZlAdapter.setEmptyView(emptyView);
    }

    @Override
    protected void initData() {
        // Requests the exam columns; their response builds the tabs and feeds both pickers.
        mPresenter.getColumnList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the stored selection on every resume, so choices saved to preferences elsewhere
        // show up here; defaults are "1" for province and -100 for both ids.
        province_id = SPUtil.getString(getActivity(), "province_id", "1");
        rightName = SPUtil.getString(getActivity(), "right_name");
        leftName = SPUtil.getString(getActivity(), "left_name");
        rtv_title.setText(leftName);
        rtv_change.setText(rightName);
        leftId = SPUtil.getInt(getContext(), "left_id", -100);
        rightId = SPUtil.getInt(getContext(), "right_id", -100);
        mPresenter.getIndex("" + leftId, "" + province_id, "" + rightId);
    }

    @Override
    @OnClick({R.id.iv_back, R.id.rtv_change, R.id.rl_more, R.id.rl_more_zl})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View view) {
        // Handles the exam picker (iv_back) and the subject popup (rtv_change).
        switch (view.getId()) {
            case R.id.iv_back:
                ChooseTestDialog dialog = new ChooseTestDialog();
                dialog.show(getFragmentManager(), "选择考试");
                // The dialog gets the exam columns and the current exam id to mark as selected.
                dialog.setData(columnListBeans, leftId);
                dialog.setDialogInterface(new DialogInterface() {
                    @Override
                    public void onComple(String... args) {
                        // args are, in order, exam id, exam name, subject id and subject name;
                        // parseInt throws NumberFormatException if an id is not an integer.
                        leftId = Integer.parseInt(args[0]);
                        leftName = args[1];
                        rightId = Integer.parseInt(args[2]);
                        rightName = args[3];
                        rtv_title.setText(leftName);
                        rtv_change.setText(rightName);
                        dialog.dismiss();
                        // Refetches for the new choice; it reaches preferences only when getIndex
                        // answers. The posted APP_REFRESH_QIANTIJIXUN event lets other subscribers
                        // refresh too.
                        mPresenter.getIndex("" + leftId, "" + province_id, "" + rightId);
                        mRxManager.post("APP_REFRESH_QIANTIJIXUN", "刷新千题集训");
                    }
                });
                break;
            case R.id.rtv_change:
                // The popup lists the subject groups of the currently flagged column and is
                // anchored at the location view.
                popupWindow = DialogUtil.createChooseKeMuDailog1(getActivity(), leftName, location, getRightLists(columnListBeans), new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... args) {
                        // args are the subject id, then the subject name; the exam stays
                        // unchanged.
                        rightId = Integer.parseInt(args[0]);
                        rightName = args[1];
                        rtv_change.setText(rightName);
                        popupWindow.dismiss();
                        mPresenter.getIndex("" + leftId, "" + province_id, "" + rightId);
                        mRxManager.post("APP_REFRESH_QIANTIJIXUN", "刷新千题集训");
                    }
                });
                break;
        }
    }

    @Override
    public void getColumnList(List<ColumnListBean> columnList) {
        this.columnListBeans = columnList;
        list.clear();
        list.add(new com.renvenia.shyitiku.bean.ChooseTestTypeBean.TypeBean(0, "最新", true));
        list.addAll(mPresenter.getType(columnListBeans));
        // A new CusTabLayout is built on each columns response; getIndex later only refreshes its
        // data.
        cusTabLayout = new CusTabLayout(getActivity(), rc_zl_type, list, new CusTabLayout.OnItemClickListener() {
            @Override
            public void onClickListener(String id) {
                mPresenter.getGoodsList("" + leftId, id);
            }
        });
    }

    @Override
    public void getIndex(HomeBean bean) {
        this.bean = bean;
        // The more link shows only when there are recommended courses.
        rl_more.setVisibility(bean.putGoods.isEmpty() ? View.GONE : View.VISIBLE);
        courseAdapter.setNewData(bean.putGoods);
        // Saving only here means a selection is kept only after its index load succeeds.
        SPUtil.putInt(getActivity(), "left_id", leftId);
        SPUtil.putInt(getActivity(), "right_id", rightId);
        SPUtil.putString(getActivity(), "right_name", rightName);
        SPUtil.putString(getActivity(), "left_name", leftName);
        // The three advert images take the first three entries of advers, with radius 18 for the
        // first and 15 for the other two.
        ImageLoadUtil.loadImgRadius(getActivity(), this.bean.advers.get(0).thumb, iv_img_one, 18, 0);
        ImageLoadUtil.loadImgRadius(getActivity(), this.bean.advers.get(1).thumb, iv_img_two, 15, 0);
        ImageLoadUtil.loadImgRadius(getActivity(), this.bean.advers.get(2).thumb, iv_img_three, 15, 0);
        // The presenter splits the response into pager pages.
        this.mlists = mPresenter.getList(this.bean);
        adapter.setNewData(mlists);
        if (this.bean != null) {
            this.homeBean = this.bean;
            this.carousel = homeBean.carousel;
            banner.setDatas(carousel);
            //存储省份数据
            SPUtil.putString(getActivity(), "province", new Gson().toJson(homeBean.province));
            // s is the text without the trailing day unit, so the span from 6 to s.length() covers
            // exactly the days value after the six-character prefix; for example, days 45 gives s
            // a length of 8, so characters 6 to 8 get the accent color and 19 dp size.
            String s = "距离考试还有" + this.bean.days;
            rtv_day.setText(FontUtils.setTextColorAndSize("距离考试还有" + this.bean.days + "天", getResources().getColor(R.color.color_5579FD), DensityUtil.dp2px(getActivity(), 19), 6, s.length()));
        }
        if (cusTabLayout != null) {
            // Tabs are reset so the fixed first tab is selected, matching the materials list,
            // which is reset below to bean.goods.
            list.clear();
            list.add(new com.renvenia.shyitiku.bean.ChooseTestTypeBean.TypeBean(0, "最新", true));
            list.addAll(mPresenter.getType(columnListBeans));
            cusTabLayout.notifilyChangeData(list);
        }

        homeZlAdapter.setNewData(bean.goods);
    }

    @Override
    public void getGoodsList(GoodsListBean goodsListBean) {
        homeZlAdapter.setNewData(goodsListBean.data);
    }

    /**
     * Builds the subject groups for the popup from the column whose flag is set; if several are
     * flagged the last one wins, and if none is flagged it returns the empty list.
     */
    public List<ChooseTestTypeBean> getRightLists(List<ColumnListBean> columnList) {
        ColumnListBean listBean = null;
        for (ColumnListBean columnListBean : columnList) {
            if (columnListBean.flag) {
                listBean = columnListBean;
            }
        }
        rightLists.clear();
        if (listBean == null) {
            return rightLists;
        }
        // Each group is added only when its source list is non-empty, so the result holds zero,
        // one or two groups.
        if (!listBean.publicX.isEmpty()) {
            List<ChooseTestTypeBean.TypeBean> lists = new ArrayList<>();
            for (int i = 0; i < listBean.publicX.size(); i++) {
                lists.add(new ChooseTestTypeBean.TypeBean(listBean.publicX.get(i).id, listBean.publicX.get(i).ntitle));
            }
            rightLists.add(new ChooseTestTypeBean("公共科目", lists, R.mipmap.img_ziying));
        }
        if (!listBean.subject.isEmpty()) {
            List<ChooseTestTypeBean.TypeBean> lists = new ArrayList<>();
            for (int i = 0; i < listBean.subject.size(); i++) {
                lists.add(new ChooseTestTypeBean.TypeBean(listBean.subject.get(i).id, listBean.subject.get(i).ntitle));
            }
            rightLists.add(new ChooseTestTypeBean("专业科目", lists, R.mipmap.img_zhuanye));
        }
        // Marks entries whose id equals the right_id stored in preferences, not the in-memory
        // rightId, and clears the flag on every other entry.
        for (int i = 0; i < rightLists.size(); i++) {
            for (int j = 0; j < rightLists.get(i).mlists.size(); j++) {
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
    protected int getLayoutResource() {
        return R.layout.fragment_home1;
    }
}
