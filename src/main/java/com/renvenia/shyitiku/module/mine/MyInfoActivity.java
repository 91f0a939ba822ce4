/*
 * Shows the avatar, nickname and phone number read through SPUtil, and opens
 * ModifyPasswordActivity in one of three modes depending on which row is tapped. The avatar is
 * loaded once in initData, while the two text fields are refilled in onResume, so edits saved to
 * those keys while another screen was on top show up on return. Row clicks arrive through
 * doubleClickFilter, and doClick picks the mode by view id.
 */
package com.renvenia.shyitiku.module.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.widget.RTextView;

public class MyInfoActivity extends BaseActivity {

    @BindView(R.id.iv_header)
    ImageView iv_header;
    @BindView(R.id.rtv_name)
    RTextView rtv_name;
    @BindView(R.id.rtv_phone)
    RTextView rtv_phone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_info_layout;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("个人资料");
    }

    @Override
    protected void initData() {
        // The avatar URL comes from the "headImgUrl" key and is loaded only here, not on resume,
        // so a changed avatar appears only when the activity is created again.
        ImageLoadUtil.loadCircleImg(this, SPUtil.getString(this,"headImgUrl"), iv_header, R.mipmap.img_default_head);
    }

    /**
     * The OnClick annotation ties all three rows to this method, which only hands the view to the
     * base class.
     */
    @Override
    @OnClick({R.id.rl_nick, R.id.rl_password, R.id.rl_phone})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Both values are read again on every resume rather than once at creation, so a nickname
        // or phone changed on the modify screen is shown when the user comes back.
        rtv_name.setText(SPUtil.getString(this,"nickname"));
        rtv_phone.setText(SPUtil.getString(this,"phone"));
    }

    @Override
    public void doClick(View v) {
        // All three cases open the same activity and differ only in the "type" string put in the
        // bundle; a view id outside these three does nothing.
        switch (v.getId()){
            case R.id.rl_nick:
                Bundle bundle1 = new Bundle();
                bundle1.putString("type","1");//1：更改昵称 2：更改密码 3：更改手机号
                startAct(this, ModifyPasswordActivity.class,bundle1);
                break;
            case R.id.rl_password:
                Bundle bundle2 = new Bundle();
                bundle2.putString("type","2");//1：更改昵称 2：更改密码 3：更改手机号
                startAct(this, ModifyPasswordActivity.class,bundle2);
                break;
            case R.id.rl_phone:
                Bundle bundle3 = new Bundle();
                bundle3.putString("type","3");//1：更改昵称 2：更改密码 3：更改手机号
                startAct(this, ModifyPasswordActivity.class,bundle3);
                break;
        }
    }
}
