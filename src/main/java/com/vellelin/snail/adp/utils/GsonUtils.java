/*
 * Wraps a single shared Gson setup for converting between JSON and objects, with overloads for a
 * String or an already parsed JsonElement and for a plain Class or a TypeToken for generic types,
 * plus a check that text parses as a JSON object or array.
 */
package com.vellelin.snail.adp.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GsonUtils {

    /**
     * Null fields are written out rather than dropped, long values become strings (12L is written
     * as "12"), and characters such as < and & are left unescaped.
     */
    public static Gson gson = new GsonBuilder()
            .serializeNulls()
            .setLongSerializationPolicy(LongSerializationPolicy.STRING)
            .disableHtmlEscaping()
            .create();


    public static <T> T GsonToBean(String gsonString, Class<T> cls) {
        return gson.fromJson(gsonString, cls);
    }

    public static String GsonToString(Object list) {
        return gson.toJson(list);
    }

    public static <T> T GsonToBean(JsonElement data, Class<T> cls) {
        return gson.fromJson(data, cls);
    }

    public static <T> T GsonToBean(JsonElement data, TypeToken<T> typeToken) {
        return gson.fromJson(data, typeToken.getType());
    }

    public static <T> T GsonToBean(String gsonString, TypeToken<T> typeToken) {
        return gson.fromJson(gsonString, typeToken.getType());
    }

    /**
     * True when the text parses as a JSONObject, or failing that as a JSONArray; null or empty
     * text gives false without parsing.
     */
    public static boolean isJson(String jsonData){
        if(TextUtils.isEmpty(jsonData)){
            return false;
        }
        boolean ret = true;
        try {
            new JSONObject(jsonData);
        } catch (JSONException ex) {
            try {
                new JSONArray(jsonData);
            } catch (JSONException e) {
                ret = false;
            }
        }
        return ret;
    }
}
