/*
 * Shows a two-column grid of courses for the column id stored under "left_id", filtered by a
 * subject picked from a popup. Each time updateData runs, it resets the filter to subject "0" and
 * asks the presenter for both the subject list and the course list. The presenter answers through
 * getSubjectList and getCourseList. The subject list fills commonTypeBeans, which the rl_top popup
 * shows. A confirmed choice updates subject_id and subject_name, saves them unless the id is "0",
 * and reloads the courses. column_id, province_id and subject_id are the state shared by every
 * course request.
 */
package com.renvenia.shyitiku.module.course;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.CommonTypeBean;
import com.renvenia.shyitiku.bean.CourseBean;
import com.renvenia.shyitiku.bean.SubjectListBean;
import com.renvenia.shyitiku.component.BaseFragment;
import com.renvenia.shyitiku.module.course.adapter.CourseListAdapter;
import com.renvenia.shyitiku.module.course.contract.CourseListContract;
import com.renvenia.shyitiku.module.course.presenter.CourseListPresenter;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.SpaceDecoration;

import java.util.ArrayList;
import java.util.List;

public class CourseFragment extends BaseFragment<CourseListPresenter> implements CourseListContract.View {

    @BindView(R.id.rl_top)
    RelativeLayout rl_top;

    @BindView(R.id.rc_course_list)
    RecyclerView rc_course_list;

    @BindView(R.id.rtv_km)
    RTextView rtv_km;

    private CourseListAdapter courseAdapter;

    private PopupWindow popupWindow;

    /**
     * Set from the "left_id" int in updateData, so it is null until updateData has run; each
     * course request after that reuses it.
     */
    private String column_id;

    /**
     * Popup entries: after getSubjectList, index 0 is the "0" entry, followed by public items and
     * then subject items; isChoose marks the current selection.
     */
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();

    private List<CourseBean> mlists = new ArrayList<>();

    /**
     * subject_id "0" pairs with the all entry and means no subject filter in the requests;
     * province_id stays "-1" in every request this class makes.
     */
    private String subject_id = "0", subject_name = "全部", province_id = "-1";

    @Override
    public void initPresenter() {
        setInitDataNow(true);
        this.mPresenter.setVM(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_course_layout;
    }

    @Override
    protected void initData() {
        
    }

    @Override
    public void initView() {
        rtv_km.setText("当前科目:"+subject_name);
        setTitle(SPUtil.getString(getActivity(),"left_name") + "高效通关班");

        // Inflated without a parent and handed to the adapter as its empty view, so the no-courses
        // text shows while the list holds no items.
        View view = View.inflate(getActivity(), R.layout.activity_empty_layout, null);
        RTextView rtv_empty = (RTextView) view.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无课程~");

        // Two columns, with a 10dp gap converted to pixels by DensityUtil for the device.
        this.rc_course_list.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        SpaceDecoration mItem_decoration = new SpaceDecoration(DensityUtil.dp2px(getActivity(), 10));
        this.rc_course_list.addItemDecoration(mItem_decoration);
        this.courseAdapter = new CourseListAdapter();
        this.rc_course_list.setAdapter(this.courseAdapter);
        this.courseAdapter.setEmptyView(view);
        this.courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }


    @Override
    public void updateData() {
        // Resets the filter before loading, so each update shows all courses of the current column
        // even if a subject was picked earlier.
        subject_id = "0";
        subject_name = "全部";
        rtv_km.setText("当前科目:"+subject_name);
        // Re-read on every update so a column stored under "left_id" since the last visit takes
        // effect; the int becomes its decimal string, e.g. 7 gives "7".
        column_id = SPUtil.getInt(getActivity(),"left_id")+"";
        // Both requests go out together; the subject list only feeds the popup, while the course
        // request uses the subject "0" just set above.
        mPresenter.getSubjectList(column_id);
        this.mPresenter.getCourseList(this.column_id ,this.province_id , this.subject_id);
    }

    @OnClick({R.id.rl_top})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {

            case R.id.rl_top:
                // Marks only the entries whose id equals subject_id, so the popup opens with the
                // current choice ticked; e.g. with subject_id "12" the "12" entry is chosen and
                // the "0" entry is cleared.
                for (int i = 0; i <commonTypeBeans.size() ; i++) {

                    commonTypeBeans.get(i).isChoose = commonTypeBeans.get(i).id.equals(subject_id);
                }
                popupWindow = DialogUtil.createChooseCourseTypeDailog(getActivity(), rl_top,commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... ways) {
                        subject_name = ways[1];
                        subject_id = ways[0];

                        // Picking all is not persisted, so "right_id" and "right_name" keep the
                        // last real subject; any other id must parse as an int or Integer.parseInt
                        // throws.
                        if (!subject_id.equals("0")){
                            SPUtil.putInt(getActivity(),"right_id",Integer.parseInt(subject_id));
                            SPUtil.putString(getActivity(),"right_name",subject_name);
                        }
                        // popupWindow holds the instance returned when the popup was built; it is
                        // closed before the label and list are refreshed.
                        popupWindow.dismiss();
                        rtv_km.setText("当前科目:"+subject_name);
                        mPresenter.getCourseList(column_id ,province_id , subject_id);
                    }
                });
                break;
        }
    }

    @Override
    public void getSubjectList(SubjectListBean result) {
        // Clearing first keeps repeated updateData calls from stacking entries.
        commonTypeBeans.clear();
        commonTypeBeans.add(new CommonTypeBean("0","全部",true));

        // Null or empty groups are skipped; public items come before subject items, so 2 public
        // and 3 subject items give 6 entries including "0".
        if (result.publicX != null && !result.publicX.isEmpty()){
            for (int i = 0; i < result.publicX.size() ; i++) {
                SubjectListBean.PublicBean publici = result.publicX.get(i);
                commonTypeBeans.add(new CommonTypeBean(publici.id,publici.title,false));
            }
        }

        if (result.subject != null && !result.subject.isEmpty()){
            for (int i = 0; i < result.subject.size() ; i++) {
                SubjectListBean.SubjectBean subjecti = result.subject.get(i);
                commonTypeBeans.add(new CommonTypeBean(subjecti.id,subjecti.title,false));
            }
        }
    }

    @Override
    public void getCourseList(List<CourseBean> result) {
        // The adapter takes the presenter's list as given; an empty list shows the empty view set
        // in initView.
        this.mlists = result;
        this.courseAdapter.setNewData(result);
    }
}
