/*
 * Static helpers that save and read the user profile, cached lists, settings and the protocol
 * article. Each value lives in its own SharedPreferences file through SharedPreferencesUtil.
 * Objects are stored as JSON text via GsonUtil and parsed back on read. getRingDuring separately
 * measures the length of an audio source with MediaPlayer.
 */
package com.yy.base.utils;

import android.media.MediaPlayer;

import com.yy.base.entity.ArticleVo;
import com.yy.base.entity.LoadDataEntity;
import com.yy.base.entity.ProtocolVo;

import java.io.IOException;

public class AppUtil {

    /**
     * userId must not be null, because saveSPLong passes it to putLong and the unboxing would
     * throw NullPointerException.
     */
    public static void saveUserSelfId(Long userId) {
        SharedPreferencesUtil.saveSPLong(SharedPreferencesUtil.USER_ID_NAME, SharedPreferencesUtil.USER_ID_KEY, userId);
    }

    /**
     * Returns 0L when no id was saved, so a stored 0 and "not saved" look the same.
     */
    public static Long getUserSelfId() {
        return SharedPreferencesUtil.getSPLong(SharedPreferencesUtil.USER_ID_NAME, SharedPreferencesUtil.USER_ID_KEY);
    }

    public static void saveUserSelfFace(String userFace) {
        SharedPreferencesUtil.saveSPString(SharedPreferencesUtil.USER_FACE_NAME, SharedPreferencesUtil.USER_FACE_KEY, userFace);
    }

    /**
     * Returns an empty string, not null, when unset; the other String getters here behave the same
     * way.
     */
    public static String getUserSelfFace() {
        return SharedPreferencesUtil.getSPString(SharedPreferencesUtil.USER_FACE_NAME, SharedPreferencesUtil.USER_FACE_KEY);

    }

    public static void saveUserSelfNick(String userNick) {
        SharedPreferencesUtil.saveSPString(SharedPreferencesUtil.USER_NAME_NAME, SharedPreferencesUtil.USER_NAME_KEY, userNick);

    }

    public static String getUSerSelfNick() {
        return SharedPreferencesUtil.getSPString(SharedPreferencesUtil.USER_NAME_NAME, SharedPreferencesUtil.USER_NAME_KEY);
    }

    public static void saveUserSign(String userSign) {
        SharedPreferencesUtil.saveSPString(SharedPreferencesUtil.USER_SIGN, SharedPreferencesUtil.USER_SIGN_KEY, userSign);
    }

    public static String getUSerSign() {
        return SharedPreferencesUtil.getSPString(SharedPreferencesUtil.USER_SIGN, SharedPreferencesUtil.USER_SIGN_KEY);
    }

    /**
     * 存储启动页及引导页初始数据
     * @param loadDataEntity
     */
    public static void saveLoadData(LoadDataEntity loadDataEntity) {
        // Each save replaces the whole entity with its JSON text.
        SharedPreferencesUtil.saveSPString(SharedPreferencesUtil.LOADDATA_NAME, SharedPreferencesUtil.LOADDATA_KEY,GsonUtil.GsonToString(loadDataEntity));
    }

    public static LoadDataEntity getLoadData() {
        String loadData=SharedPreferencesUtil.getSPString(SharedPreferencesUtil.LOADDATA_NAME, SharedPreferencesUtil.LOADDATA_KEY);
        LoadDataEntity loadDataEntity=GsonUtil.GsonToBean(loadData,LoadDataEntity.class);
        // Whenever parsing yields null, the caller gets a new default LoadDataEntity, so
        // getLoadData never returns null.
        if (loadDataEntity==null){
            loadDataEntity=new LoadDataEntity();
        }
        return loadDataEntity;
    }

    //点赞列表数据临时存一下，
    public static void saveHeartData(String data) {
        // Stores the text exactly as given; the caller chooses its format.
        SharedPreferencesUtil.saveSPString(SharedPreferencesUtil.HEART_LIST, SharedPreferencesUtil.HEART_LIST_KEY, data);
    }

    public static String getHeartData() {
        return SharedPreferencesUtil.getSPString(SharedPreferencesUtil.HEART_LIST, SharedPreferencesUtil.HEART_LIST_KEY);
    }

