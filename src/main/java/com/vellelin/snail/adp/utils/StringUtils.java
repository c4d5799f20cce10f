/*
 * Blank check where trim strips every character up to U+0020, so tabs and newlines count as blank.
 */
package com.vellelin.snail.adp.utils;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * 为 null、空串或只含空白字符
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().isEmpty();
    }
}
