package com.yy.base.net;

import com.yy.base.utils.SharedPreferencesUtil;

/**
 * 接口地址，存在 SharedPreferences 里
 */
public class UrlValueUtils {
    /**
     * The SharedPreferences file and key holding the address.
     */
    private static final String API_URL_NAME = "ApiUrl";
    private static final String API_URL_KEY = "apiUrl";

    /**
     * Empty string when no address has been resolved.
     */
    public static String getApiUrl() {
        // BaseRetrofit reads this on every getApi call, so a new value is used from the next
        // request on.
        return SharedPreferencesUtil.getSPString(API_URL_NAME, API_URL_KEY);
    }

    public static void setApiUrl(String url) {
        SharedPreferencesUtil.saveSPString(API_URL_NAME, API_URL_KEY, url);
    }
}
