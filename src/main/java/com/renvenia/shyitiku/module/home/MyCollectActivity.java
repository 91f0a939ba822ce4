/*
 * Lists the user's collected questions for the stored column and subject, one page at a time, with
 * filters for subject and question type. Each request sends the shared column_id, subject_id, page
 * and type. Choosing a filter, refreshing or clearing sets page to 1 and fetches again.
 * getUserCollect then replaces or appends rows and advances page. The subject popup uses the list
 * that getSubjectList fills; the type popup uses types taken from the presenter in initData.
 */
package com.renvenia.shyitiku.module.home;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ChooseTestTypeBean;
import com.renvenia.shyitiku.bean.CollectBean;
import com.renvenia.shyitiku.bean.CommonTypeBean;
import com.renvenia.shyitiku.bean.SubjectListBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.home.adapter.MyCollectAdapter;
import com.renvenia.shyitiku.module.home.contract.MyCollectContract;
import com.renvenia.shyitiku.module.home.presenter.MyCollectPresenter;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.widget.CustomLoadMoreView;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

public class MyCollectActivity extends BaseActivity<MyCollectPresenter> implements MyCollectContract.View,
        SwipeRefreshLayout.OnRefreshListener,BaseQuickAdapter.RequestLoadMoreListener{

    @BindView(R.id.rc_jilu)
    RecyclerView rc_jilu;

    @BindView(R.id.rtv_km)
    RTextView rtv_km;
    @BindView(R.id.rtv_type)
    RTextView rtv_type;
    @BindView(R.id.li_top)
    LinearLayout li_top;

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    @Override
    public void initPresenter() {
        // Stored ints become strings, so a subject id of 12 is sent as "12". The subject name is
        // shown on rtv_km in initView.
        column_id=""+SPUtil.getInt(this,"left_id");
        subject_id=""+SPUtil.getInt(this,"right_id");
        subject_name=SPUtil.getString(this,"right_name");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        this.setRightMenuText("清除");
        rtv_km.setText(subject_name);
        rtv_type.setText("全部");
        setTitle("我的收藏");
        View empty = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rtv_empty = empty.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无收藏~");
        rc_jilu.setLayoutManager(new LinearLayoutManager(this));
        rc_jilu.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.f7), DensityUtil.dp2px(this,10)));
        adapter=new MyCollectAdapter();
        // Load-more starts off and is enabled only by the page-size check in getUserCollect.
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this,rc_jilu);
        adapter.disableLoadMoreIfNotFullPage(rc_jilu);
        rc_jilu.setAdapter(adapter);
        adapter.setEmptyView(empty);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        refresh.setColorSchemeResources(R.color.blue);
        refresh.setOnRefreshListener(this);
        // A child click opens CommonAnswerActivity2 with type -1 and isJiexi true, at the question
        // of the row tapped.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                bundle.putInt("type",-1);
                bundle.putBoolean("isJiexi",true);
                // Rows are cast to CollectBean.DataBean, and the question id of the tapped row is
                // what CommonAnswerActivity2 receives.
                bundle.putString("question_id",((CollectBean.DataBean) adapter.getData().get(position)).question.id);
                startAct(MyCollectActivity.this, CommonAnswerActivity2.class,bundle);
            }
        });
    }

    /**
     * Holds only the rows of the latest response, not everything the adapter shows.
     */
    private List<CollectBean.DataBean> mlists=new ArrayList<>();
    private MyCollectAdapter adapter;

    /**
     * Stays empty until getSubjectList returns, so the subject popup opened before then has no
     * entries.
     */
    private List<ChooseTestTypeBean> rightLists=new ArrayList<>();
    private List<CommonTypeBean> commonTypeBeans=new ArrayList<>();
    private PopupWindow popupWindow;
    private int page=1;
    String subject_id ;
    String column_id;
    String subject_name;
    /**
     * The starting type "-1" goes with the "全部" label set in initView.
     */
    private String type="-1";

    @Override
    protected void initData() {
        // Types come back from the presenter at once; subjects and collections arrive later
        // through the View callbacks.
        commonTypeBeans=mPresenter.getTypes();
        mPresenter.getSubjectList(column_id);
        mPresenter.getUserCollect(column_id,subject_id,page,type);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_question_record_layout;
    }

    @Override
    @OnClick({R.id.tv_right_header, R.id.rtv_km, R.id.rtv_type})
    public void doubleClickFilter(View view) {
        // Butter Knife routes taps on the right header, rtv_km and rtv_type here, and the per-view
        // handling is in doClick.
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(final View view) {
        switch (view.getId()) {
            //科目
            case R.id.rtv_km:
                // The arrow changes while the popup is open; the dismiss listener set below
                // restores it.
                rtv_km.setIconNormal(getResources().getDrawable(R.mipmap.img_sanjiao_s));
                popupWindow = DialogUtil.createChooseKeMuDailog(this, li_top, rightLists, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... opt) {
                        subject_id=opt[0];
                        subject_name=opt[1];
                        // opt[0] must be an integer string, because it is parsed before being
                        // stored as the new "right_id".
                        SPUtil.putInt(MyCollectActivity.this, "right_id", Integer.parseInt(subject_id));
                        SPUtil.putString(MyCollectActivity.this, "right_name", subject_name);
                        rtv_km.setText(subject_name);
                        popupWindow.dismiss();
                        // Setting page to 1 makes getUserCollect replace the list instead of
                        // appending rows from the new subject to the old ones.
                        page=1;
                        mPresenter.getUserCollect(column_id,subject_id,page,type);
                    }
                });
                break;
            //题型
            case R.id.rtv_type:
                rtv_type.setIconNormal(getResources().getDrawable(R.mipmap.img_sanjiao_s));
                popupWindow = DialogUtil.createChooseCourseTypeDailog(this, li_top, commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... opt) {
                        // opt[0] is the type code sent to the server, and opt[1] is its label.
                        type=opt[0];
                        rtv_type.setText(opt[1]);
                        popupWindow.dismiss();
                        page=1;
                        mPresenter.getUserCollect(column_id,subject_id,page,type);
                    }
                });
                break;
            case R.id.tv_right_header:
                dialog = DialogUtil.create2BtnInfoDialog2(this, true, "提示", "您确定要清除该科目下的错题吗？", "取消", "确认", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        // Only the current subject is cleared; the list reloads when the
                        // clearAllCell callback arrives.
                        mPresenter.clearAllCell(subject_id);
                    }
                });
                break;
            default:
                break;
        }
        //弹窗关闭后恢复箭头图标
        if (popupWindow!=null){
            // Both arrows are reset whichever popup closed, because only one of them was switched.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    rtv_km.setIconNormal(getResources().getDrawable(R.mipmap.img_sanjiao));
                    rtv_type.setIconNormal(getResources().getDrawable(R.mipmap.img_sanjiao));
                }
            });
        }
    }

    @Override
    public void onRefresh() {
        // Disabling load-more first keeps a pending load-more from fetching while page goes back
        // to 1.
        page=1;
        adapter.setEnableLoadMore(false);
        mPresenter.getUserCollect(column_id,subject_id,page,type);
    }

    @Override
    public void onLoadMoreRequested() {
        // page already names the next page, because it was incremented after the last success.
        mPresenter.getUserCollect(column_id,subject_id,page,type);
    }

    @Override
    public void getSubjectList(SubjectListBean data) {
        // The presenter turns the subject response into the entries for the subject popup.
        rightLists=mPresenter.getRightLists(data);
    }

    @Override
    public void getUserCollect(CollectBean data) {
        mlists=data.data;
        // A null list counts as a failure. Later pages show load failed, and page 1 only stops an
        // active refresh with a toast.
        if (mlists==null){
            if (page>1){
                adapter.loadMoreFail();
            }else {
                if (refresh.isRefreshing()){
                    refresh.setRefreshing(false);
                    ToastUtil.showShort(this,"刷新失败，请重试！");
                }
            }
            return;
        }
        if (refresh.isRefreshing()){
            refresh.setRefreshing(false);
        }
        if (page==1){
            adapter.setNewData(mlists);
            adapter.disableLoadMoreIfNotFullPage();
        }else {
            adapter.addData(mlists);
        }
        //后续页加载完成
        if (mlists.size()<data.per_page){
            adapter.loadMoreEnd();
        }else {
            adapter.loadMoreComplete();
        }
        page++;
    }

    @Override
    public void clearAllCell(BaseResponse data) {
        // The response body is not used; page is reset so the reload replaces the list with what
        // remains after clearing.
        page=1;
        mPresenter.getUserCollect(column_id,subject_id,page,type);
    }



}
