/*
 * Keeps one shared, ordered stack of open activities; callers add an activity when it opens and
 * remove it when it closes, through the instance that getInstance creates on its first call.
 */
package com.yy.base.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * 打开的界面栈，按打开顺序排列
 */
public class ActivityStackUtil {

    private static ActivityStackUtil instance;
    private Stack<Activity> activityStack = new Stack<>();

    public static ActivityStackUtil getInstance() {
        if (instance == null) {
            instance = new ActivityStackUtil();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        // Removes the first entry equal to the argument; an activity that is not on the stack
        // leaves the stack unchanged.
        activityStack.remove(activity);
    }
}
