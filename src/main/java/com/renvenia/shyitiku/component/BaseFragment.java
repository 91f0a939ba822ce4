/*
 * Base class for fragment screens. It inflates a subclass layout once and keeps it, binds optional
 * header views with ButterKnife, and obtains a presenter and an RxManager before calling
 * initPresenter and then initView. Loading waits until the fragment is visible, is shown again, or
 * is flagged by the initDataNow argument. initData runs at most once per instance, tracked by
 * isDataInited, while updateData runs on each later showing. Header clicks pass through a
 * double-click filter to closeWebview, onHeadBack or doClick, and onDestroy releases the bindings,
 * the presenter and the Rx subscriptions.
 */
package com.renvenia.shyitiku.component;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import com.common.base.rx.RxManager;
import com.common.base.utils.DoubleClickUtils;
import com.common.base.utils.TUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.util.DialogUtil;
import com.gyf.barlibrary.ImmersionBar;

public abstract class BaseFragment<T extends BasePresenter> extends Fragment {


    private Unbinder mUnBinder;
    /**
     * Records a visible hint that arrived before the view existed, so that onViewCreated can load
     * then; it is only ever set to true.
     */
    private boolean isVisibleToUser;
    /**
     * Guards initData so it runs at most once, whichever of onViewCreated, onHiddenChanged or
     * setUserVisibleHint reaches it first.
     */
    private boolean isDataInited;

    /**
     * Lets a fragment load in onViewCreated without waiting to become visible; it comes from the
     * "initDataNow" argument or from setInitDataNow.
     */
    private boolean initDataNow;
    public T mPresenter;
    public RxManager mRxManager;

    @Nullable
    @BindView(R.id.btn_close_header)
    ImageView ivCloseWeb;

    @Nullable
    @BindView(R.id.btn_back_header)
    TextView ivBack;

    @Nullable
    @BindView(R.id.tv_title_header)
    TextView tvTitle;

    @Nullable
    @BindView(R.id.tv_right_header)
    TextView tvRight;

    @Nullable
    @BindView(R.id.root_header)
    public View headView;

    protected abstract int getLayoutResource();

