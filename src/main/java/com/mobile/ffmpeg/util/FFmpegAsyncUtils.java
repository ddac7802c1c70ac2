package com.mobile.ffmpeg.util;

import android.os.AsyncTask;

import com.selbetix.bzmedia.utils.FFmpegCMDUtil;

/**
 * Runs FFmpeg commands (each an argument array starting with "ffmpeg") one after another in the
 * background and reports to the callback on the main thread.
 */
public class FFmpegAsyncUtils extends AsyncTask<String[], Integer, Integer> {

    static {
        // Loaded once, when the class is first used, before any command can run.
        System.loadLibrary("bzmedia");
    }

    private FFmpegExecuteCallback mCallback;

    /**
     * The command being run, or the last one.
     */
    private String mCommand = "";

    public FFmpegAsyncUtils setCallback(FFmpegExecuteCallback callback) {
        mCallback = callback;
        return this;
    }

    @Override
    protected void onPreExecute() {
        // mCallback must be set before execute(); every callback method here uses it without a
        // null check.
        mCallback.onFFmpegStart();
    }

    /**
     * @return 0 when every command succeeded, otherwise the exit status of the one that failed;
     * the commands after a failed one are not run
     */
    @Override
    protected Integer doInBackground(String[]... cmds) {
        for (String[] cmd : cmds) {
            // Joined into one string because executeFFmpegCommand takes a whole command line.
            mCommand = String.join(" ", cmd);
            int result = FFmpegCMDUtil.executeFFmpegCommand(mCommand, new FFmpegCMDUtil.OnActionListener() {
                @Override
                public void success() {
                }

                @Override
                public void fail() {
                }

                @Override
                public void progress(float progress) {
                    // The cast drops fractional milliseconds.
                    publishProgress((int) progress);
                }
            });
            // A cancelled task stops after the current command, even one that succeeded.
            // onCancelled then runs instead of onPostExecute.
            if (result != 0 || isCancelled()) {
                return result;
            }
        }
        // With no commands the loop is skipped, and success is reported with an empty command
        // string.
        return 0;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        mCallback.onFFmpegProgress(values[0]);
    }

    @Override
    protected void onPostExecute(Integer result) {
        if (result == 0) {
            mCallback.onFFmpegSucceed(mCommand);
        } else {
            // For example "ffmpeg -i a.mp4 b.mp4 (exit status 1)".
            mCallback.onFFmpegFailed(mCommand + " (exit status " + result + ")");
        }
    }

    @Override
    protected void onCancelled() {
        mCallback.onFFmpegCancel();
    }
}
