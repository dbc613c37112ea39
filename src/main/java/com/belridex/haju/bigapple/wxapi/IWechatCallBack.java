/*
 * Callback taking a success flag and whether the response concerned sharing.
 */
package com.belridex.haju.bigapple.wxapi;

public interface IWechatCallBack {

    public void call(Boolean result, Boolean isShare);

}