    //会话列表
    public static void saveMessageData(String data) {
        SharedPreferencesUtil.saveSPString(SharedPreferencesUtil.CONVERSATION_LIST, SharedPreferencesUtil.CONVERSATION_LIST_KEY, data);
    }

    public static String getMessageData() {
        return SharedPreferencesUtil.getSPString(SharedPreferencesUtil.CONVERSATION_LIST, SharedPreferencesUtil.CONVERSATION_LIST_KEY);
    }

    //会话详情
    public static void saveConversationData(String data) {
        SharedPreferencesUtil.saveSPString(SharedPreferencesUtil.CONVERSATION, SharedPreferencesUtil.CONVERSATION_KEY, data);
    }

    public static String getConversationData() {
        return SharedPreferencesUtil.getSPString(SharedPreferencesUtil.CONVERSATION, SharedPreferencesUtil.CONVERSATION_KEY);
    }


    //点赞
    public static void saveFabulousData(String data) {
        SharedPreferencesUtil.saveSPString(SharedPreferencesUtil.FABULOUS, SharedPreferencesUtil.FABULOUS_KEY, data);
    }
    public static String getFabulousData() {
        return SharedPreferencesUtil.getSPString(SharedPreferencesUtil.FABULOUS, SharedPreferencesUtil.FABULOUS_KEY);
    }



    //设置加密密码
    public static void savePassword(String password) {
        // The password text is stored as passed in, in its own preferences file.
        SharedPreferencesUtil.saveSPString(SharedPreferencesUtil.PASSWORD, SharedPreferencesUtil.PASSWORD_KEY, password);
    }

    public static String getPassword() {
        return SharedPreferencesUtil.getSPString(SharedPreferencesUtil.PASSWORD, SharedPreferencesUtil.PASSWORD_KEY);
    }

    public static void saveAlbum(String album) {
        SharedPreferencesUtil.saveSPString(SharedPreferencesUtil.ALBUM, SharedPreferencesUtil.ALBUM_KEY, album);
    }


    public static String getAlbum() {
        return SharedPreferencesUtil.getSPString(SharedPreferencesUtil.ALBUM, SharedPreferencesUtil.ALBUM_KEY);
    }




    public static void saveProtocolVo(ArticleVo protocolVo) {
        // A null article is ignored, and any earlier cached copy stays in place.
        if (protocolVo == null) {
            return;
        }
        // The JSON is written from an ArticleVo but read back by getProtocolVo as a ProtocolVo, so
        // only fields whose JSON names match in both classes carry over.
        SharedPreferencesUtil.saveSPString(SharedPreferencesUtil.PROTOCOL_RESPONSE,
                SharedPreferencesUtil.PROTOCOL_RESPONSE_KEY, GsonUtil.GsonToString(protocolVo));

    }

    public static ProtocolVo getProtocolVo() {
        String protocolVoString = SharedPreferencesUtil.getSPString(SharedPreferencesUtil.PROTOCOL_RESPONSE,
                SharedPreferencesUtil.PROTOCOL_RESPONSE_KEY);
        // An unset value reads as "" from getSPString, and this check returns null for it before
        // any parsing.
        if (StringUtil.isBlank(protocolVoString)) {
            return null;
        }
        return GsonUtil.GsonToBean(protocolVoString, ProtocolVo.class);
    }

    public static void saveFirst(boolean data) {
        SharedPreferencesUtil.saveSPBoolean(SharedPreferencesUtil.FIRST, SharedPreferencesUtil.FIRST_KEY, data);
    }

    public static boolean isFirst() {
        // Reads true until saveFirst(false) is stored, so a fresh install counts as first.
        return SharedPreferencesUtil.getSPBoolean(SharedPreferencesUtil.FIRST, SharedPreferencesUtil.FIRST_KEY,true);
    }


    // 返回音频时长（毫秒）
    public static long getRingDuring(String mUri){
        // Blocks the calling thread, because prepare() is synchronous and waits until the source
        // is ready.
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(mUri);
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            // A source that cannot be opened has no duration.
            mediaPlayer.release();
            return 0;
        }
        // getDuration() gives milliseconds as an int, widened to long on return; MediaPlayer
        // reports -1 when no duration is available, as for a live stream.
        int duration = mediaPlayer.getDuration();
        // The player is released on both paths, so no native player is left open.
        mediaPlayer.release();
        Logutil.printE(duration+"");
        return duration;
    }
}
