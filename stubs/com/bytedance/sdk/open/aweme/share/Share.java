// Stand-in for the Douyin open SDK (not served; a sign-in service is not rebuilt): the reply of a share to Douyin.
package com.bytedance.sdk.open.aweme.share;

import com.bytedance.sdk.open.aweme.common.model.BaseResp;

/**
 * 抖音分享
 */
public class Share {

    public static class Response extends BaseResp {
        public static final int TYPE = 4;

        @Override
        public int getType() {
            return TYPE;
        }
    }
}
