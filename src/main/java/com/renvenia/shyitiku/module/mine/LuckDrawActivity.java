/*
 * Runs a prize-wheel screen. initView sets up the rules WebView and the table of stop angles, and
 * initData asks LuckDrawPresenter for the remaining draw count with its records and for the column
 * list used as course types. Tapping the pointer requests a prize only while count is positive.
 * getPrize spins the wheel to that prize's angle, and when the spin ends it lowers the count and
 * shows a toast or a dialog to claim a VIP prize, draw again or share. The prize-record button
 * lists past prizes, and claiming one also goes through the course-type chooser before getVipPrize
 * is requested.
 */
package com.renvenia.shyitiku.module.mine;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.CommonTypeBean;
import com.renvenia.shyitiku.bean.LuckyNumBean;
import com.renvenia.shyitiku.bean.PrizeBean;
import com.renvenia.shyitiku.bean.RecordsBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.AppConfig;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.module.mine.adapter.LuckAdapter;
import com.renvenia.shyitiku.module.mine.contract.LuckDrawContract;
import com.renvenia.shyitiku.module.mine.presenter.LuckDrawPresenter;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.widget.AutoPollRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class LuckDrawActivity extends BaseActivity<LuckDrawPresenter> implements LuckDrawContract.View {

    @BindView(R.id.web_guize)
    WebView web_guize;
    @BindView(R.id.rc_auto)
    AutoPollRecyclerView rc_auto;
    @BindView(R.id.rtv_ji)
    TextView rtv_ji;
    @BindView(R.id.luck_cj_desc)
    TextView luck_cj_desc;
    @BindView(R.id.img_zhuanpan)
    ImageView img_zhuanpan;
    @BindView(R.id.img_zhizhen)
    ImageView img_zhizhen;

    /**
     * Remaining draws. It is set from the server in getLuckyNum and lowered locally after each
     * spin, and clicks are allowed only while it is above zero.
     */
    private int count;
    /**
     * Indexed by prize id minus one, so prize ids 1 to 8 map to the eight entries.
     */
    private List<Float> angles = new ArrayList<>();

    /**
     * dialog is reused for each course-type chooser, while dialog1 holds the prize-record list and
     * dialog2 the draw result. This lets the chooser close whichever parent opened it.
     */
    private Dialog dialog;
    private Dialog dialog1;
    private Dialog dialog2;

    private LuckAdapter luckAdapter;
    private ObjectAnimator animator;
    /**
     * Options for the course-type chooser, filled by getColumnList. The list is empty until that
     * reply arrives.
     */
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("大转盘抽奖");
        setOrangeTitle();

        // 转盘各奖项对应的最终旋转角度
        angles.add(1102.5f);
        angles.add(1147.5f);
        angles.add(1192.5f);
        angles.add(1237.5f);
        angles.add(1282.5f);
        angles.add(1327.5f);
        angles.add(1372.5f);
        angles.add(1417.5f);

        // The rules page has JavaScript, file access and script-opened windows enabled, and cached
        // content is preferred over the network.
        WebSettings webSettings = web_guize.getSettings();
        //设置js可用
        webSettings.setJavaScriptEnabled(true);
        //设置缓存模式(优先使用缓存)
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        web_guize.getSettings().setDefaultTextEncodingName("utf-8");// 设置默认为utf-8
        // 设置可以支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 允许访问文件数据
        webSettings.setAllowFileAccess(true);
        //支持通过JS打开新的窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDisplayZoomControls(false);// 不显示控件


        // The rules HTML comes from the cached account's choujiang field. FontUtils.getHtmlData
        // wraps it with size 14, and it is loaded with no base URL.
        String content = AccountManager.getInstance().getAccount(this).choujiang;

        web_guize.loadDataWithBaseURL(null, FontUtils.getHtmlData(content, 14), "text/html", "utf-8", null);

    }

    @Override
    protected void initData() {
        mPresenter.getLuckyNum();
        // Both requests are sent together, so their replies can arrive in either order.
        mPresenter.getColumnList();
    }

    @Override
    @OnClick({R.id.luck_jl, R.id.img_zhizhen})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.img_zhizhen:
                // With zero draws left, the "积分不足" toast is shown instead of asking the server.
                if (count > 0) {
                    mPresenter.getPrize();
                } else {
                    ToastUtil.showShort(LuckDrawActivity.this, "积分不足");
                }
                break;
            case R.id.luck_jl:
                mPresenter.getMyPrize();
                break;
        }
    }

    @Override
    public void getPrize(PrizeBean bean) {
        // The spin always starts from 0, so each one begins with the wheel upright. Consecutive
        // angles differ by 45; for example, rid 3 uses angles.get(2) = 1192.5, which is three full
        // turns plus 112.5 degrees.
        animator = ObjectAnimator.ofFloat(img_zhuanpan, "rotation", 0f, angles.get(bean.rid - 1));

        animator.setDuration(3000);

        // Adding the listener after start still works, because the end callback fires only after
        // the 3000 ms run.
        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The count is lowered locally when the animation ends, not fetched again.
                count--;
                luck_cj_desc.setText("您还有" + count + "次抽奖机会");
                // rids 2 and 6 only show a toast. For the dialog, rids 1, 4 and 7 label the first
                // button as claiming, and every other rid labels it as drawing again.
                if (bean.rid == 2 || bean.rid == 6) {
                    ToastUtil.showShort(LuckDrawActivity.this, "谢谢参与");
                } else {
                    dialog2 = DialogUtil.create2BtnInfoDialog3(LuckDrawActivity.this, true, bean.msg, bean.rid == 1 || bean.rid == 4 || bean.rid == 7 ? "立即领取" : "继续抽奖", "邀请好友", new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            // Claimable rids go to the course-type chooser whatever the count.
                            // Other rids draw again only while count is above zero; otherwise the
                            // dialog closes with the same shortage toast.
                            if (count > 0 || bean.rid == 1 || bean.rid == 4 || bean.rid == 7) {
                                if (bean.rid == 1 || bean.rid == 4 || bean.rid == 7) {
                                    dialog = DialogUtil.createChooseCourseTypeDailog1(LuckDrawActivity.this, commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                                        @Override
                                        public void confirm(String... data1) {
                                            // Sends the chosen type's first string and the prize's
                                            // pid, then closes the chooser and the result dialog
                                            // if it is still showing.
                                            mPresenter.getVipPrize(data1[0], bean.pid);
                                            dialog.dismiss();
                                            if (dialog2 != null && dialog2.isShowing()) {
                                                dialog2.dismiss();
                                            }
                                        }
                                    });
                                } else {
                                    // Draws again without going through doClick, so the count test
                                    // above is what limits the number of draws.
                                    mPresenter.getPrize();
                                }
                            } else {
                                dialog2.dismiss();
                                ToastUtil.showShort(LuckDrawActivity.this, "积分不足");
                            }
                        }
                    }, new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            // The second button shares the mini-program home page to WeChat with a
                            // fixed image and title.
                            Tools.shareToWx(LuckDrawActivity.this, AppConfig.XIAO_CHENG_XU_SHOU_YE, "http://share.example/shareImg.png", "上益题库,做真好题");
                        }
                    });
                }

            }
        });
    }

    @Override
    public void getLuckyNum(LuckyNumBean bean) {
        count = bean.total;
        luck_cj_desc.setText("您还有" + count + "次抽奖机会");
        // With no records, the placeholder text is shown instead of the auto-scrolling list.
        if (bean.records.isEmpty()) {
            rtv_ji.setVisibility(View.VISIBLE);
            rc_auto.setVisibility(View.GONE);
        } else {
            luckAdapter = new LuckAdapter(bean.records);
            rc_auto.setLayoutManager(new LinearLayoutManager(LuckDrawActivity.this));
            rc_auto.setAdapter(luckAdapter);
            // Starts the automatic scrolling of the records list once it has an adapter.
            rc_auto.start();
        }

    }

    @Override
    public void getMyPrize(List<RecordsBean> data) {
        // The first string from the record dialog is passed to getVipPrize as the prize id, after
        // a type has been picked in the chooser.
        dialog1 = DialogUtil.createChouJiang(LuckDrawActivity.this, data, new DialogUtil.OnComfirmListening3() {
            @Override
            public void confirm(String... data1) {
                dialog = DialogUtil.createChooseCourseTypeDailog1(LuckDrawActivity.this, commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... data2) {
                        mPresenter.getVipPrize(data2[0], data1[0]);
                        dialog.dismiss();
                        if (dialog1 != null && dialog1.isShowing()) {
                            dialog1.dismiss();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void getColumnList(List<ColumnListBean> data) {
        // Appends each column as an id string, a title and a flag. Entries are never cleared, so a
        // second reply would add duplicates.
        for (int i = 0; i < data.size(); i++) {
            commonTypeBeans.add(new CommonTypeBean(data.get(i).id + "", data.get(i).title, data.get(i).flag));
        }
    }

    @Override
    public void getVipPrize(BaseResponse baseResponse) {
        // Only shows a success toast; the draw count and the records are not refreshed.
        ToastUtil.showShort(LuckDrawActivity.this, "恭喜您,领取成功!");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_luck_draw_layout;
    }
}
