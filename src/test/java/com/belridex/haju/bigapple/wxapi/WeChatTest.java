/*
 * Robolectric tests for the WeChat login, share, pay and registration code, run against the SDK
 * stubs. In these stubs, requests leave as started activities or broadcasts, and replies arrive as
 * a "resp" extra on WXEntryActivity's intent. Each test sets the static listeners on
 * WXEntryActivity and records callback results in calls, so it can compare them once at the end.
 */
package com.belridex.haju.bigapple.wxapi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelpay.PayReq;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WeChatTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> calls = new ArrayList<>();

    // Plays WeChat at its lowest accepted level.
    private WXEntryActivity reply(BaseResp resp) {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.versionCode = 0x21020001;
        // Installing the package lets the stub's getWXAppSupportAPI return this versionCode
        // instead of 0.
        shadowOf(app.getPackageManager()).installPackage(weChat);
        return Robolectric.buildActivity(WXEntryActivity.class,
                new Intent(app, WXEntryActivity.class).putExtra("resp", resp)).create().get();
    }

    /**
     * Reads the request that the stub's sendReq put on the next started activity.
     */
    private Object sent() {
        return shadowOf(app).getNextStartedActivity().getSerializableExtra("req");
    }

    @Test
    public void login() {
        WeChatLogin login = new WeChatLogin();
        login.setContext(app);
        login.start();
        assertEquals("snsapi_userinfo", ((SendAuth.Req) sent()).scope);
        WXEntryActivity.loginListener = (ok, msg, code) -> calls.add(ok + msg + code);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "c";
        // The second delivery of the same reply must add nothing, so calls holds one entry;
        // "truec" means msg printed as empty and code was "c".
        assertTrue(reply(resp).isFinishing());
        reply(resp);
        assertEquals(List.of("truec"), calls);
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void withoutWeChatLoginFails() {
        WXEntryActivity.loginListener = (ok, msg, code) -> calls.add(ok + msg + code);
        // With no WeChat package installed, the stub reports 0. The expected "false" entry means
        // msg and code both print as empty.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class).create().get().isFinishing());
        assertEquals("Not supported", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("false"), calls);
    }

    @Test
    public void share() {
        WXEntryActivity.shareListener = (ok, isShare) -> calls.add(ok + " " + isShare);
        WXEntryActivity.loginListener = (ok, msg, code) -> fail();
        // A plain BaseResp has errCode 0, which matches ERR_OK, and should reach the share
        // listener as a success.
        reply(new BaseResp());
        BaseResp cancelled = new BaseResp();
        cancelled.errCode = -2;
        reply(cancelled);
        assertEquals(List.of("true true", "false true"), calls);
    }

    @Test
    public void pay() {
        WeChatPay pay = new WeChatPay();
        pay.setContext(app);
        pay.start("p");
        assertEquals("p", ((PayReq) sent()).prepayId);
    }

    @Test
    public void appRegister() {
        new AppRegister().onReceive(app, new Intent());
        Intent sent = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("YOUR_WECHAT_APP_ID", sent.getStringExtra("appId"));
    }
}
