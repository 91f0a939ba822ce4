/*
 * Shows an exam's subjects as a three-column tag grid whose tags can be dragged. On confirmation
 * it saves the chosen subjects and the exam context to shared preferences, then moves on. initView
 * reads the intent extras, and initData loads the subject list either from the cached
 * APP_CHOOSE_DATA JSON or through the presenter. Both paths end in init, which fills items from
 * publicX and entryList from subject, then builds the adapter. doClick reads those same two lists
 * back into a new SubjectListBean, so confirming does nothing until init has run.
 */
package com.renvenia.shyitiku.module.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.CommonTypeBean;
import com.renvenia.shyitiku.bean.SubjectListBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.badayuan.ChooseTestOneActivity;
import com.renvenia.shyitiku.module.main.adapter.TagsMgrAdapter;
import com.renvenia.shyitiku.module.main.contract.ChooseTestContract3;
import com.renvenia.shyitiku.module.main.entry.TagsEntry;
import com.renvenia.shyitiku.module.main.helper.ItemDragHelperCallback;
import com.renvenia.shyitiku.module.main.helper.TagGridLayoutManager;
import com.renvenia.shyitiku.module.main.helper.TagItemDecoration;
import com.renvenia.shyitiku.module.main.presenter.ChooseTestPresenter3;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择考试科目
 */
public class ChooseTestActivity3 extends BaseActivity<ChooseTestPresenter3> implements ChooseTestContract3.View {
    @BindView(R.id.recy)
    RecyclerView mRecy;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Public subjects in adapter order; on confirm the first one becomes the saved right_id and
     * right_name.
     */
    private List<CommonTypeBean> items = new ArrayList<>();
    private TagsMgrAdapter adapter;
    /**
     * Pixel sizes computed in initView and passed to the item decoration and the adapter, so init
     * depends on initView having run first.
     */
    private int space;
    private int margin;
    /**
     * Launch mode from the intent; 3 means the column title comes from preferences rather than
     * from the intent extras.
     */
    private int type;
    /**
     * Stays -1 when no column was passed, and initData then accepts any cached subject data.
     */
    private int left_id=-1;
    private String class_id;
    private String leftName;

    /**
     * Holds the single "全部科目" group created by init; doClick reads only index 0.
     */
    List<TagsEntry> entryList=new ArrayList<>();

