/*
 * Second step of choosing an exam. For the column id received as left_id it loads the subject list
 * and shows up to two groups, one built from publicX and one from subject, each with a nested list
 * of entries. The entry whose id matches the saved "right_id" is flagged. Tapping an entry saves
 * the column and subject through SPUtil and clears "is_first". It then starts MainActivity when
 * type is 1 or posts "CHOOSE_HOMEF_TEST" when type is 2, and closes the screen.
 */
package com.renvenia.shyitiku.module.badayuan;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ChooseTestTypeBean;
import com.renvenia.shyitiku.bean.SubjectListBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.badayuan.adpater.RightChildAdapterTwo;
import com.renvenia.shyitiku.module.badayuan.contract.ChooseTestTwoContract;
import com.renvenia.shyitiku.module.badayuan.presenter.ChooseTestTwoPresenter;
import com.renvenia.shyitiku.module.main.MainActivity;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.SpaceDecoration;

import java.util.ArrayList;
import java.util.List;

public class ChooseTestTwoActivity extends BaseActivity<ChooseTestTwoPresenter> implements ChooseTestTwoContract.View{

    @BindView(R.id.rc_right)
    RecyclerView rc_right;
    /**
     * mRightAdapter is given this same list, so getSubjectList can append groups here and then
     * just notify the adapter.
     */
    private List<ChooseTestTypeBean> rightLists=new ArrayList<>();
    private BaseQuickAdapter<ChooseTestTypeBean, BaseViewHolder> mRightAdapter;
    private RecyclerView item_rc_right;
    private RightChildAdapterTwo mChildrenAdapter;
    private int type;
    private int left_id;

    @Override
    public int getLayoutId() {

        return R.layout.activity_choose_test_layout_two;

    }

    @Override
    public void initPresenter() {

        mPresenter.setVM(this);

        type=getIntent().getIntExtra("type",1);

        // Defaults to 1 when the intent has none. It is the column whose subjects are requested
        // and the value saved as left_id on selection.
        left_id=getIntent().getIntExtra("left_id",1);

    }

    @Override
    public void initView() {

        setTitle("选择考试");

        setLeftVisible(true);

        rc_right.setLayoutManager(new LinearLayoutManager(this));

        mRightAdapter = new BaseQuickAdapter<ChooseTestTypeBean, BaseViewHolder>(R.layout.item_right_layot_two,rightLists) {

            @Override
            protected void convert(BaseViewHolder helper, ChooseTestTypeBean item) {

                RTextView item_rtv_right = (RTextView) helper.getView(R.id.item_rtv_right);

                //设置标题文字
                item_rtv_right.setText(item.title);

                //设置左側icon--默认
                item_rtv_right.setIconNormal(getResources().getDrawable(item.img));

                // Each bound group gets its own nested list and a fresh RightChildAdapterTwo
                // filled with that group's entries. Spacing is added when the nested list has no
                // decoration yet, so rebinding a recycled row does not stack extra gaps.
                item_rc_right=(RecyclerView)helper.getView(R.id.item_rc_right);

                if (item_rc_right.getItemDecorationCount() > 0) {

                    if (item_rc_right.getItemDecorationAt(0) == null) {

                        item_rc_right.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext,12)));

                    }
                } else {

                    item_rc_right.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext,12)));

                }

                mChildrenAdapter = new RightChildAdapterTwo();

                item_rc_right.setAdapter(mChildrenAdapter);

                item_rc_right.setLayoutManager(new LinearLayoutManager(ChooseTestTwoActivity.this));

                mChildrenAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                        // The clicked entry is read from item.mlists by position, where item is
                        // the group this row was bound to.
                        mRightAdapter.notifyDataSetChanged();

                        // The right_id stored here is what getSubjectList compares against to flag
                        // the chosen entry the next time this screen opens.
                        SPUtil.putInt(mContext,"left_id",left_id);

                        SPUtil.putString(mContext,"left_name",item.mlists.get(position).column_name);

                        SPUtil.putInt(mContext,"right_id",item.mlists.get(position).id);

                        SPUtil.putString(mContext,"right_name",item.mlists.get(position).title);

                        SPUtil.putBoolean(mContext,"is_first",false);

                        Log.e("宁静致远", "onItemClick: =======columnId="+left_id +"=======subject="+item.mlists.get(position).id );

                        // type 1 starts MainActivity and type 2 only posts the refresh event,
                        // which ChooseTestOneActivity listens to; any other type just closes this
                        // screen.
                        if (type==1){

                            startAct(mContext, MainActivity.class);

                        } else if (type==2){

                            mRxManager.post("CHOOSE_HOMEF_TEST","刷新数据");

                        }

                        finish();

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

        mPresenter.getSubjectList(""+left_id);

    }

    @Override
    public void getSubjectList(SubjectListBean data) {

        // Each group is added only when its source list is non-empty, so rightLists ends up with
        // zero, one or two groups, public first. Every id must parse as an int.
        if (!data.publicX.isEmpty()) {

            List<ChooseTestTypeBean.TypeBean> mLists=new ArrayList<>();

            for (int i = 0; i < data.publicX.size(); i++) {

                mLists.add(new ChooseTestTypeBean.TypeBean(Integer.parseInt(data.publicX.get(i).id), data.publicX.get(i).ntitle,data.publicX.get(i).column_name));

            }

            ChooseTestTypeBean mChooseTestTypeBean = new ChooseTestTypeBean("公共科目",mLists, R.mipmap.img_ziying);

            rightLists.add(mChooseTestTypeBean);

        }


        if (!data.subject.isEmpty()) {

            List<ChooseTestTypeBean.TypeBean> mList=new ArrayList<>();

            for (int i = 0; i < data.subject.size(); i++) {

                mList.add(new ChooseTestTypeBean.TypeBean(Integer.parseInt(data.subject.get(i).id), data.subject.get(i).ntitle,data.subject.get(i).column_name));

            }

            ChooseTestTypeBean mChooseTestTypeBean2 = new ChooseTestTypeBean("专业科目",mList, R.mipmap.img_zhuanye);

            rightLists.add(mChooseTestTypeBean2);
        }

        // Marks the saved selection: an entry is flagged only if its id equals the stored
        // right_id. With nothing stored the default -100 is used, so no entry matches unless one
        // has that id. Example: a stored right_id of 12 flags the entry with id 12 in whichever
        // group holds it and clears every other flag.
        for (int j = 0; j < rightLists.size(); j++) {

            for (int i = 0; i < rightLists.get(j).mlists.size(); i++) {

                if (rightLists.get(j).mlists.get(i).id==SPUtil.getInt(this,"right_id",-100)){

                    rightLists.get(j).mlists.get(i).flag=true;

                }else {

                    rightLists.get(j).mlists.get(i).flag=false;

                }
            }

        }

        mRightAdapter.notifyDataSetChanged();

    }
}
