/*
 * Builds the home screen: it binds its views, restores the chosen exam and subject from SPUtil on
 * each resume, and asks HomePresenter6 for index data. The presenter answers through getIndexData,
 * which fills the daily counters, the news and update flippers, the live list and a paged menu
 * grid. Picking a tab in the top bar saves the new subject and fetches the data again. Clicks on
 * the annotated IDs go through the base class's doubleClickFilter, and doClick dispatches them by
 * view ID, using isFlag and the vip and svip values from the last load. A confirmed upgrade dialog
 * calls presenter.getUpgrade, and its reply arrives in getUpgrade, which sends a WeChat pay
 * request.
 */
package com.renvenia.shyitiku.module.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.CommonTypeBean;
import com.renvenia.shyitiku.bean.ItemBean;
import com.renvenia.shyitiku.bean.MeausBean;
import com.renvenia.shyitiku.bean.NewHomeBean;
import com.renvenia.shyitiku.bean.NewsBean;
import com.renvenia.shyitiku.bean.ProvinceBean;
import com.renvenia.shyitiku.bean.TopCountBean;
import com.renvenia.shyitiku.bean.WeiXinBean;
import com.renvenia.shyitiku.component.BaseFragment;
import com.renvenia.shyitiku.module.badayuan.ChooseTestOneActivity;
import com.renvenia.shyitiku.module.course.CourseDeailsActivity1;
import com.renvenia.shyitiku.module.home.adapter.HomeTabAdapter;
import com.renvenia.shyitiku.module.home.adapter.HomeZhiboAdapter;
import com.renvenia.shyitiku.module.home.adapter.ItemAdapter3;
import com.renvenia.shyitiku.module.home.contract.HomeContract6;
import com.renvenia.shyitiku.module.home.presenter.HomePresenter6;
import com.renvenia.shyitiku.module.main.CCLiveWebActivity;
import com.renvenia.shyitiku.module.main.ChooseTestActivity2;
import com.renvenia.shyitiku.module.main.ChooseTestActivity3;
import com.renvenia.shyitiku.module.main.CommonWebActivity;
import com.renvenia.shyitiku.module.news.NewsDetailsActivity;
import com.renvenia.shyitiku.module.wireman.SocialWorkerActivity;
import com.renvenia.shyitiku.util.CenterLayoutManager;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.SpaceDecoration;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Home fragment that serves as HomeContract6.View for its HomePresenter6; data arrives through the
 * view callbacks and is kept in the list and status fields below.
 */
public class HomeFragment6 extends BaseFragment<HomePresenter6> implements HomeContract6.View {
    @BindView(R.id.img_left_sxs)
    ImageView img_left_sxs;
    @BindView(R.id.img_left_sxc)
    ImageView img_left_sxc;
    @BindView(R.id.li_left_shadow)
    LinearLayout li_left_shadow;
    @BindView(R.id.li_right_shadow)
    LinearLayout li_right_shadow;
    @BindView(R.id.rtv_left_line)
    RTextView rtv_left_line;
    @BindView(R.id.rtv_right_line)
    RTextView rtv_right_line;
    @BindView(R.id.img_home6_one)
    ImageView img_home6_one;
    @BindView(R.id.img_home6_three)
    ImageView img_home6_three;
    @BindView(R.id.img_home6_two)
    ImageView img_home6_two;

    @BindView(R.id.tv_day)
    TextView tv_day;
    @BindView(R.id.li_message)
    LinearLayout li_message;
    @BindView(R.id.v_flipper)
    ViewFlipper v_flipper;
    @BindView(R.id.tv_count_ti)
    TextView tv_count_ti;
    @BindView(R.id.tv_count_ti1)
    TextView tv_count_ti1;
    @BindView(R.id.tv_count_fen)
    TextView tv_count_fen;
    @BindView(R.id.tv_count_fen1)
    TextView tv_count_fen1;
    @BindView(R.id.rtv_change)
    RTextView rtv_change;
    @BindView(R.id.zj_progress)
    ProgressBar zj_progress;
    @BindView(R.id.home_rc_zhibo)
    RecyclerView home_rc_zhibo;

