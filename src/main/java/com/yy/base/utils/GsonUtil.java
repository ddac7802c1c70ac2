/*
 * Converts objects to JSON text and parses JSON text back into a given class, all through one
 * shared Gson instance.
 */
package com.yy.base.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class GsonUtil {

    private static Gson gson = new Gson();

    public static String GsonToString(Object object) {
        return gson.toJson(object);
    }

    /**
     * 空串或无法解析时返回null
     */
    public static <T> T GsonToBean(String gsonString, Class<T> cls) {
        if (StringUtil.isBlank(gsonString)) {
            return null;
        }
        try {
            // Malformed JSON raises a JsonParseException subtype, which is caught below; other
            // runtime errors still reach the caller.
            return gson.fromJson(gsonString, cls);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
