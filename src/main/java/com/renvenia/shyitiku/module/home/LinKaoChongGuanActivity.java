/*
 * Runs a training screen with a subject strip (rc_topbar1), a tab strip (rc_topbar) and an item
 * list (rc_view). Each onResume reads the stored column id, subject id and subject-list JSON from
 * SPUtil, fills the subject strip and asks the presenter for tabs. The presenter calls back
 * getIntensive, which picks a tab and requests its items; those arrive in getIntensiveList.
 * Tapping an item first applies the membership gate, unless the stored left_id is 78, then routes
 * by item type to another screen or to lookPdf. getUpgrade turns a presenter result into a WeChat
 * pay request.
 */
package com.renvenia.shyitiku.module.home;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.CommonTypeBean;
import com.renvenia.shyitiku.bean.IntensiveBean;
import com.renvenia.shyitiku.bean.MindMapBean;
import com.renvenia.shyitiku.bean.WeiXinBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.home.adapter.HomeTabAdapter1;
import com.renvenia.shyitiku.module.home.adapter.TopLkcgAdapter;
import com.renvenia.shyitiku.module.home.contract.LinKaoChongGuanContract;
import com.renvenia.shyitiku.module.home.presenter.LinKaoChongGuanPresenter;
import com.renvenia.shyitiku.module.kaodian.LinKaoDetailsActivity;
import com.renvenia.shyitiku.module.main.ChooseTestActivity3;
import com.renvenia.shyitiku.permission.PermissionInterceptor;
import com.renvenia.shyitiku.util.CenterLayoutManager;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.DownloadUtil;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.SpaceDecoration;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LinKaoChongGuanActivity extends BaseActivity<LinKaoChongGuanPresenter> implements LinKaoChongGuanContract.View {

    /**
     * Filled by LinKaoChongGuanActivity_ViewBinding before initView runs, so all three are
     * non-null inside initView.
     */
    @BindView(R.id.rc_view) RecyclerView rc_view;
    @BindView(R.id.rc_topbar) RecyclerView rc_topbar;
    @BindView(R.id.rc_topbar1) RecyclerView rc_topbar1;

    /**
     * mAdapter shows mlists; getIntensiveList swaps in a new list and hands the same reference to
     * setNewData, so item-click positions index the list the adapter shows.
     */
    private BaseQuickAdapter<IntensiveBean, BaseViewHolder> mAdapter;
    private List<IntensiveBean> mlists = new ArrayList<>();
    /**
     * Tabs from the last getIntensive; exactly one has flag set after a load or a tab click.
     */
    private List<IntensiveBean> topLists = new ArrayList<>();

    private HomeTabAdapter1 topAdapter1;
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();
    private TopLkcgAdapter topLkcgAdapter;
    /**
     * Both ids are stored ints turned into text; onResume reloads them, and a subject click
     * overwrites subject_id.
     */
    private String column_id;
    private String subject_id;
    private String subject_name;
    private IWXAPI api;
    private CenterLayoutManager layoutManager;
    private ProgressBar mProgress;
    private TextView tv_progress;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lkcg_layout;
    }

    /**
     * Read from the launching intent's extras, so that intent must carry a Bundle. svip above 0
     * triggers the upgrade dialog; vip "0" or "2" sends the user to VipActivity.
     */
    public String vip;
    public double svip;
    @Override
    public void initView() {

        vip = getIntent().getExtras().getString("vip");
        svip = getIntent().getExtras().getDouble("svip");

        setTitle("冲关集训");

        topLkcgAdapter = new TopLkcgAdapter();
        layoutManager = new CenterLayoutManager(this,0.5f);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_topbar.setLayoutManager(layoutManager);
        rc_topbar.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this,10)));
        rc_topbar.setAdapter(topLkcgAdapter);
        topLkcgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
               // Only index i keeps flag true, so only one getIntensiveList request is made; e.g.
               // tapping index 2 of 4 tabs requests topLists.get(2).id.
               for(int j = 0;j < topLists.size();j++){
                   topLists.get(j).flag = (j == i);
                   topLkcgAdapter.notifyDataSetChanged();

                   if(topLists.get(j).flag) {
                       mPresenter.getIntensiveList(topLists.get(j).id);
                   }
                }
                // Remembered so getIntensive can reselect the same tab when the list reloads, and
                // passed as "id" to CuoTiTongJiActivity; the tab id must be numeric text or
                // parseInt throws.
                tabId = Integer.parseInt(topLists.get(i).id);
                layoutManager.smoothScrollToPosition(rc_topbar,new RecyclerView.State(),i);
            }
        });

        View emptyView = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rtv_empty  = emptyView.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无数据~");
        rc_view.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<IntensiveBean, BaseViewHolder>(R.layout.item_lkcg_layout, mlists){
            @Override
            protected void convert(BaseViewHolder helper, IntensiveBean item) {

                View view_top = helper.getView(R.id.v_top);
                ImageView img = helper.getView(R.id.imageView6);
                View view_bottom = helper.getView(R.id.v_bottom);
                // flag on list items means "not the last row" (set in getIntensiveList), so the
                // bottom connector is hidden only on the last row and the top connector only on
                // the first.
                view_bottom.setVisibility(item.flag ? View.VISIBLE : View.GONE);
                view_top.setVisibility(helper.getAdapterPosition() != 0 ? View.VISIBLE:View.GONE);
                helper.setText(R.id.item_module_tv_title,item.title);
                helper.setText(R.id.item_module_dec,item.desc);
                ImageLoadUtil.loadImg(LinKaoChongGuanActivity.this,mPresenter.getImageUrl(item),img,0);
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Gate applies when left_id is not 78; -100 is the default when nothing is stored.
                // svip > 0 shows the upgrade dialog with svip as text, and confirming sends
                // left_id to the presenter, whose result comes back in getUpgrade. Otherwise vip
                // "0" or "2" opens VipActivity. Both branches return before any navigation.
                if(SPUtil.getInt(LinKaoChongGuanActivity.this,"left_id", -100) != 78){
                    if(svip > 0){
                        DialogUtil.createUpgradeSvip(LinKaoChongGuanActivity.this, svip + "", new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {
                                mPresenter.getUpgrade(SPUtil.getInt(LinKaoChongGuanActivity.this,"left_id", -100)+"");
                            }
                        });
                        return;
                    }

                    if(vip.equals("0") || vip.equals("2")){
                        startAct(LinKaoChongGuanActivity.this,VipActivity.class);
                        return;
                    }
                }


                // The chapter_id check must come before the plain type-0 branch or it could never
                // be reached; it passes tabId, not the item id. Types other than 0 to 3 do
                // nothing.
                if (mlists.get(position).type == 0 && mlists.get(position).chapter_id == 2){
                    Bundle bundle = new Bundle();
                    bundle.putString("id", tabId+"");
                    bundle.putString("column_id", column_id);
                    bundle.putString("subject_id", subject_id);
                    startAct(LinKaoChongGuanActivity.this,CuoTiTongJiActivity.class,bundle);
                }else if(mlists.get(position).type == 0){
                    Bundle bundle=new Bundle();
                    bundle.putInt("type",0);
                    bundle.putString("column_id", column_id);
                    bundle.putString("subject_id", subject_id);
                    bundle.putString("id", mlists.get(position).id);
                    bundle.putString("title", mlists.get(position).title);
                    bundle.putBoolean("isJiexi",false);
                    startAct(LinKaoChongGuanActivity.this,CommonAnswerActivity4.class,bundle);
                }else if (mlists.get(position).type == 1){
                    Bundle bundle=new Bundle();
                    bundle.putString("id",mlists.get(position).paper_id);
                    bundle.putInt("type",mlists.get(position).type);
                    startAct(LinKaoChongGuanActivity.this, TestDetailsActivity.class,bundle);
                } else if (mlists.get(position).type == 2){
                    Bundle bundle = new Bundle();
                    bundle.putString("id",mlists.get(position).id);
                    bundle.putString("column_id", column_id);
                    bundle.putString("subject_id", subject_id);
                    startAct(LinKaoChongGuanActivity.this, LinKaoDetailsActivity.class,bundle);
                }else if (mlists.get(position).type == 3){
                    // Type 3 items open as a PDF built from the item's title and pdfs.
                    MindMapBean bean1 = new MindMapBean(mlists.get(position).title, mlists.get(position).pdfs, 0);
                    lookPdf(bean1);
                }
            }
        });
        rc_view.setAdapter(mAdapter);
        // Shows the "暂无数据~" placeholder whenever the adapter's list is empty, e.g. after
        // getIntensive receives no tabs.
        mAdapter.setEmptyView(emptyView);
        topAdapter1 = new HomeTabAdapter1(1);
        CenterLayoutManager layoutManager1 = new CenterLayoutManager(this,0.5f);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_topbar1.setLayoutManager(layoutManager1);
        rc_topbar1.setAdapter(topAdapter1);
        topAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks only the tapped subject as chosen and stores its id and name under
                // right_id and right_name; the id must be numeric text for parseInt.
                for(int i = 0;i < commonTypeBeans.size();i++){
                    commonTypeBeans.get(i).isChoose = (i == position);
                    if( commonTypeBeans.get(i).isChoose){
                        subject_id = commonTypeBeans.get(i).id;
                        subject_name = commonTypeBeans.get(i).name;
                        SPUtil.putInt(LinKaoChongGuanActivity.this, "right_id", Integer.parseInt(subject_id));
                        SPUtil.putString(LinKaoChongGuanActivity.this, "right_name",subject_name);
                    }
                }

                // Saving the whole list with the new isChoose flags lets onResume restore the same
                // highlighted subject.
                Gson gson1 = new Gson();
                SPUtil.putString(LinKaoChongGuanActivity.this, "APP_CHOOSE_SUBJECTS",gson1.toJson(commonTypeBeans));

                topAdapter1.notifyDataSetChanged();
                layoutManager1.smoothScrollToPosition(rc_topbar1,new RecyclerView.State(),position);
                // Reloads tabs for the new subject; getIntensive keeps tabId's tab selected if the
                // new list still contains it.
                mPresenter.getIntensive(column_id,subject_id);


            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * -1 matches no tab, so the first load selects position 0.
     */
    private int tabId = -1;

    @Override
    @OnClick({R.id.iv_choose_data})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()){
            // Opens ChooseTestActivity3 with type 3; when the screen returns, onResume re-reads
            // the stored selection.
            case R.id.iv_choose_data:
                bundle.putInt("type",3);
                startAct(LinKaoChongGuanActivity.this, ChooseTestActivity3.class,bundle);
                break;
        }
    }

    /**
     * Runs on first show and on every return, so choices stored by other screens take effect and
     * tabs are fetched again each time.
     */
    @Override
    protected void onResume() {
        super.onResume();

        column_id = SPUtil.getInt(this,"left_id") + "";
        subject_id =  SPUtil.getInt(this,"right_id") + "";
        subject_name = SPUtil.getString(this,"right_name");

        Gson gson = new Gson();
        Type type = new TypeToken<List<CommonTypeBean>>(){}.getType();
        commonTypeBeans = gson.fromJson(SPUtil.getString(this,"APP_CHOOSE_SUBJECTS"),type);
        // Loaded before getIntensive so the subject strip reflects the stored choice before any
        // tabs arrive.
        topAdapter1.setNewData(commonTypeBeans);
        mPresenter.getIntensive(column_id,subject_id);


    }

    @Override
    public void getIntensive(List<IntensiveBean> topLists) {

        // An empty result clears both lists and adapters so no stale tabs or items remain, and the
        // empty view appears.
        if(topLists.isEmpty()){
            this.topLists.clear();
            this.mlists.clear();
            topLkcgAdapter.setNewData(this.topLists);
            mAdapter.setNewData(this.mlists);
            return;
        }

        // The last tab whose id equals tabId wins, else position 0; e.g. tabId 12 with ids [5, 12,
        // 20] gives position 1, while tabId -1 gives 0.
        int position = 0;
        for(int i = 0;i < topLists.size();i++){
            if(Integer.parseInt(topLists.get(i).id) == tabId){
                tabId = Integer.parseInt(topLists.get(i).id);
                position = i;
            }
        }
        topLists.get(position).flag = true;
        tabId = Integer.parseInt(topLists.get(position).id);
        this.topLists = topLists;

        this.topLkcgAdapter.setNewData(this.topLists);
        // Only the first tab is scrolled into view here; other positions keep their current
        // scroll.
        if(position == 0){
            rc_topbar.scrollToPosition(position);
        }
        // Chains the second request: items for the chosen tab arrive in getIntensiveList.
        mPresenter.getIntensiveList(topLists.get(position).id);
    }

    @Override
    public void getIntensiveList(List<IntensiveBean> strings) {
        // Sets flag true on every item but the last; e.g. three items give true, true, false. An
        // empty list skips the loop and shows the empty view.
        mlists = strings;

        for(int i = 0;i < mlists.size();i++){
            IntensiveBean bean = mlists.get(i);
            bean.flag = (i != mlists.size() - 1);
        }

        mAdapter.setNewData(mlists);
    }
    /**
     * 查看pdf
     */
    private void lookPdf(MindMapBean bean){
        // The intent carries the bean; bean.file is set just before each startActivity call below.
        Intent intent = new Intent(LinKaoChongGuanActivity.this, LookPdfActivity.class);
        Bundle bundle=new Bundle();
        bundle.putSerializable("pdfBean",bean);
        intent.putExtras(bundle);

        // Asks for the storage group through PermissionInterceptor. Partial grant shows a dialog
        // leading to settings; full grant starts the worker thread.
        XXPermissions.with(LinKaoChongGuanActivity.this)
                .permission(Permission.Group.STORAGE)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all){
                            DialogUtil.create2BtnInfoDialog2(LinKaoChongGuanActivity.this, false, "提示", "您还未开通存储权限,还不能进行资料下载,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    XXPermissions.startPermissionActivity(LinKaoChongGuanActivity.this, permissions);
                                }
                            });
                            return;
                        }

                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // API 29 and up uses the app's external files directory; older
                                // versions use the external storage root. Both add the
                                // "shyitikupdf" folder.
                                String saveDir = "";
                                if (Build.VERSION.SDK_INT >= 29){
                                    saveDir = getExternalFilesDir(null) + File.separator + "shyitikupdf";
                                }else {
                                    saveDir = Environment.getExternalStorageDirectory() + File.separator + "shyitikupdf";
                                }

                                // If Tools.isExistxFile reports "<title>.pdf", the viewer opens on
                                // saveDir/<title>.pdf without downloading.
                                if (Tools.isExistxFile(LinKaoChongGuanActivity.this, bean.title+".pdf")){
                                    bean.file = new File(saveDir,bean.title+".pdf");
                                    startActivity(intent);
                                    return;
                                }

                                // The dialog and its progress views are created on the UI thread;
                                // the download listener below updates them.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dialog = DialogUtil.createDownLoadZiliao(LinKaoChongGuanActivity.this);
                                        mProgress = (ProgressBar) dialog.findViewById(R.id.progress);
                                        tv_progress = (TextView) dialog.findViewById(R.id.tv_progress);

                                    }
                                });
                                // Saves to saveDir as "<title>.pdf", so a later tap on the same
                                // title can use the existing-file path. Progress appears as a
                                // percent, e.g. 42 shows "42%". Success stores the file and opens
                                // LookPdfActivity; failure only closes the dialog.
                                DownloadUtil.get().download(LinKaoChongGuanActivity.this,bean.urls,saveDir,bean.title+".pdf", new DownloadUtil.OnDownloadListener() {
                                    @Override
                                    public void onDownloadSuccess(File file1) {
                                        bean.file = file1;
                                        dialog.dismiss();
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onDownloading(int progress) {
                                        mProgress.setProgress(progress);
                                        tv_progress.setText(progress+"%");
                                    }

                                    @Override
                                    public void onDownloadFailed(Exception e) {
                                        dialog.dismiss();
                                    }
                                });
                            }
                        }).start();

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {

                        // never means the permission is permanently denied, so only settings can
                        // grant it; otherwise a short toast reports the failure.
                        if (never){
                            DialogUtil.create2BtnInfoDialog2(LinKaoChongGuanActivity.this, false, "提示", "您还未开通存储权限,还不能进行资料下载,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    XXPermissions.startPermissionActivity(LinKaoChongGuanActivity.this, permissions);
                                }
                            });
                        }else {
                            ToastUtil.showShort(LinKaoChongGuanActivity.this, "获取存储权限失败");
                        }

                    }
                });
    }

    @Override
    public void getUpgrade(WeiXinBean bean) {
        // Registers the app id from the order, then copies each pay field of bean.json into PayReq
        // and sends it.
        api = WXAPIFactory.createWXAPI(this,null); //初始化微信api
        api.registerApp(bean.json.appid);
        PayReq req = new PayReq();
        req.appId = bean.json.appid;
        req.partnerId = bean.json.partnerid;
        req.prepayId = bean.json.prepayid;
        req.packageValue = bean.json.packageX;
        req.nonceStr= bean.json.noncestr;
        req.timeStamp= bean.json.timestamp;
        req.sign= bean.json.sign;
        api.sendReq(req);

        // The order number is stored under both keys.
        SPUtil.putString(LinKaoChongGuanActivity.this, "order_id",bean.order_sn);
        SPUtil.putString(LinKaoChongGuanActivity.this, "APP_BUY_ORDER_ID",bean.order_sn);
    }
}