    @BindView(R.id.rl_one)
    RelativeLayout rl_one;
    @BindView(R.id.rl_two)
    RelativeLayout rl_two;
    @BindView(R.id.iv_one)
    ImageView iv_one;
    @BindView(R.id.iv_two)
    ImageView iv_two;
    @BindView(R.id.rc_pageview)
    RecyclerView rc_pageview;
    @BindView(R.id.li_lingqu)
    LinearLayout li_lingqu;
    @BindView(R.id.li_item)
    LinearLayout li_item;
    @BindView(R.id.iv_san)
    ImageView iv_san;
    /**
     * Set from bean.svip in getIndexData. A value above zero makes iv_san and iv_kqjx show the
     * upgrade dialog, and it is also passed to CommonWebActivity and to ItemAdapter3.
     */
    public double svip;
    /**
     * Membership code from bean.vip, set in getIndexData. In doClick, "0" or "2" routes the gated
     * buttons to VipActivity.
     */
    public String vip;
    @BindView(R.id.iv_xindagang)
    ImageView iv_xindagang;
    @BindView(R.id.v_renew)
    ViewFlipper v_renew;
    @BindView(R.id.li_renew)
    LinearLayout li_renew;
    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.iv_xiaochao)
    ImageView iv_xiaochao;
    @BindView(R.id.iv_kqjx)
    ImageView iv_kqjx;
    /**
     * Binds every listed ID, including the two raw numeric IDs, to one handler that only forwards
     * to the base class.
     */
    @Override
    @OnClick({R.id.img_home6_one, R.id.img_home6_three, R.id.img_home6_two, R.id.iv_xindagang, R.id.iv_xinjiaocai, R.id.rtv_change, R.id.rl_one, 2131231906, 2131231910, R.id.iv_close_fuli,
            R.id.rl_lingqu, R.id.iv_san, R.id.iv_kqjx, R.id.iv_xiaochao, R.id.rl_left_status, R.id.rl_right_status,
            R.id.iv_choose_data,R.id.rtv_tiaoguo})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }




    public List<ProvinceBean> province = new ArrayList<>();
    @BindView(R.id.rc_topbar)
    RecyclerView rc_topbar;
    private HomeTabAdapter topAdapter;
    /**
     * Current subject, read from "right_id" and "right_name" in onResume and replaced when a top
     * tab is tapped. It is the second argument of every getIndexData request.
     */
    private String subject_id;
    private String subject_name;
    /**
     * Backs the top tab bar. It is rebuilt in onResume from the JSON stored under
     * "APP_CHOOSE_SUBJECTS", and tab clicks write it back there.
     */
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();
    @BindView(R.id.rl_tuceng)
    RelativeLayout rl_tuceng;
    @BindView(R.id.rl_header)
    RelativeLayout rl_header;
    @BindView(R.id.rtv_title)
    RTextView rtv_title;
    /**
     * True when the left mode tab is active. It decides which activity each of the three img_home6
     * buttons opens and which images setStatus shows.
     */
    private boolean isFlag = true;
    /**
     * Kept index-aligned with the children of v_flipper, so the displayed child's index selects
     * the news item to open.
     */
    private List<NewsBean> mNews = new ArrayList<>();
    /**
     * Kept index-aligned with the children of v_renew. It is only replaced when the server sends a
     * non-empty renew list.
     */
    private List<NewsBean> renew = new ArrayList<>();
    private PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
    /**
     * Page at which rc_pageview last settled. getIndexData reads it to decide whether to restore
     * the pager height.
     */
    private int currentPageIndex;

    private List<ItemBean> mlists = new ArrayList<>();

    @Override
    public void initPresenter() {
        setInitDataNow(true);
        // Links the presenter to this view so that its results come back through getIndexData and
        // getUpgrade.
        mPresenter.setVM(this);
    }

    private HomeZhiboAdapter zhiboAdapter;
    private BaseQuickAdapter<ItemBean, BaseViewHolder> adapter;
    /**
     * Holds the grid adapter of the page that was bound most recently, because each convert call
     * replaces it.
     */
    private ItemAdapter3 itemAdapter;
    /**
     * Height of rc_pageview captured while a page after the first is shown; 0 until then.
     */
    private int itemHeight = 0;

    @Override
    protected void initView() {
        // Exam ids 65 and 66 are the only ones that show the iv_xiaochao and iv_kqjx entries.
        if(SPUtil.getInt(getActivity(),"left_id") == 65 || SPUtil.getInt(getActivity(),"left_id") == 66){
            iv_xiaochao.setVisibility(View.VISIBLE);
            iv_kqjx.setVisibility(View.VISIBLE);
        }else{
            iv_xiaochao.setVisibility(View.GONE);
            iv_kqjx.setVisibility(View.GONE);
        }
        // The guide overlay stays visible until "APP_IS_LOOK_YINDAO_ONE" is stored as true, which
        // only the rtv_tiaoguo and rl_two clicks do.
        rl_tuceng.setVisibility(!SPUtil.getBoolean(getActivity(), "APP_IS_LOOK_YINDAO_ONE", false) ? View.VISIBLE : View.GONE);
        rl_header.setBackgroundColor(getResources().getColor(R.color.color_4C72FE));
        rtv_title.setTextColor(getResources().getColor(R.color.white));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        rc_pageview.setLayoutManager(linearLayoutManager);
        // Outer horizontal pager: each ItemBean is one page, whose mlist fills a nested grid with
        // four columns.
        adapter = new BaseQuickAdapter<ItemBean, BaseViewHolder>(R.layout.item_child_layout, mlists) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, ItemBean item) {
                RecyclerView rc_child = (RecyclerView) baseViewHolder.getView(R.id.rc_child);
                rc_child.setLayoutManager(new GridLayoutManager(mContext, 4));
                // Each bind creates a fresh grid adapter, so a recycled page never keeps the
                // previous page's data.
                itemAdapter = new ItemAdapter3(getActivity());
                rc_child.setAdapter(itemAdapter);
                itemAdapter.setNewData(item.mlist);
                itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        MeausBean bean = (MeausBean) adapter.getData().get(position);
                        // Passes the latest vip and svip to the adapter before startArc handles
                        // the tapped menu's urls_app.
                        itemAdapter.setVipData(vip, svip);
                        itemAdapter.startArc(bean.urls_app);

                    }
                });
            }
        };
        rc_pageview.setAdapter(adapter);
        // The snap helper makes the horizontal list settle exactly one page at a time, so the
        // snapped view marks the current page.
        pagerSnapHelper.attachToRecyclerView(rc_pageview);
        rc_pageview.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Starts at -1 so the first settle always refreshes the page dots, even on page 0.
            private int currentPage = -1;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) { // 当RecyclerView滚动到某个位置并停止时
                    // Only when scrolling has stopped is the snapped view's adapter position taken
                    // as the current page.
                    View snapView = pagerSnapHelper.findSnapView(linearLayoutManager);
                    currentPageIndex = linearLayoutManager.getPosition(snapView);
                    if (currentPage != currentPageIndex) {
                        currentPage = currentPageIndex;
                        // The height is recorded only when a later page is showing. After a
                        // reload, getIndexData applies it again, for example 300 px measured on
                        // page 1 is set as the layout height.
                        if (currentPageIndex > 0) {
                            itemHeight = rc_pageview.getHeight();
                        }
                        Log.e("当前页", "onScrollStateChanged: ========" + currentPageIndex);
                        // There are two dots: on page 0 iv_one turns blue and iv_two grey, and on
                        // page 1 the reverse.
                        iv_one.setBackgroundResource(currentPage == 0 ? R.drawable.drawable_circle_blue : R.drawable.drawable_circle_gray);
                        iv_two.setBackgroundResource(currentPage == 1 ? R.drawable.drawable_circle_blue : R.drawable.drawable_circle_gray);

                    }
                }
            }
        });

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        home_rc_zhibo.setLayoutManager(layoutManager1);
        home_rc_zhibo.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(getActivity(), 10)));
        zhiboAdapter = new HomeZhiboAdapter();
        home_rc_zhibo.setAdapter(zhiboAdapter);
        zhiboAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewHomeBean.LiveBean bean = (NewHomeBean.LiveBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                // When is_buy is "0" the live room opens with its id and URL. Otherwise course
                // details open with id "409" for exam 65 and "410" for any other exam.
                if (bean.is_buy.equals("0")) {
                    bundle.putString("roomid", bean.live_id);
                    bundle.putString("live_url", bean.live_url);
                    startAct(getActivity(), CCLiveWebActivity.class, bundle);
                } else {
                    bundle.putString("id", SPUtil.getInt(getActivity(), "left_id") == 65 ? "409" : "410");
                    Intent intent = new Intent(getActivity(), CourseDeailsActivity1.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

            }
        });
        topAdapter = new HomeTabAdapter();
        CenterLayoutManager layoutManager = new CenterLayoutManager(getActivity(), 0.5f);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_topbar.setLayoutManager(layoutManager);
        rc_topbar.setAdapter(topAdapter);
        topAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks only the tapped tab as chosen. For example, tapping position 2 of 4 sets
                // index 2 true and the other three false, and only the chosen entry's id and name
                // are saved. parseInt throws if that id is not numeric.
                for (int i = 0; i < commonTypeBeans.size(); i++) {
                    if (i == position) {
                        commonTypeBeans.get(i).isChoose = true;
                    } else {
                        commonTypeBeans.get(i).isChoose = false;
                    }
                    if (commonTypeBeans.get(i).isChoose) {
                        subject_id = commonTypeBeans.get(i).id;
                        subject_name = commonTypeBeans.get(i).name;
                        SPUtil.putInt(getActivity(), "right_id", Integer.parseInt(subject_id));
                        SPUtil.putString(getActivity(), "right_name", subject_name);
                    }
                }
                // The whole list, with the new flags, is written back so that the next onResume
                // restores the same selection.
                String s = new Gson().toJson(commonTypeBeans);
                SPUtil.putString(getActivity(), "APP_CHOOSE_SUBJECTS",s);
                topAdapter.notifyDataSetChanged();
                layoutManager.smoothScrollToPosition(rc_topbar, new RecyclerView.State(), position);
                // Fetches data again for the stored exam, or -100 when none is stored, together
                // with the newly chosen subject.
                mPresenter.getIndexData(SPUtil.getInt(getContext(), "left_id", -100) + "", subject_id);
            }
        });
        v_flipper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // With no news loaded the flipper has no children, so there is nothing to open.
                if (mNews.isEmpty()) {
                    return;
                }
                // getIndexData adds one child per news item in order, so the displayed child's
                // index is also the index into mNews.
                bundle.putString("id", mNews.get(v_flipper.getDisplayedChild()).id);
                startAct(getActivity(), NewsDetailsActivity.class, bundle);
            }
        });

        v_renew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Maps the shown update line to its renew entry and hands that entry's URL to the
                // presenter.
                mPresenter.toActivity(renew.get(v_renew.getDisplayedChild()).urls);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads the subject each time the fragment returns, so choices made in other screens
        // apply here.
        subject_id = SPUtil.getInt(getActivity(), "right_id") + "";
        subject_name = SPUtil.getString(getActivity(), "right_name");
        rtv_title.setText("益题库");
        rtv_change.setText(SPUtil.getString(getContext(), "left_name"));


        String right = SPUtil.getString(getActivity(), "APP_CHOOSE_SUBJECTS");
        // Tabs are rebuilt from the stored JSON on every resume, which replaces the list that
        // earlier tab clicks had modified.
        List<CommonTypeBean> typeBeans = new Gson().fromJson(right, new TypeToken<List<CommonTypeBean>>() {
        }.getType());
        commonTypeBeans = typeBeans;
        topAdapter.setNewData(commonTypeBeans);


        // Requests index data on every resume; the reply arrives in getIndexData.
        mPresenter.getIndexData(SPUtil.getInt(getContext(), "left_id", -100) + "", subject_id);
    }

    @Override
    public void doClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            // The two mode tabs only switch isFlag and redraw. The three image buttons below read
            // the flag when they are tapped.
            case R.id.rl_left_status:
                isFlag = true;
                setStatus();
                break;
            case R.id.rl_right_status:
                isFlag = false;
                setStatus();
                break;
            // In the right-hand mode each button passes a type to its target: 3 for the first, 1
            // for the second and 2 for the third.
            case R.id.img_home6_one:
                if (isFlag) {
                    startAct(getActivity(), ChapterExercisesActivity.class);
                } else {
                    bundle.putInt("type", 3);
                    startAct(getActivity(), LiNianZhenTiActivity.class, bundle);
                }
                break;
            case R.id.img_home6_two:
                if (isFlag) {
                    startAct(getActivity(), ZhuanXiangXunLianActivity.class);
                } else {
                    bundle.putInt("type", 1);
                    startAct(getActivity(), LiNianZhenTiActivity.class, bundle);
                }
                break;
            case R.id.img_home6_three:
                if (isFlag) {
                    startAct(getActivity(), TongGuanBiZuoActivity.class);
                } else {
                    bundle.putInt("type", 2);
                    startAct(getActivity(), JingZhunMiYaActivity.class, bundle);
                }
                break;
            // Skipping the guide hides the overlay and stores the flag so that initView keeps it
            // hidden later.
            case R.id.rtv_tiaoguo:
                rl_tuceng.setVisibility(View.GONE);
                SPUtil.putBoolean(getActivity(), "APP_IS_LOOK_YINDAO_ONE", true);
                break;
            // Second step of the guide: it closes the overlay and stores the same flag as skipping
            // does.
            case R.id.rl_two:
                rl_two.setVisibility(View.GONE);
                rl_tuceng.setVisibility(View.GONE);
                SPUtil.putBoolean(getActivity(), "APP_IS_LOOK_YINDAO_ONE", true);
                break;
            case R.id.rtv_change:
                bundle.putInt("type", 2);
                startAct(getActivity(), TextUtils.isEmpty("1") ? ChooseTestActivity2.class : ChooseTestOneActivity.class, bundle);
                break;
            // First step of the guide: it hides itself and shows the second step, rl_two.
            case R.id.rl_one:
                rl_one.setVisibility(View.GONE);
                rl_two.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_lingqu:
                // The message includes the current exam name from "left_name".
                String s = "【" + SPUtil.getString(getContext(),"left_name") + "】全科15天体验卡，领取后不可更换哦！";
                // The first listener opens the exam chooser with type 2 and the second opens
                // LingQuActivity. Both listeners use the bundle created at the top of doClick.
                DialogUtil.create2BtnInfoDialog1(getActivity(), false, "领取温馨提示", s,"切换科目","确认领取", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        bundle.putInt("type", 2);
                        startAct(getActivity(), TextUtils.isEmpty("1") ? ChooseTestActivity2.class : ChooseTestOneActivity.class, bundle);
                    }
                }, new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        startAct(getActivity(), LingQuActivity.class);

                    }
                });


                break;
            case R.id.iv_san:
                // A positive svip shows the upgrade dialog with that value. Confirming asks the
                // presenter for an upgrade order, which comes back through getUpgrade as a pay
                // request.
                if (svip > 0) {
                    DialogUtil.createUpgradeSvip(getActivity(), svip + "", new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            mPresenter.getUpgrade(SPUtil.getInt(getActivity(), "left_id", -100) + "");
                        }
                    });
                } else {
                    // Without an upgrade offer, vip "0" or "2" leads to VipActivity and any other
                    // value opens the feature itself.
                    if (vip.equals("0") || vip.equals("2")) {
                        startAct(getActivity(), VipActivity.class);
                    } else {
                        startAct(getActivity(), SanJiaSanActivity.class);
                    }
                }

                break;
            case R.id.iv_kqjx:
                if (svip > 0) {
                    DialogUtil.createUpgradeSvip(getActivity(), svip + "", new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            mPresenter.getUpgrade(SPUtil.getInt(getActivity(), "left_id", -100) + "");
                        }
                    });
                } else {
                    if (vip.equals("0") || vip.equals("2")) {
                        startAct(getActivity(), VipActivity.class);
                    } else {
                        startAct(getActivity(), KaoQianJiXunActivity.class);
                    }
                }

                break;
            case R.id.iv_xiaochao:
                // The web screen receives the same membership values that gate the other entries.
                bundle.putString("vip",vip);
                bundle.putDouble("svip",svip);
                startAct(getActivity(), CommonWebActivity.class,bundle);
                break;
            case R.id.iv_xindagang:
                startAct(getActivity(), SocialWorkerActivity.class);
                break;
            case R.id.iv_xinjiaocai:
                startAct(getActivity(), XinJiaoCaiActivity.class);
                break;
            // Opens the third chooser screen with type 3.
            case R.id.iv_choose_data:
                bundle.putInt("type",3);
                startAct(getActivity(), ChooseTestActivity3.class,bundle);
                break;
            case R.id.iv_close_fuli:
                li_lingqu.setVisibility(View.GONE);
                break;
        }
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home6;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void getIndexData(NewHomeBean bean) {
        // Stores the membership code under "IS_PLUS" as well as in the vip field below.
        SPUtil.putString(getActivity(), "IS_PLUS", bean.vip);
        tv_count_ti.setText(bean.info.today);
        tv_count_ti1.setText("/" + bean.info.nums + "题");
        tv_count_fen.setText(bean.info.right);
        tv_count_fen1.setText("/" + bean.info.total + "分");
        // The progress bar takes the rang value from the server.
        zj_progress.setProgress(bean.info.rang);
        vip = bean.vip;
        svip = bean.svip;
        mNews = bean.news;
        // Clearing first stops repeated loads from adding duplicate lines. One view is then added
        // per news item, in list order, to keep the index match with mNews.
        v_flipper.removeAllViews();
        for (int i = 0; i < mNews.size(); i++) {
            // Inflated with li_message only to supply layout parameters, not attached to it, and
            // then added to the flipper.
            View inflate = getLayoutInflater().inflate(R.layout.item_message_layout, li_message, false);
            TextView textView = inflate.findViewById(R.id.tv_message);
            textView.setText(mNews.get(i).title);
            v_flipper.addView(inflate);
        }
        // The divider and the update section hide when the list is empty. In that case renew and
        // v_renew keep their previous contents.
        view_line.setVisibility(bean.renew.isEmpty()?View.GONE:View.VISIBLE);
        li_renew.setVisibility(bean.renew.isEmpty()?View.GONE:View.VISIBLE);
        if(!bean.renew.isEmpty()){
            renew = bean.renew;
            v_renew.removeAllViews();
            for (int i = 0; i <renew.size(); i++) {
                View inflate = getLayoutInflater().inflate(R.layout.item_gengxin_layout, li_message, false);
                TextView textView = inflate.findViewById(R.id.tv_message);
                textView.setText(renew.get(i).title);
                v_renew.addView(inflate);
            }
            v_renew.startFlipping();
        }
        // The province list is saved as JSON under "province".
        if (bean != null)
            SPUtil.putString(getActivity(), "province", new Gson().toJson(bean.province));

        v_flipper.startFlipping();
        if (bean != null)
            SPUtil.putString(getActivity(), "province", new Gson().toJson(bean.province));
        tv_day.setText(bean.endDays);
        // endDays is also stored as an int under "APP_DAY"; a non-numeric value throws
        // NumberFormatException.
        SPUtil.putInt(getActivity(), "APP_DAY", Integer.parseInt(bean.endDays));
        // The live list is hidden when empty; otherwise the adapter gets the new lives.
        if (bean.lives.isEmpty()) {
            home_rc_zhibo.setVisibility(View.GONE);
        } else {
            home_rc_zhibo.setVisibility(View.VISIBLE);
            zhiboAdapter.setNewData(bean.lives);
        }
        // Users with plus set do not see the claim banner.
        li_lingqu.setVisibility(bean.plus?View.GONE:View.VISIBLE);
        // The presenter splits the bean into pages, and each page becomes one grid in rc_pageview.
        mlists = mPresenter.getList(bean);
        adapter.setNewData(mlists);
        // Applies the height captured while a later page was showing, so replacing the data does
        // not change the pager's height.
        if (currentPageIndex > 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rc_pageview.getLayoutParams();
            layoutParams.height = itemHeight;
            rc_pageview.setLayoutParams(layoutParams);
        }

    }

    @Override
    public void getSubjectData(TopCountBean bean) {
    }

    private IWXAPI api;

    @Override
    public void getUpgrade(WeiXinBean bean) {
        // A new WeChat API instance is created on each call and registered with the appid from the
        // server before the request is sent.
        api = WXAPIFactory.createWXAPI(getActivity(), null);
        api.registerApp(bean.json.appid);
        // Every PayReq field is copied from the server's json block; packageValue comes from
        // packageX.
        PayReq request = new PayReq();
        request.appId = bean.json.appid;
        request.partnerId = bean.json.partnerid;
        request.prepayId = bean.json.prepayid;
        request.packageValue = bean.json.packageX;
        request.nonceStr = bean.json.noncestr;
        request.timeStamp = bean.json.timestamp;
        request.sign = bean.json.sign;
        api.sendReq(request);
        // The order number is stored under both "order_id" and "APP_BUY_ORDER_ID".
        SPUtil.putString(getActivity(), "order_id", bean.order_sn);
        SPUtil.putString(getActivity(), "APP_BUY_ORDER_ID", bean.order_sn);
    }

    /**
     * Redraws both mode tabs from isFlag. The active tab's image is 15 dp tall and the other 13
     * dp, so with isFlag true img_left_sxs is 15 dp and img_left_sxc 13 dp. The button images, the
     * shadows and the underlines follow the same flag.
     */
    private void setStatus() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) img_left_sxs.getLayoutParams();
        layoutParams.height = DensityUtil.dp2px(getActivity(), isFlag ? 15 : 13);
        img_left_sxs.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) img_left_sxc.getLayoutParams();
        layoutParams1.height = DensityUtil.dp2px(getActivity(), isFlag ? 13 : 15);
        img_left_sxc.setLayoutParams(layoutParams1);
        img_left_sxs.setImageResource(isFlag ? R.mipmap.img_home_sxs_1 : R.mipmap.img_home_sxs_2);
        img_left_sxc.setImageResource(isFlag ? R.mipmap.img_home_sxc_2 : R.mipmap.img_home_sxc_1);
        img_home6_one.setImageResource(isFlag ? R.mipmap.img_home6_zjlx : R.mipmap.img_home6_kqmj);
        img_home6_two.setImageResource(isFlag ? R.mipmap.img_home6_zxxl : R.mipmap.img_home6_lnzt);
        img_home6_three.setImageResource(isFlag ? R.mipmap.img_home6_tgbz : R.mipmap.img_home6_jzmy);
        li_left_shadow.setVisibility(isFlag ? View.VISIBLE : View.GONE);
        rtv_left_line.setVisibility(isFlag ? View.VISIBLE : View.GONE);
        li_right_shadow.setVisibility(isFlag ? View.GONE : View.VISIBLE);
        rtv_right_line.setVisibility(isFlag ? View.GONE : View.VISIBLE);
    }

}
