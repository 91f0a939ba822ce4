/*
 * Lets a user delete their account. The screen shows the stored phone number, and the delete
 * button works only when the checkbox is ticked and the user confirms a dialog. Confirming calls
 * the presenter's setUserFrozen. Success comes back through setUserFrozen(BaseResponse), which
 * clears local account data, finishes the tracked activities and opens the login splash.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.login.SplashLogin;
import com.renvenia.shyitiku.module.mine.contract.AccountCancalContract;
import com.renvenia.shyitiku.module.mine.presenter.AccountCancelPresenter;
import com.renvenia.shyitiku.util.ActivityCollector;
import com.renvenia.shyitiku.util.DialogUtil;

/**
 * @Description: 注销账号
 */
public class AccountCancelLationActivity extends BaseActivity<AccountCancelPresenter> implements AccountCancalContract.View {
    @BindView(R.id.cb_box)
    CheckBox cb_box;
    @BindView(R.id.tv_account)
    TextView tv_account;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("注销账号");
    }

    @Override
    protected void initData() {
        // Shows the number saved under the "phone" key in preferences; no request is made for it.
        tv_account.setText(SPUtil.getString(AccountCancelLationActivity.this, "phone"));
    }

    @OnClick({R.id.rtv_zhuxiao})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.rtv_zhuxiao:
                // With the checkbox unticked, only a toast is shown and no dialog or request
                // follows.
                if (!cb_box.isChecked()) {
                    ToastUtil.showShort(AccountCancelLationActivity.this, "您还没有同意确认注销");
                    return;
                }
                // The dialog's cancel button has no listener here; only the confirm button
                // triggers the request.
                DialogUtil.create2BtnInfoDialog2(AccountCancelLationActivity.this, false, "提示", "注销账号后,信息将无法找回，您确定要注销账号吗？", "取消", "确定", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        mPresenter.setUserFrozen();
                    }
                });
                break;

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_cancellation_layout;
    }


    @Override
    public void setUserFrozen(BaseResponse o) {
        ToastUtil.showShort(AccountCancelLationActivity.this, "注销成功！");
        SPUtil.clearAccount(AccountCancelLationActivity.this);
        SPUtil.clearPreferences(AccountCancelLationActivity.this);
        // Written after both clear calls. The code then finishes every activity ActivityCollector
        // tracks and starts SplashLogin from this context.
        SPUtil.putBoolean(AccountCancelLationActivity.this, "APP_IS_FIRST_INSTALL", true);
        ActivityCollector.finishAll();
        SplashLogin.startActNewTask(AccountCancelLationActivity.this);
    }
}
