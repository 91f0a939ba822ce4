/*
 * Shows the first step of choosing an exam: a vertical list of columns loaded through
 * ChooseTestOnePresenter, with one fixed column appended to the server result. The column whose
 * column_id matches the saved "left_id" is outlined in blue, and the others in gray. Tapping a
 * column forwards type, class_id, left_id and leftName to the next screen and closes this one. A
 * column with the appended column's title opens ChooseProviceActivity, and any other column opens
 * ChooseTestActivity3.
 */
package com.renvenia.shyitiku.module.badayuan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.AppColumnBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.badayuan.contract.ChooseTestOneContract;
import com.renvenia.shyitiku.module.badayuan.presenter.ChooseTestOnePresenter;
import com.renvenia.shyitiku.module.main.ChooseProviceActivity;
import com.renvenia.shyitiku.module.main.ChooseTestActivity3;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.widget.SpaceDecoration;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ChooseTestOneActivity extends BaseActivity<ChooseTestOnePresenter> implements ChooseTestOneContract.View {

    @BindView(R.id.rc_choose)
    RecyclerView rc_choose;

    private List<AppColumnBean> mlists=new ArrayList<>();
    private BaseQuickAdapter<AppColumnBean,BaseViewHolder> mAdapter;
    /**
     * Read from the launching intent with a default of 1; in this class it is only passed on to
     * the next screen.
     */
    private int type;

    @Override
    public int getLayoutId() {

        return R.layout.activity_choose_test_layout_one;

    }

    @Override
    public void initPresenter() {

        setStatusBarColor(R.color.color_c3e2ff,false);

        setTitleTextColor(R.color.black);

        setTitleBackgroudColor(R.color.color_c3e2ff);

        setLeftCloseImage(R.mipmap.img_back);

        mPresenter.setVM(this);

        type=getIntent().getIntExtra("type",1);

    }

    @Override
    public void initView() {

        // Any post of "CHOOSE_HOMEF_TEST" on mRxManager, such as the one ChooseTestTwoActivity
        // sends, finishes this screen if it is still open.
        mRxManager.on("CHOOSE_HOMEF_TEST", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {

                finish();

            }
        });

        setTitle("选择您的科目考试");

        setLeftVisible(true);

        rc_choose.setLayoutManager(new LinearLayoutManager(this));

        rc_choose.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this,20)));

        mAdapter = new BaseQuickAdapter<AppColumnBean, BaseViewHolder>(R.layout.item_choose_big_type_layout,mlists) {
            @Override
            protected void convert(BaseViewHolder helper, AppColumnBean item) {

                ImageView iv_img = helper.getView(R.id.iv_img);

                LinearLayout li_back = helper.getView(R.id.li_back);

                helper.setText(R.id.rtv_content,item.title);

                ImageLoadUtil.loadImg(ChooseTestOneActivity.this,item.thumb,iv_img,0);

                // Compares the saved left_id (0 when none is saved) with column_id, so only
                // columns sharing the stored id get the blue outline.
                if (SPUtil.getInt(mContext, "left_id",0)==item.column_id){

                    li_back.setBackground(getResources().getDrawable(R.drawable.stroke_blue_28));

                }else {

                    li_back.setBackground(getResources().getDrawable(R.drawable.stroke_gray_30));

                }

            }
        };

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Bundle bundle=new Bundle();

                bundle.putInt("type",type);

                // par_id is sent as a string under the key class_id, while the column's own
                // column_id travels as left_id.
                bundle.putString("class_id",""+mlists.get(position).par_id);

                bundle.putInt("left_id",mlists.get(position).column_id);

                bundle.putString("leftName",mlists.get(position).title);

                if (mlists.get(position).title.equals("社区工作者")){

                    startAct(ChooseTestOneActivity.this, ChooseProviceActivity.class,bundle);

                }else {

                    startAct(ChooseTestOneActivity.this, ChooseTestActivity3.class,bundle);

                }

                // finish runs after startAct, so this screen leaves the back stack once the next
                // one is launched.
                finish();

            }
        });

        rc_choose.setAdapter(mAdapter);

    }

    @Override
    protected void initData() {

        mPresenter.getAppColumn();

    }

    @Override
    public void getAppColumn(List<AppColumnBean> data) {

        // The received list itself becomes mlists, so the adapter and the click handler read the
        // same list, including the appended entry.
        mlists = data;

        AppColumnBean appColumnBean=new AppColumnBean();

        // The appended column reuses the first column's par_id when the result has one.
        if (!mlists.isEmpty()){

            appColumnBean.par_id=mlists.get(0).par_id;

        }

        // The appended column gets column_id 78 and the fixed title on every call, so tapping it
        // opens ChooseProviceActivity. With an empty result it is the only entry, and its par_id
        // keeps the value AppColumnBean starts with.
        appColumnBean.column_id=78;

        appColumnBean.title="社区工作者";

        mlists.add(appColumnBean);

        mAdapter.setNewData(mlists);

    }
}
