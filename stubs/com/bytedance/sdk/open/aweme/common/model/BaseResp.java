// Stand-in for the Douyin open SDK (not served; a sign-in service is not rebuilt): base of the replies from the Douyin app: type and error code (0 success, -2 user cancel).
package com.bytedance.sdk.open.aweme.common.model;

/**
 * 响应基类
 */
public abstract class BaseResp {

    public int errorCode;

    /** 响应类型：2 授权，4 分享 */
    public abstract int getType();

    public boolean isSuccess() {
        return errorCode == 0;
    }

    public boolean isCancel() {
        return errorCode == -2;
    }
}
