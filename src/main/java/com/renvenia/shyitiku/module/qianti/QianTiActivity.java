/*
 * Shows the chapter list for the stored column, subject and province, with overall progress, and
 * lets the user pick a subject or province and open a chapter's questions. onResume reads the ids
 * from SPUtil and asks the presenter for the subject list. The getSubjectList callback rebuilds
 * the subject choices and requests chapters, and getThousandChapter fills the header, the province
 * choices and the grouped list. Picking a subject or province writes the choice back to SPUtil and
 * requests chapters again, and the refresh event reruns onResume. A chapter click shows a warning,
 * opens the answer screen, offers a reset through clearDoexam, or points to the membership screen.
 */
package com.renvenia.shyitiku.module.qianti;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ChapterListBean;
import com.renvenia.shyitiku.bean.CommonTypeBean;
import com.renvenia.shyitiku.bean.ProvinceBean;
import com.renvenia.shyitiku.bean.SubjectListBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.home.CommonAnswerActivity;
import com.renvenia.shyitiku.module.home.VipActivity;
import com.renvenia.shyitiku.module.qianti.adapter.QianTiAdapter;
import com.renvenia.shyitiku.module.qianti.contract.QianTiContract;
import com.renvenia.shyitiku.module.qianti.presenter.QianTiPresenter;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.widget.RTextView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QianTiActivity extends BaseActivity<QianTiPresenter> implements QianTiContract.View {
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.rc_view)
    RecyclerView rc_view;
    @BindView(R.id.rtv_km)
    RTextView rtv_km;
    @BindView(R.id.tv_exam_change)
    RTextView tv_exam_change;
    @BindView(R.id.tv_xd)
    View tv_xd;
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
    @BindView(R.id.tv_qianti_title)
    TextView tv_qianti_title;
    private String subject_id;
    private Dialog dialog;
    private PopupWindow popupWindow;
    private String subject_name = "";
    private String province_id;
    private String province_name;
    /**
     * Subject choices shown by the course dialog; rebuilt on every getSubjectList callback.
     */
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();
    /**
     * Province choices taken from the last chapter response; null until the first one arrives.
     */
    private List<ProvinceBean> province;

    private String column_id;

    /**
     * Id of the last chapter opened from a child click, kept in a field because the clearDoexam
     * callback reopens that chapter once the record is cleared.
     */
    private String chapter_id;


    private List<ChapterListBean.ListsBean> mlists = new ArrayList<>();
    private BaseQuickAdapter<ChapterListBean.ListsBean, BaseViewHolder> mAdapter;
    /**
     * Index of the last group toggled; getThousandChapter expands this group again after each
     * reload, so the open group survives refreshes as long as the new list is long enough.
     */
    private int currentIndex = 0;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);

        // The refresh event reruns onResume, which rereads the stored ids and restarts the whole
        // subject-then-chapter fetch chain.
        mRxManager.on("APP_REFRESH_QIANTIJIXUN", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
               onResume();
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void initView() {
        tv_qianti_title.setVisibility(View.GONE);
        setTitle("千题集训");
        // province_name is still unset here, so this shows the nationwide fallback label until
        // onResume fills in the stored province.
        tv_exam_change.setText(TextUtils.isEmpty(province_name)?"全国":province_name);
        View view = View.inflate(this, R.layout.activity_empty_layout, null);
        ((RTextView) view.findViewById(R.id.rtv_empty)).setText("暂无数据~");
        // Each group row holds its own nested RecyclerView of chapters; a new QianTiAdapter is
        // made on every bind, so child click handlers always capture the row's current itemBean.
        rc_view.setLayoutManager(new LinearLayoutManager(this));

        (mAdapter = new BaseQuickAdapter<ChapterListBean.ListsBean, BaseViewHolder>(R.layout.item_module_layout, mlists) {
            @Override
            protected void convert(BaseViewHolder helper, ChapterListBean.ListsBean itemBean) {
                ImageView item_module_img = helper.getView(R.id.item_module_img);
                // flag marks the group as expanded and picks both the icon and whether the child
                // list is shown.
                item_module_img.
                        setBackgroundResource(itemBean.flag ? R.mipmap.img_guanbi_blue : R.mipmap.img_zhankai_cicle);
                helper.setText(R.id.item_module_tv_title,itemBean.title);
                // Shows done/total and a percent: for doX 3 and nums 12 it passes 300 and 12 to
                // Tools.division with 0 as the last argument, while nums 0 short-circuits to "0"
                // so no division by zero happens.
                helper.setText(R.id.item_module_dec,itemBean.doX+"/"+itemBean.nums+"            进度:"+(itemBean.nums==0?"0":Tools.division(itemBean.doX*100,itemBean.nums,0))+"%");

                RecyclerView rc_child = helper.getView(R.id.rc_child);
                rc_child.setVisibility(itemBean.flag?View.VISIBLE:View.GONE);
                rc_child.setLayoutManager(new LinearLayoutManager(QianTiActivity.this));
                QianTiAdapter adapter = new QianTiAdapter();
                rc_child.setAdapter(adapter);
                adapter.setNewData(itemBean.childs);

                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapters, View view, int p) {



                        // Chapters with no questions only get an information dialog whose two
                        // buttons do nothing.
                        if (itemBean.childs.get(p).nums==0){
                            DialogUtil.create2BtnInfoDialog1(QianTiActivity.this, true,
                                    "温馨提示",
                                    "此章节暂无试题，请耐心等待试题的更新！",
                                    "","我知道了",
                                    new DialogUtil.OnComfirmListening(){

                                        @Override
                                        public void confirm() {

                                        }
                                    },
                                    new DialogUtil.OnComfirmListening(){

                                        @Override
                                        public void confirm() {

                                        }
                                    });
                        }else {

                            // is_free equal to 0 lets the user in; any other value leads to the
                            // unlock dialog below.
                            if (itemBean.childs.get(p).is_free == 0){
                                chapter_id = itemBean.childs.get(p).id + "";
                                Bundle bundle = new Bundle();
                                bundle.putInt("type",6);
                                bundle.putString("chapter_id",chapter_id);

                                // When every question was answered, the user chooses between
                                // opening the chapter directly and clearing the record first;
                                // clearing goes through the presenter, and the screen opens from
                                // the clearDoexam callback.
                                if (itemBean.childs.get(p).doX == itemBean.childs.get(p).nums){
                                    //全部做完
                                    DialogUtil.create2BtnInfoDialog1(QianTiActivity.this, true,
                                            "提示",
                                            "是否清除做题记录重做试题",
                                            "查看解析","继续做题",
                                            new DialogUtil.OnComfirmListening(){

                                                @Override
                                                public void confirm() {
                                                    startAct(QianTiActivity.this, CommonAnswerActivity.class,bundle);
                                                }
                                            },
                                            new DialogUtil.OnComfirmListening(){

                                                @Override
                                                public void confirm() {
                                                    mPresenter.clearDoexam(chapter_id,"6");
                                                }
                                            });
                                }else {
                                    startAct(QianTiActivity.this, CommonAnswerActivity.class,bundle);
                                }
                            }else {
                                // The right button leads to the membership screen; the left one
                                // only closes the dialog.
                                DialogUtil.create2BtnInfoDialog1(mContext, true, "提示",
                                        "该试题需要解锁",
                                        "取消","购买会员",
                                        new DialogUtil.OnComfirmListening() {
                                            @Override
                                            public void confirm() {
                                            }
                                        },
                                        new DialogUtil.OnComfirmListening() {
                                            @Override
                                            public void confirm() {
                                                startAct(mContext, VipActivity.class);
                                            }
                                        });
                            }
                        }




                    }
                });
            }
        }).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggling flips only this group, so other expanded groups stay open; the full
                // refresh rebinds every row with its flag.
                mlists.get(position).flag = !mlists.get(position).flag;
                currentIndex = position;
                mAdapter.notifyDataSetChanged();
            }
        });
        rc_view.setAdapter(mAdapter);
        mAdapter.setEmptyView(view);
    }

    /**
     * Rereads column, subject and province from SPUtil each time the screen returns, so choices
     * saved elsewhere take effect; the two ids are stored as ints and turned into strings.
     */
    @Override
    public void onResume() {
        super.onResume();
        column_id = SPUtil.getInt(this, "left_id") + "";
        subject_id = SPUtil.getInt(this, "right_id") + "";
        province_id = SPUtil.getString(this, "province_id");
        province_name = SPUtil.getString(this, "province_name");
        tv_exam_change.setText(TextUtils.isEmpty(province_name)?"全国":province_name);
            // Subjects are fetched first because their callback sets subject_name and only then
            // requests the chapters.
            mPresenter.getSubjectList(column_id);
    }

    /**
     * Both bound views send their clicks through the base class filter; doClick holds the per-view
     * actions.
     */
    @Override
    @OnClick({R.id.rl_top, R.id.tv_exam_change})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.rl_top:
                dialog = DialogUtil.createChooseCourseTypeDailog1(this, commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... args) {
                        // args[0] is the subject id and args[1] its name; parseInt throws
                        // NumberFormatException if the id is not numeric.
                        subject_id = args[0];
                        subject_name = args[1];
                        SPUtil.putInt(QianTiActivity.this, "right_id", Integer.parseInt(subject_id));
                        SPUtil.putString(QianTiActivity.this, "right_name", subject_name);
                        rtv_km.setText(subject_name);

                        // The callback dismisses through the field, which holds the dialog
                        // returned by this same call.
                        dialog.dismiss();
                        // Only chapters are refetched, since a subject pick does not change the
                        // subject list.
                        mPresenter.getThousandChapter(column_id, province_id, subject_id);
                    }
                });
                break;
            case R.id.tv_exam_change:
                // tv_xd serves as the popup's anchor, and the province list comes from the last
                // chapter response.
                popupWindow = DialogUtil.createChooseCityDailog(this,"选择城市",tv_xd,province, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... args) {
                        province_name = args[1];
                        province_id = args[0];
                        tv_exam_change.setText(province_name);
                        SPUtil.putString(QianTiActivity.this, "province_id", province_id);
                        SPUtil.putString(QianTiActivity.this, "province_name", province_name);
                        popupWindow.dismiss();
                        mPresenter.getThousandChapter(column_id, province_id, subject_id);
                    }
                });
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_qianti_layout;
    }

    @Override
    public void getSubjectList(SubjectListBean bean) {
        // Cleared first so repeated callbacks do not duplicate entries. Public subjects come
        // first, then the rest, and an id equal to subject_id marks the selected entry. If several
        // match, the later title wins for subject_name; if none match, subject_name keeps its
        // previous value.
        commonTypeBeans.clear();

        if (bean.publicX!=null&&!bean.publicX.isEmpty()){
            Iterator<SubjectListBean.PublicBean> it = bean.publicX.iterator();
            while (it.hasNext()) {
                SubjectListBean.PublicBean next = it.next();
                commonTypeBeans.add(new CommonTypeBean(next.id, next.title, next.id.equals(subject_id)));
                if (next.id.equals(subject_id)) {
                    subject_name = next.title;
                }
            }
        }

        if (bean.subject!=null&&!bean.subject.isEmpty()){
            Iterator<SubjectListBean.SubjectBean> it = bean.subject.iterator();
            while (it.hasNext()) {
                SubjectListBean.SubjectBean next = it.next();
                commonTypeBeans.add(new CommonTypeBean(next.id, next.title, next.id.equals(subject_id)));
                if (next.id.equals(subject_id)) {
                    subject_name = next.title;
                }
            }
        }

        // Chapters are requested only after subject_name is known, since getThousandChapter shows
        // it.
        mPresenter.getThousandChapter(column_id, province_id, subject_id);
    }


    @Override
    public void getThousandChapter(ChapterListBean bean) {
        // Example: do_nums 30 and total_nums 120 fill a quarter of the bar; the percent label
        // shows the server's do_rang rather than computing it.
        rtv_km.setText("当前科目:"+subject_name);
        tv_exam_title.setText("当前科目:"+subject_name);
        tv_exam_count.setText(bean.do_nums + "");
        tv_exam_all_count.setText(bean.total_nums + "");
        pb_exam_progress.setMax(bean.total_nums);
        pb_exam_progress.setProgress(bean.do_nums);
        tv_exam_prggress.setText(bean.do_rang + "%");

        province = bean.province;
        // With a single province there is nothing to choose, so the chooser loses its icon and
        // stops taking clicks; nothing here re-enables it if a later response lists more.
        if (province.size()==1){
            tv_exam_change.setNoIcon();
            tv_exam_change.setEnabled(false);
        }
        for (int i = 0; i < province.size(); i++) {
            // province_id is parsed as an int here when one is stored, so a stored value must be
            // numeric.
            province.get(i).isChoose = !TextUtils.isEmpty(province_id) && province.get(i).id==Integer.parseInt(province_id);
        }

        // Replacing mlists keeps the field and the adapter on the same list, which the group click
        // handler relies on. Example: currentIndex 2 with 5 groups reopens the third group; with
        // only 2 groups none is opened.
        mlists = bean.lists;
        if (!mlists.isEmpty()&&mlists.size()>currentIndex){
            mlists.get(currentIndex).flag = true;
        }
        mAdapter.setNewData(mlists);
    }


    @Override
    public void clearDoexam(BaseResponse response) {
        // Uses the chapter_id saved by the child click, now that the presenter's clear request has
        // come back.
        Bundle bundle = new Bundle();
        bundle.putInt("type",6);
        bundle.putString("chapter_id",chapter_id);
        startAct(this, CommonAnswerActivity.class,bundle);
    }
}
