/*
 * Hosts the five-tab main screen and runs a chain of server calls through the presenter. initView
 * builds one tab per label in texts, pairing it with the fragment class at the same index, and
 * initPresenter subscribes to bus events that switch tabs from elsewhere. initData, and any resume
 * where the stored left_id has changed, request an advert. getAdvers then shows an image dialog
 * and requests the version check, and getVersion swaps that dialog for an upgrade prompt. Every
 * resume also requests the config: getConfig saves the account and requests user info, and
 * userInfo stores the profile and VIP flag in preferences.
 */
package com.renvenia.shyitiku.module.main;

import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.common.base.rx.BaseResponse;
import com.common.base.update.UpdateApp;
import com.common.base.update.UpdateListener;
import com.common.base.utils.SPUtil;
import com.common.base.widget.MyFragmentTabHost;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.AccountBean;
import com.renvenia.shyitiku.bean.AdversBean;
import com.renvenia.shyitiku.bean.UserInfoBean;
import com.renvenia.shyitiku.bean.VersionBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.MyApp;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.module.dayi.DaYiFragment1;
import com.renvenia.shyitiku.module.freebie.FreebieFragment;
import com.renvenia.shyitiku.module.home.ChapterExercisesActivity;
import com.renvenia.shyitiku.module.home.HomeFragment5;
import com.renvenia.shyitiku.module.main.contract.MainContract;
import com.renvenia.shyitiku.module.main.presenter.MainPresenter;
import com.renvenia.shyitiku.module.mine.MineFragment3;
import com.renvenia.shyitiku.module.shuati.ShuaTiFragment;
import com.renvenia.shyitiku.util.DialogUtil;

import io.reactivex.functions.Consumer;

