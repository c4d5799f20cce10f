/*
 * Sends POST requests with the parameter map serialized to a JSON body, runs them asynchronously
 * on a shared OkHttp client and reports the raw response text or an error message through
 * IHttpCallback. Before sending, resolveUrl may redirect the request to the server named by a
 * system property. Both callbacks run on OkHttp's background threads.
 */
package com.vellelin.snail.adp.network.http;

import androidx.annotation.NonNull;

import com.vellelin.snail.adp.utils.GsonUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 网络请求：参数以 JSON 提交（POST），在后台线程回调，调用方自行切回 UI 线程。
 * 系统属性 fafa.server（如 "http://127.0.0.1:8123"）设置时，所有请求改发到该服务器（保留路径）。
 */
public class HttpUtil {

    /** 服务器地址设置：替换请求 URL 的协议、主机和端口 */
    public static final String SERVER_PROPERTY = "fafa.server";

    private static final MediaType JSON_TYPE = MediaType.get("application/json; charset=utf-8");

    /**
     * One client serves all requests so connections and threads are reused.
     */
    private static final OkHttpClient client = new OkHttpClient();

    public static void post(String url, Map<String, Object> params, IHttpCallback callback) {
        RequestBody body = RequestBody.create(GsonUtils.GsonToString(params), JSON_TYPE);
        Request request = new Request.Builder().url(resolveUrl(url)).post(body).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Network failures, timeouts and cancellation arrive here; the message may be
                // null.
                callback.onError(e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // try-with-resources closes the response body on every path, including the early
                // return for error statuses.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        // A non-2xx status gives a message such as "HTTP 404 Not Found" instead of
                        // the body.
                        callback.onError("HTTP " + response.code() + " " + response.message());
                        return;
                    }
                    // The body text is read fully here; a read failure goes to the catch below.
                    callback.onSuccess(body == null ? "" : body.string());
                } catch (IOException e) {
                    callback.onError(e.getMessage());
                }
            }
        });
    }

    /**
     * 设置了 fafa.server 时，把 URL 的协议、主机和端口换成它的
     */
    public static HttpUrl resolveUrl(String url) {
        // HttpUrl.get throws IllegalArgumentException for a malformed URL, and the same holds for
        // the property value below.
        HttpUrl httpUrl = HttpUrl.get(url);
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return httpUrl;
        }
        HttpUrl base = HttpUrl.get(server);
        // Only scheme, host and port change, while path, query and fragment stay, so a request for
        // /api/passport/auth goes to the same path on the configured server. base.port() supplies
        // the scheme's default port when the property gives none.
        return httpUrl.newBuilder()
                .scheme(base.scheme())
                .host(base.host())
                .port(base.port())
                .build();
    }

    public interface IHttpCallback {
        void onSuccess(String result);

        void onError(String errorMsg);
    }
}
