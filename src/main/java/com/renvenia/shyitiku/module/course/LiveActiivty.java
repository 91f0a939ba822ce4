/*
 * Lists a course's live sessions grouped by year, with a row of year labels that switches which
 * group the list shows. initPresenter reads course_id from the intent and registers this view with
 * the presenter. initData then requests the course's videos, and the presenter answers through
 * getCourseVideo. Tapping a session opens CCLiveWebActivity with its title, room id and live URL.
 */
package com.renvenia.shyitiku.module.course;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.donkingliang.labels.LabelsView;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.MuluBean;
import com.renvenia.shyitiku.bean.YearVideoBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.course.adapter.LiveAdapter;
import com.renvenia.shyitiku.module.course.contract.LiveContract;
import com.renvenia.shyitiku.module.course.presenter.LivePresenter;
import com.renvenia.shyitiku.module.main.CCLiveWebActivity;
import com.renvenia.shyitiku.widget.SpaceDecoration;

import java.util.ArrayList;
import java.util.List;

public class LiveActiivty extends BaseActivity<LivePresenter> implements LiveContract.View {
    @BindView(R.id.rc_live)
    RecyclerView rc_live;
    @BindView(R.id.label)
    LabelsView label;
    private LiveAdapter zhiboAdapter;
    /**
     * Read in initPresenter and used by initData, so it must be set before the request goes out.
     */
    private String course_id;

    @Override
    public void initPresenter() {
        course_id = getIntent().getStringExtra("course_id");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("直播课");
        LinearLayoutManager linerlayoutmng = new LinearLayoutManager(this);
        rc_live.setLayoutManager(linerlayoutmng);
        // Rows are separated by a 10 dp gap converted to pixels.
        rc_live.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 10)));
        zhiboAdapter = new LiveAdapter();
        rc_live.setAdapter(zhiboAdapter);
        zhiboAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MuluBean item = (MuluBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("title", item.title);
                bundle.putString("roomid", item.live_id);
                // Only pass the URL when live_status is "2"
                bundle.putString("live_url", item.live_status.equals("2") ? item.live_url : "");
                startAct(LiveActiivty.this, CCLiveWebActivity.class, bundle);
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.getCourseVideo(course_id);
    }

    @Override
    public void getCourseVideo(List<YearVideoBean> all) {
        // One label per year, in the same order as all, so a label's position is also the index of
        // its year in all.
        List<String> list1 = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            list1.add(all.get(i).years);
        }
        label.setLabels(list1);
        label.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // The listener captures all, so later clicks read the list passed to this call.
                zhiboAdapter.setNewData(all.get(position).video);
            }
        });
        // all may be empty. Otherwise the first year's videos are shown until a label is
        // clicked.
        if (!all.isEmpty()) {
            zhiboAdapter.setNewData(all.get(0).video);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_layout;
    }
}
