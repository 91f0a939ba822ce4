/*
 * Shows a bottom dialog with two lists: categories on the left and, on the right, the subject
 * groups of the selected category in two-column grids. Before it is shown, the caller passes the
 * categories and the preselected id through setData and a callback through setDialogInterface.
 * onResume builds both adapters and fills the right side from the flagged category. Tapping a
 * category rebuilds the right groups; tapping a subject saves both selections to SPUtil, dismisses
 * the dialog and reports them through dialogInterface.onComple.
 */
package com.renvenia.shyitiku.dialog;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ChooseTestTypeBean;
import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.module.main.adapter.RightChildAdapter;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.SpaceDecoration;

import java.util.ArrayList;
import java.util.List;

public class ChooseTestDialog extends DialogFragment {

    @BindView(R.id.rc_left)
    RecyclerView rc_left;
    @BindView(R.id.rc_right)
    RecyclerView rc_right;

    /**
     * The current selection; leftId and leftName are refreshed by setRightLists and by category
     * clicks, while rightId and rightName change only when a subject is tapped.
     */
    private int leftId;

    private int rightId;

    private String leftName;

    private String rightName;


    BaseQuickAdapter<ColumnListBean, BaseViewHolder> leftAdapter;
    private BaseQuickAdapter<ChooseTestTypeBean, BaseViewHolder> mRightAdapter;

    private List<ColumnListBean> leftBeans = new ArrayList<>();
    private List<ChooseTestTypeBean> rightLists = new ArrayList<>();

    private DialogInterface dialogInterface;

    /**
     * These two hold only the row and child adapter of the most recently bound right-hand item,
     * since each bind replaces them.
     */
    private RecyclerView item_rc_right;

    private RightChildAdapter mChildrenAdapter;


    public void setData(List<ColumnListBean> list, int leftId) {

        // The caller's list itself is kept, and the flag fields of its items are changed in place.
        this.leftBeans = list;

        // Example: leftId 3 over ids 1, 3, 5 flags only the second item; with no match nothing is
        // flagged, and the right side stays empty when the dialog is shown.
        for (ColumnListBean bean : leftBeans) {
            if (leftId == bean.id) {
                bean.flag = true;
            } else
                bean.flag = false;
        }
    }



