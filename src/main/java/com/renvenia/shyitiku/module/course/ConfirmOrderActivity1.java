/*
 * Shows a course's details above a two-column grid of its selectable attributes, keeps the chosen
 * attribute ids as one comma-joined string, and passes the course id and that string on to the
 * next order screen. initData sets up the grid and asks the presenter for goods details. The
 * presenter answers through getGoodsDetails, which fills the header and hands the attribute list
 * to the grid adapter. Each tap on a grid item flips that item's selection, rebuilds ids and asks
 * the presenter for a price, which comes back through getPayPrice. A "FINISH" event on mRxManager
 * closes the screen.
 */
package com.renvenia.shyitiku.module.course;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.GoodsDetailsBean;
import com.renvenia.shyitiku.bean.PayPriceBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.course.contract.ConfirmOrderContract1;
import com.renvenia.shyitiku.module.course.presenter.ConfirmOrderPresenter1;
import com.renvenia.shyitiku.module.home.adapter.CourseTypeAdapter;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.widget.MaxRecycleview;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单
 */
public class ConfirmOrderActivity1 extends BaseActivity<ConfirmOrderPresenter1> implements ConfirmOrderContract1.View {

    @BindView(R.id.rc_type)
    MaxRecycleview rc_type;
    @BindView(R.id.order_img)
    ImageView order_img;
    @BindView(R.id.order_title)
    TextView order_title;
    @BindView(R.id.order_desc)
    TextView order_desc;
    @BindView(R.id.order_price)
    TextView order_price;
    @BindView(R.id.order_price1)
    TextView order_price1;
    @BindView(R.id.tv_all_money1)
    TextView tv_all_money1;
    @BindView(R.id.tv_jhq)
    TextView tv_jhq;
    @BindView(R.id.li_no_data)
    LinearLayout li_no_data;

    private CourseTypeAdapter courseTypeAdapter;
    /**
     * After getGoodsDetails runs, this is the same list object given to the adapter, so the
     * isChoose flags flipped in the item click handler are the ones the grid draws. It stays empty
     * until the details arrive.
     */
    private List<GoodsDetailsBean.AttrsBean>  attrs = new  ArrayList<>();
    /**
     * Comma-joined ids of the chosen attributes in list order. It is empty when nothing is chosen,
     * which blocks the buy button.
     */
    private String ids;
    /**
     * Course id read from the "id" intent extra, used for the details request and forwarded as
     * "course_id".
     */
    private String id;
    @Override
    public void doClick(View view) {
        switch (view.getId()){
            case R.id.tv_buy:
                // If nothing has been chosen yet, or every choice was undone, ids is empty, so the
                // user is asked to pick a subject instead of moving on.
                if(TextUtils.isEmpty(ids))
                {
                    ToastUtil.showShort(this,"请选择科目");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("course_id",id);
                bundle.putString("attrs",ids);
                // The type is fixed to "1" here, and the chosen attribute ids travel in the
                // "attrs" extra.
                bundle.putString("type","1");
                startAct(ConfirmOrderActivity1.this, ConfirmOrderActivity.class,bundle);
        }
    }

    @Override
    public void getGoodsDetails(GoodsDetailsBean bean) {
        attrs = bean.attrs;
        courseTypeAdapter.setNewData(bean.attrs);
        ImageLoadUtil.loadImg(this,bean.thumb,order_img,0);
        order_title.setText(bean.title);
        order_desc.setText(bean.desc);
        // The strikethrough span runs from 0 to the full text length, so the whole original-price
        // label is struck through.
        order_price.setText(FontUtils.setStrikethroughSpan("原价:￥"+bean.price,0,("原价:￥"+bean.price).length()));
        order_price1.setText("优惠价:￥"+bean.money+"起");
        // Visibility is set only here; getPayPrice changes this text but not its visibility, so
        // for a course with zero tickets the label stays hidden.
        tv_jhq.setVisibility(bean.tickets==0?View.GONE:View.VISIBLE);
        // The color span starts at index 7, just after the seven-character prefix, and ends before
        // "元". With tickets 5 the text is 专属优惠券已减5元, and only the "5" at index 7 is colored.
        tv_jhq.setText(FontUtils.setTextColor("专属优惠券已减"+bean.tickets+"元", getResources().getColor(R.color.color_F54F29),7,("专属优惠券已减"+bean.tickets).length()));
    }

    @Override
    public void getPayPrice(PayPriceBean input) {
        tv_all_money1.setText("￥"+input.price);
        order_price.setText(FontUtils.setStrikethroughSpan("原价:￥"+input.yprice,0,("原价:￥"+input.yprice).length()));
        order_price1.setText("优惠价:￥"+input.price+"起");
        // The discount shown is yprice minus price, taken from the price answer rather than from
        // the ticket value. The colored range again covers only that difference.
        tv_jhq.setText(FontUtils.setTextColor("专属优惠券已减"+(input.yprice-input.price)+"元", getResources().getColor(R.color.color_F54F29),7,("专属优惠券已减"+(input.yprice-input.price)).length()));
    }

    @Override
    public void initPresenter() {
         id = getIntent().getStringExtra("id");
        mPresenter.setVM(this);
        // Lets another screen close this one by posting "FINISH" once the order flow moves on.
        mRxManager.on("FINISH", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        setTitle("益题库商城");
    }

    @Override
    protected void initData() {
         // Two columns, so the attributes are laid out as a grid of pairs.
         rc_type.setLayoutManager(new GridLayoutManager(this,2));
         courseTypeAdapter = new CourseTypeAdapter();
         rc_type.setAdapter(courseTypeAdapter);

         courseTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
             @Override
             public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                 // The item is toggled first, then ids is rebuilt from scratch over the whole
                 // list, so a deselected item drops out. With the items of id 3 and 7 chosen, in
                 // that list order, ids becomes "3,7".
                 attrs.get(position).isChoose = !attrs.get(position).isChoose;
                 courseTypeAdapter.notifyDataSetChanged();
                 ids = "";
                 for(int i=0;i<attrs.size();i++)
                 {
                     if(attrs.get(i).isChoose)
                     {
                         if(TextUtils.isEmpty(ids))
                         {
                             ids = attrs.get(i).id ;
                         }else{
                             ids = ids+","+attrs.get(i).id ;
                         }
                     }
                 }
               // This is called even when ids ends up empty after a deselect.
               mPresenter.getPayPrice(ids);
             }
         });
         // This runs after the click listener is set, so the grid is ready to receive the
         // attribute list when the details come back.
         mPresenter.getGoodsDetails(id);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_order_layout1;
    }

    @Override
    @OnClick(R.id.tv_buy)
    public void  doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void onHeadBack() {
        // The first button's listener is empty, so only the second button ("残忍离开") finishes the
        // activity.
        DialogUtil.create2BtnInfoDialog1(this, false, "提示", "确定要放弃优惠离开吗？", "再看看", "残忍离开", new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {

            }
        }, new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {
                finish();
            }
        });
    }
}
