/*
 * Shows the free-material tab for the column saved under "left_id" and "left_name" in SPUtil: a
 * title, a row of shortcut images, and a list of packages and courses. Each onResume sets the
 * title and requests packages. The package callback flags every item as a package, makes that list
 * the shown one, then requests single goods, whose callback appends them. The list therefore shows
 * packages first and goods after, and it is rebuilt on every resume. Tapping an item opens a
 * package progress, package details or course details screen, depending on the package flag and
 * purchase state.
 */
package com.renvenia.shyitiku.module.freebie;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.PutGoodsBean;
import com.renvenia.shyitiku.component.BaseFragment;
import com.renvenia.shyitiku.module.assessment.AssessmentActivity;
import com.renvenia.shyitiku.module.assessment.YaTiActivity;
import com.renvenia.shyitiku.module.course.CourseDeailsActivity1;
import com.renvenia.shyitiku.module.course.CourseProgressActivity;
import com.renvenia.shyitiku.module.course.TaoCanDetailsActivity;
import com.renvenia.shyitiku.module.freebie.adapter.JxhkAdapter;
import com.renvenia.shyitiku.module.freebie.contract.FreebieContract1;
import com.renvenia.shyitiku.module.freebie.presenter.FreebiePresenter1;
import com.renvenia.shyitiku.module.home.LiNianZhenTiActivity;
import com.renvenia.shyitiku.module.home.MoreActivity1;
import com.renvenia.shyitiku.module.kaodian.ExaminationActivity;
import com.renvenia.shyitiku.widget.MaxRecycleview;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.SpaceDecoration;

import java.util.ArrayList;
import java.util.List;

public class FreebieFragment extends BaseFragment<FreebiePresenter1> implements FreebieContract1.View {
    @BindView(R.id.img_two)
    ImageView img_two;
    @BindView(R.id.img_three)
    ImageView img_three;
    @BindView(R.id.rtv_title)
    RTextView rtv_title;
    @BindView(R.id.rc_Jx)
    MaxRecycleview rc_Jx;
    /**
     * Shared by the two view callbacks and the item click handler; adapter positions index
     * straight into this list.
     */
    private List<PutGoodsBean> mlists = new ArrayList<>();
    private JxhkAdapter jxhkAdapter;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    protected void initView() {
        setInitDataNow(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        rtv_title.setText(SPUtil.getString(getActivity(), "left_name"));
        // When "left_id" is unset it falls back to -100, so the request then carries the string
        // "-100".
        mPresenter.getPutPackage(SPUtil.getInt(getContext(), "left_id", -100) + "");

    }

    @Override
    protected void initData() {
        // The list takes no part in nested scrolling, and items are spaced by 8 dp converted to
        // pixels.
        rc_Jx.setNestedScrollingEnabled(false);
        rc_Jx.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_Jx.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(getActivity(), 8)));
        jxhkAdapter = new JxhkAdapter();
        rc_Jx.setAdapter(jxhkAdapter);
        // Indexing mlists by adapter position works because setNewData is always given mlists
        // itself.
        jxhkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bd = new Bundle();
                if (mlists.get(position).isTaoCan) {
                    // A package with is_buy "1" opens its progress screen with its own pack_id.
                    // Any other value opens the package details with pack_id "0", sending the id
                    // again as course_id.
                    if (mlists.get(position).is_buy.equals("1")) {
                        bd.putString("id", mlists.get(position).id);
                        bd.putString("pack_id", mlists.get(position).pack_id);
                        startAct(getActivity(), CourseProgressActivity.class, bd);
                    } else {
                        bd.putString("id", mlists.get(position).id);
                        bd.putString("pack_id", "0");
                        bd.putString("course_id", mlists.get(position).id);
                        startAct(getActivity(), TaoCanDetailsActivity.class, bd);
                    }


                } else {
                    // Items from getPutGoods are never flagged isTaoCan, so they land here
                    // carrying only their id.
                    bd.putString("id", mlists.get(position).id);
                    startAct(getActivity(), CourseDeailsActivity1.class, bd);

                }
            }
        });


    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_freebie_layout1;
    }

    /**
     * These five ids are the ones doClick dispatches on; the matching debounced listeners are set
     * in FreebieFragment_ViewBinding.
     */
    @OnClick({R.id.img_four, R.id.img_one, R.id.img_two, R.id.rl_more, R.id.img_three})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        Bundle bd = new Bundle();
        switch (v.getId()) {

            case R.id.img_one:
                bd.putInt("type", 3);
                Intent mIntent = new Intent(getActivity(), LiNianZhenTiActivity.class);
                mIntent.putExtras(bd);
                startActivity(mIntent);
                break;
            case R.id.img_four:
                startAct(getActivity(), ExaminationActivity.class);
                break;
            case R.id.img_two:
                startAct(getActivity(), AssessmentActivity.class);
                break;
            case R.id.img_three:
                // The column values come from the same SPUtil keys as the title and the requests,
                // with -100 used when "left_id" is unset.
                bd.putString("column_id", SPUtil.getInt(getActivity(), "left_id", -100) + "");
                bd.putString("column_name", SPUtil.getString(getActivity(), "left_name"));
                Intent lIntent3 = new Intent(getActivity(), YaTiActivity.class);
                lIntent3.putExtras(bd);
                startActivity(lIntent3);
                break;
            case R.id.rl_more:
                startAct(getActivity(), MoreActivity1.class);
                break;

            default:
                break;
        }

    }

    @Override
    public void getPutGoods(List<PutGoodsBean> list) {
        mlists.addAll(list);
        jxhkAdapter.setNewData(mlists);
    }

    @Override
    public void getPutPackage(List<PutGoodsBean> list) {
        // Flags each package so the click handler sends it to a package screen instead of course
        // details.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).isTaoCan = true;
        }
        // mlists becomes the received list itself, which drops the items from the previous resume
        // so goods do not pile up.
        mlists = list;
        jxhkAdapter.setNewData(mlists);
        // Goods are requested only after packages have arrived, which fixes their place after the
        // packages.
        mPresenter.getPutGoods(SPUtil.getInt(getContext(), "left_id", -100) + "");
    }
}
