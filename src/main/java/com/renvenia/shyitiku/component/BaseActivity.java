/*
 * Base screen for the app's activities. onCreate locks portrait and sets a white status bar, then
 * inflates the subclass layout, stacked under a shared header bar unless the header is turned off.
 * It then binds views, attaches the presenter, registers the activity in ActivityCollector and
 * calls initPresenter, initView and initData in that order. The header's title, right menu, back
 * text, close icon and counters are driven through setters that do nothing while the bound view is
 * null. RxManager events handle re-login and data errors, and onDestroy releases the dialogs,
 * presenter, bindings, bar state, collector entry and subscriptions.
 */
package com.renvenia.shyitiku.component;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import com.common.base.rx.RxManager;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.DoubleClickUtils;
import com.common.base.utils.LoadingDialog;
import com.common.base.utils.SPUtil;
import com.common.base.utils.TUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.module.login.SplashLogin;
import com.renvenia.shyitiku.util.ActivityCollector;
import com.renvenia.shyitiku.util.DialogUtil;
import com.gyf.barlibrary.ImmersionBar;

/**
 * Subclasses supply the layout id and the three init hooks; T is the presenter type whose instance
 * lands in mPresenter.
 */
public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity {
    public String TAG = "益题库测试";

    /**
     * Created in onCreate before any event handler is registered on it, and cleared last in
     * onDestroy.
     */
    public RxManager mRxManager;
    public T mPresenter;
    /**
     * Open for subclasses to assign; onDestroy passes it to DialogUtil.dismiss.
     */
    public Dialog dialog;
    /**
     * Header views stay null when the layout has no header, which is why every header setter below
     * checks for null first.
     */
    @BindView(R.id.tv_title_header)
    TextView tvTitle;
    @BindView(R.id.tv_right_header)
    TextView tvRight;
    @BindView(R.id.btn_back_header)
    TextView ivBack;
    @BindView(R.id.btn_close_header)
    ImageView ivClose;
    @BindView(R.id.root_header)
    public View rootHead;

    /**
     * Unlike the header fields above, these four are required bindings, so any bound layout must
     * contain them.
     */
    @BindView(R.id.rl_right)
    RelativeLayout rl_right;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.right_image)
    ImageView right_image;
    @BindView(R.id.right_delete)
    ImageView right_delete;

    /**
     * Read only inside setContentView. To leave the header out of the layout it must be false
     * before setContentView runs, for example set before super.onCreate; later calls only hide
     * rootHead.
     */
    private boolean showHeader = true;
    /**
     * Set by setStatusBarColor and setTransparentStatusBar, and applied to contentView both in
     * setContentView and on every later change.
     */
    private boolean fitSystemWindow;
    private Dialog progressDialog;
    private Unbinder mUnBinder;

    /**
     * Hold the four guide flags only while the re-login handler clears the account, so their
     * values can be written back afterwards.
     */
    private boolean APP_IS_LOOK_YINDAO_ONE;
    private boolean APP_IS_LOOK_YINDAO_TWO;
    private boolean APP_IS_LOOK_YINDAO_THREE;
    private boolean APP_IS_LOOK_YINDAO_FOUR;

    public abstract void initPresenter();

    /**
     * 获取布局
     *
     * @return ID
     */
    public abstract int getLayoutId();

    public abstract void initView();

    protected abstract void initData();

    /**
     * True from creation and between onResume and onPause, false once the activity is paused.
     */
    private boolean isTopActivity = true;

    /**
     * Root handed to the window: the header wrapper when showHeader is set, otherwise the inflated
     * layout itself.
     */
    private View contentView;

    /**
     * Hook called right after super.onCreate and before the layout is built; the Bundle is null on
     * a fresh start.
     */
    protected void restoreInstanceState(Bundle savedInstanceState) {

    }

    /**
     * Each colour preset uses one colour for both status bar and header, white title text, the
     * white back icon and light status bar text (isDark false). setLeftCloseImage also makes the
     * close icon visible.
     */
    public void setBlueTitle() {
        setStatusBarColor(R.color.color_5579FD, false);
        setTitleTextColor(R.color.white);
        setTitleBackgroudColor(R.color.color_5579FD);
        setLeftCloseImage(R.mipmap.iv_back_white);
    }

    public void setBlueTitle2() {
        setStatusBarColor(R.color.color_4784FF, false);
        setTitleTextColor(R.color.white);
        setTitleBackgroudColor(R.color.color_4784FF);
        setLeftCloseImage(R.mipmap.iv_back_white);
    }

    public void setZLTitle() {
        setStatusBarColor(R.color.color_121B44, false);
        setTitleTextColor(R.color.white);
        setTitleBackgroudColor(R.color.color_121B44);
        setLeftCloseImage(R.mipmap.iv_back_white);
    }

    public void setOrangeTitle() {
        setStatusBarColor(R.color.color_F63A0F, false);
        setTitleTextColor(R.color.white);
        setTitleBackgroudColor(R.color.color_F63A0F);
        setLeftCloseImage(R.mipmap.iv_back_white);
    }

    public void setBlueTitle1() {
        setStatusBarColor(R.color.color_4F73FB, false);
        setTitleTextColor(R.color.white);
        setTitleBackgroudColor(R.color.color_4F73FB);
        setLeftCloseImage(R.mipmap.iv_back_white);
    }

    public void setHeSeTitle() {
        setStatusBarColor(R.color.color_2B355A, false);
        setTitleTextColor(R.color.white);
        setTitleBackgroudColor(R.color.color_2B355A);
        setLeftCloseImage(R.mipmap.iv_back_white);
    }

    public void setBlackTitle() {
        setStatusBarColor(R.color.color_303035, false);
        setTitleTextColor(R.color.white);
        setTitleBackgroudColor(R.color.color_303035);
        setLeftCloseImage(R.mipmap.iv_back_white);
    }

    /**
     * Hides the close icon and uses a white status bar with dark text; header colours are left
     * untouched.
     */
    public void setEmptyTitle() {
        setLeftVisible(false);
        setStatusBarColor(R.color.white, true);
    }

    /**
     * After the layout exists this only toggles rootHead; the stored flag matters only if
     * setContentView runs later.
     */
    public void setHeaderVisibility(boolean visibility) {
        this.showHeader = visibility;
        if (rootHead != null) {
            rootHead.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflated with no parent, so the layout's root layout params are not applied until it is
        // added below.
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(layoutResID, null);
        if (showHeader) {
            // The header takes the full width and the height returned by
            // DensityUtil.getActionBarSize.
            WindowManager.LayoutParams headerParams = new WindowManager.LayoutParams();
            headerParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            headerParams.height = DensityUtil.getActionBarSize(this);
            LinearLayout llRoot = new LinearLayout(this);
            llRoot.setOrientation(LinearLayout.VERTICAL);
            View v = inflater.inflate(R.layout.header, null);
            llRoot.addView(v, headerParams);
            // Height 0 with weight 1 lets the content fill whatever space is left below the
            // header.
            LinearLayout.LayoutParams cotentParams = new LinearLayout.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, 0);
            cotentParams.weight = 1;
            llRoot.addView(contentView, cotentParams);
            llRoot.setClickable(true);
            contentView = llRoot;
        }
        // A clickable root consumes taps on empty parts of the page.
        contentView.setClickable(true);
        // onCreate calls setThemeStyle before this method, so fitSystemWindow is already true here
        // unless a subclass changed it.
        contentView.setFitsSystemWindows(fitSystemWindow);
        // Calls the View overload, not this int override, so there is no recursion.
        setContentView(contentView);
        // gray_bg is applied only when the root has no background of its own.
        setContentViewBg(contentView);
        ImmersionBar.with(this);
    }

    /**
     * 设置布局背景
     *
     * @param v
     */
    public void setContentViewBg(View v) {
        if (v.getBackground() == null)
            v.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_bg));
    }

    /**
     * 设置背景颜色
     *
     * @param color
     */
    public void setContentViewColor(int color) {
        if (contentView != null)
            contentView.setBackgroundColor(ContextCompat.getColor(this, color));
    }

    //设置主题样式
    public void setThemeStyle() {
        //固定竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //设置主题颜色
        setStatusBarColor(R.color.white, true);
    }

    /**
     * Order matters: layout first, then binding, then presenter and event setup, and the subclass
     * hooks last, so they can use bound views and mPresenter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restoreInstanceState(savedInstanceState);
        mRxManager = new RxManager();
        setThemeStyle();//设置亮丽色
        // A layout id of 0 or less skips inflation, and no header is built.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
        }
        // Must follow setContentView, because the binding looks the views up under the window's
        // decor view.
        mUnBinder = ButterKnife.bind(this);
        // The presenter comes from TUtil.getT with index 0; when it returns null, the presenter
        // steps here and in onDestroy are skipped.
        mPresenter = TUtil.getT(this, 0);
        //把Activity压入Stack
        ActivityCollector.addActivity(this);
        if (mPresenter != null) {
            mPresenter.mContext = this;
        }

        // Re-login handler: clears the stored account but keeps the four guide flags, closes every
        // activity in ActivityCollector and opens SplashLogin.
        this.mRxManager.on("重新登陆", (obj) -> {
            // The flags are read before clearAccount runs. For example, if APP_IS_LOOK_YINDAO_ONE
            // was true it is written back as true below.
            APP_IS_LOOK_YINDAO_ONE = SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_ONE", false);
            APP_IS_LOOK_YINDAO_TWO = SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_TWO", false);
            APP_IS_LOOK_YINDAO_THREE = SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_THREE", false);
            APP_IS_LOOK_YINDAO_FOUR = SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false);
            SPUtil.clearAccount(this);
            AccountManager.getInstance().clear(this);
            // APP_IS_FIRST_INSTALL is set to true after the account is cleared.
            SPUtil.putBoolean(this, "APP_IS_FIRST_INSTALL", true);
            SPUtil.putBoolean(this, "APP_IS_FIRST_INSTALL", true);
            SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_ONE", APP_IS_LOOK_YINDAO_ONE);
            SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_TWO", APP_IS_LOOK_YINDAO_TWO);
            SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_THREE", APP_IS_LOOK_YINDAO_THREE);
            SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", APP_IS_LOOK_YINDAO_FOUR);
            //关闭所有Activity
            ActivityCollector.finishAll();
            SplashLogin.startActNewTask(this);
        });
        // Data error handler: shows a toast and finishes whichever activity
        // ActivityCollector.getActivity returns, which need not be this one.
        this.mRxManager.on("异常处理", (obj) -> {
            ToastUtil.showShort(this, "数据出现问题,请联系老师!");
            ActivityCollector.getActivity().finish();
        });

        initPresenter();
        initView();
        initData();
    }

    @OnClick({R.id.tv_title_header, R.id.tv_right_header, R.id.btn_close_header})
    @Optional
    public void doubleClickFilter(View view) {
        // A tap that isFastDoubleClick flags is dropped. The close icon calls onHeadBack, and the
        // title and right text go to doClick, which subclasses override.
        if (DoubleClickUtils.isFastDoubleClick()) {
        } else {
            if (view.getId() == R.id.btn_close_header) {
                onHeadBack();//左侧按钮的点击
            } else {
                doClick(view);
            }
        }
    }

    public void doClick(View v) {
    }

    public void hideBackButton() {
        if (this.ivBack != null)
            this.ivBack.setVisibility(View.GONE);
    }

    public void showBackButton() {
        if (this.ivBack != null)
            this.ivBack.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        // isTopActivity is updated before calling super on resume, and onPause does the same.
        isTopActivity = true;
        super.onResume();
    }

    @Override
    protected void onPause() {
        isTopActivity = false;
        super.onPause();
    }

    /**
     * 显示进度框
     *
     * @param hint 要显示的提示内容
     */
    public void showProgress(String hint) {
        // A null or empty hint falls back to the default text.
        String h = hint;
        if (TextUtils.isEmpty(h)) {
            h = "处理中...";
        }
        // Any dialog still showing is closed first, so only one progress dialog is held at a time.
        dismissProgress();
        progressDialog = LoadingDialog.showDialogForLoading(this, h, false, false);
    }

    /**
     * 关闭进度框
     */
    public void dismissProgress() {
        // The reference is cleared only when the dialog was showing; a dialog already hidden stays
        // referenced until the next showProgress replaces it.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        // The progress dialog is dismissed first, then the presenter, the extra dialog and the
        // bindings are released, and subscriptions are cleared last.
        dismissProgress();
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        DialogUtil.dismiss(dialog);
        // After this, every bound field is null; calling unbind a second time throws.
        mUnBinder.unbind();
        ImmersionBar.with(this).destroy();
        ActivityCollector.removeActivity(this);
        mRxManager.clear();
    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void setTitle(String title) {
        // Null or empty titles are ignored, so this cannot clear the title. Calls with a String
        // pick this overload, not Activity's setTitle(CharSequence).
        if (tvTitle != null && !TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    public void setTitleRightDrawable(int resId) {
        if (tvTitle != null) {
            // An 8dp gap separates the title text from the drawable on its right.
            tvTitle.setCompoundDrawablePadding(DensityUtil.dp2px(this, 8));
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, resId), null);
        }
    }

    public void setTitleTextColor(int color) {
        if (tvTitle != null) {
            tvTitle.setTextColor(ContextCompat.getColor(this, color));
        }
    }

    /**
     * 关闭网页
     */
    public void closeWebview() {
        finish();
    }

    /**
     * 头部左侧按钮的点击
     */
    public void onHeadBack() {
        finish();
    }

    /**
     * 设置右侧菜单文字
     *
     * @param text
     */
    public void setRightMenuText(String text) {
        if (tvRight != null) {
            // An empty text also disables the view, so the right menu stops delivering clicks
            // until it gets text again.
            if (TextUtils.isEmpty(text)) {
                tvRight.setText("");
                tvRight.setEnabled(false);
            } else {
                tvRight.setText(text);
                tvRight.setEnabled(true);
            }
        }
    }

    public void setRightMenuTextColor(int color) {
        if (tvRight != null) {
            tvRight.setTextColor(ContextCompat.getColor(this, color));
        }
    }

    /**
     * 设置左侧菜单文字
     *
     * @param text
     */
    public void setLeftMenuText(String text) {
        if (ivBack != null) ivBack.setText(text);
    }

    /**
     * 设置右侧图标
     *
     * @param resId
     */
    public void setRightMenuImage(int resId) {
        if (tvRight != null) {
            tvRight.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        }
    }

    /**
     * 设置左侧图标
     *
     * @param resId
     */
    public void setLeftButtonImage(int resId) {
        if (ivBack != null) {
            // A resId of 0 removes all drawables instead of looking up resource 0.
            if (resId == 0) {
                ivBack.setCompoundDrawables(null, null, null, null);
            } else {
                ivBack.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
            }
        }
    }

    public void setLeftCloseImage(int resId) {
        if (ivClose != null) {
            ivClose.setImageResource(resId);
            ivClose.setVisibility(View.VISIBLE);
        }
    }

    public void setRightMenuTopImage(int resId, float size) {
        if (tvRight != null) {
            tvRight.setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0);
            // The drawable goes above the text; size uses setTextSize(float), which is in sp.
            tvRight.setTextSize(size);
        }
    }

    public void setTitleBackgroudColor(int color) {
        if (rootHead != null) {
            rootHead.setBackgroundColor(ContextCompat.getColor(this, color));
        }
    }

    /**
     * 设置当前Activity的状态栏颜色，以及是否变成深色模式。
     *
     * @param color  状态栏颜色
     * @param isDark 是否使用深色模式。
     */
    protected void setStatusBarColor(int color, boolean isDark) {
        // true makes the content keep clear of the status bar; setTransparentStatusBar sets false
        // so content draws under it.
        fitSystemWindow = true;
        ImmersionBar.with(this).statusBarColor(color).statusBarDarkFont(isDark).init();
        if (contentView != null)
            contentView.setFitsSystemWindows(fitSystemWindow);
    }

    protected void setTransparentStatusBar(boolean isDark) {
        fitSystemWindow = false;
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(isDark).init();
        if (contentView != null)
            contentView.setFitsSystemWindows(fitSystemWindow);
    }

    protected void setFullScreen() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Fullscreen is requested three ways: the window flag, FLAG_LAYOUT_NO_LIMITS and the
        // system UI flag. The status bar colour is then made transparent.
        params.flags = params.flags | WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(params);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    public void startAct(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        context.startActivity(intent);
    }

    public void startAct(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        // The bundle's extras are copied into the intent before the launch.
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public void setRightImageVisible(boolean isVisible) {
        if (right_image != null) {
            if (isVisible) {
                right_image.setVisibility(View.VISIBLE);
            } else {
                right_image.setVisibility(View.GONE);
            }
        }
    }

    public void setRightImageRes(int resId, float size) {
        if (right_image != null) {
            right_image.setBackgroundResource(resId);
            // The cast needs right_image to sit inside a FrameLayout. The same size goes through
            // DensityUtil.dp2px for both height and width, so the image is square.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) right_image.getLayoutParams();
            // 设置高度
            layoutParams.height = DensityUtil.dp2px(this, size);
            // 设置宽度
            layoutParams.width = DensityUtil.dp2px(this, size);
            right_image.setLayoutParams(layoutParams);
        }
    }

    public void setRightRlVisible(boolean isVisible) {
        if (rl_right != null) {
            if (isVisible) {
                rl_right.setVisibility(View.VISIBLE);
            } else {
                rl_right.setVisibility(View.GONE);
            }
        }
    }

    public void setLeftVisible(boolean isVisible) {
        if (ivClose != null) {
            if (isVisible) {
                ivClose.setVisibility(View.VISIBLE);
            } else {
                ivClose.setVisibility(View.GONE);
            }
        }
    }

    public void setLeftTvVisible(boolean isVisible) {
        if (ivBack != null) {
            if (isVisible) {
                ivBack.setVisibility(View.VISIBLE);
            } else {
                ivBack.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Text and visibility of the count badge are set separately; setting text does not show a
     * hidden badge.
     */
    public void setRightCount(String text) {
        if (tv_count != null) {
            tv_count.setText(text);
        }
    }

    public void setRightCountVisible(boolean isVisible) {
        if (tv_count != null) {
            if (isVisible) {
                tv_count.setVisibility(View.VISIBLE);
            } else {
                tv_count.setVisibility(View.GONE);
            }
        }
    }

    public void setRightDelVisible(boolean isVisible) {
        if (right_delete != null) {
            if (isVisible) {
                right_delete.setVisibility(View.VISIBLE);
            } else {
                right_delete.setVisibility(View.GONE);
            }
        }
    }

}
