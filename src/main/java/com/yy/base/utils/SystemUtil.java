/*
 * Reads the app's own version name and its channel meta-data entry through the PackageManager,
 * using the context's package name, and falls back to an empty string when the package lookup
 * fails or the channel entry is missing.
 */
package com.yy.base.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class SystemUtil {

    //渠道 meta-data 的名称
    private static final String CHANNEL_KEY = "CHANNEL";

    /**
     * 版本名称
     */
    public static String getAppVersion(Context context) {
        try {
            // Flag 0 asks for no optional package details, since only versionName is read.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 清单里的渠道 meta-data，没有时为空串
     */
    public static String getAppChannelData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // String.valueOf turns a non-text value, such as a number written as meta-data, into
            // its text form.
            if (info.metaData != null && info.metaData.get(CHANNEL_KEY) != null) {
                return String.valueOf(info.metaData.get(CHANNEL_KEY));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }
}
