/*
 * Shows a list of IntensiveBean items loaded for one id and opens CommonAnswerActivity4 for an
 * item the user taps. initView reads the column, subject and list ids from the launching intent
 * and sets up the adapter and its empty view. onResume asks the presenter for the items of that
 * id, and the presenter answers through getIntensiveErrors, which replaces the list contents.
 */
package com.renvenia.shyitiku.module.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.IntensiveBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.home.adapter.CuoTiTongJiAdapter;
import com.renvenia.shyitiku.module.home.contract.CuoTiContract;
import com.renvenia.shyitiku.module.home.presenter.CuoTiPresenter;
import com.renvenia.shyitiku.widget.RTextView;

import java.util.List;

public class CuoTiTongJiActivity extends BaseActivity<CuoTiPresenter> implements CuoTiContract.View {
    @BindView(R.id.rc_list)
    RecyclerView rc_list;
    private CuoTiTongJiAdapter cuoTiTongJiAdapter;
    private String column_id, subject_id, id;

    @Override
    protected void initData() {
        setTitle("错题统计");
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        // The launching intent must carry extras. column_id and subject_id are only passed on to
        // the next screen, while id selects what the presenter loads.
        column_id = getIntent().getExtras().getString("column_id");
        subject_id = getIntent().getExtras().getString("subject_id");
        id = getIntent().getExtras().getString("id");
        // The adapter shows this view whenever its data is empty.
        View emptyview = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rtv_empty = (RTextView) emptyview.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无数据~");
        cuoTiTongJiAdapter = new CuoTiTongJiAdapter();
        rc_list.setLayoutManager(new LinearLayoutManager(CuoTiTongJiActivity.this));
        rc_list.setAdapter(cuoTiTongJiAdapter);
        cuoTiTongJiAdapter.setEmptyView(emptyview);
        cuoTiTongJiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IntensiveBean intensiveBean = (IntensiveBean) adapter.getData().get(position);
                // An item whose error value is the string "0" is not opened, and the click is
                // ignored.
                if (intensiveBean.error.equals("0")) {
                    return;
                }
                Bundle bundle = new Bundle();
                // type 1 and isJiexi false are fixed for this entry point. The item's own id and
                // title take the place of the list-level id.
                bundle.putInt("type", 1);
                bundle.putString("column_id", column_id);
                bundle.putString("subject_id", subject_id);
                bundle.putString("id", intensiveBean.id);
                bundle.putString("title", intensiveBean.title);
                bundle.putBoolean("isJiexi", false);
                startAct(CuoTiTongJiActivity.this, CommonAnswerActivity4.class, bundle);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is fetched on every resume, not just once, so returning from the answer screen
        // reloads it.
        mPresenter.getIntensiveErrors(id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cttj_layout;
    }

    @Override
    public void getIntensiveErrors(List<IntensiveBean> intensiveErrors) {
        // setNewData replaces the whole list, and an empty result brings up the empty view.
        cuoTiTongJiAdapter.setNewData(intensiveErrors);
    }
}
