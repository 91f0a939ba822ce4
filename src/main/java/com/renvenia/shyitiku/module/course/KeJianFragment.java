/*
 * Shows a list of downloadable course files passed in through the fragment arguments and allows
 * each item's download action only when its purchase status permits. initPresenter reads the list
 * stored under the key "download". initView hides the cl layout, builds an empty-state view,
 * attaches a divider-decorated adapter and gives it the list. Child clicks then either show a
 * no-permission toast or pass the item and its tv_xiazai view to lookPdf.
 */
package com.renvenia.shyitiku.module.course;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.DownloadBean;
import com.renvenia.shyitiku.component.BaseFragment;
import com.renvenia.shyitiku.module.course.adapter.ZiLiaoAdapter;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

public class KeJianFragment extends BaseFragment {
    @BindView(R.id.rc_course)
    RecyclerView rc_course;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    private ZiLiaoAdapter ziLiaoAdapter;
    /**
     * Replaced in initPresenter; that list object is then given to the adapter and read again by
     * the click check.
     */
    private List<DownloadBean> download = new ArrayList<>();

    @Override
    public void initPresenter() {
        download= (List<DownloadBean>) getArguments().getSerializable("download");
    }

    @Override
    protected void initView() {
        cl.setVisibility(View.GONE);
        // The adapter shows this view in place of rows whenever the list is empty.
        View emptyView = View.inflate(getActivity(), R.layout.activity_empty_layout, null);
        RTextView rtv_empty = emptyView.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无数据~");
        ziLiaoAdapter = new ZiLiaoAdapter();
        rc_course.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The divider is half a density-independent pixel, converted to pixels by DensityUtil for
        // the current screen.
        rc_course.addItemDecoration(
                new DividerDecoration(ContextCompat.getColor(getContext(), R.color.color_EC),
                        DensityUtil.dp2px(getContext(), .5f)));
        // bindToRecyclerView also sets this adapter on rc_course, so no separate setAdapter call
        // is made.
        ziLiaoAdapter.bindToRecyclerView(rc_course);
        ziLiaoAdapter.setEmptyView(emptyView);
        ziLiaoAdapter.setNewData(download);
        ziLiaoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // tv_xiazai is searched for starting from the clicked child view.
                RTextView tvView = view.findViewById(R.id.tv_xiazai);
                DownloadBean item = (DownloadBean) adapter.getData().get(position);
                // Paid items can only be downloaded after purchase
                if (!download.get(position).is_free.equals("0") && download.get(position).is_buy.equals("0")){
                    ToastUtil.showShort(getActivity(),"无下载权限，您还未购买此课程！");
                }else{
                    lookPdf(item,tvView);
                }
            }
        });

    }

    /**
     * Called with each item that passes the purchase check, together with that row's download
     * label view.
     */
    public void lookPdf(DownloadBean item, RTextView tvView){
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_course;
    }
}
