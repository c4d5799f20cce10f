/*
 * Helpers shared by the tests: waitUntil alternates running main-thread work with short real
 * sleeps until a condition holds, waitToast and toast read the most recent toast, and
 * clearPreferenceCache empties the preference cache so state does not leak into the next test.
 */
package com.vellelin.snail.fafa;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.vellelin.snail.adp.utils.SPService;

import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * 测试工具: 让主线程跑到条件成立 (后台回调在 OkHttp 线程上，再 runOnUiThread 回主线程)，读最近的 Toast，
 * 以及像进程重启一样清空 SPService 的静态缓存 (Robolectric 不重置应用类的静态字段)。
 */
public final class Ui {

    private Ui() {
    }

    /** 主线程按真实时间运行，直到条件成立 (最多 10 秒) */
    public static void waitUntil(BooleanSupplier condition) {
        // The deadline is wall-clock time, not looper time, so slow background replies count
        // against the 10 seconds.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Runs the queued main-thread work first, so results just posted from network threads
            // are applied before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure instead of silently ending the wait.
                throw new AssertionError(e);
            }
        }
        fail("condition not met in 10 s");
    }

    /** 等到出现这条 Toast */
    public static void waitToast(String text) {
        waitUntil(() -> text.equals(toast()));
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** 清空 SPService 的静态缓存，下一个测试的应用从空的偏好设置开始 */
    @SuppressWarnings("unchecked")
    public static void clearPreferenceCache() {
        try {
            // Looked up by name; if the field is renamed, the lookup fails and throws
            // AssertionError.
            Field field = SPService.class.getDeclaredField("CACHED_PARAMS");
            field.setAccessible(true);
            ((Map<String, Object>) field.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
