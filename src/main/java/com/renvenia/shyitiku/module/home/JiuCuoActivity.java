/*
 * Error-report screen. It shows preset error items from ItemBean.getJiuCuo in a three-column grid
 * beside a free-text box. On submit it joins the names of flagged items with commas and sends
 * them, the trimmed text, the chapter id and jstype to the presenter. When the presenter reports
 * success through setMistake, it toasts and closes.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ItemBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.home.adapter.JiuCuoAdapter;
import com.renvenia.shyitiku.module.home.contract.JiuCuoContract;
import com.renvenia.shyitiku.module.home.presenter.JiuCuoPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 纠错
 **/
public class JiuCuoActivity extends BaseActivity<JiuCuoPresenter> implements JiuCuoContract.View {
    @BindView(R.id.rc_jiucuo)
    RecyclerView rc_jiucuo;
    private JiuCuoAdapter jiuCuoAdapter;
    private List<ItemBean> mlists = new ArrayList<>();
    /**
     * Filled from the "chapter_id" extra and sent as the id of the item being reported.
     */
    private String jctkid;
    /**
     * Read from the "jstype" extra and passed through unchanged to setMistake.
     */
    private String jstype;
    @BindView(R.id.et_content)
    EditText et_content;

    @Override
    public int getLayoutId() {
        return R.layout.activity_jiucuo_layout;
    }

    @Override
    public void initPresenter() {
        // The launching intent must carry extras, or getExtras() returns null and this throws.
        jctkid = getIntent().getExtras().getString("chapter_id");
        jstype=getIntent().getExtras().getString("jstype");
        mPresenter.setVM(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void initView() {
        setTitle("纠错");
        mlists = ItemBean.getJiuCuo();
        rc_jiucuo.setLayoutManager(new GridLayoutManager(this, 3));
        jiuCuoAdapter = new JiuCuoAdapter();
        rc_jiucuo.setAdapter(jiuCuoAdapter);
        // The adapter holds this same list object, so doClick reads whatever flag values the list
        // items carry at submit time.
        jiuCuoAdapter.setNewData(mlists);
    }


    @OnClick(R.id.tv_tijiao)
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.tv_tijiao:
                //提交
                String cuowu = "";
                // Flagged names are joined with commas and no trailing comma: items A and C
                // flagged give "A,C", and none flagged gives "".
                for (int i = 0; i < mlists.size(); i++) {
                    if (mlists.get(i).flag) {
                        if (cuowu.isEmpty()) {
                            cuowu = mlists.get(i).name;
                        } else {
                            cuowu = cuowu + "," + mlists.get(i).name;
                        }
                    }
                }
                mPresenter.setMistake(et_content.getText().toString().trim(),cuowu,jctkid,jstype);
                break;
        }
    }

    @Override
    public void setMistake(BaseResponse data) {
        ToastUtil.showShort(this,"提交成功");
        // The screen closes only on success, so the user's input stays on screen if the presenter
        // never calls back.
        finish();
    }
}
