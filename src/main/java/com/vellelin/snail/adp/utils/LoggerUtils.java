/*
 * Sends log messages to a pluggable Logger and, while that logger reports debug mode, also to
 * logcat. Calls made before setLogger installs a logger are dropped.
 */
package com.vellelin.snail.adp.utils;

import android.util.Log;

public final class LoggerUtils {


    private static Logger sLogger;


    public static void log(String msg) {
        // Without a logger nothing is recorded, not even to logcat.
        if (sLogger == null)
            return;

        log("", msg);
    }

    public static void log(Object source, String msg) {
        if (sLogger == null)
            return;
        // The source's toString is joined to the message with a space; a null source, or the
        // one-argument form, gives a leading space, as in " msg".
        String res = (source != null ? source.toString() : "") + " " + msg;
        sLogger.log(res);
        if (sLogger.debugLogEnable())
            Log.i("LoggerUtils", res);
    }

    public static void setLogger(Logger logger) {
        sLogger = logger;
    }

    public static Logger getLogger() {
        return sLogger;
    }

    public interface Logger {
        /**
         * 打印并且记录log
         */
        void log(String msg);

        /**
         * 是否处于debug状态，用于输出logcat日志
         */
        boolean debugLogEnable();

    }
}
