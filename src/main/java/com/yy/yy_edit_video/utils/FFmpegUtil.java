package com.yy.yy_edit_video.utils;

/**
 * FFmpeg command lines. The runner joins the arguments with spaces and splits them again, so no
 * argument may hold a space; every command overwrites its output (-y).
 */
public class FFmpegUtil {

    /**
     * The range from startSeconds to endSeconds without sound.
     */
    public static String[] extractVideo(String path, float startSeconds, float endSeconds, String outPath) {
        // -ss before -i seeks the input, and -t is a length, not an end time: 2.5 to 7 gives -t
        // 4.5. -an drops the audio.
        return new String[]{"ffmpeg", "-y", "-ss", String.valueOf(startSeconds), "-t", String.valueOf(endSeconds - startSeconds),
                "-i", path, "-an", outPath};
    }

    /**
     * The range from startSeconds to endSeconds with its sound; filter is a video filter, or null
     * for none.
     */
    public static String[] trimVideo(String path, float startSeconds, float endSeconds, String filter, String outPath) {
        if (filter == null) {
            // Same seek and length as extractVideo, but the audio is kept.
            return new String[]{"ffmpeg", "-y", "-ss", String.valueOf(startSeconds), "-t", String.valueOf(endSeconds - startSeconds),
                    "-i", path, outPath};
        }
        return new String[]{"ffmpeg", "-y", "-ss", String.valueOf(startSeconds), "-t", String.valueOf(endSeconds - startSeconds),
                "-i", path, "-vf", filter, outPath};
    }

    /**
     * The width x height region at x, y; the size is rounded down to even numbers, which H.264
     * needs.
     */
    public static String[] cutVideo(String path, int width, int height, int x, int y, String outPath) {
        // For example 641x361 becomes 640x360. The offsets x and y are not rounded.
        return new String[]{"ffmpeg", "-y", "-i", path, "-vf", "crop=" + (width / 2 * 2) + ":" + (height / 2 * 2) + ":" + x + ":" + y, outPath};
    }

    /**
     * smallPath's picture over path's at x, y (pixels of the main video); the output keeps the
     * main video's size and length.
     */
    public static String[] picInPicVideo(String path, String smallPath, int x, int y, String outPath) {
        // [0:v] is path's video and [1:v] is smallPath's. overlay puts the second with its top
        // left corner at x, y.
        return new String[]{"ffmpeg", "-y", "-i", path, "-i", smallPath, "-filter_complex", "[0:v][1:v]overlay=" + x + ":" + y,
                outPath};
    }

    /**
     * The frame at time ("seconds.mmm") as an image of size ("WIDTHxHEIGHT").
     */
    public static String[] screenShot(String path, String time, String size, String outPath) {
        // -frames:v 1 writes a single frame, and -s scales it to size.
        return new String[]{"ffmpeg", "-y", "-ss", time, "-i", path, "-frames:v", "1", "-s", size, outPath};
    }
}
