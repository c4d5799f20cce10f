/*
 * Tests DownloadUtil against a local HttpServer that the fafa.server system property points
 * downloads at; the tests expect only the url's path to reach that server. download() turns the
 * listener's callback into a return value by waiting on a latch. One test serves bytes and then a
 * path with no handler, and the other aims at a port where nothing listens. tearDown clears the
 * property because system properties are shared by the whole JVM.
 */
package com.vellelin.snail.fafa.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 下载写入文件并回调成功；404 或连不上的服务器回调失败。
 */
public class DownloadUtilTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void tearDown() {
        System.clearProperty("fafa.server");
    }

    /** Downloads and returns "success" / "fail". */
    private String download(String url, File file) throws Exception {
        // A StringBuilder lets the anonymous listener record its result. The callback may run on
        // another thread, and await() after countDown() makes the append visible here.
        StringBuilder result = new StringBuilder();
        CountDownLatch done = new CountDownLatch(1);
        DownloadUtil.getInstance().download(url, file, new DownloadListener() {
            @Override
            public void downloadSuccess() {
                result.append("success");
                done.countDown();
            }

            @Override
            public void downloadFail() {
                result.append("fail");
                done.countDown();
            }
        });
        // Fails the test if neither callback arrives within 10 seconds, instead of letting it
        // hang.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return result.toString();
    }

    @Test
    public void writesTheFileFromTheSetServer() throws Exception {
        // Includes 0 and negative bytes (-1 is 0xFF) so the check proves the file is copied byte
        // for byte, not as text.
        byte[] video = {0, 1, 2, 3, 42, 127, -1};
        // Port 0 lets the system pick a free port, which is read back later through getAddress().
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/media/v1.mp4", exchange -> {
            exchange.sendResponseHeaders(200, video.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(video);
            }
        });
        server.start();
        try {
            // The cdn host must be replaced by this server while the path /media/v1.mp4 is kept,
            // or the context above would not match.
            System.setProperty("fafa.server", "http://127.0.0.1:" + server.getAddress().getPort());
            File file = new File(tmp.getRoot(), "v1.mp4");
            assertEquals("success", download("https://cdn.example/media/v1.mp4", file));
            assertArrayEquals(video, Files.readAllBytes(file.toPath()));

            // No context matches this path, so HttpServer answers 404 and the download must report
            // fail.
            assertEquals("fail", download("https://cdn.example/media/missing.mp4", new File(tmp.getRoot(), "m.mp4")));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void closedPortReportsFailure() throws Exception {
        int port;
        // Opens a socket on a free port and closes it at once, so nothing should be listening
        // there and the connection attempt fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("fafa.server", "http://127.0.0.1:" + port);
        assertEquals("fail", download("https://cdn.example/media/v1.mp4", new File(tmp.getRoot(), "c.mp4")));
    }
}
