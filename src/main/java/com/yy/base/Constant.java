/*
 * Holds shared intent keys, address strings, path-style screen identifiers and one request code as
 * static fields, with no behaviour of its own. The path constants are grouped by their leading
 * segment into app, video-editing and layout sets.
 */
package com.yy.base;

public class Constant {

    //intent 携带url 的 key
    public static final String RESOURCE_URL_KEY = "resource_url";
    /**
     * Pairs with RESOURCE_URL_KEY, so sender and receiver must use these same constants for the
     * type to be found.
     */
    public static final String RESOURCE_URL_TYPE = "resource_type";
    //代理服务器地址 例如http://127.0.0.1:8989 填写服务器提供的正确地址
    public static String PROXY_SERVER_URL1 = "https://assets-one.example/icon/1621568053760-500-14-1.png  ";
    /**
     * Like the address above and PROXY_SERVER_PROTOCOL below, this field is not final, so code
     * elsewhere can reassign it at runtime and later reads see the new value.
     */
    public static String PROXY_SERVER_URL2 = "https://assets-two.example/icon/1621568053803-500-14-1.png";

    public static String PROXY_SERVER_PROTOCOL = "https://assets-three.example/icon/p/16221163193829788.jpg";
    //APP URL MAP
    public static final String APP_MAIN = "/app/main_activity";//APP主界面
    public static final String APP_LOGIN = "/app/login_activity";//登录界面
    public static final String APP_SETTING = "/app/setting";//设置界面
    public static final String APP_FEEDBACK = "/app/feedback";
    public static final String APP_PROTOCOL = "/app/protocol";
    public static final String APP_CHOOSE_VIDEO = "/app/CHOOSE_VIDEO";//视频选择界面

    /**
     * The path ends in EXPORT_ACTIVITY rather than matching the constant's name, so search by
     * value when tracing the preview screen.
     */
    public static final String APP_PREVIEW_ACTIVITY = "/app/EXPORT_ACTIVITY";//预览页面
    public static final String APP_PHOTO_FORM_ACTIVITY = "/app/APP_PHOTO_FORM_ACTIVITY";

    public static final String APP_SOUND_ACTIVITY = "/app/video_mute_activity";//视频静音

    //VIDEO URL MAP
    public static final String TRIM_VIDEO_ACTIVITY = "/yy_edit_video/trim_video_activity";//视频剪辑
    public static final String CROP_VIDEO_ACTIVITY = "/yy_edit_video/crop_video_activity";//视频裁剪
    public static final String PIC_IN_PIC_ACTIVITY = "/yy_edit_video/pip_activity";//画中画
    public static final String DUBBING_ACTIVITY = "/yy_edit_video/dubbing_activity";//配乐
    public static final String SCREEN_SHOT_ACTIVITY = "/yy_edit_video/screen_shot_activity";//截屏


    //LAYOUT URL MAP
    public static final String LAYOUT_EDIT_ACTIVITY = "/layout_module/edit_activity";//layout 主编辑页面
    public static final String LAYOUT_FRAME_ACTIVITY = "/layout_module/frame_activity";//边框
    public static final String LAYOUT_LINES_ACTIVITY = "/layout_module/lines_activity";//分割线
    public static final String JIGSAW_ACTIVITY = "/layout_module/jigsaw_activity";//拼图
    public static final String MY_WORK_ACTIVITY = "/layout_module/my_work_activity";//我的作品
    public static final String WORK_DETAIL_ACTIVITY = "/layout_module/work_detail_activity";//作品详情

    public static final int CHOOSE_PHOTO_REQUEST_CODE = 666;
}
