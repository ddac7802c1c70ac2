package com.yy.base;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.alibaba.android.arouter.launcher.ARouter;

import iknow.android.utils.BaseUtils;

public class BaseApplication extends MultiDexApplication {

    private static BaseApplication INSTANCE;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so code run by the initialisers below can already reach getINSTANCE.
        INSTANCE = this;
        MultiDex.install(this);
        ARouter.init(this);
        ARouter.openDebug();
        ARouter.openLog();
        BaseUtils.init(this);
    }


    /**
     * Null until onCreate has run.
     */
    public static BaseApplication getINSTANCE() {
        return INSTANCE;
    }
}
