/*
 * Wraps Android SharedPreferences. Each pair of constants names a preferences file and the key
 * inside it, which gives each value its own file. Every helper opens that file in MODE_PRIVATE
 * from BaseApplication's context, so BaseApplication.getINSTANCE() must be set before any call.
 * Writers save with apply(), and readers return a default when the key is absent.
 */
package com.yy.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.yy.base.BaseApplication;

/**
 * Description:SharedPreferences工具类
 */
public class SharedPreferencesUtil {

    public static final String LOADDATA_NAME = "LoadData";
    public static final String LOADDATA_KEY = "loadData";

    public static final String WATERMARK_NAME = "Watermark";
    public static final String WATERMARK_KEY = "watermark";

    public static final String WATERMARK_TIME_NAME = "WatermarkTime";
    public static final String WATERMARK_TIME_KEY = "watermarkTime";

    public static final String UNIQUED_ID_NAME = "UniquedId";
    public static final String UNIQUED_ID_KEY = "uuid";

    public static final String USER_ID_NAME = "UserId";
    public static final String USER_ID_KEY = "userId";

    public static final String USER_NAME_NAME = "UserName";
    public static final String USER_NAME_KEY = "userName";

    public static final String USER_FACE_NAME = "UserFace";
    public static final String USER_FACE_KEY = "userFace";

    public static final String USER_SIGN = "UserSign";
    public static final String USER_SIGN_KEY = "userSign";

    public static final String ISLOGIN_NAME = "IsLogin";
    public static final String ISLOGIN_KEY = "isLogin";

    //存储加密策略
    public static final String PASSWORD = "Password";
    public static final String PASSWORD_KEY = "password";

    //存储相册策略
    public static final String ALBUM = "Album";
    public static final String ALBUM_KEY = "album";

    //文章记录，存储
    public static final String PROTOCOL_RESPONSE = "ProtocolResponse";
    /**
     * Holds the JSON written by AppUtil.saveProtocolVo, which AppUtil.getProtocolVo reads back.
     */
    public static final String PROTOCOL_RESPONSE_KEY = "protocolResponse";

    //点赞列表
    public static final String HEART_LIST = "HeartList";
    public static final String HEART_LIST_KEY = "heartList";

    //会话列表
    public static final String CONVERSATION_LIST = "ConversationList";
    public static final String CONVERSATION_LIST_KEY = "conversationList";

    //会话详情
    public static final String CONVERSATION = "Conversation";
    public static final String CONVERSATION_KEY = "conversation";

    //点赞
    public static final String FABULOUS = "Fabulous";
    public static final String FABULOUS_KEY = "fabulous";


    //首次
    public static final String FIRST = "First";
    /**
     * Read through AppUtil.isFirst with a default of true.
     */
    public static final String FIRST_KEY = "first";

    /**
     * SP保存Long值
     *
     * @param spName SP名称
     * @param key    key
     * @param value  要存的值
     */
    public static void saveSPLong(String spName, String key, Long value) {
        // Uses the application's base context, so the preferences are app-wide and not tied to any
        // one screen.
        Context context = BaseApplication.getINSTANCE().getBaseContext();
        // getSharedPreferences creates the file on first use and returns the same cached instance
        // for a given name within the process.
        SharedPreferences sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(key, value);
        // apply() updates the in-memory values at once, so a read right after sees the new value.
        // The disk write happens in the background and does not report failure.
        editor.apply();

    }


    /**
     * SP取出Long值
     *
     * @param spName SP名称
     * @param key    key
     * @return 返回取出的Long类型的值
     */
    public static Long getSPLong(String spName, String key) {
        Context context = BaseApplication.getINSTANCE().getBaseContext();
        SharedPreferences sp1 = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        // A missing key reads as 0L.
        return sp1.getLong(key, 0L);
    }

    /**
     * SP保存String值
     *
     * @param spName SP名称
     * @param key    key
     * @param value  要存的值
     */
    public static void saveSPString(String spName, String key, String value) {
        Context context = BaseApplication.getINSTANCE().getBaseContext();
        SharedPreferences sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Passing a null value removes the key, so later reads return the default "".
        editor.putString(key, value);
        editor.apply();

    }


    /**
     * SP取出String值
     *
     * @param spName SP名称
     * @param key    key
     * @return 返回取出的String类型的值
     */
    public static String getSPString(String spName, String key) {
        Context context = BaseApplication.getINSTANCE().getBaseContext();
        // getString throws ClassCastException if the key holds a value of another type, so each
        // pair must keep a single type.
        SharedPreferences sp1 = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        // A missing key reads as ""; callers such as AppUtil.getProtocolVo test for a blank value
        // instead of null.
        return sp1.getString(key, "");
    }

    /**
     * 保存boolean值
     *
     * @param spName SP名称
     * @param key
     * @param value
     */
    public static void saveSPBoolean(String spName, String key, boolean value) {
        Context context = BaseApplication.getINSTANCE().getBaseContext();
        SharedPreferences sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * 取出boolean值
     *
     * @param spName SP名称
     * @param key
     * @return
     */
    public static boolean getSPBoolean(String spName, String key) {
        Context context = BaseApplication.getINSTANCE().getBaseContext();
        SharedPreferences sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        // A missing key reads as false; the overload below lets the caller choose the default.
        return sp.getBoolean(key, false);
    }

    /**
     * Same read with a caller-chosen default; for example, AppUtil.isFirst passes true.
     */
    public static boolean getSPBoolean(String spName, String key,boolean defultVale) {
        Context context = BaseApplication.getINSTANCE().getBaseContext();
        SharedPreferences sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        return sp.getBoolean(key, defultVale);
    }

    public static String getSPWatermarkString(String spName, String key) {
        Context context = BaseApplication.getINSTANCE().getBaseContext();
        SharedPreferences sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        // A missing key reads as a fixed default text rather than "".
        return sp.getString(key, "水印相机");
    }

    public static boolean getSPWatermarkBoolean(String spName, String key) {
        Context context = BaseApplication.getINSTANCE().getBaseContext();
        SharedPreferences sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        // A missing key reads as true, unlike getSPBoolean, which returns false.
        return sp.getBoolean(key, true);
    }


}
