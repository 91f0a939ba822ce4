/*
 * Shows the user's wrong questions as an expandable two-level list. Each top item is a group with
 * an error count and a nested list of chapters whose buttons open CommonAnswerActivity2 in review
 * or redo mode. initPresenter reads the column and subject ids from SPUtil and the type from the
 * launch extras; the other callbacks then use these values. onResume reloads the list through the
 * presenter, which answers through getMyError or getMyErrors; both expand the group at index
 * current. Type 1 is the whole wrong-question bank with a subject chooser and a clear action, and
 * any other type is a chapter view without them.
 */
package com.renvenia.shyitiku.module.home;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ChooseTestTypeBean;
import com.renvenia.shyitiku.bean.MyErrorBean;
import com.renvenia.shyitiku.bean.SubjectListBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.home.adapter.WrongQuestionsAdapter;
import com.renvenia.shyitiku.module.home.contract.WrongQuestionsContract;
import com.renvenia.shyitiku.module.home.presenter.WrongQuestionsPresenter;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 错题库
 */

public class WrongQuestionsActivity extends BaseActivity<WrongQuestionsPresenter> implements WrongQuestionsContract.View {
    @BindView(R.id.rc_view)
    RecyclerView rc_view;
    @BindView(R.id.rtv_choose)
    RTextView rtv_choose;
    private BaseQuickAdapter<MyErrorBean.ListBean, BaseViewHolder> mAdapter;
    /**
     * Replaced by each presenter response and then handed to the adapter, so the item-click index
     * refers to the same list the adapter shows.
     */
    private List<MyErrorBean.ListBean> mlists = new ArrayList<>();
    /**
     * Subject choices for the chooser popup, filled by getSubjectList and empty until that
     * response arrives.
     */
    private List<ChooseTestTypeBean> rightLists = new ArrayList<>();
    private PopupWindow popupWindow;
    private String column_id;
    private String subject_id;
    private String subject_name;
    /**
     * Index of the group to expand. Item clicks update it, and it carries over across reloads
     * unless the new list is too short.
     */
    private int current = 0;

