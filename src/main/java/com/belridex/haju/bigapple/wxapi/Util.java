/*
 * Builds a WeChat PayReq for a prepay id, with fixed app and partner ids, a random nonce and the
 * current time.
 */
package com.belridex.haju.bigapple.wxapi;

import java.util.UUID;

import com.tencent.mm.sdk.modelpay.PayReq;

public class Util {

    public static PayReq genPayReq(String prepayid) {
        PayReq req = new PayReq();
        req.appId = "YOUR_WECHAT_APP_ID";
        req.partnerId = "YOUR_WECHAT_PARTNER_ID";
        req.prepayId = prepayid;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = UUID.randomUUID().toString().replace("-", "");
        // Whole seconds, so 1700000000123 ms gives "1700000000".
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        return req;
    }
}
