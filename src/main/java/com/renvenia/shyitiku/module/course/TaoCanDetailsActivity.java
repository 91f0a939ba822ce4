/*
 * Package detail screen. It reads three string extras from the launching intent and asks the
 * presenter for the package detail using id and pack_id. When the presenter calls back
 * getPackageDetail, it fills a header (image, title, money text) and a vertical list of the
 * package's attr entries. The buy button forwards only course_id to ConfirmOrderActivity1, so the
 * two request keys and the purchase key travel separately.
 */
package com.renvenia.shyitiku.module.course;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.DensityUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.CourseProgressBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.course.adapter.TaoCanDetailsAdapter;
import com.renvenia.shyitiku.module.course.contract.CourseProgressContract;
import com.renvenia.shyitiku.module.course.presenter.CourseProgressPresenter;
import com.renvenia.shyitiku.util.ImageLoadUtil;

/**
 * DESCPRITION: 套餐详情
 */
public class TaoCanDetailsActivity extends BaseActivity<CourseProgressPresenter> implements CourseProgressContract.View {

    /**
     * The "" defaults are replaced in initPresenter by getStringExtra, which returns null when an
     * extra is absent, so these can hold null.
     */
    private String id = "";
    private String pack_id = "";
    private String course_id = "";

    @BindView(R.id.tao_can_img)
    ImageView tao_can_img;

    @BindView(R.id.tv_desc)
    TextView tv_desc;

    @BindView(R.id.rc_taocan_progress)
    RecyclerView rc_taocan_progress;

    @BindView(R.id.tao_can_title)
    TextView tao_can_title;

    @Override
    public void initPresenter() {
        // These keys must match the ones the launching screen put into the intent; initData later
        // sends id and pack_id to the presenter.
        id = getIntent().getStringExtra("id");
        pack_id = getIntent().getStringExtra("pack_id");
        course_id = getIntent().getStringExtra("course_id");
        mPresenter.setVM(this);
    }

    private TaoCanDetailsAdapter adapter;

    @Override
    public void initView() {
        setTitle("套餐详情");

        // Created once here; getPackageDetail later swaps its contents with setNewData instead of
        // building a new adapter.
        adapter = new TaoCanDetailsAdapter();
        rc_taocan_progress.setLayoutManager(new LinearLayoutManager(this));
        rc_taocan_progress.setAdapter(adapter);
    }
    @Override
    protected void initData() {
        // The request result comes back asynchronously through getPackageDetail below, not as a
        // return value.
        mPresenter.getPackageDetail(id, pack_id);
    }

    @Override
    @OnClick({R.id.tv_buy})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View view) {
        // The id check makes doClick ignore any other view passed to it; tv_buy is the only id
        // listed in @OnClick above.
        if (view.getId() == R.id.tv_buy) {
            Bundle bundle = new Bundle();
            // Only course_id goes to the order screen under the key "id"; the package's own id and
            // pack_id are not passed on.
            bundle.putString("id",course_id);
            startAct(this, ConfirmOrderActivity1.class, bundle);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_taocan_details_layout;
    }

    @Override
    public void getPackageDetail(CourseProgressBean bean) {
        // The money value is shown in tv_desc, since the layout bound here has no separate price
        // view.
        tv_desc.setText(bean.money);
        tao_can_title.setText(bean.title);
        // The 4dp corner radius is converted to pixels for the current screen density before it is
        // handed to the image loader.
        ImageLoadUtil.loadImgRadius(this,bean.thumb, tao_can_img, DensityUtil.dp2px(this, 4),0);
        adapter.setNewData(bean.attr);
    }
}
