/*
 * One screen edits the nickname, the password or the phone number, picked by the "type" extra
 * ("1", "2" or "3"), which initPresenter reads before initView shows the matching section. Save,
 * code and image clicks go through doubleClickFilter to doClick, which calls the presenter; the
 * presenter answers through the View callbacks below. Changing the phone takes two steps sharing
 * one set of fields: with status "1" the stored number is checked with an SMS code, and after
 * chkUserMobile succeeds status becomes "2" and the same fields collect the new number. The
 * image-code key links getImageCode to getMobileCode, and a static countdown on tv_code is
 * cancelled on the step switch and in onDestroy.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.common.base.widget.CustomEditText;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ImageCodeBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.mine.contract.ModifyPasswordContract;
import com.renvenia.shyitiku.module.mine.presenter.ModifyPasswordPresenter;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.util.Tools;

// 修改昵称、密码、手机号三处修改共同使用该界面
public class ModifyPasswordActivity extends BaseActivity<ModifyPasswordPresenter> implements ModifyPasswordContract.View {

    @BindView(R.id.li_mima)
    LinearLayout li_mima;
    @BindView(R.id.ct_old_mima)
    CustomEditText ct_old_mima;
    @BindView(R.id.ct_new_mima)
    CustomEditText ct_new_mima;
    @BindView(R.id.ct_new_mima1)
    CustomEditText ct_new_mima1;
    @BindView(R.id.li_nick)
    LinearLayout li_nick;
    @BindView(R.id.et_nick)
    CustomEditText et_nick;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.li_phone)
    LinearLayout li_phone;
    @BindView(R.id.ct_phone)
    CustomEditText ct_phone;
    @BindView(R.id.ct_tuxing_code)
    CustomEditText ct_tuxing_code;
    @BindView(R.id.ct_code)
    CustomEditText ct_code;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.iv_code)
    ImageView iv_code;
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.tv_two)
    TextView tv_two;

    private String type = "";
    /**
     * Key of the most recently loaded image code; it is null until the first getImageCode callback
     * and is sent with every SMS-code request.
     */
    private String key;
    private String status = "1";//1.验证旧手机号；2.设置新手机号

    @Override
    public void initPresenter() {
        // The launching intent must carry extras with a "type" string, because initView switches
        // on it; a value other than "1"-"3" leaves the layout as inflated.
        type = getIntent().getExtras().getString("type");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        switch (type) {
            case "1":
                setTitle("修改昵称");
                li_nick.setVisibility(View.VISIBLE);
                li_mima.setVisibility(View.GONE);
                li_phone.setVisibility(View.GONE);
                break;
            case "2":
                setTitle("修改密码");
                // Type "2" changes only the phone section and leaves the password section as the
                // layout has it.
                li_phone.setVisibility(View.GONE);
                break;
            case "3":
                setTitle("修改手机号");
                li_phone.setVisibility(View.VISIBLE);
                li_mima.setVisibility(View.GONE);
                // Step one shows the number saved locally and locks it, so the user can only
                // verify the number on record.
                ct_phone.setEditTextText(SPUtil.getString(this, "phone"));
                ct_phone.setIsEnable(false);
                tv_save.setText("下一步");
                // An image code is loaded right away, because requesting the SMS code needs its
                // key.
                mPresenter.getImageCode();
                break;
        }
    }

    @Override
    protected void initData() {
        // The saved nickname is filled in for every type, though it only shows when the nickname
        // section is visible.
        et_nick.setEditTextText(SPUtil.getString(this, "nickname"));
    }

    @OnClick({R.id.tv_save, R.id.tv_code, R.id.iv_code})
    @Override
    public void doubleClickFilter(View view) {
        // Clicks on the three bound views come in here and are passed to the base implementation;
        // the per-view handling is in doClick.
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save:
                if (type.equals("1")) {
                    mPresenter.setNickname(et_nick.getText().toString().trim());
                } else if (type.equals("3")) {
                    if (status.equals("1")) {
                        // Step one checks the current number. The phone is trimmed but the SMS
                        // code is sent as typed; chkUserMobile runs on success.
                        mPresenter.chkUserMobile(ct_phone.getText().toString().trim(), ct_code.getText().toString());
                    } else if (status.equals("2")) {
                        mPresenter.setUserMobile(ct_phone.getText().toString().trim(), ct_code.getText().toString());
                    }
                }
                break;
            case R.id.tv_code:
                // This pairs the current image key with the typed image text and phone; on success
                // getMobileCode starts the countdown.
                mPresenter.getMobileCode(key, ct_phone.getText().toString(), ct_tuxing_code.getText().toString());
                break;
            case R.id.iv_code:
                // Tapping the image fetches a new code, which replaces key in getImageCode.
                mPresenter.getImageCode();
                break;
        }
    }

    @Override
    public void setNickname(BaseResponse response) {
        // The nickname saved locally is read again from the field, not from the response.
        SPUtil.putString(this, "nickname", et_nick.getText().toString().trim());
        ToastUtil.showShort(this, "修改成功");
        finish();
    }

    @Override
    public void getImageCode(ImageCodeBean bean) {
        ImageLoadUtil.loadImg(this, bean.img, iv_code, 0);
        // The key is replaced along with the image, so the next SMS request matches what the user
        // sees.
        key = bean.key;
    }

    @Override
    public void getMobileCode(BaseResponse response) {
        Tools.startCountDown(tv_code);
    }

    @Override
    public void chkUserMobile(BaseResponse response) {
        // 验证成功，重新设置页面
        status = "2";
        // The step-one countdown is cancelled, and tv_code is made clickable and relabelled below,
        // so the new number can request a code at once.
        Tools.cancelCountDown();
        ct_phone.setEditTextText("");
        ct_phone.setEditTextHideText("请输入新手机号");
        ct_phone.setIsEnable(true);
        tv_save.setText("确定");
        // A fresh image code is fetched for the second step, replacing key.
        mPresenter.getImageCode();

        tv_code.setClickable(true);
        ct_tuxing_code.setEditTextText("");
        ct_code.setEditTextText("");
        tv_code.setText("获取验证码");

        // Step indicator: tv_one is greyed and tv_two highlighted, showing the user is now on step
        // two.
        tv_one.setTextColor(getResources().getColor(R.color.color_999));
        tv_two.setTextColor(getResources().getColor(R.color.color_F54F29));
    }

    @Override
    public void setUserMobile(BaseResponse response) {
        // The new number is stored locally, so the next phone change prefills it in step one.
        SPUtil.putString(this, "phone", ct_phone.getText().toString().trim());
        ToastUtil.showShort(this, "修改成功");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown is held in Tools rather than in this activity, so it is stopped here to
        // keep it from running after the screen is gone.
        Tools.cancelCountDown();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_password_layout;
    }
}
