/*
 * Single-method callback that receives one result string.
 */
package com.belridex.haju.bigapple.wxapi;

/**
 * Wechat Callback
 */
public interface IWxPayListener {

    public void call(String result);

}
