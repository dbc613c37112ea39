/*
 * Callback for a WeChat login outcome: success flag, message and authorization code.
 */
package com.belridex.haju.bigapple.wxapi;

public interface ILoginListener {

    public void call(Boolean result, String msg, String wxCode);

}
