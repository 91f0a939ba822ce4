/*
 * Shows the practice chapters for the subject and region saved in shared preferences, with overall
 * progress counts and one action button per chapter. Loading is chained: onResume asks the
 * presenter for the subject list, getSubjectList rebuilds the subject picker entries and then
 * requests the practice list, and getPracticeList fills the header, the region list and the
 * adapter. Picking a subject or a region saves the choice to preferences and requests the practice
 * list again. Tapping an unlocked chapter opens CommonAnswerActivity, and a finished chapter first
 * asks whether to view it or clear its record. Locked chapters offer a route to VipActivity.
 */
package com.renvenia.shyitiku.module.home;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.renvenia.shyitiku.bean.ChapterListBean;
import com.renvenia.shyitiku.bean.CommonTypeBean;
import com.renvenia.shyitiku.bean.ProvinceBean;
import com.renvenia.shyitiku.bean.SubjectListBean;
import com.renvenia.shyitiku.bean.VipBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.home.contract.ZhenTiJieMiContract;
import com.renvenia.shyitiku.module.home.presenter.ZhenTiJieMiPresenter;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

public class ZhenTiJieMiActivity extends BaseActivity<ZhenTiJieMiPresenter> implements ZhenTiJieMiContract.View{
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.rc_view)
    RecyclerView rc_view;
    @BindView(R.id.rtv_km)
    RTextView rtv_km;
    //选择地区
    @BindView(R.id.tv_exam_change)
    RTextView tv_exam_change;
    @BindView(R.id.tv_xd)
    View tv_xd;
    //进度
    @BindView(R.id.tv_exam_title)
    RTextView tv_exam_title;
    @BindView(R.id.pb_exam_progress)
    ProgressBar pb_exam_progress;
    @BindView(R.id.tv_exam_prggress)
    TextView tv_exam_prggress;
    @BindView(R.id.tv_exam_count)
    TextView tv_exam_count;
    @BindView(R.id.tv_exam_all_count)
    TextView tv_exam_all_count;

    /**
     * Bound to mlists at creation; getPracticeList later hands it each new list through
     * setNewData.
     */
    private BaseQuickAdapter<ChapterListBean.ListsBean, BaseViewHolder> mAdapter;
    /**
     * Read from the launching intent and passed on both to the answer screen and to the clear
     * request.
     */
    private int type;
    /**
     * Subject picker entries, rebuilt from scratch on every getSubjectList response.
     */
    private List<CommonTypeBean> commonTypeBeans=new ArrayList<>();
    /**
     * subject_name is only filled in when an entry from the subject list matches subject_id, or
     * when the picker confirms a choice.
     */
    private String subject_id,subject_name;
    private String province_id,province_name;
    private String column_id;
    /**
     * Id of the last tapped unlocked chapter; clearDoexam reads it after the presenter answers, so
     * it must be set before the clear is requested.
     */
    private String chapter_id;
    private Dialog dialog;
    private PopupWindow popupWindow;
    private List<ChapterListBean.ListsBean> mlists=new ArrayList<>();
    /**
     * Region list from the latest practice list response; it stays null until the first response
     * arrives, and the region picker is given whatever it holds.
     */
    private List<ProvinceBean> province;

    /**
     * Starts true and is replaced by the getVip response; it is forwarded to the answer screen.
     */
    private boolean isVip=true;//是否vip用户

    @Override
    public void initPresenter() {
        // The launching intent must carry extras, because getExtras() is dereferenced directly.
        type=getIntent().getExtras().getInt("type");
        column_id=SPUtil.getInt(this,"left_id")+"";
        subject_id=SPUtil.getInt(this,"right_id")+"";
        province_id=SPUtil.getString(this,"province_id");
        province_name=SPUtil.getString(this,"province_name");
        // The presenter needs its view set before initData and onResume make their requests.
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("真题解密");

        tv_exam_change.setText(province_name);

        rc_view.setLayoutManager(new LinearLayoutManager(this));
        // Layout the adapter shows in place of rows when the chapter list is empty.
        View view=View.inflate(this,R.layout.activity_empty_layout,null);
        RTextView rtv_empty=view.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无数据~");
        mAdapter=new BaseQuickAdapter<ChapterListBean.ListsBean, BaseViewHolder>(R.layout.item_linianzhenti_layout,mlists) {
            @Override
            protected void convert(BaseViewHolder helper, ChapterListBean.ListsBean item) {
                RTextView tv_chongzuo=helper.getView(R.id.tv_chongzuo);
                helper.setText(R.id.item_module_tv_title,item.title);
                // Shows done/total and a percentage; for example doX 3 and nums 10 pass 300 and 10
                // to Tools.division, with 0 as its third argument.
                helper.setText(R.id.item_module_dec,item.doX+"/"+item.nums+"            进度:"+
                        Tools.division(item.doX*100,item.nums,0)+"%");
                // is_free 0 marks an openable chapter, and the click handler applies the same
                // test. The button reads 做题 when nothing is done, 重做 when everything is done, and
                // 继续 otherwise. The doX==0 test runs first, so an empty chapter with nums 0 still
                // shows 做题.
                if(item.is_free==0){
                    if(item.doX==0){
                        setStatus(tv_chongzuo,"做题",
                                R.color.color_5579FD,R.color.color_5579FD,R.color.white,
                                R.mipmap.arrow_next_b,0,0);
                    }else if(item.doX==item.nums){
                        setStatus(tv_chongzuo,"重做",R.color.white,R.color.color_F09238,R.color.color_F09238,
                                R.mipmap.arrow_next_b,0,0);
                    }else{
                        setStatus(tv_chongzuo,"继续",
                                R.color.color_F09238,R.color.color_F09238,R.color.white,
                                R.mipmap.arrow_next_b,0,0);
                    }
                }else{
                    // Locked chapters get no text, white colours and a 21x21 dp lock icon.
                    setStatus(tv_chongzuo,"",
                            R.color.white,R.color.white,R.color.white,
                            R.mipmap.img_jiesuo,21,21);
                }
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                if(mlists.get(i).is_free==0){
                    chapter_id=mlists.get(i).id+"";
                    final Bundle bundle=new Bundle();
                    bundle.putInt("type",type);
                    bundle.putString("chapter_id",chapter_id);
                    bundle.putBoolean("isVip",isVip);
                    // For a finished chapter, the first button opens the answer screen directly.
                    // The second button asks the presenter to clear the record, and the
                    // clearDoexam callback then opens the screen.
                    if(mlists.get(i).doX==mlists.get(i).nums){
                        DialogUtil.create2BtnInfoDialog1(ZhenTiJieMiActivity.this,true,"提示", "是否清除做题记录重做试题",
                                "查看解析", "继续做题", new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {
                                        startAct(ZhenTiJieMiActivity.this,CommonAnswerActivity.class,bundle);
                                    }
                                }, new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {
                                        mPresenter.clearDoexam(chapter_id,type+"");
                                    }
                                });
                    }else{
                        startAct(ZhenTiJieMiActivity.this,CommonAnswerActivity.class,bundle);
                    }
                }else{
                    // The first button's listener is empty, so only 购买会员 leads anywhere, to
                    // VipActivity.
                    DialogUtil.create2BtnInfoDialog1(ZhenTiJieMiActivity.this,true,"提示", "该试题需要解锁",
                            "暂不解锁", "购买会员", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {}
                            }, new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    startAct(ZhenTiJieMiActivity.this,VipActivity.class);
                                }
                            });
                }
            }
        });
        rc_view.setAdapter(mAdapter);
        // The adapter uses this view whenever its data list is empty.
        mAdapter.setEmptyView(view);
    }

    /**
     * xml1 sets the text colour, xml2 the border and xml3 the background. The icon is set and
     * sized in dp only when with is non-zero; otherwise the icon is removed and height is ignored.
     */
    private void setStatus(RTextView textView,String name,int xml1,int xml2,int xml3,int icons,int with,int height) {
        textView.setText(name);
        textView.setTextColor(getResources().getColor(xml1));
        textView.setBorderColorNormal(getResources().getColor(xml2));
        textView.setBackgroundColorNormal(getResources().getColor(xml3));
        if(with!=0){
            textView.setIconNormal(getResources().getDrawable(icons));
            textView.setIconWidth(DensityUtil.dp2px(this,with));
            textView.setIconHeight(DensityUtil.dp2px(this,height));
        }else{
            textView.setNoIcon();
        }
    }

    @Override
    protected void initData() {
        // The VIP status is fetched once per creation, keyed by the column id stored under
        // "left_id".
        mPresenter.getVip(SPUtil.getInt(this,"left_id")+"");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the progress counts reload after answering and
        // the whole subject-then-practice chain starts again.
        mPresenter.getSubjectList(column_id);
    }

    /**
     * Clicks on the subject bar and the region button go through the base class's
     * doubleClickFilter; doClick below handles them by view id.
     */
    @Override
    @OnClick({R.id.rl_top,R.id.tv_exam_change})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()){
            case R.id.rl_top:
                // str[0] is the subject id and str[1] its name. The id is stored as an int, so a
                // non-numeric id throws NumberFormatException here. The dialog field is assigned
                // before any confirm can run, so dismiss() has a target.
                dialog=DialogUtil.createChooseCourseTypeDailog1(this, commonTypeBeans,new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... str) {
                        subject_id=str[0];
                        subject_name=str[1];
                        SPUtil.putInt(ZhenTiJieMiActivity.this,"right_id",Integer.parseInt(subject_id));
                        SPUtil.putString(ZhenTiJieMiActivity.this,"right_name",subject_name);
                        rtv_km.setText(subject_name);
                        dialog.dismiss();
                        //刷新数据
                        mPresenter.getPracticeList(column_id,province_id,subject_id);
                    }
                });
                break;
            case R.id.tv_exam_change:
                // The popup is anchored to tv_xd and fed the region list from the latest practice
                // response.
                popupWindow=DialogUtil.createChooseCityDailog(ZhenTiJieMiActivity.this,"选择城市",tv_xd,
                        province, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... str) {
                        province_name=str[1];
                        province_id=str[0];
                        tv_exam_change.setText(province_name);
                        SPUtil.putString(ZhenTiJieMiActivity.this,"province_id",province_id);
                        SPUtil.putString(ZhenTiJieMiActivity.this,"province_name",province_name);
                        //刷新数据
                        popupWindow.dismiss();
                        mPresenter.getPracticeList(column_id,province_id,subject_id);
                    }
                });
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chapter_exercises_layout;
    }

    @Override
    public void getSubjectList(SubjectListBean bean) {
        // Cleared first, so repeated resumes do not duplicate entries; public entries are added
        // before subject entries. Each id must be non-null, since equals is called on it.
        commonTypeBeans.clear();
        if(bean.publicX!=null&&!bean.publicX.isEmpty()){
            for(SubjectListBean.PublicBean publicBean:bean.publicX){
                commonTypeBeans.add(new CommonTypeBean(publicBean.id, publicBean.title,publicBean.id.equals(subject_id)));
                if(publicBean.id.equals(subject_id)){
                    subject_name=publicBean.title;
                }
            }
        }
        if(bean.subject!=null&&!bean.subject.isEmpty()){
            for(SubjectListBean.SubjectBean subjectBean:bean.subject){
                commonTypeBeans.add(new CommonTypeBean(subjectBean.id, subjectBean.title,subjectBean.id.equals(subject_id)));
                if(subjectBean.id.equals(subject_id)){
                    subject_name=subjectBean.title;
                }
            }
        }
        // The practice list is requested only after the subject list arrives, so subject_name is
        // resolved before the header uses it.
        mPresenter.getPracticeList(column_id,province_id,subject_id);
    }

    @Override
    public void getPracticeList(ChapterListBean bean) {
        rtv_km.setText("当前科目:"+subject_name);
        tv_exam_title.setText("当前科目:"+subject_name);

        tv_exam_count.setText(bean.do_nums+"");
        tv_exam_all_count.setText(bean.total_nums+"");
        // The max is set before the progress because ProgressBar clamps progress to its current
        // max; for example do_nums 5 and total_nums 20 give a quarter-filled bar.
        pb_exam_progress.setMax(bean.total_nums);
        pb_exam_progress.setProgress(bean.do_nums);
        tv_exam_prggress.setText(bean.do_rang+"%");

        province=bean.province;
        // With a single region there is nothing to pick, so the button loses its icon and stops
        // taking clicks.
        if(province.size()==1){
            tv_exam_change.setNoIcon();
            tv_exam_change.setEnabled(false);//设置不可以点击
        }
        for(int i=0;i<province.size();i++){
            // Marks the region matching the saved province_id. An empty id marks none, and a
            // non-numeric id throws in parseInt.
            province.get(i).isChoose=!TextUtils.isEmpty(province_id)&&province.get(i).id==Integer.parseInt(province_id);
        }
        // mlists is replaced too, so the click handler indexes the same list the adapter displays.
        mlists=bean.lists;
        mAdapter.setNewData(mlists);
    }

    @Override
    public void clearDoexam(BaseResponse response) {
        // Reached after the presenter reports the clear; unlike the direct path, this bundle
        // carries no isVip entry.
        Bundle bundle=new Bundle();
        bundle.putInt("type",type);
        bundle.putString("chapter_id",chapter_id);
        startAct(this,CommonAnswerActivity.class,bundle);
    }

    @Override
    public void getVip(VipBean bean) {
        // A status of "0" means not VIP; any other string counts as VIP.
        isVip= !bean.user.status.equals("0");
    }

}
