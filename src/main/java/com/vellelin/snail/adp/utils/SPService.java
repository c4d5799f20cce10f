/*
 * Wraps one SharedPreferences file in static methods that write typed values and read them back
 * through an in-memory map. Writes go to the file with apply and into the map at once. Reads check
 * the map first and fall back to the file, caching only keys the file holds. init must run before
 * any other call, since every read and write uses the preferences it opens. put and get store
 * objects as fastjson strings, and save picks the typed writer from the value's runtime class.
 */
package com.vellelin.snail.adp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;

/**
 * 配置工具
 */

public class SPService {

    private static SharedPreferences preferences;

    /**
     * One map for every type, keyed by item name and holding boxed values. A key read with a
     * different getter than the one it was written with fails its cast with ClassCastException.
     */
    private static Map<String, Object> CACHED_PARAMS = new HashMap<>();

    public static void init(Context context, String configName) {
        preferences = context.getSharedPreferences(configName, Context.MODE_PRIVATE);
    }

    /**
     * 保存属性值
     */
    public static void putString(String itemName, String itemValue) {
        preferences.edit().putString(itemName, itemValue).apply();
        CACHED_PARAMS.put(itemName, itemValue);
    }

    public static String getString(String itemName) {
        return getString(itemName, "");
    }

    public static String getString(String itemName, String defaultValue) {
        // A cached value wins over defaultValue: once a key is cached, the caller's default is
        // never used for it.
        if (CACHED_PARAMS.containsKey(itemName)) {
            return (String) CACHED_PARAMS.get(itemName);
        }
        String value = preferences.getString(itemName, defaultValue);
        if (preferences.contains(itemName)) { // 只缓存已保存的值，不缓存调用方的默认值
            CACHED_PARAMS.put(itemName, value);
        }

        return value;
    }


    public static void putBoolean(String itemName, boolean bool) {
        preferences.edit().putBoolean(itemName, bool).apply();
        CACHED_PARAMS.put(itemName, bool);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        if (CACHED_PARAMS.containsKey(key)) {
            return (boolean) CACHED_PARAMS.get(key);
        }
        boolean value = preferences.getBoolean(key, defaultValue);
        if (preferences.contains(key)) {
            CACHED_PARAMS.put(key, value);
        }

        return value;
    }


    public static void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
        CACHED_PARAMS.put(key, value);
    }

    public static long getLong(String key, long defaultValue) {
        if (CACHED_PARAMS.containsKey(key)) {
            return (long) CACHED_PARAMS.get(key);
        }
        long value = preferences.getLong(key, defaultValue);
        if (preferences.contains(key)) {
            CACHED_PARAMS.put(key, value);
        }
        return value;
    }

    public static void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
        CACHED_PARAMS.put(key, value);
    }

    public static int getInt(String key, int defaultValue) {
        if (CACHED_PARAMS.containsKey(key)) {
            return (int) CACHED_PARAMS.get(key);
        }
        int value = preferences.getInt(key, defaultValue);
        if (preferences.contains(key)) {
            CACHED_PARAMS.put(key, value);
        }
        return value;
    }

    public static <T> T get(String key, Class<T> tClass) {
        // Passing null as the default tells a missing key apart from a stored value. A missing key
        // returns null without calling the parser.
        String json = getString(key, null);
        if (json == null) {
            return null;
        }
        return JSON.parseObject(json, tClass);
    }

    public static void put(String key, Object object) {
        // A null object writes nothing, so any earlier value under the key stays.
        if (object == null) {
            return;
        }
        putString(key, JSON.toJSONString(object));
    }

    public static void putFloat(String key, Float value) {
        // The Float is unboxed for the editor, so a null value throws NullPointerException before
        // anything is cached.
        preferences.edit().putFloat(key, value).apply();
        CACHED_PARAMS.put(key, value);
    }

    public static void save(String key, Object value) {
        // Only String, Integer, Long, Float and Boolean are stored. Any other value, such as a
        // Double or null, is dropped without a write.
        if (value instanceof String) {
            putString(key, (String) value);
        } else if (value instanceof Integer) {
            putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            putLong(key, (Long) value);
        } else if (value instanceof Float) {
            putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            putBoolean(key, (Boolean) value);
        }
    }
}
