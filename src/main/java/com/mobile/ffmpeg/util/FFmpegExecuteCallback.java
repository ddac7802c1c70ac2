package com.mobile.ffmpeg.util;

/**
 * FFmpeg命令执行回调, called on the main thread by FFmpegAsyncUtils.
 */
public interface FFmpegExecuteCallback {

    void onFFmpegStart();

    /**
     * message is the last command run, joined with spaces.
     */
    void onFFmpegSucceed(String message);

    /**
     * message is the failed command followed by its exit status.
     */
    void onFFmpegFailed(String message);

    /**
     * @param progress output time written so far, in milliseconds
     */
    void onFFmpegProgress(Integer progress);

    void onFFmpegCancel();
}
