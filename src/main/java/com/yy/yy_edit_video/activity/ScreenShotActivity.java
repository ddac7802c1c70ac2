/*
 * Plays one video and, when the user taps done, uses FFmpeg to save the frame at the current
 * playback position as a PNG, then opens it in the preview screen. onPrepared checks the duration
 * and records the duration and frame size. The click handler uses those values to build the
 * command into the cmd field, which runFFmpeg then runs. The export dialog is created when FFmpeg
 * starts and closed when it succeeds, fails or is cancelled.
 */
package com.yy.yy_edit_video.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.MediaController;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mobile.ffmpeg.util.FFmpegAsyncUtils;
import com.mobile.ffmpeg.util.FFmpegExecuteCallback;
import com.yy.base.Constant;
import com.yy.base.BaseActivity;
import com.yy.base.dialog.ExportDialog;
import com.yy.base.utils.Logutil;
import com.yy.yy_edit_video.R;
import com.yy.yy_edit_video.databinding.ActivityScreenShotBinding;
import com.yy.yy_edit_video.utils.FFmpegUtil;

import java.io.File;
import java.util.Locale;

public class ScreenShotActivity extends BaseActivity {
    String videoPath;
    private ActivityScreenShotBinding shotBinding;
    private long videoDuration;
    private int videoHeight;
    private int videoWidth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before setVideoURI parses videoPath.
        ARouter.getInstance().inject(this);
        shotBinding = DataBindingUtil.setContentView(this, R.layout.activity_screen_shot);
        shotBinding.setShotHandler(new ShotHandler());
        MediaController mediaController = new MediaController(this);
        mediaController.setMediaPlayer(shotBinding.video);
        shotBinding.video.setMediaController(mediaController);
        shotBinding.video.setVideoURI(Uri.parse(videoPath));
        shotBinding.video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                // Only videos longer than 5000 ms and shorter than 60000 ms are accepted. Any
                // other length shows a toast and closes the screen.
                if (player.getDuration() >= 60000 || player.getDuration() <= 5000) {
                    showToast(getString(R.string.shipinshichang));
                    finish();
                }
                // Saved for clamping the frame time and building the size argument when done is
                // tapped.
                videoDuration = player.getDuration();
                videoWidth = player.getVideoWidth();
                videoHeight = player.getVideoHeight();
                shotBinding.video.start();


            }
        });
    }

    public class ShotHandler {
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.back) {
                finish();
            } else if (id == R.id.tv_done) {
                File externalStorageDirectoryFile = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                        ? Environment.getExternalStorageDirectory() : Environment.getDataDirectory().getParentFile();
                String outPath = externalStorageDirectoryFile.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".png";

                // Stays at least 100 ms before the end. With a duration of 10000 and a position of
                // 10000, cPos is 9900 and the time string is "9.900".
                long cPos = Math.min(shotBinding.video.getCurrentPosition(), videoDuration - 100);
                float currentPos = cPos / 1000f;

                Logutil.printE("cPos:" + cPos + "   currentPos:" + currentPos);
                // Locale.US keeps a dot as the decimal separator. The size argument takes the form
                // "1920X1080".
                cmd = FFmpegUtil.screenShot(videoPath, String.format(Locale.US, "%.3f", currentPos), videoWidth + "X" + videoHeight, outPath);
                runFFmpeg(outPath);

            }
        }
    }

    /**
     * Set by the click handler just before runFFmpeg runs it.
     */
    String[] cmd;

    /**
     * Runs whatever is in cmd, so the click handler must set it first.
     */
    private void runFFmpeg(final String outPutPath) {
        new FFmpegAsyncUtils().setCallback(new FFmpegExecuteCallback() {
            @Override
            public void onFFmpegStart() {
                mExportDialog = new ExportDialog(ScreenShotActivity.this);
                mExportDialog.show();
            }

            @Override
            public void onFFmpegSucceed(String cmds) {
                // Opens the preview with the PNG path and type 99, then closes the dialog.
                ARouter.getInstance().build(Constant.APP_PREVIEW_ACTIVITY)
                        .withString(Constant.RESOURCE_URL_KEY, outPutPath)
                        .withInt(Constant.RESOURCE_URL_TYPE, 99)
                        .navigation();
                mExportDialog.dismiss();
            }

            @Override
            public void onFFmpegFailed(String cmds) {
                showToast(getString(R.string.jietushibai));
                mExportDialog.dismiss();
            }

            @Override
            public void onFFmpegProgress(Integer progress) {
                // Passes the progress value to the dialog as it is, without scaling it.
                mExportDialog.setProgress(progress);
            }

            @Override
            public void onFFmpegCancel() {
                mExportDialog.dismiss();
            }
        }).execute(new String[][]{cmd});
    }

    /**
     * Created in onFFmpegStart, and each other callback uses it.
     */
    private ExportDialog mExportDialog;


}
