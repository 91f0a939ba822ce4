/*
 * Two-pane exam picker: the left list shows categories, the right list shows the exams of the
 * selected category, and tapping an exam opens the next step and closes this screen. initData asks
 * the presenter for categories, and getColumnCate puts a group of children flagged is_put "1"
 * first, marks the first category selected and fills both panes. Selection lives in each
 * category's flag field, and rightLists is kept equal to the list the right adapter shows, which
 * is how click positions are resolved. The screen also closes on the CHOOSE_HOMEF_TEST event or a
 * tap on zd_finish.
 */
package com.renvenia.shyitiku.module.main;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ColumnCateBean;
import com.renvenia.shyitiku.bean.ColumnListBean1;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.main.contract.ChooseTestContract1;
import com.renvenia.shyitiku.module.main.presenter.ChooseTestPresenter1;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.widget.RTextView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ChooseTestActivity2 extends BaseActivity<ChooseTestPresenter1> implements ChooseTestContract1.View{

    @BindView(R.id.rc_left)
    RecyclerView rc_left;
    @BindView(R.id.rc_right)
    RecyclerView rc_right;
    private List<ColumnCateBean> mlists = new ArrayList<>();
    private BaseQuickAdapter<ColumnCateBean, BaseViewHolder> leftAdapter;
    private BaseQuickAdapter<ColumnCateBean.ChildrenDTOX, BaseViewHolder> mRightAdapter;
    private List<ColumnCateBean.ChildrenDTOX> rightLists = new ArrayList<>();
    private String leftName;
    private String rightName;
    private int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_test_layout;
    }

    @Override
    public void initPresenter() {
        // The default header is hidden and the status bar made transparent before the views are
        // set up; type defaults to 1 and is passed on to the next screen.
        setHeaderVisibility(false);
        setTransparentStatusBar(true);
        mPresenter.setVM(this);
        type = getIntent().getIntExtra("type", 1);
    }

    @Override
    public void initView() {
        mRxManager.<String>on("CHOOSE_HOMEF_TEST", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                ChooseTestActivity2.this.finish();
            }
        });
        rc_left.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter  = new BaseQuickAdapter<ColumnCateBean, BaseViewHolder>(R.layout.item_left_layout1, mlists) {
            @Override
            protected void convert(BaseViewHolder helper, ColumnCateBean item) {
                RTextView textView = helper.getView(R.id.rtv_left);

                textView.setText(item.title);
                // flag marks the selected category: it gets the selected-state icon, text colour,
                // bold weight and white background, while the others get the plain style on a
                // light background.
                textView.setIconNormal(item.flag?getResources().getDrawable(R.drawable.solid_5579fd_4_1) :getResources().getDrawable(R.drawable.solid_fafafa_4));
                textView.setTextColorNormal(item.flag? getResources().getColor(R.color.color_5579FD):getResources().getColor(R.color.color_66));
                textView.setTypeface(null, item.flag ?Typeface.BOLD:Typeface.NORMAL);
                textView.setBackgroundColorNormal(item.flag ? getResources().getColor(R.color.white) :getResources().getColor(R.color.color_FAFAFA));
            }
        };

        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Exactly one category keeps flag set, so after the full refresh only the tapped
                // row is drawn as selected.
                for (int i = 0; i < mlists.size(); i++) {
                    if (i == position){
                        mlists.get(position).flag = true;
                    }else {
                        mlists.get(i).flag = false;
                    }
                }
                leftAdapter.notifyDataSetChanged();
                // rightLists is reassigned to the very list handed to the right adapter, so the
                // right-hand click handler indexes the rows actually shown.
                rightLists = mlists.get(position).children;
                mRightAdapter.setNewData(rightLists);
            }
        });
        rc_left.setAdapter(leftAdapter);

        rc_right.setLayoutManager(new LinearLayoutManager(this));
        mRightAdapter = new BaseQuickAdapter<ColumnCateBean.ChildrenDTOX, BaseViewHolder>(R.layout.item_right_layot2, rightLists) {
            @Override
            protected void convert(BaseViewHolder helper, ColumnCateBean.ChildrenDTOX item) {
                ImageView item_right_img = helper.getView(R.id.item_right_img);
                LinearLayout li_right_back = helper.getView(R.id.li_right_back);
                ImageLoadUtil.loadImg(mContext, item.thumb,item_right_img,0);
                helper.setText(R.id.item_right_text, item.title);
                // The exam whose id matches the left_id int stored through SPUtil is drawn with
                // the highlighted background.
                li_right_back.setBackgroundResource(item.id == SPUtil.getInt(mContext,"left_id") ? R.drawable.solid_5579fd_6c96ff_30:R.drawable.drawable_white_22);
            }
        };
        mRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                bundle.putString("class_id", rightLists.get(position).par_id);
                bundle.putInt("left_id", rightLists.get(position).id);
                bundle.putString("leftName", rightLists.get(position).title);
                // An exam titled 社区工作者 goes to ChooseProviceActivity and every other exam to
                // ChooseTestActivity3, both with the same bundle.
                if (rightLists.get(position).title.equals("社区工作者")){
                    startAct(ChooseTestActivity2.this, ChooseProviceActivity.class, bundle);
                }else {
                    startAct(ChooseTestActivity2.this, ChooseTestActivity3.class, bundle);
                }

                // This screen is finished after either launch.
                finish();
            }
        });
        rc_right.setAdapter(mRightAdapter);
    }

    @Override
    protected void initData() {
        mPresenter.getColumnCate();
    }

    @Override
    @OnClick({R.id.zd_finish})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()){
            case R.id.zd_finish:
                finish();
                break;
        }
    }

    @Override
    public void getColumn(List<ColumnListBean1> mlists1) {

    }

    @Override
    public void getColumnCate(List<ColumnCateBean> mlists1) {
        ColumnCateBean bean = new ColumnCateBean();
        bean.title = "热门推荐";
        // Flagged children are added to the hot group as the same objects, not copies, so each
        // appears both there and in its own category.
        for (int i = 0 ; i < mlists1.size() ; i++){
            for (int j = 0 ; j < mlists1.get(i).children.size() ; j++){
                if (mlists1.get(i).children.get(j).is_put.equals("1")){
                    bean.children.add(mlists1.get(i).children.get(j));
                }
            }
        }
        if (!bean.children.isEmpty()){
            mlists1.add(0, bean);
        }

        // The first entry, which is the hot group when one was built, starts selected and fills
        // the right pane.
        mlists = mlists1;
        mlists.get(0).flag = true;
        leftAdapter.setNewData(mlists1);
        rightLists = mlists.get(0).children;
        mRightAdapter.setNewData(rightLists);
    }
}
