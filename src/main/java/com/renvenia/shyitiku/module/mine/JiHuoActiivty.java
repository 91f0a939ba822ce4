/*
 * Activates a course from a code the user types in. The activate button sends the trimmed code to
 * the presenter's getActivateCourse. Its reply opens or updates a dialog that shows the delivery
 * address. The dialog's confirm button calls setActivateCourse, and its other button opens
 * MyAddressActivity. When setActivateCourse answers, the activity shows a success toast and
 * closes.
 */
package com.renvenia.shyitiku.module.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ActiveBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.course.MyAddressActivity;
import com.renvenia.shyitiku.module.mine.contract.JiHuoContract;
import com.renvenia.shyitiku.module.mine.presenter.JiHuoPresenter;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.FontUtils;

public class JiHuoActiivty extends BaseActivity<JiHuoPresenter> implements JiHuoContract.View {

    @BindView(R.id.et_content)
    EditText et_content;
    /**
     * Text views inside the activation dialog. They are assigned only when the dialog is created
     * and are reused for later replies.
     */
    private TextView dialog_tv_name;
    private TextView dialog_tv_desc;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jihuo_layout;
    }

    @Override
    public void initView() {
        setTitle("课程激活");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks again on every resume while the code box is not empty. This lets the reply rewrite
        // the dialog's address after the user comes back from MyAddressActivity. An empty code
        // skips the request.
        if (!TextUtils.isEmpty(et_content.getText().toString().trim())) {
            mPresenter.getActivateCourse(et_content.getText().toString().trim());
        }
    }

    @OnClick({R.id.rtv_jh})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.rtv_jh:
                mPresenter.getActivateCourse(et_content.getText().toString().trim());
                break;
        }
    }

    @Override
    public void getActivateCourse(ActiveBean bean) {
        // A dialog is built only when there is none yet or the last one has closed. While one is
        // showing, the reply only updates the name and address texts below.
        if (dialog == null || !dialog.isShowing()) {
            dialog = DialogUtil.createActivieDialog(this, bean, new DialogUtil.OnComfirmListening3() {
                @Override
                public void confirm(String... group) {
                    // The reply leaves the address line empty when it has no address. An empty
                    // address line blocks activation and shows a toast instead.
                    if (TextUtils.isEmpty(dialog_tv_desc.getText().toString().trim())) {
                        ToastUtil.showShort(JiHuoActiivty.this, "请选择地址");
                    } else {
                        mPresenter.setActivateCourse(et_content.getText().toString().trim());
                        dialog.dismiss();
                    }
                }
            }, new DialogUtil.OnComfirmListening3() {
                @Override
                public void confirm(String... group) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    startAct(JiHuoActiivty.this, MyAddressActivity.class, bundle);
                }
            });
            dialog_tv_name = (TextView) dialog.findViewById(R.id.dialog_tv_name);
            dialog_tv_desc = (TextView) dialog.findViewById(R.id.dialog_tv_desc);
        }
        if (bean.address != null) {
            // The last two arguments are the name's length and the length of the whole string. For
            // a three-character name they are 3 and 7, which covers just the four-character 【修改】
            // marker.
            dialog_tv_name.setText(FontUtils.setTextColor(bean.address.truename + "【修改】",
                    getResources().getColor(R.color.color_5579FD), bean.address.truename.length(),
                    (bean.address.truename + "【修改】").length()));
            dialog_tv_desc.setText(bean.address.address);
        } else {
            dialog_tv_name.setText(FontUtils.setTextColor("【添加地址】", getResources().getColor(R.color.color_5579FD), 0,
                    "【添加地址】".length()));
            dialog_tv_desc.setText("");
        }
    }

    @Override
    public void setActivateCourse(BaseResponse rep) {
        ToastUtil.showShort(this, "恭喜您,激活成功！");
        finish();
    }

}
