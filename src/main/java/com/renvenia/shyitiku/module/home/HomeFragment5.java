/*
 * Runs a home screen that shows paged menu grids, subject tabs, news, teacher and live-session
 * lists, a first-run guide overlay and a trial-card banner, and it starts a WeChat payment when
 * the presenter supplies order data. Subject and region choices live in preferences through
 * SPUtil. onResume reads left_id, right_id, right_name and the saved APP_CHOOSE_SUBJECTS list,
 * fills the tab bar, and asks HomePresenter6 for index and subject data. The presenter answers
 * through getIndexData, which keeps the bean in homeBean before it rebinds the pager, so each
 * page's grid can read the vip flags. Tapping a tab rewrites the stored subject and tab list, then
 * requests subject data again.
 */
package com.renvenia.shyitiku.module.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.renvenia.shyitiku.bean.NewHomeBean0;
import com.renvenia.shyitiku.bean.NewsBean;
import com.renvenia.shyitiku.bean.ProvinceBean;
import com.renvenia.shyitiku.bean.TopCountBean;
import com.renvenia.shyitiku.bean.WeiXinBean;
import com.renvenia.shyitiku.component.BaseFragment;
import com.renvenia.shyitiku.module.badayuan.ChooseTestOneActivity;
import com.renvenia.shyitiku.module.course.CourseDeailsActivity1;
import com.renvenia.shyitiku.module.home.adapter.DaWeiAdapter;
import com.renvenia.shyitiku.module.home.adapter.HomeTabAdapter;
import com.renvenia.shyitiku.module.home.adapter.ItemAdapter3;
import com.renvenia.shyitiku.module.home.adapter.YuYueAdapter;
import com.renvenia.shyitiku.module.home.adapter.ZhaoPinAdapter;
import com.renvenia.shyitiku.module.home.contract.HomeContract6;
import com.renvenia.shyitiku.module.home.presenter.HomePresenter6;
import com.renvenia.shyitiku.module.main.CCLiveWebActivity;
import com.renvenia.shyitiku.module.main.ChooseTestActivity2;
import com.renvenia.shyitiku.module.main.ChooseTestActivity3;
import com.renvenia.shyitiku.module.main.CommonWebActivity;
import com.renvenia.shyitiku.module.main.ZhaoPinKuaiBaoActivity;
import com.renvenia.shyitiku.module.news.NewsDetailsActivity;
import com.renvenia.shyitiku.util.CenterLayoutManager;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.widget.SpaceDecoration;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements HomeContract6.View so HomePresenter6, given this view through setVM, can push index,
 * subject and payment results back.
 */
public class HomeFragment5 extends BaseFragment<HomePresenter6> implements HomeContract6.View {
    @BindView(R.id.rc_pageview)
    RecyclerView rc_pageview;
    //点按钮方式切换科目
    @BindView(R.id.rc_topbar)
    RecyclerView rc_topbar;
    @BindView(R.id.rc_news)
    RecyclerView rc_news;
    @BindView(R.id.img_kaoqing)
    ImageView img_kaoqing;
    /**
     * Outer pager adapter: each ItemBean is one horizontal page that holds a 4-column grid of its
     * mlist.
     */
    private BaseQuickAdapter<ItemBean,BaseViewHolder> adapter;
    /**
     * Holds the grid adapter of the page bound most recently, because each convert call replaces
     * it.
     */
    private ItemAdapter3 itemAdapter;
    @BindView(R.id.iv_one)
    ImageView iv_one;
    @BindView(R.id.iv_two)
    ImageView iv_two;
    @BindView(R.id.li_lingqu)
    LinearLayout li_lingqu;
    @BindView(R.id.rc_dawei)
    RecyclerView rc_dawei;
    @BindView(R.id.rc_yuyue)
    RecyclerView rc_yuyue;
    @BindView(R.id.rl_tuceng)
    RelativeLayout rl_tuceng;
    @BindView(R.id.rtv_change)
    TextView rtv_change;
    @BindView(R.id.rl_one)
    RelativeLayout rl_one;
    @BindView(R.id.rl_two)
    RelativeLayout rl_two;
    @BindView(R.id.li_yuyue)
    LinearLayout li_yuyue;
    @BindView(R.id.li_zhaopin)
    LinearLayout li_zhaopin;
    private ZhaoPinAdapter zhaoPinAdapter;
    /**
     * Replaced as a whole by each CITY_DATA event.
     */
    public List<ProvinceBean> province = new ArrayList<>();
    private HomeTabAdapter topAdapter;//上部tabAdapter
    private DaWeiAdapter daWeiAdapter;
    private NewHomeBean0.AdversBean advers;
    /**
     * Stays empty until a CITY_DATA list with more than one entry arrives with an entry marked as
     * chosen.
     */
    private String proviceId = "";
    private IWXAPI api;
    /**
     * Subject tab list; reloaded from the APP_CHOOSE_SUBJECTS JSON on each onResume and written
     * back after a tab tap.
     */
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();
    private String subject_id;
    private String subject_name;
    private PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
    /**
     * Page the pager last settled on, 0 at start; getIndexData also uses it to decide whether to
     * fix the pager height.
     */
    private int currentPageIndex;
    private YuYueAdapter yuYueAdapter;

