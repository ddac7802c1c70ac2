/*
 * Application entry point that keeps itself in a static field, installs MultiDex, then initialises
 * ARouter and BaseUtils with this context; getINSTANCE returns null until onCreate has run.
 */
package com.yy.base;

import android.content.pm.ApplicationInfo;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.alibaba.android.arouter.launcher.ARouter;

import iknow.android.utils.BaseUtils;

public class BaseApplication extends MultiDexApplication {

    private static BaseApplication INSTANCE;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getINSTANCE is already non-null for anything run by the init calls below.
        INSTANCE = this;
        MultiDex.install(this);
        // ARouter's debug and log modes take effect only when set before init; debug builds only.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            ARouter.openDebug();
            ARouter.openLog();
        }
        ARouter.init(this);
        BaseUtils.init(this);
    }


    public static BaseApplication getINSTANCE() {
        return INSTANCE;
    }
}
