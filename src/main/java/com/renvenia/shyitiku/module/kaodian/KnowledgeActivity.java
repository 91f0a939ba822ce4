/*
 * Shows the knowledge-point list for the id passed in the Intent. initView reads the extras,
 * builds the list and wires item clicks to open a detail screen. initData asks the presenter to
 * load, and the presenter answers through getPointsList, which replaces the adapter data. The
 * reset button asks for confirmation and then asks the presenter to delete. delPointsList then
 * reloads the list with the same id, so each load and delete uses the id read in initView.
 */
package com.renvenia.shyitiku.module.kaodian;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.DensityUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.PointListBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.kaodian.adapter.KnowledgeAdapter;
import com.renvenia.shyitiku.module.kaodian.contract.KnowledgeContract;
import com.renvenia.shyitiku.module.kaodian.presenter.KnowledgePresenter;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.widget.DividerDecoration;

import java.util.List;

/**
 *  @desc 知识点目录
 */
public class KnowledgeActivity extends BaseActivity<KnowledgePresenter> implements KnowledgeContract.View {

    @BindView(R.id.rc_knowledge)
    RecyclerView rc_knowledge;
    @BindView(R.id.li_bottom)
    LinearLayout li_bottom;

    private KnowledgeAdapter knowledgeAdapter;
    /**
     * The Intent extra overwrites this default in initView and may be null when absent.
     * TextUtils.isEmpty treats null and empty alike.
     */
    private String keyword = "";
    /**
     * Passed to every presenter call and to the result screen.
     */
    private String id;

    @Override
    public void initPresenter() {
        // Registers this activity as the presenter's view so the presenter's results reach
        // getPointsList and delPointsList.
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_knowledge_layout;
    }

    @Override
    public void initView() {
        keyword = getIntent().getStringExtra("keyword");
        id = getIntent().getStringExtra("id");
        setTitle("知识点目录");
        knowledgeAdapter = new KnowledgeAdapter();
        rc_knowledge.setLayoutManager(new LinearLayoutManager(this));
        rc_knowledge.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.color_DDDDDD), DensityUtil.dp2px(this, 0.5f)));
        rc_knowledge.setAdapter(knowledgeAdapter);
        knowledgeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Relies on the adapter data being the PointListBean list set in getPointsList.
                PointListBean item = (PointListBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                // The point's points_id travels under "id", while its own id travels under
                // "pointsId".
                bundle.putString("id", item.points_id);
                bundle.putString("keyword", keyword);
                bundle.putString("pointsId", item.id);
                startAct(KnowledgeActivity.this, ExaminationDetailsActivity1.class, bundle);
            }
        });
        // The bottom bar shows only without a keyword. For example, a null or empty keyword gives
        // VISIBLE and "abc" gives GONE.
        li_bottom.setVisibility(TextUtils.isEmpty(keyword) ?View.VISIBLE:View.GONE);
    }

    @Override
    protected void initData() {
        // Only starts the load; the list arrives later through getPointsList.
        mPresenter.getPointsList(id);
    }

    @OnClick({R.id.rtv_kl_reset, R.id.rtv_kl_result, R.id.rtv_kl_invite})
    @Override
    public void doubleClickFilter(View v) {
        // The three bound buttons arrive here and pass through the base class's click handling;
        // doClick holds the per-button actions.
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.rtv_kl_reset:
                //重置
                DialogUtil.create2BtnInfoDialog1(this, true, "提示", "你确定要清除记录重刷吗?", "取消", "清除", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {

                    }
                }, new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        mPresenter.delPointsList(id);
                    }
                });
                break;
            case R.id.rtv_kl_result:
                //查看结果
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                startAct(this, KnowledgeResultActivity.class,bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void getPointsList(List<PointListBean> pointListBeans) {
        // Replaces the whole list instead of appending, so a reload after a reset shows only the
        // new data.
        knowledgeAdapter.setNewData(pointListBeans);
    }

    @Override
    public void delPointsList(BaseResponse restResponse) {
        // Reloads with the same id once deletion returns; the response body is not inspected.
        mPresenter.getPointsList(id);
    }
}