    private List<ItemBean> mlists = new ArrayList<>();
    /**
     * Pager height in pixels, taken when the user settles on a page past the first; 0 until then.
     */
    private int itemHeight = 0;
    /**
     * Latest index response. mlists starts empty, so no page binds and reads vip and svip from it
     * before getIndexData sets it.
     */
    private NewHomeBean homeBean;

    @Override
    public void initPresenter() {
        setInitDataNow(true);
        mPresenter.setVM(this);
        // Each CITY_DATA event replaces province with the posted list.
        mRxManager.on("CITY_DATA", new Consumer<List<ProvinceBean>>() {
            @Override
            public void accept(List<ProvinceBean> cityData) throws Exception {
                province = cityData;
                // Only lists with two or more entries update proviceId, and if several entries are
                // chosen the last one wins. Example: with three provinces where only index 1 has
                // isChoose set, proviceId becomes that entry's id as text.
                if (province.size()>1){
                    for (int i = 0; i < province.size(); i++) {
                        if (province.get(i).isChoose){
                            proviceId =""+ province.get(i).id;
                        }
                    }
                }
            }
        });
    }
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home5;
    }

    @Override
    protected void initView(){
        // The guide overlay stays visible until APP_IS_LOOK_YINDAO_ONE is stored as true, which
        // the rl_two and rtv_tiaoguo clicks do.
        rl_tuceng.setVisibility(SPUtil.getBoolean(getActivity(),"APP_IS_LOOK_YINDAO_ONE",false)?View.GONE:View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),RecyclerView.HORIZONTAL,false);
        rc_pageview.setLayoutManager(linearLayoutManager);
        // Each bind builds a fresh 4-column GridLayoutManager and ItemAdapter3 for the page and
        // passes in the current homeBean vip and svip values.
        adapter = new BaseQuickAdapter<ItemBean,BaseViewHolder>(R.layout.item_child_layout,mlists) {
            @Override
            protected void convert(BaseViewHolder holder, ItemBean itemBean) {
                RecyclerView rc_child = holder.getView(R.id.rc_child);
                GridLayoutManager manager = new GridLayoutManager(mContext,4);
                rc_child.setLayoutManager(manager);
                itemAdapter = new ItemAdapter3(getActivity());
                itemAdapter.setVipData(homeBean.vip, homeBean.svip);
                rc_child.setAdapter(itemAdapter);
                itemAdapter.setNewData(itemBean.mlist);
                itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The item comes from the tapped grid's own data, and its urls_app is
                        // handed to startArc.
                        MeausBean item = (MeausBean) adapter.getData().get(position);
                        itemAdapter.startArc(item.urls_app);
                    }
                });
            }
        };
        rc_pageview.setAdapter(adapter);
        // The snap helper makes the horizontal list come to rest on one whole page, so
        // findSnapView below returns that page.
        pagerSnapHelper.attachToRecyclerView(rc_pageview);
        rc_pageview.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Page the dot indicator was last drawn for; -1 makes the first idle event refresh the
            // dots.
            private int  currentPage = -1;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                switch (newState){
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // When scrolling stops, the adapter position of the snapped view becomes
                        // currentPageIndex.
                        View view = pagerSnapHelper.findSnapView(linearLayoutManager);
                        currentPageIndex = linearLayoutManager.getPosition(view);
                        if (currentPage != currentPageIndex){
                            currentPage = currentPageIndex;
                            // Height is taken only past the first page; for example, settling on
                            // page 1 stores the pager's current height in itemHeight.
                            if (currentPageIndex>0){
                                itemHeight = rc_pageview.getHeight();
                            }
                            Log.e("当前页", "onScrollStateChanged: ========"+currentPageIndex );
                            // Two dots: iv_one is blue on page 0 and iv_two on page 1; any higher
                            // page leaves both gray.
                            iv_one.setBackgroundResource(currentPage ==0?R.drawable.drawable_circle_blue:R.drawable.drawable_circle_gray);
                            iv_two.setBackgroundResource(currentPage ==1?R.drawable.drawable_circle_blue:R.drawable.drawable_circle_gray);
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        break;
                }
            }
        });

        zhaoPinAdapter = new ZhaoPinAdapter();
        rc_news.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_news.setAdapter(zhaoPinAdapter);
        // Tapping a news row opens NewsDetailsActivity with the row's id under the key id.
        zhaoPinAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewsBean item = (NewsBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id",item.id);
                startAct(getActivity(),NewsDetailsActivity.class,bundle);
            }
        });
        topAdapter = new HomeTabAdapter();
        CenterLayoutManager topManager = new CenterLayoutManager(getActivity(),0.5f);
        topManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_topbar.setLayoutManager(topManager);
        rc_topbar.setAdapter(topAdapter);
        topAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks only the tapped index as chosen and clears the rest; the chosen tab's id
                // and name become subject_id and subject_name and are saved as right_id and
                // right_name.
                for (int i = 0; i < commonTypeBeans.size(); i++) {
                    commonTypeBeans.get(i).isChoose = i==position;
                    if (commonTypeBeans.get(i).isChoose){
                        subject_id = commonTypeBeans.get(i).id;
                        subject_name = commonTypeBeans.get(i).name;
                        // Integer.parseInt throws NumberFormatException if the tab id is not a
                        // decimal integer.
                        SPUtil.putInt(getActivity(),"right_id",Integer.parseInt(subject_id));
                        SPUtil.putString(getActivity(),"right_name",subject_name);
                    }
                }
                // The whole list, with its new isChoose flags, is saved as JSON so the next
                // onResume restores the same selection.
                SPUtil.putString(getActivity(),"APP_CHOOSE_SUBJECTS",new Gson().toJson(commonTypeBeans));
                topAdapter.notifyDataSetChanged();
                topManager.smoothScrollToPosition(rc_topbar,new RecyclerView.State(),position);
                // Announces the change on the CHOOSE_HOME_DATA bus event, then reloads subject
                // data for the stored left_id (-100 when unset) and the new subject.
                mRxManager.post("CHOOSE_HOME_DATA","");
                mPresenter.getSubjectData(""+SPUtil.getInt(getActivity(),"left_id",-100),subject_id);
            }
        });

        daWeiAdapter = new DaWeiAdapter();
        LinearLayoutManager daweiManager = new LinearLayoutManager(getActivity());
        daweiManager.setOrientation(RecyclerView.HORIZONTAL);
        rc_dawei.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(getActivity(), 10)));
        rc_dawei.setLayoutManager(daweiManager);
        rc_dawei.setAdapter(daWeiAdapter);
        // Any teacher card opens TeacherTeamActivity; the position is not used.
        daWeiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startAct(getActivity(),TeacherTeamActivity.class);
            }
        });

        yuYueAdapter = new YuYueAdapter();
        rc_yuyue.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_yuyue.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(getActivity(), 18)));
        rc_yuyue.setAdapter(yuYueAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subject state is rebuilt from preferences on every resume, so choices made on other
        // screens take effect here.
        subject_id = ""+SPUtil.getInt(getActivity(),"right_id");
        subject_name = SPUtil.getString(getActivity(),"right_name");
        rtv_change.setText(SPUtil.getString(getActivity(),"left_name"));
        // The kaoqing image shows only when the stored left_id equals 78; an unset id reads as
        // -100 and hides it.
        img_kaoqing.setVisibility(SPUtil.getInt(getActivity(),"left_id",-100)==78?View.VISIBLE:View.GONE);
        // Replaces commonTypeBeans with the list decoded from the saved JSON, which the tab bar
        // then shows and the tab click handler walks.
        commonTypeBeans = new Gson().fromJson(SPUtil.getString(getActivity(),"APP_CHOOSE_SUBJECTS"),
                new TypeToken<List<CommonTypeBean>>(){}.getType());
        topAdapter.setNewData(commonTypeBeans);
        // Requests index and subject data for the stored left_id (default -100) and subject_id;
        // the results arrive in getIndexData and getSubjectData.
        mPresenter.getIndexData(""+SPUtil.getInt(getContext(),"left_id",-100),subject_id);
        mPresenter.getSubjectData(""+SPUtil.getInt(getActivity(),"left_id",-100),subject_id);
    }

    @Override
    protected void initData() {

    }

    /**
     * Butter Knife binds clicks on these views to this method, which passes them to the base
     * class's doubleClickFilter.
     */
    @Override
    @OnClick({R.id.rtv_change, R.id.img_kaoqing,R.id.rl_lingqu,R.id.iv_close_fuli,
            R.id.rtv_tiaoguo,R.id.rl_one,R.id.rl_two,R.id.tv_enter,R.id.li_zhaopin,
            R.id.iv_choose_data,R.id.li_dawei,R.id.rl_tuceng})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View view) {
        // One Bundle serves whichever branch runs; the rl_lingqu dialog adds its type only when
        // its first listener fires.
        Bundle bundle = new Bundle();
        switch (view.getId()){
            case R.id.rtv_change:
                bundle.putInt("type",2);
                startAct(getActivity(), ChooseTestOneActivity.class,bundle);
                break;
            case R.id.img_kaoqing:
                startAct(getActivity(),CommonWebActivity.class);
                break;
            // The guide has two steps: rl_one swaps to rl_two, then rl_two closes the overlay and
            // records it as seen, while rtv_tiaoguo jumps straight to that end.
            case R.id.rl_one:
                rl_one.setVisibility(View.GONE);
                rl_two.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_two:
                rl_two.setVisibility(View.GONE);
                rl_tuceng.setVisibility(View.GONE);
                SPUtil.putBoolean(getActivity(),"APP_IS_LOOK_YINDAO_ONE",true);
                break;
            case R.id.rtv_tiaoguo:
                rl_tuceng.setVisibility(View.GONE);
                SPUtil.putBoolean(getActivity(),"APP_IS_LOOK_YINDAO_ONE",true);
                break;
            case R.id.li_zhaopin:
                startAct(getActivity(),ZhaoPinKuaiBaoActivity.class);
                break;
            case R.id.li_dawei:
                startAct(getActivity(),TeacherTeamActivity.class);
                break;
            case R.id.rl_lingqu:
                // The dialog text names the stored left_name. The first listener opens
                // ChooseTestOneActivity with type 2, because the tested literal is not empty, and
                // the second opens LingQuActivity.
                String content =  "【"+SPUtil.getString(getContext(),"left_name")+"】全科15天体验卡，领取后不可更换哦！";
                DialogUtil.create2BtnInfoDialog1(getActivity(), false, "领取温馨提示", content, "切换科目", "确认领取", new DialogUtil.OnComfirmListening(){
                    @Override
                    public void confirm() {
                        bundle.putInt("type",2);
                        startAct(getActivity(), TextUtils.isEmpty("1")? ChooseTestActivity2.class: ChooseTestOneActivity.class,bundle);
                    }
                },new DialogUtil.OnComfirmListening(){
                    @Override
                    public void confirm() {
                        startAct(getActivity(),LingQuActivity.class);
                    }
                });
                break;
            case R.id.iv_close_fuli:
                li_lingqu.setVisibility(View.GONE);
                break;
            case R.id.iv_choose_data:
                bundle.putInt("type",3);
                startAct(getActivity(), ChooseTestActivity3.class,bundle);
                break;
            case R.id.tv_enter:
                startAct(getActivity(),JiaoLiuQunActivity.class);
                break;
        }
    }

    /**
     * Subject data responses arrive here but no view is updated from them.
     */
    @Override
    public void getSubjectData(TopCountBean o) {

    }

    @Override
    public void getIndexData(NewHomeBean bean) {
        // homeBean must be set before adapter.setNewData so the page binds read the new vip flags.
        homeBean = bean;
        // The vip value is also kept under IS_PLUS for the mind maps, as HomeFragment6 does.
        SPUtil.putString(getActivity(), "IS_PLUS", bean.vip);
        // The presenter turns the bean into pages; mlists is replaced, not appended to.
        mlists = mPresenter.getList(bean);
        adapter.setNewData(mlists);
        if (bean!=null){
            SPUtil.putString(getActivity(),"province",new Gson().toJson(bean.province));
        }
        // The trial-card banner is hidden when the bean's plus flag is true.
        li_lingqu.setVisibility(bean.plus?View.GONE:View.VISIBLE);
        // If the user last settled past the first page, the pager is fixed to the height taken
        // then; for example, an itemHeight of 600 sets a layout height of 600 px.
        if (currentPageIndex>0){
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rc_pageview.getLayoutParams();
            layoutParams.height = itemHeight;
            rc_pageview.setLayoutParams(layoutParams);
        }
        zhaoPinAdapter.setNewData(bean.news);
        daWeiAdapter.setNewData(bean.teacher);
        yuYueAdapter.setNewData(bean.lives);
        // The live section is hidden when lives is empty.
        li_yuyue.setVisibility(bean.lives.isEmpty()?View.GONE:View.VISIBLE);
        // A new live click listener is set on every index response.
        yuYueAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewHomeBean.LiveBean item = (NewHomeBean.LiveBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                // is_buy of "0" opens the live page with the title and room id, passing live_url
                // only when live_status is "2"; any other is_buy opens CourseDeailsActivity1 with
                // id "409" when left_id is 65, else "410".
                if (item.is_buy.equals("0")){
                    bundle.putString("title", item.title);
                    bundle.putString("roomid",item.live_id);
                    bundle.putString("live_url",item.live_status.equals("2")?item.live_url:"");
                    startAct(getActivity(),CCLiveWebActivity.class,bundle);
                }else {
                    bundle.putString("id",SPUtil.getInt(getActivity(),"left_id")==65?"409":"410");
                    Intent intent = new Intent(getActivity(), CourseDeailsActivity1.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void getUpgrade(WeiXinBean entity) {
        // Each call creates a new WeChat API handle, registers the appid from the response, copies
        // the signed order fields into a PayReq and sends it to the WeChat app.
        api = WXAPIFactory.createWXAPI(getActivity(), null);
        api.registerApp(entity.json.appid);
        PayReq request = new PayReq();
        request.appId = entity.json.appid;
        request.partnerId = entity.json.partnerid;
        request.prepayId = entity.json.prepayid;
        request.packageValue = entity.json.packageX;
        request.nonceStr = entity.json.noncestr;
        request.timeStamp = entity.json.timestamp;
        request.sign = entity.json.sign;
        api.sendReq(request);
        // After the request is sent, the order number is stored under both order_id and
        // APP_BUY_ORDER_ID.
        SPUtil.putString(getActivity(),"order_id",entity.order_sn);
        SPUtil.putString(getActivity(),"APP_BUY_ORDER_ID",entity.order_sn);
    }

}
