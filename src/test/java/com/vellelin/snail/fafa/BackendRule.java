package com.vellelin.snail.fafa;

import com.vellelin.snail.backend.FaFaServer;

import org.junit.rules.ExternalResource;

/**
 * 测试用后台: 在 127.0.0.1 的空闲端口上启动后台替身 (stubs/.../backend/FaFaServer)，
 * 并把 HttpUtil 读取的系统属性 fafa.server 指向它；结束时停止并清除，并清空偏好设置缓存 (像进程重启)。
 * 用法: {@code @Rule public BackendRule backend = new BackendRule();}
 */
public class BackendRule extends ExternalResource {

    public static final String SERVER_PROPERTY = "fafa.server";

    private FaFaServer server;

    @Override
    protected void before() throws Throwable {
        // Port 0 asks for any free port. The real address is known only after start, through
        // getBaseUrl.
        server = FaFaServer.start(0);
        System.setProperty(SERVER_PROPERTY, server.getBaseUrl());
    }

    @Override
    protected void after() {
        // Cleared before stop so that nothing reads the address of a stopped server. The
        // preference cache is cleared last, so the next test starts with empty settings.
        System.clearProperty(SERVER_PROPERTY);
        server.stop();
        Ui.clearPreferenceCache();
    }

    public FaFaServer server() {
        return server;
    }

    /** "http://127.0.0.1:PORT" */
    public String baseUrl() {
        return server.getBaseUrl();
    }
}
