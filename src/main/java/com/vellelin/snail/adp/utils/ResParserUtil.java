/*
 * Turns JSON text into model objects with Gson, either from a bare JSON array or from a response
 * envelope read as BaseResModel, whose data part is unwrapped only when its code is 200. Every
 * method builds its own Gson that writes long values as JSON strings. Every method also catches
 * all exceptions, prints them and returns a fallback instead of throwing: null for single objects,
 * and a possibly partial list for lists. The envelope methods write the data part back to JSON and
 * read it again as the requested class.
 */
package com.vellelin.snail.adp.utils;

import com.vellelin.snail.adp.base.BaseResModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.LongSerializationPolicy;

import java.util.ArrayList;
import java.util.List;

public class ResParserUtil {

    /**
     * Expects a top-level JSON array and reads each element as cls. Elements are added one at a
     * time, so a failure part way through returns what was read so far: for [{ok},{bad}] the list
     * holds one item.
     */
    public static <T> List<T> parseLocalJson(String json, Class<T> cls) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setLongSerializationPolicy(LongSerializationPolicy.STRING);
        Gson gson = gsonBuilder.create();

        List<T> models = new ArrayList<>();
        try {
            JsonArray array = new JsonParser().parse(json).getAsJsonArray();
            for (JsonElement elem : array) {
                models.add(gson.fromJson(elem, cls));
            }
            return models;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return models;
    }

    public static BaseResModel getResModel(String json) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setLongSerializationPolicy(LongSerializationPolicy.STRING);
        Gson gson = gsonBuilder.create();

        try {
            // Any parse failure is printed and ends in null, so callers must check the result.
            return gson.fromJson(json, BaseResModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static <T> T getLocalModel(String json, Class<T> cls) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setLongSerializationPolicy(LongSerializationPolicy.STRING);
        Gson gson = gsonBuilder.create();

        try {
            return gson.fromJson(json, cls);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static <T> T parseObjRes(String jsonObj, Class<T> cls) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setLongSerializationPolicy(LongSerializationPolicy.STRING);
        Gson gson = gsonBuilder.create();

        try {
            BaseResModel resModel = gson.fromJson(jsonObj, BaseResModel.class);
            // A code other than 200 gives null, as does a missing envelope, because the getCode
            // call then fails inside the try.
            if (resModel.getCode() != 200) {
                return null;
            }

            Object data = resModel.getData();
            if (data == null) {
                return null;
            }

            // The data part is only known here as an Object, so it is written out to JSON and then
            // read again as cls. Long values inside it become JSON strings on the way out.
            String json = gson.toJson(resModel.getData());
            if (StringUtils.isBlank(json)) {
                return null;
            }

            return gson.fromJson(json, cls);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static <T> List<T> parseRes(String resJson, Class<T> cls) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setLongSerializationPolicy(LongSerializationPolicy.STRING);
        Gson gson = gsonBuilder.create();
        List<T> models = new ArrayList<>();

        try {
            BaseResModel resModel = gson.fromJson(resJson, BaseResModel.class);
            if (resModel.getCode() != 200) {
                return models;
            }

            Object data = resModel.getData();
            if (data == null) {
                return models;
            }

            String json = gson.toJson(resModel.getData());
            if (StringUtils.isBlank(json)) {
                return models;
            }

            // If the data part is not a JSON array, getAsJsonArray throws and the catch returns
            // the empty list. A non-200 code or missing data also returns that list, so this
            // method never returns null.
            JsonArray array = new JsonParser().parse(json).getAsJsonArray();
            for (JsonElement elem : array) {
                models.add(gson.fromJson(elem, cls));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return models;
    }
}
