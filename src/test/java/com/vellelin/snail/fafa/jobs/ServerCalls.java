/*
 * Prepares backend state for the job tests by calling backend endpoints directly. post() merges
 * the extra fields into the app's basic request parameters and sends them. It then waits until
 * either callback fires, so each helper returns only after its request has ended; the reply text
 * serves only that wait. login() also marks the user as logged in locally with a fixed openId.
 */
package com.vellelin.snail.fafa.jobs;

import android.content.Context;

import com.vellelin.snail.adp.network.http.HttpUtil;
import com.vellelin.snail.adp.utils.CommonRequest;
import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.fafa.Ui;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 测试准备: 直接调用后台 (这里没有微信应用，登录和看广告的次数只能这样先备好)
 */
final class ServerCalls {

    private ServerCalls() {
    }

    private static void post(Context context, String path, Map<String, Object> extra) {
        Map<String, Object> params = CommonRequest.getBasicParams(context);
        // Extra keys replace basic parameters of the same name.
        params.putAll(extra);
        AtomicReference<String> reply = new AtomicReference<>();
        HttpUtil.post("https://app.backend.example" + path, params, new HttpUtil.IHttpCallback() {
            @Override
            public void onSuccess(String result) {
                reply.set(result);
            }

            @Override
            public void onError(String errorMsg) {
                // Failures also store a non-null value, so the wait below ends on errors too.
                reply.set("error: " + errorMsg);
            }
        });
        Ui.waitUntil(() -> reply.get() != null);
    }

    /** 以微信授权码登录 (后台记下 openId)，本地也记为已登录 */
    static void login(Context context) {
        post(context, "/api/passport/wx/login", Map.of("authCode", "wx-code-1"));
        // The local openId is set whatever the request returned.
        LocalSpUtil.setOpenId("wx_test");
    }

    /** 以抖音授权码绑定抖音账号 */
    static void bindDouyin(Context context, String dyAuthCode) {
        post(context, "/api/fafa/data/dy/auth", Map.of("dyAuthCode", dyAuthCode));
    }

    /** 今天已看完 times 次激励视频 */
    static void rewards(Context context, int times) {
        // Requests run one after another, since each post waits for its reply; a times of 0 or
        // less sends nothing.
        for (int i = 0; i < times; i++) {
            post(context, "/api/ad/reward/coin", Map.of());
        }
    }
}
