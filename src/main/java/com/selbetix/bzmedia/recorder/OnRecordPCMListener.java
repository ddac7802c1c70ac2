package com.selbetix.bzmedia.recorder;

/**
 * The returned array is what gets encoded, so a listener can pass the input on or return changed
 * data.
 */
public interface OnRecordPCMListener {
    /**
     * 用于编码获取pcm数据
     *
     * @param bytes Pcm数据
     */
    byte[] onRecordPCM(byte[] bytes);
}
