// Stand-in for the iknow video trimmer's utility holder (no registry serves it): the trimmer stand-in needs no
// application context, so init keeps nothing.
package iknow.android.utils;

import android.content.Context;

public final class BaseUtils {
    public static void init(Context appContext) {
    }
}
