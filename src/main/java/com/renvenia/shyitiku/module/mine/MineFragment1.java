/*
 * Drives the "mine" tab with a wider set of entries than the other profile fragment. It also
 * refreshes on every resume, shows a promotion section only for higher user groups, and can save
 * the user's QR code image. As in the other fragment, the presenter is bound in initPresenter,
 * updateData requests user info, and userInfo caches fields and fills the views. The QR code save
 * runs in order: storage permission request, image dialog, then a background thread that fetches
 * the bitmap with Glide, saves it to the gallery and posts a toast back to the UI thread.
 */
package com.renvenia.shyitiku.module.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.TopCountBean;
import com.renvenia.shyitiku.bean.UserInfoBean;
import com.renvenia.shyitiku.component.BaseFragment;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.module.badayuan.ChooseTestOneActivity;
import com.renvenia.shyitiku.module.course.MyAddressActivity;
import com.renvenia.shyitiku.module.course.RankActivity;
import com.renvenia.shyitiku.module.course.SignActivity;
import com.renvenia.shyitiku.module.home.VipActivity;
import com.renvenia.shyitiku.module.main.ChooseTestActivity2;
import com.renvenia.shyitiku.module.mine.contract.MineContract;
import com.renvenia.shyitiku.module.mine.presenter.MinePresenter;
import com.renvenia.shyitiku.module.mine.presenter.MyInviteActivity;
import com.renvenia.shyitiku.permission.PermissionInterceptor;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.widget.RTextView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class MineFragment1 extends BaseFragment<MinePresenter> implements MineContract.View {

    @BindView(R.id.iv_my_head)
    ImageView iv_my_head;

    @BindView(R.id.rtv_km)
    RTextView rtv_km;

    @BindView(R.id.rtv_vip)
    RTextView rtv_vip;

    @BindView(R.id.rtv_vip_desc)
    RTextView rtv_vip_desc;

    @BindView(R.id.rtv_mine_choose)
    RelativeLayout rtv_mine_choose;

    @BindView(R.id.tv_mine_title)
    TextView tv_mine_title;

    @BindView(R.id.tv_mine_phone)
    TextView tv_mine_phone;

    @BindView(R.id.tv_money)
    TextView tv_money;

    @BindView(R.id.tv_jifen)
    TextView tv_jifen;

    @BindView(R.id.tv_yhq)
    TextView tv_yhq;

    @BindView(R.id.tv_yaoqing)
    TextView tv_yaoqing;

    /**
     * This section is made visible in userInfo only when the user's group_id is above 2.
     */
    @BindView(R.id.li_tg)
    LinearLayout li_tg;


    @Override
    public void initPresenter() {
        setInitDataNow(true);
        mPresenter.setVM(this);
    }

    /**
     * Every id listed here has a case in doClick; the views must exist in fragment_mine1 or
     * binding fails.
     */
    @OnClick({R.id.li_jifen, R.id.li_yq, R.id.li_zh,
            R.id.rtv_vip, R.id.rl_course, R.id.rtv_mine_choose, R.id.rl_yaoqing, R.id.rl_zsls, R.id.rl_kf, R.id.rl_yhq, R.id.rl_my_ziliao,
            R.id.rtv_all, R.id.rtv_dfk, R.id.rtv_jh, R.id.rtv_yqx, R.id.rtv_yzf, R.id.rtv_sign, R.id.rl_wdtg, R.id.rtv_setting,
            R.id.rtv_ewm, R.id.rl_tgph, R.id.rtv_yqyl, R.id.rl_tgm, R.id.rl_huiyuan, R.id.rl_huodong, R.id.rtv_look_all
    })
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {

            case R.id.rtv_mine_choose:
                bundle.putInt("type", 2);
                // TextUtils.isEmpty("1") is always false, so ChooseTestOneActivity is opened
                startAct(getActivity(), TextUtils.isEmpty("1") ? ChooseTestActivity2.class : ChooseTestOneActivity.class, bundle);
                break;
            // Both ids fall through to the same VIP screen.
            case R.id.rtv_vip:
            case R.id.rl_huiyuan:
                startAct(getActivity(), VipActivity.class);
                break;
            case R.id.rtv_setting:

                startAct(getActivity(), SettingActivity.class);
                break;
            case R.id.rtv_sign:
                startAct(getActivity(), SignActivity.class);
                break;
            case R.id.rl_course:
                startAct(getActivity(), MyCourseAndCacheActivity.class);
                break;
            case R.id.rl_huodong:
                startAct(getActivity(), MyActivity.class);
                break;
            case R.id.rl_kf:
                DialogUtil.create2BtnInfoDialog1(getActivity(), true, "", "拨打" + AccountManager.getInstance().getAccount(getActivity()).phone + "?", "取消", "确定", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                    }
                }, new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + AccountManager.getInstance().getAccount(getActivity()).phone));
                        startActivity(intent);
                    }
                });
                break;
            case R.id.rl_yhq:
                startAct(getActivity(), CouponActivity.class);
                break;
            case R.id.rl_my_ziliao:
                startAct(getActivity(), GoodOrdersActivity.class);
                break;
            case R.id.rl_wdtg:
                startAct(getActivity(), MyInviteActivity.class);
                break;
            // RankActivity is shared by two entries and told apart by the int "type": 1 here, 0
            // for rl_yaoqing.
            case R.id.rl_tgph:
                bundle.putInt("type", 1);
                startAct(getActivity(), RankActivity.class, bundle);
                break;
            case R.id.rl_tgm:
                startAct(getActivity(), PromotionCodeActivity.class);
                break;
            // In this layout the "all" button opens logistics information; the order list with
            // type "-1" is reached from rtv_look_all instead.
            case R.id.rtv_all://全部
                startAct(getActivity(), LogisticsInformationActivity.class);
                break;
            case R.id.rtv_dfk://待付款
                bundle.putString("type", "0");
                startAct(getActivity(), MyOrderActivity.class, bundle);
                break;
            case R.id.rtv_look_all://全部订单
                bundle.putString("type", "-1");
                startAct(getActivity(), MyOrderActivity.class, bundle);
                break;
            case R.id.rtv_yzf://已支付
                bundle.putString("type", "1");
                startAct(getActivity(), MyOrderActivity.class, bundle);
                break;
            case R.id.rtv_yqx:
                // Here rtv_yqx opens the address screen with int type 1, not an order list.
                bundle.putInt("type", 1);
                startAct(getActivity(), MyAddressActivity.class, bundle);
                break;
            case R.id.rtv_jh:
                startAct(getActivity(), JiHuoActiivty.class);
                break;
            //兑换记录
            case R.id.li_jifen:
                startAct(getActivity(), MyInvitationActivity.class);
                break;
            //邀请记录
            case R.id.li_yq:
                bundle.putString("count", tv_yaoqing.getText().toString().trim());
                startAct(getActivity(), InvitationActivity.class, bundle);
                break;
            case R.id.rl_yaoqing:
                bundle.putInt("type", 0);
                startAct(getActivity(), RankActivity.class, bundle);
                break;
            //余额列表
            case R.id.li_zh:
                startAct(getActivity(), MyBalanceActivity.class);
                break;
            case R.id.rtv_yqyl:
                startAct(getActivity(), WelfareActivity.class);
                break;
            case R.id.rl_zsls:
                startAct(getActivity(), TeacherActivity.class);
                break;
            case R.id.rtv_ewm:
                // Requests the storage permission group through the interceptor; the outcome
                // arrives in onGranted or onDenied.
                XXPermissions.with(this)
                        .permission(Permission.Group.STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // all being false means only part of the group was granted, so
                                // instead of saving, a dialog offers the system permission page
                                // for the listed permissions.
                                if (!all) {
                                    DialogUtil.create2BtnInfoDialog2(getActivity(), false, "提示", "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                                        }
                                    });
                                } else {
                                    // The dialog shows the account's QR code; it is kept in the
                                    // dialog field so the confirm callback can dismiss it.
                                    dialog = DialogUtil.createImageDailog1(getActivity(), AccountManager.getInstance().getAccount(getActivity()).wxqrcode, new DialogUtil.OnComfirmListening3() {
                                        @Override
                                        public void confirm(String... vas) {
                                            // The activity is captured once, here, so every
                                            // worker-thread toast goes through showToastOnUi with
                                            // this reference and its null check.
                                            final Activity activity = getActivity();
                                            // Glide's submit().get() blocks until the bitmap
                                            // loads, and Glide rejects that call on the main
                                            // thread, so the fetch and save run on a new thread.
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        Bitmap mBitmap = Glide
                                                                .with(getActivity())
                                                                .asBitmap()
                                                                .load(AccountManager.getInstance().getAccount(getActivity()).wxqrcode)
                                                                .submit()
                                                                .get();
                                                        Tools.saveImageToGallery(getActivity(), mBitmap);
                                                        // Toasts are posted to the UI thread, because the
                                                        // worker thread cannot show them directly.
                                                        showToastOnUi(activity, "保存成功");
                                                    } catch (ExecutionException e) {
                                                        e.printStackTrace();
                                                        showToastOnUi(activity, "保存失败");
                                                    } catch (InterruptedException e) {
                                                        e.printStackTrace();
                                                        showToastOnUi(activity, "保存失败");
                                                    }
                                                }
                                            }).start();
                                            // The dialog is dismissed as soon as the thread
                                            // starts, without waiting for the save; the toast
                                            // reports the result later.
                                            dialog.dismiss();
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // never means the permission was permanently denied, so only the
                                // system settings page can grant it; otherwise a short failure
                                // toast is shown.
                                if (never) {
                                    DialogUtil.create2BtnInfoDialog2(getActivity(), false, "提示", "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                                        }
                                    });
                                } else {
                                    ToastUtil.showShort(getActivity(), "获取存储权限失败");
                                }
                            }
                        });

                break;
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_mine1;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }


    @Override
    public void onResume() {
        super.onResume();
        // Calling updateData on every resume refetches user info, so changes made on other screens
        // show when the user returns.
        updateData();
    }

    @Override
    public void updateData() {
        // Unlike the other profile fragment, the exam name is shown without a prefix.
        rtv_km.setText(SPUtil.getString(getActivity(), "left_name"));
        mPresenter.userInfo(SPUtil.getInt(getActivity(), "left_id") + "");
    }

    @Override
    public void getSubjectData(TopCountBean bean) {

    }

    @Override
    public void getColumnList(List<ColumnListBean> beans) {

    }

    @Override
    public void userInfo(UserInfoBean bean) {
        // For example, group_id 3 shows the promotion section, while 2 or lower hides it.
        li_tg.setVisibility(bean.group_id > 2 ? View.VISIBLE : View.GONE);
        SPUtil.putString(getActivity(), "headImgUrl", bean.headImgUrl);
        SPUtil.putString(getActivity(), "nickname", bean.nickname);
        SPUtil.putString(getActivity(), "phone", bean.mobile);
        // vip_status is cached too, in addition to the three fields the other fragment saves.
        SPUtil.putString(getActivity(), "vip_status", bean.vip_status);
        ImageLoadUtil.loadCircleImg(getActivity(), bean.headImgUrl, iv_my_head, R.mipmap.img_default_head);
        tv_mine_title.setText(bean.nickname);
        tv_mine_phone.setText(bean.mobile);
        tv_money.setText((bean.price - bean.freeze) + "");
        tv_jifen.setText(bean.integral);
        // The coupon count comes from the bean's ticket field rather than a fixed "0".
        tv_yhq.setText(bean.ticket);
        tv_yaoqing.setText(bean.invite);
        rtv_vip.setText(bean.vip_status.equals("0") ? "开通会员" : "立即续费");
        // "0" shows the promotional text, "1" shows the title and expiry time, and any other
        // status shows the title with the expired suffix.
        rtv_vip_desc.setText(bean.vip_status.equals("0") ? "开通益题库会员，立享优惠折扣!" : bean.vip_status.equals("1") ? bean.vip_title + "至" + bean.vip_etime : bean.vip_title + "已过期");
    }

    /**
     * Runs the toast on the activity's UI thread. If the activity was null when captured, for
     * example because the fragment was detached, the message is dropped.
     */
    private void showToastOnUi(final Activity activity, final String msg) {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showShort(activity, msg);
            }
        });
    }

}
