// Stand-in for the iknow video trimmer's utility holder (no registry serves it): keeps the application context.
package iknow.android.utils;

import android.content.Context;

public final class BaseUtils {
    private static Context context;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }
}
