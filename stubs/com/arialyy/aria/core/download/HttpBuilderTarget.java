/*
 * Stand-in for Aria (com.arialyy.aria, not served here): an http download to a file, run on a background
 * thread; the result goes to the owner's registered proxy on the main thread. When the system property
 * fafa.server is set (as for the app's HttpUtil) the url's scheme, host and port are replaced by it.
 */
package com.arialyy.aria.core.download;

import android.os.Handler;
import android.os.Looper;

import com.arialyy.aria.core.task.DownloadTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpBuilderTarget {

    private final Object owner;
    private final String url;
    private String filePath;

    HttpBuilderTarget(Object owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    /** The full path the file is saved to. */
    public HttpBuilderTarget setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    /** Starts the download. */
    public void create() {
        final DownloadTask task = new DownloadTask(filePath);
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Exception error = null;
            try {
                fetch();
            } catch (Exception e) {
                error = e;
                new File(filePath).delete();
            }
            final Exception result = error;
            main.post(() -> DownloadReceiver.deliver(owner, task, result));
        }, "aria-download").start();
    }

    private void fetch() throws IOException {
        HttpURLConnection conn = (HttpURLConnection) serverUrl(url).openConnection();
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(30000);
        try {
            int code = conn.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(filePath)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            }
        } finally {
            conn.disconnect();
        }
    }

    private static URL serverUrl(String url) throws IOException {
        URL u = new URL(url);
        String server = System.getProperty("fafa.server");
        if (server == null || server.isEmpty()) {
            return u;
        }
        URL s = new URL(server);
        return new URL(s.getProtocol(), s.getHost(), s.getPort(), u.getFile());
    }
}
