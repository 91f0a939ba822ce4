/*
 * Shows a horizontal strip of subjects above a list of entries, and stores the chosen column,
 * subject and subject list in SPUtil so they carry across screens. On each resume, left_id,
 * right_id, right_name and the APP_CHOOSE_SUBJECTS JSON are read back, the strip is filled, and
 * mPresenter.getThousand is asked for entries. Tapping a subject marks it as chosen, writes those
 * keys back and requests the entries again. The answer arrives in getThousand, which replaces the
 * list. Tapping an entry opens DaSaiDetailsActivity with that entry's id.
 */
package com.renvenia.shyitiku.module.assessment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.CommonTypeBean;
import com.renvenia.shyitiku.bean.WanRenMoKaoBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.assessment.adapter.WanRenMoKaodapter;
import com.renvenia.shyitiku.module.assessment.contract.WanRenMoKaoContract;
import com.renvenia.shyitiku.module.assessment.presenter.WanRenMoKaoPresenter;
import com.renvenia.shyitiku.module.home.DaSaiDetailsActivity;
import com.renvenia.shyitiku.module.home.adapter.JingZhunTabAdapter;
import com.renvenia.shyitiku.module.main.ChooseTestActivity3;
import com.renvenia.shyitiku.util.CenterLayoutManager;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.MaxRecycleview;
import com.renvenia.shyitiku.widget.RTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 万人模考
 */
public class WanRenMoKaoActivity extends BaseActivity<WanRenMoKaoPresenter> implements WanRenMoKaoContract.View {
    @BindView(R.id.rc_content)
    MaxRecycleview rc_content;

    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.rc_topbar)
    RecyclerView rc_topbar;//科目

    @BindView(R.id.view)
    View view1;
    @BindView(R.id.iv_click)
    ImageView iv_click;

    /**
     * Last list from getThousand; item clicks read ids from it by adapter position.
     */
    private List<WanRenMoKaoBean> mlists = new ArrayList<>();
    private String column_id;
    private String subject_id;
    private String subject_name;
    /**
     * Replaced in onResume from the saved JSON, changed in place by tab clicks, and rebuilt by
     * getColumnList.
     */
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();
    private WanRenMoKaodapter adapter;
    private JingZhunTabAdapter topAdapter;

    @Override
    public void initPresenter() {
        setTitleBackgroudColor(R.color.color_FFEDDB);
        setStatusBarColor(R.color.color_FFEDDB, true);
        setLeftCloseImage(R.mipmap.arrow_back_b);
        setTitleTextColor(R.color.color_272728);
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_spjx_layout;
    }

    @Override
    protected void initData() {


    }

    @Override
    public void initView() {
        setTitle("万人模考");
        rc_content.setHasFixedSize(true);
        rc_content.setNestedScrollingEnabled(false);
        iv_img.setBackgroundResource(R.mipmap.img_wrmk_pk);

        topAdapter = new JingZhunTabAdapter();
        // Horizontal layout manager for the strip, also used below to scroll the tapped tab into
        // view.
        CenterLayoutManager manager = new CenterLayoutManager(this, 0.5f);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rc_topbar.setLayoutManager(manager);
        rc_topbar.setAdapter(topAdapter);
        topAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks only the tapped position as chosen. For example, tapping position 2 of
                // four tabs sets the flags to false, false, true, false and keeps tab 2's id and
                // name.
                for (int i = 0; i < commonTypeBeans.size(); i++) {
                    commonTypeBeans.get(i).isChoose = (i == position);
                    if (commonTypeBeans.get(i).isChoose) {
                        subject_id = commonTypeBeans.get(i).id;
                        subject_name = commonTypeBeans.get(i).name;
                        // The subject id is stored as an int, so it must be a decimal string;
                        // otherwise parseInt throws a NumberFormatException.
                        SPUtil.putInt(WanRenMoKaoActivity.this, "right_id", Integer.parseInt(subject_id));
                        SPUtil.putString(WanRenMoKaoActivity.this, "right_name", subject_name);
                    }
                }
                // The whole list is saved with the new flags so the next onResume restores the
                // same choice.
                SPUtil.putString(WanRenMoKaoActivity.this, "APP_CHOOSE_SUBJECTS", new Gson().toJson(commonTypeBeans));
                topAdapter.notifyDataSetChanged();
                manager.smoothScrollToPosition(rc_topbar, new RecyclerView.State(), position);
                // Asks for entries again with the stored column and the newly chosen subject.
                mPresenter.getThousand(column_id, subject_id);
            }
        });

        View emptyView = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rtv_empty = emptyView.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无数据~");
        rtv_empty.setTextColor(getResources().getColor(R.color.color_272728));

        rc_content.setLayoutManager(new LinearLayoutManager(this));
        // Rows are separated by a 10 dp divider in the given color.
        rc_content.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.color_FFD26F), DensityUtil.dp2px(this, 10)));

        adapter = new WanRenMoKaodapter();
        rc_content.setAdapter(adapter);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // mlists and the adapter data are the same list after setNewData(mlists), so the
                // position matches.
                bundle.putString("id", mlists.get(position).id);
                startAct(WanRenMoKaoActivity.this, DaSaiDetailsActivity.class, bundle);
            }
        });
    }


    @OnClick({2131231346, 2131231344})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View v) {
        // Only iv_choose_data is handled here; it opens the test chooser with type 3 in the
        // bundle.
        switch (v.getId()) {
            case R.id.iv_choose_data:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 3);
                startAct(this, ChooseTestActivity3.class, bundle);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the selection picks up changes saved by other screens, such as
        // the chooser opened from doClick. The ids are stored as ints and turned into strings for
        // the request.
        column_id = SPUtil.getInt(this, "left_id") + "";
        subject_id = SPUtil.getInt(this, "right_id") + "";
        subject_name = SPUtil.getString(this, "right_name");
        String listJson = SPUtil.getString(WanRenMoKaoActivity.this, "APP_CHOOSE_SUBJECTS");
        // The subject list, with its isChoose flags, is rebuilt from the JSON saved on the last
        // tab click.
        commonTypeBeans = new Gson().fromJson(listJson, new TypeToken<List<CommonTypeBean>>() {
        }.getType());
        topAdapter.setNewData(commonTypeBeans);
        mPresenter.getThousand(column_id, subject_id);
    }

    @Override
    public void getThousand(List<WanRenMoKaoBean> lists) {
        // Replaces the reference, so later item clicks index into the new list.
        mlists = lists;
        adapter.setNewData(mlists);
    }

    @Override
    public void getColumnList(List<ColumnListBean> list) {
        // Rebuilds the subject list from the column list, with the id turned into a string and the
        // title and flag kept; a null or empty input leaves it empty. The strip is not updated
        // here.
        commonTypeBeans.clear();
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                commonTypeBeans.add(new CommonTypeBean(list.get(i).id + "", list.get(i).title,list.get(i).flag));
            }
        }
    }

}
