// Stand-in for the WeChat SDK: no WeChat app runs here.
package com.tencent.mm.sdk.modelbase;

public class BaseReq implements java.io.Serializable {
}
