package com.yy.yy_edit_video.utils;

import android.content.Context;

/**
 * Screen unit conversions.
 */
public class ScreenUtil {

    /**
     * dp to pixels at the screen's density, rounded.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to nearest for positive values: 10dp at density 2.75 is 27.5, which
        // becomes 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
