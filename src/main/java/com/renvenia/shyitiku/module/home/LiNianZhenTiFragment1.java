/*
 * Lists papers for one column, subject and province and loads them through LiNianPresenter.
 * Results come back in getPapersList, which swaps the adapter's list. Loading starts on every
 * onResume and again when the "CHOOSE_HOME_DATA" or "CHOOSE_CITY" events arrive. The type argument
 * picks the title, the colours and the last query argument. Tapping a row either offers
 * membership, starts a per-paper payment, or opens the paper. For a payment, the presenter's reply
 * arrives in pay_exam, which builds a PayReq and sends it through the WXAPI.
 */
package com.renvenia.shyitiku.module.home;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.PapersListBean;
import com.renvenia.shyitiku.bean.ProvinceBean;
import com.renvenia.shyitiku.bean.WeiXinBean;
import com.renvenia.shyitiku.component.BaseFragment;
import com.renvenia.shyitiku.module.home.adapter.LiNianZhenTiAdapter;
import com.renvenia.shyitiku.module.home.contract.LiNianContract;
import com.renvenia.shyitiku.module.home.presenter.LiNianPresenter;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.widget.CustomRelativeLayout;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.RTextView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class LiNianZhenTiFragment1 extends BaseFragment<LiNianPresenter> implements LiNianContract.View {
    @BindView(R.id.rc_lnzk)
    RecyclerView rc_lnzk;
    @BindView(R.id.view)
    TextView textView;
    @BindView(R.id.rtv_km)
    RTextView rtv_km;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.cus_bottom)
    CustomRelativeLayout cus_bottom;
    @BindView(R.id.rl_change)
    CustomRelativeLayout rl_change;
    @BindView(R.id.rtv_change)
    RTextView rtv_change;
    private LiNianZhenTiAdapter madapter;
    private List<PapersListBean> mlists = new ArrayList<PapersListBean>();
    private PopupWindow popupWindow;
    private String column_id;
    private String subject_id;
    /**
     * 1 selects past papers and 3 the pre-exam styling. The value is also passed to the adapter,
     * the detail screen and the payment call.
     */
    private int type = 1;
    private String province_id;

    @Override
    public void initPresenter() {
        // Bundle.getInt returns 0 when no "type" argument exists, and 0 matches neither title
        // branch in initView.
        type = getArguments().getInt("type");
        // The stored ints are turned into strings for the presenter query.
        column_id = SPUtil.getInt(getActivity(), "left_id") + "";
        subject_id = SPUtil.getInt(getActivity(), "right_id") + "";
        // Falls back to "1" when no province has been saved.
        province_id = SPUtil.getString(getActivity(), "APP_PROVINCE_ID", "1");
        mPresenter.setVM(this);
        // Re-reads only the subject; column keeps its value until the next onResume.
        mRxManager.on("CHOOSE_HOME_DATA", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                subject_id = SPUtil.getInt(getActivity(), "right_id") + "";
                // The last argument is "1" for type 1 and "0" for any other type, so type 3 gives
                // "0".
                mPresenter.getPapersList(column_id, province_id, subject_id, (type == 1 ? 1 : 0) + "");
            }
        });
        mRxManager.on("CHOOSE_CITY", new Consumer<ProvinceBean>() {
            @Override
            public void accept(ProvinceBean b) throws Exception {
                // The chosen province is kept only in this field. onResume does not reload it from
                // SPUtil, so it lasts across resumes while the fragment lives.
                province_id = b.id + "";
                mPresenter.getPapersList(column_id, province_id, subject_id, (type == 1 ? 1 : 0) + "");
            }
        });
    }

    @Override
    public void initView() {
        if (type == 1) {
            setTitle("历年真题");
        } else if (type == 3) {
            setTitle("考前密卷");
            rl_back.setBackgroundColor(getResources().getColor(R.color.white));
            cus_bottom.setBackgroundColorNormal(getResources().getColor(R.color.white));
            rl_change.setBackgroundColorNormal(getResources().getColor(R.color.color_F5EFE6));
            rtv_change.setTextColor(getResources().getColor(R.color.color_F47E00));
            rtv_change.setIconNormal(getResources().getDrawable(R.mipmap.img_yellow_qh));
        }

        View emptyDataView = View.inflate(getActivity(), R.layout.fragment_empty_layout, null);
        RTextView rtv_empty = emptyDataView.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无更多试题~");
        rc_lnzk.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The divider is 15 dp high, white for type 3 and light pink otherwise.
        rc_lnzk.addItemDecoration(new DividerDecoration(getResources().getColor(type != 3 ? R.color.color_F9B9AD : R.color.white), DensityUtil.dp2px(getActivity(), 15.0F)));
        madapter = new LiNianZhenTiAdapter(type);
        rc_lnzk.setAdapter(madapter);
        // Starts with the empty list; getPapersList later swaps in the loaded result.
        madapter.setNewData(mlists);
        madapter.setEmptyView(emptyDataView);
        madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // is_free 1 offers membership, 2 starts a paid unlock of this paper, and any other
                // value opens it. mlists is the list last handed to the adapter, so position
                // indexes the same row.
                if (mlists.get(position).is_free == 1) {
                    DialogUtil.create2BtnInfoDialog1(getActivity(), true, "提示", "该试题需要解锁", "暂不解锁", "购买会员", new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {

                        }
                    }, new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            startAct(getActivity(), VipActivity.class);
                        }
                    });
                } else if (mlists.get(position).is_free == 2) {
                    // The payment order comes back later through pay_exam(WeiXinBean).
                    mPresenter.pay_exam(type + "", mlists.get(position).id);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mlists.get(position).id);
                    bundle.putInt("type", type);
                    startAct(getActivity(), TestDetailsActivity.class, bundle);
                }

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Column and subject are refreshed from SPUtil on every resume, so choices saved elsewhere
        // apply when the fragment returns; province is not refreshed here.
        column_id = SPUtil.getInt(getActivity(), "left_id") + "";
        subject_id = SPUtil.getInt(getActivity(), "right_id") + "";
        mPresenter.getPapersList(column_id, province_id, subject_id, (type == 1 ? 1 : 0) + "");
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_linianzhenti_layout1;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void getPapersList(List<PapersListBean> papers) {
        // Keeps the field and the adapter on the same list, which the click listener relies on.
        mlists = papers;
        madapter.setNewData(mlists);
    }

    @Override
    public void pay_exam(WeiXinBean weiXinBean) {
        // Without the order payload, no request is built and a failure toast is shown.
        if (weiXinBean.json == null) {
            ToastUtil.showShort(getActivity(), "支付失败");
            return;
        }
        // The API is created without an app id, then registered with the id from the server reply
        // before the request is sent.
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(getActivity(), null);
        msgApi.registerApp(weiXinBean.json.appid);   //appid
        PayReq request = new PayReq();    //调用微信支付的对象
        request.appId = weiXinBean.json.appid;    //appID
        request.partnerId = weiXinBean.json.partnerid;   //商家ID
        request.prepayId = weiXinBean.json.prepayid;  //预支付订单ID
        request.packageValue = weiXinBean.json.packageX;
        request.nonceStr = weiXinBean.json.noncestr; //随机字符串
        request.timeStamp = weiXinBean.json.timestamp; //时间戳
        request.sign = weiXinBean.json.sign; //签名
        msgApi.sendReq(request); //请求支付
        // After the request is handed off, clears "order_id" and records the order number under
        // "APP_BUY_ORDER_ID"; the payment outcome is not handled in this class.
        SPUtil.putString(getActivity(), "order_id", "");  //先设为空
        SPUtil.putString(getActivity(), "APP_BUY_ORDER_ID", weiXinBean.order_sn);
    }

}