public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.tabhost)
    MyFragmentTabHost fragmentTabHost;
    @BindView(R.id.img_main)
    ImageView img_main;
    /**
     * fragmentArray and texts are parallel by index, so entry i of each gives the fragment class
     * and label of tab i; reordering one means reordering the other.
     */
    private Class[] fragmentArray = new Class[]{HomeFragment5.class, ShuaTiFragment.class, FreebieFragment.class, DaYiFragment1.class, MineFragment3.class};
    private int[] imageButton = new int[]{R.drawable.selector_hometab_home, R.drawable.selector_hometab_course
            , R.drawable.selector_hometab_freebie, R.drawable.selector_hometab_dayi, R.drawable.selector_hometab_my};

    /**
     * Static and filled only in initView, so the labels exist only after a MainActivity has set up
     * its view; the labels also serve as the tab ids that onTabChanged receives.
     */
    public static final String[] texts = new String[5];
    private String selectTab;
    private long exitTime = 0;
    private String img_bj = "https://assets.example/social/bg2.jpg";

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
        // Any KAI_TONG_HUI_YUAN event, whatever its payload, selects the last tab (index 4,
        // MineFragment3).
        mRxManager.on("KAI_TONG_HUI_YUAN", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                fragmentTabHost.setCurrentTab(4);
            }
        });
        mRxManager.on("TO_ACTIVITY_TYPE", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // Two-step mapping: the event string becomes a position from 0 to 3, then each
                // position picks a tab. An unrecognised string leaves position at -1 and nothing
                // happens. For example, TO_COURSE gives position 2, which selects tab 1
                // (ShuaTiFragment).
                int position = -1;
                switch (s) {
                    case "TO_QIANTIJIXUN":
                        position = 0;
                        break;
                    case "TO_ZAIXIANGUFEN":
                        position = 1;
                        break;
                    case "TO_COURSE":
                        position = 2;
                        break;
                    case "TO_HOME_ZJLX":
                        position = 3;
                        break;
                }
                switch (position) {
                    case 0:
                        fragmentTabHost.setCurrentTab(2);
                        break;
                    case 1:
                        fragmentTabHost.setCurrentTab(3);
                        break;
                    case 2:
                        fragmentTabHost.setCurrentTab(1);
                        break;
                    case 3:
                        // Calls startAct for MainActivity, selects tab 0, then calls startAct for
                        // ChapterExercisesActivity, in that order.
                        startAct(MainActivity.this, MainActivity.class);
                        fragmentTabHost.setCurrentTab(0);
                        startAct(MainActivity.this, ChapterExercisesActivity.class);
                        break;
                }

            }
        });
    }

    @Override
    public int getLayoutId() {
        // Besides returning the layout, this clears the window background and asks for a
        // transparent status bar.
        getWindow().setBackgroundDrawable(null);
        setTransparentStatusBar(true);
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // Records the stored left_id at creation so onResume can detect a later change and reload
        // the advert.
        columnId = SPUtil.getInt(this, "left_id");
        setContentViewColor(R.color.color_4C72FE);
        SPUtil.putFloat(MainActivity.this, "SCALEDDENSITY", getResources().getDisplayMetrics().scaledDensity);
        // main_view is a static reference to this instance's view, hidden at start; onDestroy
        // clears it only while it still points here.
        main_view = findViewById(R.id.main_view);
        main_view.setVisibility(View.GONE);
        texts[0] = "首页";
        texts[1] = "跟学";
        texts[2] = "提分技巧";
        texts[3] = "答疑";
        texts[4] = "我的";
        selectTab = texts[0];
        setHeaderVisibility(false);
        // setup must run before any addTab; tab fragments are placed into mainContainer.
        fragmentTabHost.setup(this, getSupportFragmentManager(), R.id.mainContainer);
        for (int i = 0; i < texts.length; i++) {
            // The label is both the tab id and, through getView, the indicator's text.
            TabHost.TabSpec tabSpec = fragmentTabHost.newTabSpec(texts[i]).setIndicator(getView(i));
            fragmentTabHost.addTab(tabSpec, fragmentArray[i], null);
        }
        fragmentTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                selectTab = tabId;
                if (selectTab.equals("首页") || selectTab.equals("我的") || selectTab.equals("提分技巧") || selectTab.equals("答疑")) {

                } else if (selectTab.equals("跟学")) {

                }
            }
        });
    }

    /**
     * Inflates one indicator with no parent and sets its label. Tab 2 uses INVISIBLE rather than
     * GONE, so its text still takes the same space as the others.
     */
    private View getView(int i) {
        View itemView = getLayoutInflater().inflate(R.layout.item_tab_home2, null);
        TextView tvText = (TextView) itemView.findViewById(R.id.tv_tab_home);
        tvText.setText(texts[i]);
        tvText.setVisibility(i == 2 ? View.INVISIBLE : View.VISIBLE);
        return itemView;
    }

    @Override
    protected void initData() {
        // On first run, with no province_id stored, defaults to id "1" and its matching name.
        if (TextUtils.isEmpty(SPUtil.getString(this, "province_id"))) {
            SPUtil.putString(this, "province_id", "1");
            SPUtil.putString(this, "province_name", "全国");
        }
        // Starts the chain: the getAdvers callback shows the advert and then requests the version.
        mPresenter.getAdvers(SPUtil.getInt(this, "left_id") + "");
    }

    private int columnId;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs only when the stored left_id differs from the last one seen. For example, columnId
        // 3 with preference 5 makes columnId 5, drops the current dialog and requests the advert
        // for "5".
        if (columnId != SPUtil.getInt(this, "left_id")) {
            columnId = SPUtil.getInt(this, "left_id");
            if (dialog != null) {
                dialog.dismiss();
            }
            mPresenter.getAdvers(SPUtil.getInt(this, "left_id") + "");
        }
        // MyApp.init runs only while isInit is false and a token is stored.
        if (!MyApp.isInit && !TextUtils.isEmpty(SPUtil.getString(this, "token"))) {
            MyApp.init();
        }
        // Runs on every resume, so the account and user info are refreshed each time the screen
        // returns.
        mPresenter.getConfig();
    }

    @Override
    public void getConfig(AccountBean datas) {
        // Saves the config account first; userInfo later reads this account back to add the user
        // id.
        AccountManager.getInstance().saveAccount(this, datas);
        mPresenter.userInfo(SPUtil.getInt(this, "left_id") + "");
    }

    @Override
    public void getVersion(VersionBean result) {
        // Dismisses any dialog still showing, such as the advert, before the upgrade prompt takes
        // the dialog field.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = DialogUtil.versionCheck(this, false, "发现新版本,请点击升级", result.desc, new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {
                // The views are looked up when confirm runs. Confirm hides the button row and
                // shows the progress area before the download starts.
                final LinearLayout li_progress = (LinearLayout) dialog.findViewById(R.id.li_progress);
                final ProgressBar mProgress = (ProgressBar) dialog.findViewById(R.id.progress);
                final TextView tv_progress = (TextView) dialog.findViewById(R.id.tv_progress);
                final RelativeLayout li_bottom = (RelativeLayout) dialog.findViewById(R.id.li_bottom);
                li_bottom.setVisibility(View.GONE);
                li_progress.setVisibility(View.VISIBLE);
                UpdateApp.getInstance().setAutoInatall(true).setUpdateListener(new UpdateListener() {
                    @Override
                    public void start() {
                        li_bottom.setVisibility(View.GONE);
                        li_progress.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void progress(int pro) {
                        // If the buttons are showing, for example after downFail, this switches
                        // back to the progress area before updating.
                        if (li_bottom.getVisibility() == View.VISIBLE) {
                            li_bottom.setVisibility(View.GONE);
                            li_progress.setVisibility(View.VISIBLE);
                        }
                        mProgress.setProgress(pro);
                        // pro is shown as a percentage, so 42 becomes "42%".
                        tv_progress.setText(pro + "%");
                    }

                    @Override
                    public void downFinish() {
                        dialog.dismiss();
                    }

                    @Override
                    public void downFail(Throwable e) {
                        // On failure the buttons return, so the prompt can be confirmed again.
                        li_bottom.setVisibility(View.VISIBLE);
                        li_progress.setVisibility(View.GONE);
                    }
                }).downloadApp(MainActivity.this, result.url, R.mipmap.logo, R.mipmap.logo);

            }
        });
    }

    @Override
    public void getAdvers(final AdversBean bean) {
        // The first listener forwards the advert's app and good_id to the presenter; the second
        // does nothing.
        dialog = DialogUtil.createImageDailog(this, bean.thumb, new DialogUtil.OnComfirmListening3() {
            @Override
            public void confirm(String... values) {
                mPresenter.toActivity(bean.app, bean.good_id);
            }
        }, new DialogUtil.OnComfirmListening3() {
            @Override
            public void confirm(String... values) {

            }
        });
        // The version check is requested only after an advert arrives, so its dialog follows the
        // advert dialog.
        mPresenter.getVersion();
    }

    @Override
    public void userInfo(UserInfoBean bean) {

        SPUtil.putString(this, "headImgUrl", bean.headImgUrl);
        SPUtil.putString(this, "nickname", bean.nickname);
        SPUtil.putString(this, "phone", bean.mobile);
        SPUtil.putString(this, "vip_status", bean.vip_status);
        // Reads back the account saved by getConfig, sets its id from the user info and saves it
        // again.
        AccountBean accountBean = AccountManager.getInstance().getAccount(this);
        accountBean.id = bean.id;
        AccountManager.getInstance().saveAccount(this, accountBean);


        // IS_VIP is false for vip_status "0" or "2" and true for any other value, such as "1"; a
        // null vip_status throws here.
        SPUtil.putBoolean(this, "IS_VIP", (bean.vip_status.equals("0") || bean.vip_status.equals("2")) ? false : true);
        Log.e(TAG, "rrrrrrrrrrrrrrr: ===================" + ((bean.vip_status.equals("0") || bean.vip_status.equals("2")) ? false : true));
        Log.e(TAG, "rrrrrrrrrrrrrrr: ===================" + SPUtil.getBoolean(this, "IS_VIP"));

    }

    @Override
    public void getMobileOptions(BaseResponse value) {

    }

    public static View main_view;

    @Override
    protected void onDestroy() {
        // Clears the static reference only when it still points at this activity's view, so a
        // reference held by a newer instance is kept.
        if (main_view != null && main_view == findViewById(R.id.main_view)) {
            main_view = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Because exitTime starts at 0, the first back press always shows a centred custom toast,
        // records the time and returns true to consume the key. A second press within 1500 ms goes
        // to default handling. For example, presses at 10000 and 11000 ms (gap 1000) pass the
        // second one through.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) { //2次点击退出
            if ((System.currentTimeMillis() - exitTime) > 1500) {
                View inflate = View.inflate(this, R.layout.activity_toast_layout, null);
                Toast toast = new Toast(this);
                toast.setView(inflate);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                exitTime = System.currentTimeMillis();
            } else {
                return super.onKeyDown(keyCode, event);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
