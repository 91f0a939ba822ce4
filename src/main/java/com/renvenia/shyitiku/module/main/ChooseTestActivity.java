/*
 * Exam chooser with a category list on the left and, on the right, subject groups that each hold a
 * two-column grid of exams. The presenter's getColumnList result fills the left list, and the
 * flagged category fills the right side through setRightLists. Tapping a category moves the flag
 * and rebuilds the right side. Tapping an exam saves the chosen category and exam to preferences,
 * then either opens MainActivity or posts a refresh event depending on type, and closes the page.
 */
package com.renvenia.shyitiku.module.main;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ChooseTestTypeBean;
import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.main.adapter.RightChildAdapter;
import com.renvenia.shyitiku.module.main.contract.ChooseTestContract;
import com.renvenia.shyitiku.module.main.presenter.ChooseTestPresenter;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.SpaceDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择考试
 */
public class ChooseTestActivity extends BaseActivity<ChooseTestPresenter> implements ChooseTestContract.View {
    @BindView(R.id.rc_left)
    RecyclerView rc_left;
    @BindView(R.id.rc_right)
    RecyclerView rc_right;
    private BaseQuickAdapter<ColumnListBean, BaseViewHolder> leftAdapter;
    private BaseQuickAdapter<ChooseTestTypeBean, BaseViewHolder> mRightAdapter;
    /**
     * The left adapter is built on this list and the click handler indexes it by adapter position,
     * so it must stay the same list the adapter shows.
     */
    private List<ColumnListBean> mlists = new ArrayList<>();
    /**
     * Shared with the right adapter; setRightLists clears and refills it in place, so the adapter
     * sees the change without being given a new list.
     */
    private List<ChooseTestTypeBean> rightLists = new ArrayList<>();
    private RecyclerView item_rc_right;
    private int type;//1-默认切换考种 2-首页切换考种
    private int left_id;//父ID
    private int rightId;//子ID
    private String class_id;
    private String leftName;
    private String rightName;
    /**
     * Holds only the adapter of the most recently bound right row; each bound row gets its own
     * adapter.
     */
    private RightChildAdapter mChildrenAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_test_layout;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
        // Extras are read here. initData sends class_id and left_id to the presenter, and left_id
        // and type each default to 1 when absent.
        type = getIntent().getIntExtra("type", 1);
        class_id = getIntent().getStringExtra("class_id");
        left_id = getIntent().getIntExtra("left_id", 1);
    }

    @Override
    public void initView() {
        setTitle("选择考试");
        setLeftVisible(true);

        rc_left.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter = new BaseQuickAdapter<ColumnListBean, BaseViewHolder>(R.layout.item_left_layout, mlists) {
            @Override
            protected void convert(BaseViewHolder helper, ColumnListBean item) {
                RTextView item_rtv_left = helper.getView(R.id.rtv_left);
                item_rtv_left.setText(item.title);
                // The flag chooses between the two drawable and color sets, which marks the
                // selected category.
                item_rtv_left.setIconNormal(item.flag ? getResources().getDrawable(R.drawable.solid_5579fd_4) : getResources().getDrawable(R.drawable.solid_fafafa_4));
                item_rtv_left.setTextColorNormal(item.flag ? getResources().getColor(R.color.color_5579FD) : getResources().getColor(R.color.color_757781));
                item_rtv_left.setBackgroundColorNormal(item.flag ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_FAFAFA));

            }
        };
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                left_id = mlists.get(position).id;
                leftName = mlists.get(position).title;
                // Leaves exactly one flag set, on the tapped row, before the right side is rebuilt
                // from it.
                for (int i = 0; i < mlists.size(); i++) {
                    if (i == position) {
                        mlists.get(position).flag = true;
                    } else {
                        mlists.get(i).flag = false;
                    }
                }
                leftAdapter.notifyDataSetChanged();
                setRightLists(mlists.get(position));
            }
        });
        rc_left.setAdapter(leftAdapter);

        rc_right.setLayoutManager(new LinearLayoutManager(this));
        mRightAdapter = new BaseQuickAdapter<ChooseTestTypeBean, BaseViewHolder>(R.layout.item_right_layot, rightLists) {

            @Override
            protected void convert(BaseViewHolder helper, ChooseTestTypeBean item) {
                RTextView item_rtv_right = helper.getView(R.id.item_rtv_right);
                item_rtv_right.setText(item.title);
                item_rtv_right.setIconNormal(getResources().getDrawable(item.img));
                item_rc_right = helper.getView(R.id.item_rc_right);
                // Adds the spacing decoration only when the nested list has none, so rebinding a
                // recycled row does not stack spacing.
                if (item_rc_right.getItemDecorationCount() > 0) {
                    if (item_rc_right.getItemDecorationAt(0) == null) {
                        item_rc_right.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 12f)));
                    }
                } else {
                    item_rc_right.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 12f)));
                }

                mChildrenAdapter = new RightChildAdapter();
                item_rc_right.setAdapter(mChildrenAdapter);
                item_rc_right.setLayoutManager(new GridLayoutManager(mContext, 2));
                mChildrenAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // item is the group bound to this row, so position indexes that group's
                        // own exam list.
                        rightId = item.mlists.get(position).id;
                        rightName = item.mlists.get(position).title;
                        mRightAdapter.notifyDataSetChanged();
                        // Saves the whole selection and clears is_first; choosing exam id 7 under
                        // category 3, for example, stores left_id 3 and right_id 7.
                        SPUtil.putInt(mContext,"left_id", left_id);
                        SPUtil.putInt(mContext,"right_id", rightId);
                        SPUtil.putString(mContext,"class_id", class_id);
                        SPUtil.putString(mContext,"left_name", leftName);
                        SPUtil.putString(mContext,"right_name", rightName);
                        SPUtil.putBoolean(mContext,"is_first", false);

                        // Type 1 opens the main screen and type 2 only notifies listeners of
                        // CHOOSE_HOMEF_TEST; any other value just closes the page.
                        if (type == 1)
                            startAct(mContext, MainActivity.class);
                        else if (type == 2)
                            mRxManager.post("CHOOSE_HOMEF_TEST", "刷新数据");
                        ChooseTestActivity.this.finish();
                    }
                });
                mChildrenAdapter.setNewData(item.mlists);
            }
        };
        rc_right.setAdapter(mRightAdapter);
        mRightAdapter.setNewData(rightLists);
    }

    @Override
    protected void initData() {
        mPresenter.getColumnList(class_id, left_id);
    }

    @Override
    public void getColumnList(List<ColumnListBean> columnListBeans) {
        mlists = columnListBeans;
        leftAdapter.setNewData(mlists);
        // Every flagged category rebuilds the right side, and each call clears it first, so the
        // last flagged one wins. With none flagged, the right side stays empty.
        for (ColumnListBean bean : mlists) {
            if (bean.flag) {
                setRightLists(bean);
            }
        }
    }

    /**
     * Records the category as current and rebuilds the right side with up to two groups: public
     * subjects first, then professional subjects. Each group is skipped when its source list is
     * empty, so two public entries and no subjects give one group of two exams. publicX and
     * subject must be non-null.
     */
    public void setRightLists(ColumnListBean bean) {
        left_id = bean.id;
        leftName = bean.title;
        rightLists.clear();
        if (!bean.publicX.isEmpty()) {
            List<ChooseTestTypeBean.TypeBean> beans = new ArrayList<>();
            for (int i = 0; i < bean.publicX.size(); i++) {
                ChooseTestTypeBean.TypeBean typeBean = new ChooseTestTypeBean.TypeBean(bean.publicX.get(i).id, bean.publicX.get(i).ntitle);
                beans.add(typeBean);
            }
            ChooseTestTypeBean testTypeBean = new ChooseTestTypeBean("公共科目", beans, R.mipmap.img_ziying);
            rightLists.add(testTypeBean);
        }
        if (!bean.subject.isEmpty()) {
            List<ChooseTestTypeBean.TypeBean> list = new ArrayList<>();
            for (int i = 0; i < bean.subject.size(); i++) {
                ChooseTestTypeBean.TypeBean typeBean = new ChooseTestTypeBean.TypeBean(bean.subject.get(i).id, bean.subject.get(i).ntitle);
                list.add(typeBean);
            }
            ChooseTestTypeBean testTypeBean = new ChooseTestTypeBean("专业科目", list, R.mipmap.img_zhuanye);
            rightLists.add(testTypeBean);
        }
        mRightAdapter.notifyDataSetChanged();
    }

}