    /**
     * Empty by default; an empty province_id on confirm sends the user to MainActivity instead of
     * MingShiDaiXueActivity.
     */
    private String province_id="";
    private String provinceName="";
    private String cityName="";


    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        type=getIntent().getIntExtra("type",0);
        // Province extras are read only when province_id is present; the name extras are copied
        // with it even if they are absent.
        if(getIntent().getStringExtra("province_id")!=null){
            province_id=getIntent().getStringExtra("province_id");
            provinceName=getIntent().getStringExtra("provinceName");
            cityName=getIntent().getStringExtra("cityName");
        }
        // For type 3, class_id and leftName stay null and left_id stays -1, and doClick then skips
        // rewriting the saved column keys.
        if (type == 3) {
             tv_title.setText(SPUtil.getString(this, "left_name"));
        }else{
            class_id=getIntent().getStringExtra("class_id");
            left_id= getIntent().getIntExtra("left_id",-1);
             leftName = getIntent().getStringExtra("leftName");
            tv_title.setText(leftName);
        }
        setTitle("选择考试科目");
        setStatusBarColor(R.color.color_EDF4FF, true);
        setTitleBackgroudColor(R.color.color_EDF4FF);
        // 10dp of spacing between tags and 6dp of side margin for the list, converted to pixels
        // for the current screen.
        space = DensityUtil.dp2px(this, 10);
        margin = DensityUtil.dp2px(this, 6);
        // The cast requires the list's parent to supply MarginLayoutParams; requestLayout makes
        // the new margins take effect.
        ViewGroup.MarginLayoutParams layoutParams= (ViewGroup.MarginLayoutParams) mRecy.getLayoutParams();
        layoutParams.setMargins(margin,0,margin,0);
        mRecy.requestLayout();

    }

    @Override
    protected void initData() {
        // The cache is used only when it is non-empty and the column matches. For example, left_id
        // 5 with a saved left_id of 5 reuses it, while a saved 7 fetches column "5" from the
        // presenter. With left_id -1 and an empty cache, the string "-1" is sent.
        if(!TextUtils.isEmpty(SPUtil.getString(this, "APP_CHOOSE_DATA"))
                &&(left_id==-1||left_id==SPUtil.getInt(this, "left_id"))){
            SubjectListBean bean = new Gson().fromJson(SPUtil.getString(this, "APP_CHOOSE_DATA"),
                    SubjectListBean.class);
            init(bean);
        }else{
            mPresenter.getSubjectList(""+left_id,province_id);
        }
    }

    /**
     * Both buttons go through doubleClickFilter, which defers to the superclass; doClick then
     * tells them apart by view id.
     */
    @OnClick({R.id.rtv_choose_ok, R.id.tv_column_change})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.rtv_choose_ok:
                // Before the subject data has loaded, a tap on confirm does nothing.
                if (items.isEmpty() || entryList.isEmpty()) {
                    break;
                }
                // Marks the first subject as chosen before items is serialised into
                // APP_CHOOSE_SUBJECTS.
                items.get(0).isChoose=true;
                // Rebuilds a SubjectListBean from the current order, items into publicX and the
                // group's tags into subject, so the next cached load through init reproduces this
                // arrangement.
                SubjectListBean subjectListBean = new SubjectListBean();
                List<SubjectListBean.PublicBean> subjectList = new ArrayList<>();
                for (int i = 0; i < items.size(); i++) {
                    SubjectListBean.PublicBean publicBean = new SubjectListBean.PublicBean();
                    publicBean.id = items.get(i).id;
                    publicBean.title = items.get(i).name;
                    publicBean.ntitle = items.get(i).shortName;
                    subjectList.add(publicBean);
                }
                subjectListBean.publicX.addAll(subjectList);

                List<SubjectListBean.SubjectBean> subjectLists = new ArrayList<>();
                for (int i = 0; i < entryList.get(0).tags.size(); i++) {
                    SubjectListBean.SubjectBean subjectBean = new SubjectListBean.SubjectBean();
                    subjectBean.id = entryList.get(0).tags.get(i).id;
                    subjectBean.title = entryList.get(0).tags.get(i).name;
                    subjectBean.ntitle = entryList.get(0).tags.get(i).shortName;
                    subjectLists.add(subjectBean);
                }
                subjectListBean.subject.addAll(subjectLists);
                SPUtil.putString(this, "APP_CHOOSE_DATA", new Gson().toJson(subjectListBean));

               // Only non-type-3 launches carry their own column, so only they overwrite class_id,
               // left_id and left_name.
               if ((type!=3)) {
                   SPUtil.putString(this, "class_id", class_id);
                   SPUtil.putInt(this, "left_id", left_id);
                   SPUtil.putString(this, "left_name", leftName);
               }
                // The first item's id must be a numeric string, or parseInt throws before anything
                // below is saved.
                SPUtil.putInt(this, "right_id", Integer.parseInt(items.get(0).id));
                SPUtil.putString(this, "right_name", items.get(0).name);
                SPUtil.putBoolean(this, "is_first", false);
                SPUtil.putString(this, "APP_CHOOSE_SUBJECTS", new Gson().toJson(items));
                SPUtil.putString(this, "APP_PROVINCE_ID",province_id);
                SPUtil.putString(this, "APP_PROVINCE_NAME",provinceName);
                SPUtil.putString(this, "APP_CITY_NAME",cityName);
                // With no province the user returns to MainActivity and a refresh event is posted;
                // otherwise the type is forwarded to MingShiDaiXueActivity.
                if(TextUtils.isEmpty(province_id)){
                    startAct(this, MainActivity.class);
                    mRxManager.post("CHOOSE_HOMEF_TEST", "刷新数据");
                }else{
                    Bundle bundle=new Bundle();
                    bundle.putInt("type",type);
                    startAct(this, MingShiDaiXueActivity.class,bundle);
                }
                finish();
                break;
            case R.id.tv_column_change:
                Bundle bundle=new Bundle();
                // Type 3 is forwarded as 2 and other types pass through unchanged; isOne is
                // non-empty, so ChooseTestOneActivity is the one started.
                bundle.putInt("type",type==3?2:type);
                String isOne="1";
                startAct(this, TextUtils.isEmpty(isOne)? ChooseTestActivity2.class: ChooseTestOneActivity.class,bundle);
                finish();
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_layout3;
    }

    @Override
    public void getSubjectList(SubjectListBean bean) {
        init(bean);
    }

    /**
     * Converts the bean into adapter models, publicX into items and subject into one tag group,
     * then sets up the grid, the drag helper and the adapter.
     */
    private void init(SubjectListBean bean){
        TagsEntry tagsEntry = new TagsEntry();
        for (int i = 0; i < bean.publicX.size(); i++) {
            CommonTypeBean commonTypeBean = new CommonTypeBean();
            commonTypeBean.id = bean.publicX.get(i).id;
            commonTypeBean.name = bean.publicX.get(i).title;
            commonTypeBean.shortName = bean.publicX.get(i).ntitle;
            // Both lists use viewType 1; isResident is cleared only on the public subjects.
            commonTypeBean.viewType = 1;
            commonTypeBean.isResident = false;
            items.add(commonTypeBean);
        }
        List<CommonTypeBean> lists = new ArrayList<>();
        for (int i = 0; i < bean.subject.size(); i++) {
            CommonTypeBean commonTypeBean = new CommonTypeBean();
            commonTypeBean.id = bean.subject.get(i).id;
            commonTypeBean.name = bean.subject.get(i).title;
            commonTypeBean.shortName = bean.subject.get(i).ntitle;
            commonTypeBean.viewType = 1;
            lists.add(commonTypeBean);
        }
        tagsEntry.tags=lists;
        tagsEntry.category="全部科目";
        tagsEntry.viewType = 1;
        entryList.add(tagsEntry);

        // Three spans per row; the touch helper is attached before the adapter is built because
        // the adapter is given that helper.
        final TagGridLayoutManager manager = new TagGridLayoutManager(this, 3);
        mRecy.setLayoutManager(manager);
        TagItemDecoration tagItemDecoration=new TagItemDecoration(space);
        mRecy.addItemDecoration(tagItemDecoration);
        ItemDragHelperCallback callback = new ItemDragHelperCallback();
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(mRecy);
        adapter = new TagsMgrAdapter(this,helper,3,space,margin);
        // The lookup calls the adapter at layout time, so adapter must already be assigned, as it
        // is on the line above.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = adapter.getItemViewType(position);
                // view types 1002 and 1004 take a single column, all others the full row
                return (viewType == 1002||viewType==1004) ? 1 : 3;
            }
        });
        mRecy.setAdapter(adapter);
        // Both tag callbacks just show the tag's text in a toast.
        adapter.setPlayListTagItemClickListener(new TagsMgrAdapter.PlayListTagItemClickListener() {
            @Override
            public void onMyTagClick(String s) {
                Toast.makeText(getApplicationContext(), s, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onOtherTagClick(String s) {
                Toast.makeText(getApplicationContext(), s, Toast.LENGTH_SHORT).show();
            }
        });
        adapter.refreshList(items,entryList);
    }
}
