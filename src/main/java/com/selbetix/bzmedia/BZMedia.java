package com.selbetix.bzmedia;

import com.selbetix.bzmedia.utils.FFmpegCMDUtil;

/**
 * Entry of the media module: loads its native library.
 */
public class BZMedia {

    static {
        // loadLibrary of a name already loaded by this class loader has no further effect.
        System.loadLibrary("bzmedia");
    }

    /**
     * Writes the picture of videoPath with the sound of musicPath to outputPath, as long as the
     * shorter of the two. Runs in the calling thread; the listener gets progress in milliseconds of
     * output, then success or fail.
     *
     * @return 0 on success
     */
    public static int replaceBackgroundMusic(String videoPath, String musicPath, String outputPath, OnActionListener listener) {
        // -y overwrites outputPath. The video stream is copied unchanged, and only the audio is
        // re-encoded to AAC.
        return FFmpegCMDUtil.executeFFmpegCommand("ffmpeg -y -i " + videoPath + " -i " + musicPath
                + " -map 0:v -map 1:a -c:v copy -c:a aac -shortest " + outputPath, listener);
    }

    /**
     * Lets callers pass a listener without naming FFmpegCMDUtil.
     */
    public interface OnActionListener extends FFmpegCMDUtil.OnActionListener {
    }
}
