// Stand-in for the Douyin open SDK (not served; a sign-in service is not rebuilt): the authorisation request (scope, state, caller entry) and its reply (auth code).
package com.bytedance.sdk.open.aweme.authorize.model;

import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

/**
 * 抖音授权
 */
public class Authorization {

    public static class Request extends BaseReq {
        /** 授权作用域，逗号分隔 */
        public String scope;
        /** 接收回调的 Activity 类名 */
        public String callerLocalEntry;
        public String state;
    }

    public static class Response extends BaseResp {
        public static final int TYPE = 2;
        /** 授权码 */
        public String authCode;

        @Override
        public int getType() {
            return TYPE;
        }
    }
}
