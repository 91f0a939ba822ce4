/*
 * Home screen for online estimation. It works out which column to use and opens other assessment
 * screens for it. initData asks for the default column, getDefaultColumn stores its id and
 * requests the column list with the class id, and getColumnList fills the picker options and sets
 * the title from the flagged entry. updateData and the title picker replace the column with a
 * choice stored under left_id and left_name, and each launch button passes column_id in a Bundle.
 */
package com.renvenia.shyitiku.module.assessment;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.DefaultColumnBean;
import com.renvenia.shyitiku.bean.ProvinceBean;
import com.renvenia.shyitiku.component.BaseFragment;
import com.renvenia.shyitiku.module.assessment.contract.AssessmentContract;
import com.renvenia.shyitiku.module.assessment.presenter.AssessmentPresenter;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

public class AssessmentFragment extends BaseFragment<AssessmentPresenter> implements AssessmentContract.View {

    @BindView(R.id.rl_header)
    RelativeLayout rl_header;
    @BindView(R.id.rl_close)
    RelativeLayout rl_close;
    @BindView(R.id.rtv_title)
    RTextView rtv_title;
    /**
     * Kept in a field so that the picker's confirm callback can dismiss it.
     */
    private PopupWindow popupWindow;

    /**
     * Options for the column picker, rebuilt on each getColumnList.
     */
    private List<ProvinceBean> commonTypeBeans = new ArrayList<>();

    private String column_id;
    private String column_name;

    @Override
    public void initPresenter() {
        setInitDataNow(true);
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        rtv_title.setText("在线估分");
        rl_close.setVisibility(View.GONE);
    }


    /**
     * 从服务器获取数据
     */
    @Override
    protected void initData() {
        mPresenter.getDefaultColumn();
    }

    @Override
    public void updateData() {
        // Replaces column_id and the title with the stored choice. The stored int is turned into a
        // string to match the other sources of column_id.
        column_id = SPUtil.getInt(getActivity(), "left_id") + "";
        column_name = SPUtil.getString(getActivity(), "left_name");
        rtv_title.setText(column_name);
    }


    /**
     * 初始化点击事件
     */
    @OnClick({R.id.rtv_gufen,R.id.rtv_title, R.id.rtv_jilu, R.id.rtv_yati, R.id.rtv_jiexi})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_assessment_layout;
    }

    @Override
    public void doClick(View view) {
        // A new Bundle is made per click, and only the branches that launch a screen fill it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rtv_gufen:
                bundle.putString("column_id", column_id);
                bundle.putString("column_name", column_name);
                startAct(getActivity(), StartAssessmentActivity.class, bundle);
                break;
            case R.id.rtv_title:
                // Marks as chosen only the option whose id matches the stored left_id, so the
                // picker opens on the current choice.
                for (int i = 0; i < commonTypeBeans.size(); i++) {
                    commonTypeBeans.get(i).isChoose = commonTypeBeans.get(i).id == (SPUtil.getInt(getActivity(), "left_id"));
                }
                popupWindow = DialogUtil.createChooseCityDailog(getActivity(), "选择科目", rl_header, commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... content) {
                        // The picker returns the id first and the name second. The id is parsed to
                        // an int for storage, so a non-numeric id throws.
                        column_name = content[1];
                        column_id = content[0];
                        SPUtil.putInt(getActivity(), "left_id", Integer.parseInt(column_id));
                        SPUtil.putString(getActivity(), "left_name", column_name);
                        popupWindow.dismiss();
                        rtv_title.setText(column_name);
                    }
                });
                break;
            case R.id.rtv_jilu:
                bundle.putString("column_id", column_id);
                startAct(getActivity(), GuFenRecordActivity.class, bundle);
                break;
            case R.id.rtv_yati:
                bundle.putString("column_id", column_id);
                bundle.putString("column_name", column_name);
                startAct(getActivity(), YaTiActivity.class,bundle);
                break;
            case R.id.rtv_jiexi:
                bundle.putString("column_id", column_id);
                startAct(getActivity(), ShipinJieXiActivity.class, bundle);
                break;
        }
    }

    @Override
    public void getColumnList(List<ColumnListBean> columnListBeans) {
        // Cleared first so that repeated responses do not duplicate options.
        commonTypeBeans.clear();
        if (columnListBeans != null && !columnListBeans.isEmpty()) {
            for (int i = 0; i < columnListBeans.size(); i++) {
                commonTypeBeans.add(new ProvinceBean(columnListBeans.get(i).id, columnListBeans.get(i).title, columnListBeans.get(i).flag));
                // A flagged entry only sets the title; column_id stays as getDefaultColumn left
                // it, and if several entries are flagged the last one wins.
                if (columnListBeans.get(i).flag){
                    column_name = columnListBeans.get(i).title;
                    rtv_title.setText(column_name);
                }
            }
        }
    }



    @Override
    public void getDefaultColumn(DefaultColumnBean defaultColumnBean) {
        // The column list request depends on this id and the class id, so it is made only after
        // the default column arrives.
        column_id = defaultColumnBean.column_id;
        mPresenter.getColumnList(column_id,defaultColumnBean.class_id);
    }
}
