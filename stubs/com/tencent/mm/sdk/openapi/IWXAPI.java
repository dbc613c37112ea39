// Stand-in for the WeChat SDK: no WeChat app runs here.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

/**
 * In the WeChat SDK, IWXAPI is an interface; here it is a concrete class that sends requests as
 * plain intents.
 */
public class IWXAPI {

    private static final String WECHAT = "com.tencent.mm";

    private final Context context;

    IWXAPI(Context context) {
        this.context = context;
    }

    public void registerApp(String appId) {
        context.sendBroadcast(new Intent().setPackage(WECHAT).putExtra("appId", appId));
    }

    public void sendReq(BaseReq req) {
        context.startActivity(new Intent().setPackage(WECHAT).putExtra("req", req)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        BaseResp resp = (BaseResp) intent.getSerializableExtra("resp");
        if (resp == null) {
            return false;
        }
        handler.onResp(resp);
        return true;
    }

    public int getWXAppSupportAPI() {
        try {
            return context.getPackageManager().getPackageInfo(WECHAT, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
