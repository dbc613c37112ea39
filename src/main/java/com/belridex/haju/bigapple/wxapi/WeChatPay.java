/*
 * Starts a WeChat payment for a prepay ID, sending the request that Util.genPayReq builds.
 */
package com.belridex.haju.bigapple.wxapi;

import android.content.Context;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WeChatPay {

    private Context ctx = null;

    public void setContext(Context c) {
        ctx = c;
    }

    /**
     * setContext must be called before this, because the API handle is created from ctx.
     */
    public void start(String prepayid) {
        IWXAPI api = WXAPIFactory.createWXAPI(ctx, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        api.sendReq(Util.genPayReq(prepayid));
    }
}
