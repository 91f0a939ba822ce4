/*
 * Shows a paged question-and-answer feed for the column and subject ids saved in shared
 * preferences, under a header that holds a subject picker, a category grid and a horizontal
 * teacher list. onResume compares the stored ids with the cached column_id and subject_id, and
 * when they differ asks the presenter for the subject list, the header data and the first feed
 * page. Results come back through the DayiContract.View callbacks getSubjectList, getSquareData
 * and getSquare. Pull-to-refresh, a subject change and the "REFRESH_CIRCLE_DATA" bus event restart
 * at page 1, while load-more requests the current page. The loadingMore and reloadPending flags
 * keep a first-page reload from overlapping a load-more request that is still in flight.
 */
package com.renvenia.shyitiku.module.dayi;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.DoubleClickUtils;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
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
import com.renvenia.shyitiku.module.dayi.adapter.DaYiAdapter;
import com.renvenia.shyitiku.module.dayi.adapter.TeacherAdapter;
import com.renvenia.shyitiku.module.dayi.contract.DayiContract;
import com.renvenia.shyitiku.module.dayi.presenter.DayiPresenter;
import com.renvenia.shyitiku.module.main.ChooseTestActivity2;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.widget.CustomLoadMoreView;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.SpaceDecoration;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class DaYiFragment extends BaseFragment<DayiPresenter> implements DayiContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {


    /**
     * 精选分类列表
     */
    private RecyclerView rc_jx;

    /**
     * 老师列表
     */
    private RecyclerView rc_teacher;

    /**
     * Grid adapter for the header categories; its items are the cats list, so a click position
     * indexes straight into cats.
     */
    private CatsAdapter catsAdapter;

    /**
     * Ids are held as the decimal string of the stored preference ints. They start empty, which
     * never equals an int turned into a string, so the first onResume always loads.
     */
    private String column_id = "";
    private String subject_id = "";
    private String keyword = "";

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    /**
     * 当前科目
     */
    private TextView tv_change;

    /**
     * 当前分类
     */
    private TextView tv_type_name;

    /**
     * 入驻老师数量
     */
    private TextView tv_count;

    private String subject_name="";

    /**
     * Options shown in the subject dialog, rebuilt on each getSubjectList call.
     */
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();

    /**
     * Replaced by reference in getSquareData and read by position in the category click handler.
     */
    private List<CatsBean> cats = new ArrayList<>();

    @BindView(R.id.rc_circle)
    RecyclerView rc_circle;

    private DaYiAdapter daYiAdapter;

    /**
     * Next page to request. getSquare increments it after each page it accepts, so after page 1
     * arrives page is 2 and load-more asks for 2.
     */
    private int page = 1;

    /**
     * True from onLoadMoreRequested until the next getSquare callback arrives.
     */
    private boolean loadingMore;

    /**
     * Set when a first-page reload is asked for while loadingMore is true; getSquare then drops
     * the reply it receives and requests page 1 instead.
     */
    private boolean reloadPending;

    private TeacherAdapter teacherAdapter;

    private RelativeLayout rl_change;

    private TextView tv_left;

    private ImageView iv_fl;

    @BindView(R.id.rtv_empty)
    RTextView rtv_empty;

    @BindView(R.id.rtv_count)
    RTextView rtv_count;

    private RTextView rtv_change_one;

    @BindView(R.id.rtv_fb)
    RTextView rtv_fb;

    @Override
    public void initPresenter() {
        // Any sender of this bus event makes the feed restart from page 1 with the current column
        // and subject ids.
        mRxManager.on("REFRESH_CIRCLE_DATA", new Consumer<String>() {

            @Override
            public void accept(String str) throws Exception {
                page = 1;
                mPresenter.getSquare("",column_id,subject_id, page);
            }
        });
        // Registers this fragment as the view that receives the presenter's callbacks.
        mPresenter.setVM(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_dayi_layout;
    }


    @Override
    protected void initView() {
        setInitDataNow(true);

        // The header is inflated without a parent and later added to the feed adapter, so it
        // scrolls with the feed. Its views are looked up through header rather than bound by
        // annotation.
        View header = View.inflate(getActivity(), R.layout.activity_dayi_header_layout, null);

        tv_change = header.findViewById(R.id.tv_change);

        tv_type_name = header.findViewById(R.id.tv_type_name);

        rc_jx = header.findViewById(R.id.rc_jx);

        tv_count = header.findViewById(R.id.tv_count);

        rc_teacher = header.findViewById(R.id.rc_teacher);

        rl_change = header.findViewById(R.id.rl_change);

        tv_left = header.findViewById(R.id.tv_left);

        iv_fl = header.findViewById(R.id.iv_fl);

        rtv_change_one = header.findViewById(R.id.rtv_change_one);

        rl_change.setOnClickListener(this);

        rtv_fb.setOnClickListener(this);

        rtv_change_one.setOnClickListener(this);

        teacherAdapter = new TeacherAdapter();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);

        rc_teacher.setLayoutManager(linearLayoutManager);

        // 5 dp of spacing between teacher items, converted to pixels for the decoration.
        rc_teacher.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(getActivity(), 5)));

        teacherAdapter.bindToRecyclerView(rc_teacher);

        catsAdapter = new CatsAdapter();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);

        rc_jx.setLayoutManager(gridLayoutManager);

        rc_jx.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(getActivity(), 10)));

        catsAdapter.bindToRecyclerView(rc_jx);

        catsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes cats, which getSquareData both assigns and hands to the
                // adapter, so the two stay aligned.
                bundle.putString("cat_id", cats.get(position).id);
                bundle.putString("cate_name", cats.get(position).title);
                bundle.putString("uid","");
                bundle.putString("subject_id",subject_id);
                bundle.putString("column_id",column_id);
                startAct(getActivity(), JingXuanActivity.class, bundle);
            }
        });

        daYiAdapter = new DaYiAdapter();

        layoutManager2 = new LinearLayoutManager(getActivity());

        rc_circle.setLayoutManager(layoutManager2);

        rc_circle.addItemDecoration(new DividerDecoration(ContextCompat.getColor(getActivity(), R.color.f7), DensityUtil.dp2px(getActivity(), 10)));

        daYiAdapter.setHasStableIds(true);

        rc_circle.setAdapter(daYiAdapter);

        daYiAdapter.setLoadMoreView(new CustomLoadMoreView());

        // Load-more stays off until the first page is shown. Then disableLoadMoreIfNotFullPage
        // turns it back off if the items don't fill the list.
        daYiAdapter.setEnableLoadMore(false);

        daYiAdapter.setOnLoadMoreListener(this, rc_circle);

        daYiAdapter.disableLoadMoreIfNotFullPage(rc_circle);

        refresh.setColorSchemeResources(R.color.color_5579FD);

        refresh.setOnRefreshListener(this);

        // Added after the adapter is attached; the header shows above the feed items.
        daYiAdapter.addHeaderView(header);

        daYiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Only the item's id is passed to the detail screen.
                DayiBean.DataBean dataBean = (DayiBean.DataBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", dataBean.id);
                startAct(getActivity(), DaYiDetailsActivity.class, bundle);
            }
        });

        // Pull-to-refresh only while the layout is scrolled to the top
        refresh.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (refresh != null) {
                    refresh.setEnabled(refresh.getScrollY() == 0);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    private LinearLayoutManager layoutManager2;

    @Override
    public void onResume() {
        super.onResume();

        // A missing key reads as -100, giving "-100". For example, a stored 12 gives "12". The
        // subject list depends only on the column, so it is refetched only when the column
        // changed.
        if(!column_id.equals(SPUtil.getInt(getContext(),"left_id",-100)+"")){
            mPresenter.getSubjectList(SPUtil.getInt(getContext(),"left_id",-100)+"");
        }

        // Either id changing reloads the feed and header. For example, column "12" kept and
        // subject "3" changed to "5" reloads both, but not the subject list.
        if(!column_id.equals(SPUtil.getInt(getContext(),"left_id",-100)+"") || !subject_id.equals(SPUtil.getInt(getContext(),"right_id",-100)+"")){
            page = 1;

            column_id = SPUtil.getInt(getContext(), "left_id", -100) + "";

            subject_id = SPUtil.getInt(getContext(), "right_id", -100) + "";

            mPresenter.getSquare("",column_id,subject_id, page);
            tv_type_name.setText("当前分类：" + SPUtil.getString(getContext(), "left_name"));
            mPresenter.getSquareData( column_id, subject_id);
        }

    }

    @Override
    @OnClick({R.id.rl_change, R.id.rtv_change_one})
    public void onClick(View view) {
        // Rapid repeated taps are ignored so only one dialog or screen opens.
        if (DoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rl_change://切换科目
                dialog = DialogUtil.createChooseCourseTypeDailog1(getActivity(), commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... args) {
                        // args[0] is the subject id and args[1] its name. parseInt throws
                        // NumberFormatException if the id is not an integer string. Saving
                        // right_id keeps subject_id equal to the stored value, so the next
                        // onResume does not reload again.
                        subject_id = args[0];
                        subject_name = args[1];
                        SPUtil.putInt(getActivity(),"right_id",Integer.parseInt(subject_id));
                        SPUtil.putString(getActivity(),"right_name",subject_name);
                        tv_change.setText("当前科目:" + subject_name);
                        dialog.dismiss();
                        page = 1;
                        reloadFirstPage();
                    }
                });
                break;
            case R.id.rl_right://进去精选列表页
                bundle.putString("cat_id", "");
                bundle.putString("uid",AccountManager.getInstance().getAccount(getActivity()).id);
                bundle.putString("subject_id",subject_id);
                bundle.putString("column_id",column_id);
                startAct(getActivity(), JingXuanActivity.class, bundle);
                break;
            case R.id.rtv_change_one:
                if (TextUtils.isEmpty("1")) {
                    bundle.putInt("type",2);
                    startAct(getActivity(), ChooseTestActivity2.class, bundle);
                } else {
                    bundle.putInt("type",2);
                    startAct(getActivity(), ChooseTestOneActivity.class, bundle);
                }
                break;
            case R.id.rtv_fb://我要发布
                // Publishing opens with the current column and subject so the new question is
                // filed under them.
                Bundle bundle1 = new Bundle();
                bundle1.putString("column_id",column_id);
                bundle1.putString("subject_id",subject_id);
                startAct(getActivity(),ReportQuestionActivity.class,bundle1);
                break;
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Turned off so no load-more request starts while the first page is being fetched;
        // getSquare re-enables or ends it from the reply.
        daYiAdapter.setEnableLoadMore(false);
        reloadFirstPage();
    }

    private void reloadFirstPage() {
        page = 1;
        // While a load-more reply is outstanding the request is deferred, so a late page-2 reply
        // cannot be appended after a fresh page 1. getSquare issues the deferred request when that
        // reply lands.
        if (loadingMore) {
            reloadPending = true;
            return;
        }
        mPresenter.getSquare("",column_id,subject_id, page);
    }

    @Override
    public void onLoadMoreRequested() {
        // page was already advanced by the last accepted reply, so it is requested unchanged.
        loadingMore = true;
        mPresenter.getSquare("",column_id,subject_id, page);
    }

    @Override
    public void getSubjectList(SubjectListBean data) {
        // Public subjects are listed before column subjects, and the entry whose id equals
        // subject_id is preselected. If none matches, subject_name keeps its previous value, which
        // is empty at first.
        commonTypeBeans.clear();
        if (data.publicX != null && !data.publicX.isEmpty()) {
            for (SubjectListBean.PublicBean publicBean : data.publicX) {
                commonTypeBeans.add(new CommonTypeBean(publicBean.id, publicBean.title, publicBean.id.equals(subject_id)));
                if (publicBean.id.equals(subject_id)) {
                    subject_name = publicBean.title;
                }
            }
        }
        if (data.subject != null && !data.subject.isEmpty()) {
            for (SubjectListBean.SubjectBean subjectBean : data.subject) {
                commonTypeBeans.add(new CommonTypeBean(subjectBean.id, subjectBean.title, subjectBean.id.equals(subject_id)));
                if (subjectBean.id.equals(subject_id)) {
                    subject_name = subjectBean.title;
                }
            }
        }

        tv_change.setText("当前科目:" + subject_name);
    }

    @Override
    public void getSquareData(SquareDataBean data) {
        cats = data.cate;
        catsAdapter.setNewData(cats);

        ImageLoadUtil.loadImg(getActivity(), data.column.thumb, iv_fl, 0);

        tv_count.setText(data.teacher.size() + "位老师入驻");

        teacherAdapter.setNewData(data.teacher);

        // The notice count badge is hidden only when is_notice is exactly "0".
        rtv_count.setVisibility(data.is_notice.equals("0") ? View.GONE : View.VISIBLE);
    }

    @Override
    public void getSquare(DayiBean data) {
        // Cleared first so that any reply, successful or not, ends the load-more state.
        loadingMore = false;
        // A reload was deferred, so this reply is discarded whatever page it held and page 1 is
        // fetched instead.
        if (reloadPending) {
            reloadPending = false;
            page = 1;
            mPresenter.getSquare("",column_id,subject_id, page);
            return;
        }
        // Null data counts as a failure. Past page 1 the adapter shows a load-more retry, and on
        // page 1 during a pull-to-refresh the spinner stops with a toast. page is not incremented,
        // so a retry asks for the same page.
        if (data.data == null) {
            if (page > 1) {
                daYiAdapter.loadMoreFail();
            } else if (refresh.isRefreshing()) {
                refresh.setRefreshing(false);
                ToastUtil.showShort(getActivity(), "刷新失败，请重试！");
            }

            return;
        }

        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }

        // The first page replaces the list and shows the empty view when it has no items; later
        // pages are appended.
        if (page == 1) {
            rtv_empty.setVisibility(data.data.isEmpty() ? View.VISIBLE : View.GONE);
            daYiAdapter.setNewData(data.data);
            daYiAdapter.disableLoadMoreIfNotFullPage();
        } else {
            daYiAdapter.addData(data.data);
        }

        // A short page is the last one. With per_page 10, a page of 7 items ends load-more, while
        // a page of 10 keeps it available.
        if (data.data.size() < data.per_page) {
            daYiAdapter.loadMoreEnd();
        } else {
            daYiAdapter.loadMoreComplete();
        }

        // Advanced only after a reply is accepted, so the next load-more asks for the following
        // page.
        ++page;
    }
}
