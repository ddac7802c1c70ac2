/*
 * Wraps a native audio player: init opens the given path and returns a long handle, and every
 * other method takes that handle to act on that player. All methods are synchronized on one
 * instance, so calls from different threads run one at a time.
 */
package com.selbetix.bzmedia.player;

public class AudioNativePlayer {

    /**
     * 准备
     *
     * @param path     地址
     * @param listener 进度监听
     */
    public synchronized native long init(String path, OnProgressChangedListener listener);

    /**
     * 开始播放
     */
    public synchronized native int start(long handler);

    /**
     * 暂停播放
     */
    public synchronized native int pause(long handler);

    /**
     * 获取音频时长
     */
    public synchronized native long getDuration(long handler);

    /**
     * 设置播放进度
     */
    public synchronized native int seek(long handler, long progress);

    /**
     * 停止播放
     */
    public synchronized native int stop(long handler);

    /**
     * 释放播放器资源
     */
    public synchronized native int release(long handler);

    /**
     * 是否设置循环播放
     */
    public synchronized native int setPlayLoop(long handler, boolean isLoop);

    /**
     * 设置音量
     */
    public synchronized native void setAudioVolume(long handler, float volume);


    /**
     * Callback type handed to init for progress updates.
     */
    public interface OnProgressChangedListener {
        void onProgressChanged(float progress);
    }
}
