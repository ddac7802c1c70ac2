/*
 * Holds a blank-text check; GsonUtil uses it before parsing JSON.
 */
package com.yy.base.utils;

public class StringUtil {

    /**
     * null、空串或只有空白时为true
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }
}
