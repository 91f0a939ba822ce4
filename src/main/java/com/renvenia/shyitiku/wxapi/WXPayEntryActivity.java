/*
 * Receives WeChat payment results routed through the IWXAPI in onCreate and onNewIntent. Only
 * pay-type responses are handled. On success, the saved "order_id" picks the outcome: when it
 * equals "APP_BUY_IN_ORDER", a toast is shown and that event is posted; otherwise KeFuActivity
 * opens with type "3" and a "FINISH" event is posted. Success, user cancel and communication error
 * close the activity.
 */
package com.renvenia.shyitiku.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.common.base.rx.RxManager;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.module.mine.KeFuActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
    
    private IWXAPI api;

	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Keeps getIntent in step with the newest payment callback.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// Non-pay responses fall through, so the activity stays open.
		if (resp.getType()==ConstantsAPI.COMMAND_PAY_BY_WX){
			switch (resp.errCode) {
				case BaseResp.ErrCode.ERR_OK:
                       // The saved "order_id" here works as a marker for which purchase flow began
                       // the payment.
                       if (SPUtil.getString(WXPayEntryActivity.this,"order_id").equals("APP_BUY_IN_ORDER")){
						   ToastUtil.showShort(WXPayEntryActivity.this,"支付成功！");
                           RxManager rxManager = new RxManager();
                           rxManager.post("APP_BUY_IN_ORDER","APP_BUY_IN_ORDER");
					   }else {
						   Bundle bundle=new Bundle();
                           bundle.putString("type","3");
                           Intent intent=new  Intent(WXPayEntryActivity.this, KeFuActivity.class);
                           intent.putExtras(bundle);
                           this.startActivity(intent);
                           RxManager rxManager = new RxManager();
                           rxManager.post("FINISH","FINISH");
					   }
                       this.finish();
					break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    this.finish();
					break;
                // Any error code other than cancel and communication error matches no case and
                // leaves the activity open.
                case BaseResp.ErrCode.ERR_COMM:
                    this.finish();
                    break;
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
