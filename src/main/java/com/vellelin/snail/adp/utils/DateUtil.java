/*
 * Formats the current time with a caller-given pattern in the default locale; an invalid pattern
 * throws IllegalArgumentException.
 */
package com.vellelin.snail.adp.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtil {

    /**
     * 当前时间，按 pattern 格式化，如 "yyyy-MM-dd HH:mm:ss"
     */
    public static String getCurTimeStr(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }
}
