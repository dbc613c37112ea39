/*
 * Activity that WeChat opens to deliver responses. onCreate hands the launching intent to the SDK,
 * which may call back onReq or onResp. onResp passes the outcome to one of two static listeners
 * shared with other classes, then closes the activity. The login listener is cleared after one
 * use; the share listener stays set.
 */
package com.belridex.haju.bigapple.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * Wechat callback response
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	public IWXAPI api = null;

    private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;
    /**
     * Static, so it outlives each activity instance; it is set to null after delivering a result,
     * so one login is reported only once.
     */
    public static ILoginListener loginListener = null;
    public static IWechatCallBack shareListener = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
		api.handleIntent(getIntent(), this);
		int wxSdkVersion = api.getWXAppSupportAPI();

		// If the installed WeChat reports an API level below the constant, any pending login fails
		// with empty strings and the activity closes.
		if (wxSdkVersion < TIMELINE_SUPPORTED_VERSION) {
			Toast.makeText(WXEntryActivity.this, "Not supported",
					Toast.LENGTH_LONG).show();
            if (loginListener != null) {
                loginListener.call(false, "", "");
                loginListener = null;
            }
            this.finish();
		}
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
        // An auth response goes to the login listener, any other to the share listener.
        if (loginListener != null && resp instanceof SendAuth.Resp) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                String wxCode = ((SendAuth.Resp) resp).code;
                loginListener.call(true, "", wxCode);
            } else {
                loginListener.call(false, "", "");
            }
            loginListener = null;
        } else if (shareListener != null) {
            // The share listener is always told true for isShare here, whatever the response type.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                shareListener.call(true, true);
            } else {
                shareListener.call(false, true);
            }
        }
        // Finishes after every response, whether or not a listener handled it.
        this.finish();
	}
}
