/*
 * Lazily created singleton that shares one OkHttpClient across all downloads. download rewrites
 * the URL through HttpUtil.resolveUrl and enqueues the request. It streams the body into the
 * target file in 8 KB chunks and reports the outcome to the listener on a background thread, never
 * on the caller's thread.
 */
package com.vellelin.snail.fafa.utils;

import com.vellelin.snail.adp.network.http.HttpUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 文件下载：在后台线程把 url 的内容写入 file，结果在后台线程回调 DownloadListener。
 * 设置了系统属性 fafa.server 时，url 的 scheme/host/port 换成它（与 HttpUtil 同一个服务器设置）。
 */
public class DownloadUtil {

    private static DownloadUtil instance;

    private final OkHttpClient client = new OkHttpClient();

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized DownloadUtil getInstance() {
        if (instance == null) {
            instance = new DownloadUtil();
        }
        return instance;
    }

    public void download(String url, File file, DownloadListener listener) {
        Request request;
        try {
            request = new Request.Builder().url(HttpUtil.resolveUrl(url)).build();
        } catch (Exception e) {
            // A bad URL makes the builder throw. The failure is still delivered on a new thread,
            // so callers see the same threading as on the network paths.
            new Thread(listener::downloadFail).start();
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.downloadFail();
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the response on every path, including the early return
                // for a failed status.
                try (Response res = response) {
                    if (!res.isSuccessful() || res.body() == null) {
                        listener.downloadFail();
                        return;
                    }
                    // The file is opened only after a successful status, so a failed request does
                    // not create or truncate it. A read error partway through leaves a partial
                    // file and reports failure.
                    try (InputStream in = res.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        int len;
                        while ((len = in.read(buf)) != -1) {
                            out.write(buf, 0, len);
                        }
                    }
                    // Reached only after both streams have closed, so the file is complete when
                    // success is reported.
                    listener.downloadSuccess();
                } catch (IOException e) {
                    listener.downloadFail();
                }
            }
        });
    }
}
