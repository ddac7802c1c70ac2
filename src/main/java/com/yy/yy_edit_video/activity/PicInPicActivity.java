/*
 * Plays a main video with a second, smaller video layered over it, lets the user drag the overlay,
 * and on save runs an FFmpeg command that composites the second video onto the first at the
 * overlay's current offset. onCreate fills the two paths from the intent, then builds both
 * players, so the paths must be set before either player parses them. The export dialog is shared:
 * the FFmpeg start callback creates it, the progress and failure callbacks update or close it, and
 * onResume closes it when the user comes back from the preview screen.
 */
package com.yy.yy_edit_video.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mobile.ffmpeg.util.FFmpegAsyncUtils;
import com.mobile.ffmpeg.util.FFmpegExecuteCallback;
import com.yy.base.Constant;
import com.yy.base.BaseActivity;
import com.yy.base.dialog.ExportDialog;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.Logutil;
import com.yy.yy_edit_video.R;
import com.yy.yy_edit_video.databinding.ActivityPicInPicBinding;
import com.yy.yy_edit_video.utils.FFmpegUtil;
import com.yy.yy_edit_video.utils.ScreenUtil;

import java.io.File;

public class PicInPicActivity extends BaseActivity {

    private ActivityPicInPicBinding picBinding;
    String videoPath;
    String picVideo;

