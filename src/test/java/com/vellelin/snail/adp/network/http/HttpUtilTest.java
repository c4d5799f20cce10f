/*
 * Tests the server override for HTTP posts. With the SERVER_PROPERTY system property set, a
 * request's scheme, host and port are replaced while its path is kept, and connection failures
 * come back as errors. Each test uses one shared callback that stores its result and releases a
 * single-use latch, so each test waits for one answer. The property is cleared after every test so
 * it cannot leak into others.
 */
package com.vellelin.snail.adp.network.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.vellelin.snail.adp.utils.NetworkCallBack;

import org.junit.After;
import org.junit.Test;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * fafa.server sends every call to one server (path kept); an unreachable server ends in onError / onFailure.
 */
public class HttpUtilTest {

    /**
     * Index 0 receives the body on success and index 1 the message on error. Only one of them is
     * expected per test.
     */
    private final String[] result = new String[2]; // success, error
    private final CountDownLatch done = new CountDownLatch(1);

    private final HttpUtil.IHttpCallback callback = new HttpUtil.IHttpCallback() {
        @Override
        public void onSuccess(String body) {
            result[0] = body;
            done.countDown();
        }

        @Override
        public void onError(String errorMsg) {
            result[1] = errorMsg;
            done.countDown();
        }
    };

    @After
    public void tearDown() {
        System.clearProperty(HttpUtil.SERVER_PROPERTY);
    }

    @Test
    public void unreachableServerGivesError() throws Exception {
        int port;
        // Binding to port 0 gets a free port from the OS. Closing the socket right away leaves a
        // port with nothing listening on it.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty(HttpUtil.SERVER_PROPERTY, "http://127.0.0.1:" + port);
        // The host in the URL is never contacted. The override sends the call to the closed local
        // port, which must end in onError within ten seconds.
        HttpUtil.post("https://app.sample-host.example/api/common/version/info", new HashMap<>(), callback);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertNotNull(result[1]);

        CountDownLatch failed = new CountDownLatch(1);
        // The second HTTP helper, in the utils package, is checked with the same property still
        // set and must call onFailure.
        new com.vellelin.snail.adp.utils.HttpUtil().post("https://x.example/api/a", new HashMap<>(),
                new NetworkCallBack() {
                    @Override
                    public void onSuccess(String responseInfo) {
                    }

                    @Override
                    public void onFailure(String msg) {
                        failed.countDown();
                    }
                });
        assertTrue(failed.await(10, TimeUnit.SECONDS));
    }

    @Test
    public void postsJsonToTheSetServerKeepingThePath() throws Exception {
        // A local server on a free port echoes the request path, a space and the raw body. One
        // string then shows both where the call landed and what was sent.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String sent = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] reply = (exchange.getRequestURI().getPath() + " " + sent).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(reply);
            }
        });
        server.start();
        try {
            System.setProperty(HttpUtil.SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
            Map<String, Object> params = new HashMap<>();
            params.put("keyword", "hi");
            HttpUtil.post("https://app.service.example/api/fafa/tools/words/check", params, callback);
            assertTrue(done.await(10, TimeUnit.SECONDS));
            // The path from the original URL is kept and the params map is sent as JSON, so
            // keyword=hi becomes {"keyword":"hi"}.
            assertEquals("/api/fafa/tools/words/check {\"keyword\":\"hi\"}", result[0]);
        } finally {
            // Stopped in finally, so a failed assertion does not leave the server bound.
            server.stop(0);
        }
    }
}
