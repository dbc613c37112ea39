// Stand-in for the WeChat SDK: no WeChat app runs here.
package com.tencent.mm.sdk.modelbase;

public class BaseResp implements java.io.Serializable {

    public int errCode;

    public interface ErrCode {
        int ERR_OK = 0;
    }
}