    private MediaController bigController, smallController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        picBinding = DataBindingUtil.setContentView(this, R.layout.activity_pic_in_pic);
        picBinding.setPicHandler(new PicHandler());
        // Injection must come before initView and initSmartVideo, because both pass videoPath and
        // picVideo to Uri.parse.
        ARouter.getInstance().inject(this);
        initView();
        initSmartVideo();
    }

    /**
     * Sets up the overlay player with a fixed 150dp width and loops it.
     */
    private void initSmartVideo() {
        picBinding.videoSmall.setVideoURI(Uri.parse(picVideo));
        picBinding.videoSmall.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                int videoWidth = mp.getVideoWidth();
                int videoHeight = mp.getVideoHeight();
                RelativeLayout.LayoutParams pl = (RelativeLayout.LayoutParams) picBinding.videoSmall.getLayoutParams();
                pl.width = ScreenUtil.dip2px(PicInPicActivity.this, 150);
                // Keeps the overlay's aspect ratio at the fixed width, using integer math: a
                // 1920x1080 video at 300px width (150dp at density 2) gives 1080*300/1920 = 168px
                // height.
                pl.height = videoHeight * ScreenUtil.dip2px(PicInPicActivity.this, 150) / videoWidth;
                picBinding.videoSmall.setLayoutParams(pl);
                picBinding.videoSmall.start();
                // Restarting on completion makes the overlay loop until save pauses it.
                picBinding.videoSmall.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        picBinding.videoSmall.start();
                    }
                });
            }
        });
        // Draws the overlay's surface above the main video's surface so it stays visible on top.
        picBinding.videoSmall.setZOrderOnTop(true);
    }

    /**
     * Attaches a MediaController to each player, then sets up the main video to scale and loop,
     * and makes the overlay draggable.
     */
    private void initView() {
        bigController = new MediaController(this);
        bigController.setMediaPlayer(picBinding.video);
        picBinding.video.setMediaController(bigController);
        smallController = new MediaController(this);
        smallController.setMediaPlayer(picBinding.videoSmall);
        picBinding.videoSmall.setMediaController(smallController);

        picBinding.video.setVideoURI(Uri.parse(videoPath));
        picBinding.video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                ViewGroup.LayoutParams p = picBinding.video.getLayoutParams();
                // Compares the view's width/height ratio with the video's. For a 1080x1920 view
                // (0.5625) showing a 1920x1080 video (1.78), surface < scale, so the height
                // becomes 1080*1080/1920 = 607 and the width stays the same.
                float surface = (float) picBinding.video.getWidth() / (float) picBinding.video.getHeight();
                float scale = (float) player.getVideoWidth() / (float) player.getVideoHeight();
                if (surface < scale) {
                    //上下铺满
                    p.height = picBinding.video.getWidth() * player.getVideoHeight() / player.getVideoWidth();
                } else {
                    //左右铺满
                    p.width = picBinding.video.getHeight() * player.getVideoWidth() / player.getVideoHeight();
                }
                player.start();
            }
        });
        picBinding.video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                picBinding.video.start();
            }
        });


        picBinding.videoSmall.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true on ACTION_DOWN is what lets the view go on getting the MOVE
                // events of the same gesture.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    downX = event.getX();
                    downY = event.getY();
                    return true;
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // Event coordinates are relative to the overlay itself, so adding the offset
                    // from the down point moves the view by the finger's movement. A down at x=20
                    // followed by a move at x=25 shifts it 5px right. Because the view then moves
                    // under the finger, downX stays valid.
                    picBinding.videoSmall.setX(picBinding.videoSmall.getX() + event.getX() - downX);
                    picBinding.videoSmall.setY(picBinding.videoSmall.getY() + event.getY() - downY);
                    return false;
                }

                return false;
            }
        });
    }

    /**
     * Last ACTION_DOWN point, in the overlay's own coordinates.
     */
    private float downX;
    private float downY;


    /**
     * Click target bound through data binding: back closes the screen, and save starts the export
     * and pauses both players.
     */
    public class PicHandler {
        public void onClick(View v) {

            int id = v.getId();
            if (R.id.img_back == id) {
                finish();
            } else if (R.id.tv_save == id) {
                picVideo();
                picBinding.video.pause();
                picBinding.videoSmall.pause();
            }
        }
    }


    private void picVideo() {
        // Writes to the external storage root when it is mounted, otherwise to the parent of the
        // data directory. The millisecond timestamp keeps file names distinct.
        File externalStorageDirectoryFile = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                ? Environment.getExternalStorageDirectory() : Environment.getDataDirectory().getParentFile();
        String outPutPath = externalStorageDirectoryFile.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".mp4";
        runFFmpeg(outPutPath);
    }


    /**
     * Created in onFFmpegStart, so the progress and failure callbacks rely on start having run
     * first.
     */
    private ExportDialog mExportDialog;

    private void runFFmpeg(final String outPutPath) {
        // The longer of the two durations is the denominator for the progress percentage.
        long total = Math.max(AppUtil.getRingDuring(videoPath), AppUtil.getRingDuring(picVideo));

        // The overlay's position is passed as its pixel offset from the main video view, with the
        // fractions cut off by the int cast.
        String[] cmd = FFmpegUtil.picInPicVideo(videoPath, picVideo, (int) (picBinding.videoSmall.getX() - picBinding.video.getX()), (int) (picBinding.videoSmall.getY() - picBinding.video.getY()), outPutPath);

        new FFmpegAsyncUtils().setCallback(new FFmpegExecuteCallback() {
            @Override
            public void onFFmpegStart() {
                //合成开始

                mExportDialog = new ExportDialog(PicInPicActivity.this);
                mExportDialog.show();
            }

            @Override
            public void onFFmpegSucceed(String cmds) {
                // Opens the preview with the output path and type 1. The dialog stays open here
                // and is closed by onResume when this screen returns.
                ARouter.getInstance().build(Constant.APP_PREVIEW_ACTIVITY)
                        .withString(Constant.RESOURCE_URL_KEY, outPutPath)
                        .withInt(Constant.RESOURCE_URL_TYPE, 1)
                        .navigation();
            }

            @Override
            public void onFFmpegFailed(String cmds) {
                // Shows the failure toast, logs the command, and closes the dialog.
                showCustomToast("叠加失败,请重试");
                Logutil.printE(cmds);
                mExportDialog.dismiss();
            }

            @Override
            public void onFFmpegProgress(Integer progress) {
                // Scales the reported progress against total: a progress of 6000 with a total of
                // 12000 gives 50.
                int p = (int) (((float) progress / (float) total * 100));
                Logutil.printE(p + "%");
                mExportDialog.setProgress(p);
            }

            @Override
            public void onFFmpegCancel() {

            }
        }).execute(new String[][]{cmd});

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes a dialog that is still showing when the user comes back from the preview screen.
        if (null != mExportDialog && mExportDialog.isShowing())
            mExportDialog.dismiss();
    }
}
