package com.selbetix.bzmedia.utils;

/**
 * FFmpeg视频工具类
 *
 */
public class FFmpegCMDUtil {

    /**
     * 执行ffmpeg命令
     *
     * @param command 　Ffmpeg命令
     * @param listener 执行结果回调
     * @return 原生层返回的执行结果码
     */
    public static synchronized native int executeFFmpegCommand(String command, OnActionListener listener);

    /**
     * Shares the class lock with executeFFmpegCommand, so toggling logging waits for any running
     * command to finish.
     */
    public static synchronized native int showLog(boolean show);

    /**
     * 执行命令回调
     */
    public interface OnActionListener {

        void success();

        void fail();

        void progress(float progress);
    }

}
