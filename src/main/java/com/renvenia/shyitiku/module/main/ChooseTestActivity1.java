/*
 * Shows the exam columns as a vertical list of titled groups, each holding a three-column grid of
 * exams, and opens ChooseTestActivity for the tapped exam. initPresenter links the presenter and
 * reads the type extra, initView builds the nested adapters, and initData asks the presenter for
 * columns. getColumn then receives them, puts a group of the children flagged is_put "1" first,
 * and hands the list to the outer adapter. The screen closes itself when the CHOOSE_HOMEF_TEST
 * event arrives on mRxManager.
 */
package com.renvenia.shyitiku.module.main;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ColumnCateBean;
import com.renvenia.shyitiku.bean.ColumnListBean1;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.main.adapter.ChooseTestAdapter1;
import com.renvenia.shyitiku.module.main.contract.ChooseTestContract1;
import com.renvenia.shyitiku.module.main.presenter.ChooseTestPresenter1;
import com.renvenia.shyitiku.widget.SpaceDecoration;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ChooseTestActivity1 extends BaseActivity<ChooseTestPresenter1> implements ChooseTestContract1.View{

    @BindView(R.id.rc_choose)
    RecyclerView rc_choose;
    /**
     * Starts empty so the adapter can be built in initView before any data arrives; getColumn
     * later replaces it with the loaded list.
     */
    private List<ColumnListBean1> mlists = new ArrayList<>();

    private BaseQuickAdapter<ColumnListBean1, BaseViewHolder> mAdapter;
    private int type;
    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_test_layout1;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
        // Defaults to 1 when the caller sends no type extra, and is only passed on unchanged in
        // the click bundle.
        type = getIntent().getIntExtra("type", 1);
    }

    @Override
    public void initView() {
        mRxManager.<String>on("CHOOSE_HOMEF_TEST", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                ChooseTestActivity1.this.finish();
            }
        });
        setTitle("选择您的考试");
        setLeftVisible(true);
        rc_choose.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<ColumnListBean1, BaseViewHolder>(R.layout.dialog_choose_teacher_type_layout, mlists) {
            @Override
            protected void convert(BaseViewHolder helper, ColumnListBean1 item) {
                helper.setText(R.id.tv_title, item.title);
                RecyclerView recyclerView = helper.getView(R.id.rc_teacher);
                // A new inner adapter is made each time a row is bound, so a recycled row gets one
                // tied to its current group's children.
                ChooseTestAdapter1 yiKaoAdapter =  new ChooseTestAdapter1();
                recyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
                // Rows are recycled together with their decorations, so adding one only when none
                // is present keeps the 10dp spacing from stacking on each rebind.
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(ChooseTestActivity1.this,10)));
                }
                yiKaoAdapter.bindToRecyclerView(recyclerView);
                yiKaoAdapter.setNewData(item.childs);
                // item is the group this row was bound to, so position indexes its childs; the
                // child's par_id is sent as class_id and its own id as left_id.
                yiKaoAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", type);
                        bundle.putString("class_id", item.childs.get(position).par_id);
                        bundle.putInt("left_id", item.childs.get(position).id);
                        startAct(ChooseTestActivity1.this, ChooseTestActivity.class, bundle);
                    }
                });
            }
        };
        rc_choose.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        mPresenter.getColumn();
    }

    @Override
    public void getColumn(List<ColumnListBean1> mlists1) {
        mlists = mlists1;
        List<ColumnListBean1.ChildsBean> hot_lists = new ArrayList<>();
        // Example: group A with children x (is_put "1") and y ("0"), and group B with z ("1"),
        // yield a hot group holding copies of x and z, inserted first, for three rows in all.
        for (int i = 0 ; i < mlists1.size() ; i++){
            for (int j = 0 ; j < mlists1.get(i).childs.size() ; j++){
                if (mlists1.get(i).childs.get(j).is_put.equals("1")){
                    hot_lists.add(new ColumnListBean1.ChildsBean(mlists1.get(i).childs.get(j).title, mlists1.get(i).childs.get(j).thumb,mlists1.get(i).childs.get(j).id,mlists1.get(i).childs.get(j).par_id));
                }
            }
        }
        // The hot group is added only when some child was flagged, and it goes into the received
        // list itself, which mlists already points to.
        if (!hot_lists.isEmpty()){
            mlists1.add(0, new ColumnListBean1("热门推荐", hot_lists));
        }
        mAdapter.setNewData(mlists);
    }

    @Override
    public void getColumnCate(List<ColumnCateBean> mlists) {

    }

}