    public void updateData() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, a value already given through setInitDataNow is kept; a bundle
        // without the key yields false and overrides it.
        Bundle data = getArguments();
        if (data != null) {
            initDataNow = data.getBoolean("initDataNow");
        }
    }

    /**
     * Cached after the first inflate and returned by every later onCreateView, so the views, the
     * bindings and the presenter outlive view re-creation.
     */
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutResource(), container, false);
            mRxManager = new RxManager();
            mUnBinder = ButterKnife.bind(this, rootView);
            mPresenter = TUtil.getT(this, 0);
            // The presenter's context is set before initPresenter and initView run, so both can
            // rely on it.
            if (null != mPresenter) {
                mPresenter.mContext = getActivity();
            }
            initPresenter();
            initView();
        }
        return rootView;
    }

    public void setInitDataNow(boolean initData) {
        this.initDataNow = initData;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Example: in a pager, a true hint before inflation sets isVisibleToUser, so this runs
        // initData and then updateData; a later true hint only runs updateData.
        if ((isVisibleToUser || initDataNow) && !isDataInited) {
            initData();
            updateData();
            isDataInited = true;
        }
    }

    /***
     * 设置标题栏样式
     * 字体黑色，背景白色
     */
    public void setWhiteTitle() {
        setTitleTextColor(R.color.black);
        setTitleBackgroudColor(R.color.white);
        setLeftButtonImage(R.mipmap.arrow_back_b);
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        // Each time the fragment is shown, updateData runs; on the first showing the one-time
        // initData runs before it.
        if (!isHidden) {
            if (!isDataInited) {
                initData();
                isDataInited = true;
            }
            updateData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A false hint is ignored and never clears isVisibleToUser.
        if (!isVisibleToUser) {
            return;
        }

        // Before the view exists, loading is deferred to onViewCreated.
        if (getView() == null) {
            this.isVisibleToUser = isVisibleToUser;
        } else {
            if (!isDataInited) {
                initData();
                isDataInited = true;
            }
            updateData();
        }
    }

    /**
     * 双击过滤封装
     */
    @Optional
    @OnClick({R.id.btn_close_header, R.id.btn_back_header, R.id.tv_right_header})
    public void doubleClickFilter(View view) {
        // Clicks in quick succession are dropped before they reach any handler.
        if (DoubleClickUtils.isFastDoubleClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.btn_close_header:
                closeWebview();
                break;
            case R.id.btn_back_header:
                onHeadBack();
                break;
            // Among the bound ids only tv_right_header reaches this branch, which passes the click
            // to the subclass through doClick.
            default:
                doClick(view);
                break;

        }
    }


    protected abstract void initData();


    protected abstract void initView();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * A destroyed fragment drops its bus handlers, as BaseActivity does. Not in onDestroyView: the
     * view is kept for reuse, and its handlers with it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mUnBinder != null) mUnBinder.unbind();
        if (mPresenter != null) mPresenter.onDestroy();
        if (mRxManager != null) mRxManager.clear();
    }

    public abstract void initPresenter();


    public void doClick(View view) {
    }


    private long lastClickTime;

    public static void startAct(Context ctx, Class<?> cls) {
        ctx.startActivity(new Intent(ctx, cls));
    }

    public void startAct(Context ctx, Class<?> cls, Bundle b) {
        Intent intent = new Intent(ctx, cls);
        intent.putExtras(b);
        ctx.startActivity(intent);
    }

    public void showWebviewCloseButton() {
        // ivCloseWeb is used without a null check, so the layout must contain btn_close_header.
        ivCloseWeb.setVisibility(View.VISIBLE);
    }

    public void setTitle(String title) {
        // A null or empty title leaves the current text unchanged.
        if (tvTitle != null && !TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    public void setTitleTextColor(int id) {
        // id is a colour resource id, not a colour value; 0 means no change.
        if (tvTitle != null && id != 0) {
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), id));
        }
    }

    public void finishActivity() {
        getActivity().finish();
    }

    /**
     * closeWebview and onHeadBack both finish the host activity unless a subclass overrides them.
     */
    public void closeWebview() {
        getActivity().finish();
    }

    public void hideBackButton() {
        if (ivBack != null) {
            ivBack.setVisibility(View.GONE);
        }
    }

    public void onHeadBack() {
        getActivity().finish();
    }

    public void setRightMenuText(String text) {
        if (tvRight != null) {
            tvRight.setText(text);
        }
    }

    public void setRightMenuTextColor(int color) {
        if (tvRight != null) {
            tvRight.setTextColor(ContextCompat.getColor(getContext(), color));
        }
    }

    public void setLeftMenuText(String text) {
        if (ivBack != null) {
            ivBack.setText(text);
        }
    }

    public void setRightMenuImage(int drawableId) {
        if (tvRight != null) {
            Drawable drawable = getResources().getDrawable(drawableId);
            // Bounds are set because setCompoundDrawables draws with the drawable's own bounds;
            // the image goes to the left of the text.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvRight.setCompoundDrawables(drawable, null, null, null);
        }
    }

    public void setLeftButtonImage(int drawableId) {
        if (ivBack != null) {
            Drawable drawable = getResources().getDrawable(drawableId);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ivBack.setCompoundDrawables(drawable, null, null, null);
        }
    }

    public void setTitleBackgroudColor(int color) {
        // headView is not checked for null here, so the layout must contain root_header before
        // this or setWhiteTitle is called; color is a resource id.
        headView.setBackgroundColor(ContextCompat.getColor(getContext(), color));
    }

    protected void setStatusBarColor(@ColorInt int color, boolean isLightFont) {
        // color is a resolved colour value here, and isLightFont is passed straight to
        // statusBarDarkFont, so true asks for dark status-bar text.
        ImmersionBar.with(this)
                .statusBarColor(color)
                .statusBarDarkFont(isLightFont)
                .fitsSystemWindows(true)
                .init();
    }

    protected void setTransparentStatusBar(boolean isLightFont) {
        ImmersionBar.with(this)
                .transparentBar()
                .statusBarDarkFont(isLightFont)
                .init();
    }


    /**
     * Set by subclasses and dismissed through DialogUtil when the fragment detaches from its
     * activity.
     */
    public Dialog dialog;

    @Override
    public void onDetach() {
        super.onDetach();
        DialogUtil.dismiss(dialog);
    }
}
