/*
 * Shows a chapter list with per-chapter progress for the subject and province kept in stored
 * settings, and lets the user switch either one. onResume reads the stored column, subject and
 * province, then asks the presenter for subjects. getSubjectList rebuilds the subject-picker
 * entries and requests chapters, and getThousandChapter fills the header, province choices and the
 * expandable chapter adapter. Tapping a chapter row toggles its child list; tapping a child opens
 * the answer screen, offers to clear a finished chapter first, or points to the membership screen.
 * The subject and city pickers save the new choice and request chapters again.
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
import com.renvenia.shyitiku.component.BaseFragment;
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
import java.util.List;

public class QianTiFragment extends BaseFragment<QianTiPresenter> implements QianTiContract.View {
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

    /**
     * Subject-picker entries, cleared and refilled on each getSubjectList so repeated loads never
     * duplicate them.
     */
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();
    /**
     * Must stay the same list the adapter holds, because the row click handler indexes mlists with
     * the adapter position.
     */
    private List<ChapterListBean.ListsBean> mlists = new ArrayList<>();
    private BaseQuickAdapter<ChapterListBean.ListsBean, BaseViewHolder> mAdapter;

    private String column_id;
    private String province_id;
    private String subject_id;
    private String province_name;
    private String subject_name;


    private Dialog dialog;
    private PopupWindow popupWindow;
    /**
     * Replaced on each chapter load and handed to the city picker; null until the first
     * getThousandChapter.
     */
    private List<ProvinceBean> province;
    /**
     * Position of the last tapped chapter row, reopened after each reload; it starts at 0, so the
     * first chapter opens on first load.
     */
    private int currentIndex = 0;
    /**
     * Set on each child tap of a chapter that has questions, and read again in clearDoexam after
     * the clear request returns.
     */
    private String chapter_id;


    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
        // A bus event with this key re-runs onResume, which reloads settings and the whole subject
        // and chapter chain.
        mRxManager.on("APP_REFRESH_QIANTIJIXUN", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onResume();
            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_qianti_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView() {
        // initView can run before any settings are read, so an empty province_name shows the
        // default label instead.
        tv_exam_change.setText(TextUtils.isEmpty(province_name) ? "全国" : province_name);

        View emptyView = View.inflate(getActivity(), R.layout.activity_empty_layout, null);
        RTextView rtv_empty = emptyView.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无数据~");

        rc_view.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Each bind builds a fresh child adapter for the row's childs, so a child list reflects
        // the row's current data after every notifyDataSetChanged or setNewData.
        mAdapter = new BaseQuickAdapter<ChapterListBean.ListsBean, BaseViewHolder>(R.layout.item_module_layout, mlists) {
            @Override
            protected void convert(BaseViewHolder helper, final ChapterListBean.ListsBean itemBean) {
                ImageView item_module_img = helper.getView(R.id.item_module_img);
                item_module_img.setBackgroundResource(itemBean.flag ? R.mipmap.img_guanbi_blue : R.mipmap.img_zhankai_cicle);

                helper.setText(R.id.item_module_tv_title, itemBean.title);
                // The done count is scaled by 100 before Tools.division, e.g. doX 3 and nums 12
                // pass 300 and 12; nums of 0 short-circuits to "0" so no division by zero happens.
                helper.setText(R.id.item_module_dec, itemBean.doX + "/" + itemBean.nums + "            进度:" + (itemBean.nums == 0 ? "0" : Tools.division(itemBean.doX * 100, itemBean.nums, 0)) + "%");

                RecyclerView rc_child = helper.getView(R.id.rc_child);
                rc_child.setVisibility(itemBean.flag ? View.VISIBLE : View.GONE);
                rc_child.setLayoutManager(new LinearLayoutManager(getActivity()));
                QianTiAdapter adapter = new QianTiAdapter();
                rc_child.setAdapter(adapter);
                adapter.setNewData(itemBean.childs);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseAdapter, View view, int i) {
                        // A child with no questions only shows an info dialog whose buttons have
                        // empty handlers, and nothing opens.
                        if (itemBean.childs.get(i).nums == 0) {
                            DialogUtil.create2BtnInfoDialog1(getActivity(), true, "温馨提示", "此章节暂无试题，请耐心等待试题的更新！", "", "我知道了", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {

                                }
                            }, new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {

                                }
                            });
                            return;
                        }
                        // An is_free of 0 opens the chapter; any other value goes to the unlock
                        // dialog below.
                        if (itemBean.childs.get(i).is_free == 0) {

                            // Stored in the field rather than a local so the clearDoexam callback
                            // can open the same chapter after the clear finishes.
                            chapter_id = "" + itemBean.childs.get(i).id;
                            final Bundle bundle = new Bundle();
                            bundle.putInt("type", 6);
                            bundle.putString("chapter_id", chapter_id);
                            // When every question is done, the user picks between opening the
                            // chapter as it is (first button) and clearing its records before
                            // redoing it (second button).
                            if (itemBean.childs.get(i).doX == itemBean.childs.get(i).nums) {
                                DialogUtil.create2BtnInfoDialog1(getActivity(), true, "提示", "是否清除做题记录重做试题", "查看解析", "继续做题", new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {

                                        startAct(getActivity(), CommonAnswerActivity.class, bundle);
                                    }
                                }, new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {
                                        // The answer screen is not opened here; the clearDoexam
                                        // callback opens it once the clear request returns.
                                        mPresenter.clearDoexam(chapter_id, "6");
                                    }
                                });


                            } else {
                                startAct(getActivity(), CommonAnswerActivity.class, bundle);
                            }
                        } else {
                            DialogUtil.create2BtnInfoDialog1(mContext, true, "提示", "该试题需要解锁", "取消", "购买会员", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                }
                            }, new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    startAct(mContext, VipActivity.class);
                                }
                            });
                        }
                    }
                });

            }
        };

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Flipping flag and calling notifyDataSetChanged rebinds every row, which re-runs
                // convert and shows or hides each child list.
                mlists.get(i).flag = !mlists.get(i).flag;

                // Recorded even when collapsing, so a reload reopens the last tapped row, not
                // necessarily an open one.
                currentIndex = i;
                mAdapter.notifyDataSetChanged();
            }
        });
        rc_view.setAdapter(mAdapter);

        // Shown by the adapter while the chapter list is empty.
        mAdapter.setEmptyView(emptyView);
    }


    @Override
    public void onResume() {
        super.onResume();

        // Integer settings are turned into strings by prefixing "", so the presenter always gets
        // string ids.
        column_id = "" + SPUtil.getInt(getActivity(), "left_id");
        subject_id = "" + SPUtil.getInt(getActivity(), "right_id");
        province_id = SPUtil.getString(getActivity(), "province_id");
        province_name = SPUtil.getString(getActivity(), "province_name");

        // Starts the load chain; chapters are requested only after the subject list arrives.
        mPresenter.getSubjectList(column_id);
    }


    /**
     * Both clickable views go through the base class filter; doClick, an override of the base
     * fragment, holds the per-view actions.
     */
    @OnClick({R.id.rl_top, R.id.tv_exam_change})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.rl_top:
                // The picker is built from commonTypeBeans, so it is empty until getSubjectList
                // has run.
                dialog = DialogUtil.createChooseCourseTypeDailog1(getActivity(), commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... specail) {
                        subject_id = specail[0];
                        subject_name = specail[1];
                        // The chosen id is stored as an int, so Integer.parseInt throws
                        // NumberFormatException if it is not numeric text.
                        SPUtil.putInt(getActivity(), "right_id", Integer.parseInt(subject_id));
                        SPUtil.putString(getActivity(), "right_name", subject_name);

                        rtv_km.setText(subject_name);
                        // The dialog field is read here, so it must be assigned before the user
                        // can confirm.
                        dialog.dismiss();

                        mPresenter.getThousandChapter(column_id, province_id, subject_id);
                    }
                });
                break;
            case R.id.tv_exam_change:

                // province comes from the last chapter load and is null until then; the chosen id
                // and name are saved so the next onResume keeps them.
                popupWindow = DialogUtil.createChooseCityDailog(getActivity(), "选择城市", tv_xd, province, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... items) {
                        province_name = items[1];
                        province_id = items[0];
                        tv_exam_change.setText(province_name);

                        SPUtil.putString(getActivity(), "province_id", province_id);
                        SPUtil.putString(getActivity(), "province_name", province_name);
                        popupWindow.dismiss();
                        mPresenter.getThousandChapter(column_id, province_id, subject_id);
                    }
                });
                break;
        }
    }


    @Override
    public void getSubjectList(SubjectListBean bean) {
        commonTypeBeans.clear();
        if (bean.publicX != null && !bean.publicX.isEmpty()) {
            for (SubjectListBean.PublicBean publicBean : bean.publicX) {
                commonTypeBeans.add(new CommonTypeBean(publicBean.id, publicBean.title, publicBean.id.equals(subject_id)));
                if (publicBean.id.equals(subject_id)) {
                    subject_name = publicBean.title;
                }
            }
        }
        if (bean.subject != null && !bean.subject.isEmpty()) {
            for (SubjectListBean.SubjectBean subjectBean : bean.subject) {
                commonTypeBeans.add(new CommonTypeBean(subjectBean.id, subjectBean.title, subjectBean.id.equals(subject_id)));
                if (subjectBean.id.equals(subject_id)) {
                    subject_name = subjectBean.title;
                }
            }
        }

        // Chapters are requested only now, so the header shows the subject_name resolved above.
        mPresenter.getThousandChapter(column_id, province_id, subject_id);
    }

    @Override
    public void getThousandChapter(ChapterListBean bean) {

        rtv_km.setText("当前科目:" + subject_name);

        tv_exam_title.setText("当前科目:" + subject_name);

        tv_exam_count.setText("" + bean.do_nums);
        tv_exam_all_count.setText("" + bean.total_nums);
        // The max is set before the progress so the bar is not clamped to an older max, e.g. 40
        // done of 200 after a smaller previous total.
        pb_exam_progress.setMax(bean.total_nums);
        pb_exam_progress.setProgress(bean.do_nums);
        tv_exam_prggress.setText(bean.do_rang + "%");

        province = bean.province;
        // With a single province there is nothing to switch to, so the chooser loses its icon and
        // stops taking clicks.
        if (province.size() == 1) {
            tv_exam_change.setNoIcon();
            tv_exam_change.setEnabled(false);
        }
        for (int i = 0; i < province.size(); i++) {
            // An empty province_id marks no province. Otherwise it must parse as an int, or parseInt throws.
            province.get(i).isChoose = !TextUtils.isEmpty(province_id) && province.get(i).id == Integer.parseInt(province_id);
        }

        mlists = bean.lists;
        // Keep the previously expanded chapter open after reloading
        if (mlists != null && !mlists.isEmpty() && mlists.size() > currentIndex)
            mlists.get(currentIndex).flag = true;

        // setNewData hands the new list to the adapter, which keeps mlists and the adapter data
        // the same object for the row click handler.
        mAdapter.setNewData(mlists);
    }

    @Override
    public void clearDoexam(BaseResponse bean) {
        final Bundle bundle = new Bundle();
        bundle.putInt("type", 6);
        bundle.putString("chapter_id", chapter_id);
        startAct(getActivity(), CommonAnswerActivity.class, bundle);
    }


}