    public void setDialogInterface(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.mDialogStyle_black);//无边框
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.dialog_choose_test_layout, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window settings are applied here, once the dialog exists: anchored to the bottom, full
        // width, height wrapping the content, with the DialogBottom animation.
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.DialogBottom);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setLayout(lp.width, lp.height);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both adapters are rebuilt on every resume from the current leftBeans and rightLists.
        rc_left.setLayoutManager(new LinearLayoutManager(getActivity()));
        leftAdapter = new BaseQuickAdapter<ColumnListBean, BaseViewHolder>(R.layout.item_left_layout,leftBeans) {
            @Override
            protected void convert(BaseViewHolder helper, ColumnListBean item) {
                RTextView tv_left = helper.getView(R.id.rtv_left);
                tv_left.setText(item.title);
                // The flag set by setData or by a click selects the highlighted icon, text colour
                // and background colour.
                tv_left.setIconNormal(item.flag ? getResources().getDrawable(R.drawable.solid_5579fd_4) : getResources().getDrawable(R.drawable.solid_fafafa_4));
                tv_left.setTextColorNormal(item.flag ? getResources().getColor(R.color.color_5579FD) : getResources().getColor(R.color.color_757781));
                tv_left.setBackgroundColorNormal(item.flag ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_FAFAFA));
            }
        };
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: the tapped category is flagged and all others are cleared
                // before the right side is rebuilt for it.
                leftId = leftBeans.get(position).id;
                leftName = leftBeans.get(position).title;
                for (int i = 0; i < leftBeans.size(); i++) {

                    if (i == position) {
                        leftBeans.get(position).flag = true;

                    } else
                        leftBeans.get(i).flag = false;
                }
                leftAdapter.notifyDataSetChanged();

                leftAdapter.notifyDataSetChanged();
                setRightLists(leftBeans.get(position));

            }
        });
        rc_left.setAdapter(leftAdapter);

        rc_right.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRightAdapter = new BaseQuickAdapter<ChooseTestTypeBean, BaseViewHolder>(R.layout.item_right_layot, rightLists) {
            @Override
            protected void convert(BaseViewHolder helper, final ChooseTestTypeBean itemBean) {
                RTextView item_rtv_right = helper.getView(R.id.item_rtv_right);
                item_rtv_right.setText(itemBean.title);

                // img holds a drawable resource id, set in setRightLists.
                item_rtv_right.setIconNormal(getContext().getResources().getDrawable(itemBean.img));

                /**
                 * 设置目录内容
                 */
                item_rc_right = helper.getView(R.id.item_rc_right);
                // Recycled rows keep their decorations, so the 12dp spacing is added only when the
                // row has none yet; this keeps the gaps from stacking on rebinds.
                if (item_rc_right.getItemDecorationCount() > 0) {
                    if (item_rc_right.getItemDecorationAt(0) == null) {
                        item_rc_right.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 12)));
                    }
                } else {
                    item_rc_right.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 12)));
                }
                // A new child adapter for each bind shows this group's subjects in a two-column
                // grid.
                mChildrenAdapter = new RightChildAdapter();
                item_rc_right.setAdapter(mChildrenAdapter);
                item_rc_right.setLayoutManager(new GridLayoutManager(mContext, 2));
                mChildrenAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                        // itemBean is the group this row was bound to, so position indexes its
                        // subjects.
                        rightId = itemBean.mlists.get(position).id;
                        rightName = itemBean.mlists.get(position).title;
                        mRightAdapter.notifyDataSetChanged();

                        // right_id is the key setRightLists later reads to mark the chosen subject
                        // on the next showing.
                        SPUtil.putInt(mContext, "left_id", leftId);
                        SPUtil.putInt(mContext, "right_id", rightId);
                        SPUtil.putString(mContext, "left_name", leftName);
                        SPUtil.putString(mContext, "right_name", rightName);
                        dismiss();
                        // dialogInterface must have been set before a subject is tapped; ids are
                        // passed as strings, so 7 becomes "7".
                        dialogInterface.onComple(leftId+"",leftName,rightId+"",rightName);

                    }
                });
                mChildrenAdapter.setNewData(itemBean.mlists);
            }
        };
        rc_right.setAdapter(mRightAdapter);

        for(ColumnListBean listBean : leftBeans){
            if (listBean.flag){
                setRightLists(listBean);
            }
        }
    }

    /**
     * Needs mRightAdapter, so it can run only after onResume has built it. bean.publicX and
     * bean.subject must be non-null; an empty one is skipped, and at most two groups are built,
     * the publicX group first.
     */
    public void setRightLists(ColumnListBean bean) {

        leftId = bean.id;
        leftName = bean.title;
        rightLists.clear();
        if (!bean.publicX.isEmpty()) {
            List<ChooseTestTypeBean.TypeBean> mlists = new ArrayList<>();
            for (int i = 0; i < bean.publicX.size(); i++) {
                mlists.add(new ChooseTestTypeBean.TypeBean(bean.publicX.get(i).id, bean.publicX.get(i).ntitle));
            }
            rightLists.add(new ChooseTestTypeBean("公共科目", mlists, R.mipmap.img_ziying));
        }

        if (!bean.subject.isEmpty()) {
            List<ChooseTestTypeBean.TypeBean> mslist = new ArrayList<>();
            for (int i = 0; i < bean.subject.size(); i++) {
                mslist.add(new ChooseTestTypeBean.TypeBean(bean.subject.get(i).id, bean.subject.get(i).ntitle));
            }
            rightLists.add(new ChooseTestTypeBean("专业科目", mslist, R.mipmap.img_zhuanye));
        }


        // Flags every subject whose id equals the saved right_id, using -100 when none was saved.
        // Ids are compared across both groups: a saved 12, with publicX ids 10 and 12 and subject
        // id 12, flags both entries with id 12.
        for(int i = 0 ; i< rightLists.size(); i++){
            for(int j = 0;j<rightLists.get(i).mlists.size();j++){
                if (rightLists.get(i).mlists.get(j).id== SPUtil.getInt(getContext(), "right_id", -100)){

                    rightLists.get(i).mlists.get(j).flag = true;
                }else {
                    rightLists.get(i).mlists.get(j).flag=false;
                }
            }
        }
        // rightLists is both the list rebuilt here and the adapter's data.
        mRightAdapter.setNewData(rightLists);
    }

}
