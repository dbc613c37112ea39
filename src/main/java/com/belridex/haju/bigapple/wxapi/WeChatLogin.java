/*
 * Sends a WeChat authorization request with user-info scope; the resulting code comes back through
 * WXEntryActivity's login listener.
 */
package com.belridex.haju.bigapple.wxapi;

import android.content.Context;

import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * WeChat Login
 */
public class WeChatLogin {

    private Context ctx = null;

    /**
     * Needs setContext first, since the API handle is built from the stored context.
     */
    public void start() {
        IWXAPI api = WXAPIFactory.createWXAPI(ctx, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "example_wechat_test";
        api.sendReq(req);
    }

    public void setContext(Context c) {
        ctx = c;
    }
}