    private int type = 1;    //1:错题库；其他:章节错题
    private String typeId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_wrong_questions_layout;
    }

    @Override
    public void initPresenter() {
        // The stored ids are ints but the presenter takes strings, hence the concatenation with an
        // empty string.
        column_id = SPUtil.getInt(this, "left_id") + "";
        subject_id = SPUtil.getInt(this, "right_id") + "";
        subject_name = SPUtil.getString(this, "right_name");

        // A missing type extra falls back to 1, the full bank.
        type = getIntent().getExtras().getInt("type", 1);

        // typeId is read only for type 3 and stays empty for every other type, yet it is still
        // sent to getMyErrors and to the answer screen.
        if (type == 3) {
            typeId = getIntent().getExtras().getString("typeId");
        }

        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        // Only type 1 gets the clear action and the subject chooser; the chapter view hides both.
        setRightMenuText(type == 1 ? "清除" : "");
        setTitle(type == 1 ? "错题库" : "章节错题");

        rtv_choose.setText(subject_name);
        rtv_choose.setVisibility(type == 1 ? View.VISIBLE : View.GONE);    //1错题库显示科目

        rc_view.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shows this view whenever the list has no groups.
        View view = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rtvEmpty = view.findViewById(R.id.rtv_empty);
        rtvEmpty.setText("暂无错题~");
        rtvEmpty.setIconNormal(getResources().getDrawable(R.mipmap.img_no_ct));
        (mAdapter = new BaseQuickAdapter<MyErrorBean.ListBean, BaseViewHolder>(R.layout.item_cuotiji_layout, mlists) {
            @Override
            protected void convert(BaseViewHolder helper, MyErrorBean.ListBean itemBean) {
                helper.setText(R.id.item_module_tv_title, itemBean.title)
                        .setBackgroundRes(R.id.item_module_img, itemBean.flag ? R.mipmap.img_guanbi_blue : R.mipmap.img_zhankai_cicle)
                        .setText(R.id.item_module_dec, "错题数:" + itemBean.errors);

                final RecyclerView childRecycler = helper.getView(R.id.rc_child);
                // A group's flag decides whether its chapters show; the group click handler below
                // flips it.
                childRecycler.setVisibility(itemBean.flag ? View.VISIBLE : View.GONE);
                childRecycler.setLayoutManager(new LinearLayoutManager(WrongQuestionsActivity.this));
                // A fresh child adapter is created on each bind, so every nested list shows its
                // own group's childs.
                WrongQuestionsAdapter adapter = new WrongQuestionsAdapter();
                // Holders are recycled, so without this check every rebind would stack another
                // divider on the same child list.
                if (childRecycler.getItemDecorationCount() == 0) {
                    childRecycler.addItemDecoration(new DividerDecoration(mContext.getResources().getColor(R.color.color_E5),
                            DensityUtil.dp2px(mContext, 0.5f), DensityUtil.dp2px(mContext, 15f), DensityUtil.dp2px(mContext, 15f)));
                }
                childRecycler.setAdapter(adapter);
                adapter.setNewData(itemBean.childs);
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", type);
                        bundle.putString("typeId", typeId);
                        // position indexes the group's childs, the same list the nested adapter
                        // was just given.
                        bundle.putString("chapter_id", itemBean.childs.get(position).id);
                        switch (view.getId()) {
                            // Review opens the answer screen with isJiexi set to true; redo sends
                            // the same bundle without it.
                            case R.id.tv_jiexi:             //解析
                                bundle.putBoolean("isJiexi", true);
                                startAct(WrongQuestionsActivity.this, CommonAnswerActivity2.class, bundle);
                                break;
                            case R.id.tv_chongzuo:          //重做
                                startAct(WrongQuestionsActivity.this, CommonAnswerActivity2.class, bundle);
                                break;
                        }
                    }
                });
            }
        }).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a group toggles it and makes it current, so the next reload expands it
                // again. Other groups keep their flags.
                current = position;
                mlists.get(current).flag = !mlists.get(current).flag;
                mAdapter.notifyDataSetChanged();
            }
        });
        rc_view.setAdapter(mAdapter);
        mAdapter.setEmptyView(view);
    }

    @Override
    protected void initData() {
        mPresenter.getSubjectList(column_id);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume. Type 1 queries by column and subject, and other types also pass
        // typeId.
        if (type == 1) {
            mPresenter.getMyError(column_id, subject_id);
        } else {
            mPresenter.getMyErrors(column_id, subject_id, typeId);
        }
    }

    /**
     * Both annotated views route through the base class's doubleClickFilter.
     */
    @Override
    @OnClick({R.id.tv_right_header, R.id.rtv_choose})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.rtv_choose:
                // The selected arrow icon stays while the popup is open; the dismiss listener
                // below restores the normal one.
                rtv_choose.setIconNormal(getResources().getDrawable(R.mipmap.img_sanjiao_s));
                popupWindow = DialogUtil.createChooseKeMuDailog(this, rtv_choose, rightLists, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... s) {
                        // s[0] is the subject id and s[1] its name. The id must parse as an int,
                        // or parseInt throws before anything is saved.
                        subject_id = s[0];
                        subject_name = s[1];
                        SPUtil.putInt(WrongQuestionsActivity.this, "right_id", Integer.parseInt(subject_id));
                        SPUtil.putString(WrongQuestionsActivity.this, "right_name", subject_name);
                        rtv_choose.setText(subject_name);
                        popupWindow.dismiss();
                        // Always reloads through getMyError, which fits because the chooser is
                        // visible only for type 1.
                        mPresenter.getMyError(column_id, subject_id);
                    }
                });
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        rtv_choose.setIconNormal(getResources().getDrawable(R.mipmap.img_sanjiao));
                    }
                });
                break;
            case R.id.tv_right_header:      //清除错题
                dialog = DialogUtil.create2BtnInfoDialog2(this, true, "提示", "您确定要清除该科目下的错题吗？", "取消", "确认", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        // Clears all wrong questions for the current subject; the presenter's
                        // reply reaches delAllMyErrorQuestion, which reloads the list.
                        mPresenter.delAllMyErrorQuestion(subject_id, "");
                    }
                });
                break;
        }
    }

    @Override
    public void getSubjectList(SubjectListBean response) {
        // Keeps the converted choices for the next time the chooser opens.
        rightLists = mPresenter.getRightLists(response);
    }

    @Override
    public void getMyError(List<MyErrorBean.ListBean> response) {
        mlists = response;
        if (!mlists.isEmpty()) {
            // Example: with current 3 and a reply of two groups, current becomes 0 and the first
            // group expands; with four groups, group 3 expands. Only that one group is set to true
            // here.
            if (mlists.size() > current) {
                mlists.get(current).flag = true;
            } else {
                current = 0;
                mlists.get(current).flag = true;
            }
        }
        mAdapter.setNewData(mlists);
    }

    @Override
    public void getMyErrors(List<MyErrorBean.ListBean> response) {
        // Uses the same expansion rule as getMyError, for the chapter variant.
        mlists = response;
        if (!mlists.isEmpty()) {
            if (mlists.size() > current) {
                mlists.get(current).flag = true;
            } else {
                current = 0;
                mlists.get(current).flag = true;
            }
        }
        mAdapter.setNewData(mlists);
    }

    @Override
    public void delAllMyErrorQuestion(BaseResponse response) {
        // Reloads with getMyError whatever the type, since clearing is offered only for type 1.
        mPresenter.getMyError(column_id, subject_id);
    }
}
