/*
 * Plays a chosen video under a movable crop frame. On done, it runs an FFmpeg crop of the matching
 * region into a new MP4 and then opens the preview screen. onCreate injects videoPath, sets up
 * playback and keeps the overlay layer aligned with the video view. The prepared callback stores
 * the video's pixel size, which the done click needs to map view coordinates to video pixels.
 * runFFmpeg executes the command built by that click and shows a progress dialog, and onResume
 * closes the dialog when the user returns.
 */
package com.yy.yy_edit_video.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.MediaController;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mobile.ffmpeg.util.FFmpegAsyncUtils;
import com.mobile.ffmpeg.util.FFmpegExecuteCallback;
import com.yy.base.Constant;
import com.yy.base.BaseActivity;
import com.yy.base.dialog.ExportDialog;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.Logutil;
import com.yy.yy_edit_video.R;
import com.yy.yy_edit_video.databinding.ActivityCropBinding;
import com.yy.yy_edit_video.utils.FFmpegUtil;

import java.io.File;

public class CropActivity extends BaseActivity {
    @Autowired
    String videoPath;
    private ActivityCropBinding cropBinding;
    /**
     * Built by the done click just before runFFmpeg, which hands it to execute.
     */
    String[] cmd;
    private ExportDialog mExportDialog;//导出视频弹窗

    /**
     * Pixel size of the video, read in onPrepared. Both stay 0 until then, and 0 here makes every
     * scaled crop value 0.
     */
    private int videoWidth,videoHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        cropBinding = DataBindingUtil.setContentView(this, R.layout.activity_crop);
        cropBinding.setCropHandler(new CropHandler());
        MediaController mediaController = new MediaController(this);
        mediaController.setMediaPlayer(cropBinding.video);
        cropBinding.video.setMediaController(mediaController);
        cropBinding.video.setVideoURI(Uri.parse(videoPath));
        cropBinding.video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                //视频长度必须在5-60秒之间
                if (mp.getDuration()>=60*1000||mp.getDuration()<=5*1000){
                    showToast(getString(R.string.shipinshichang));
                    finish();
                    return;
                }
                videoWidth = mp.getVideoWidth();
                videoHeight = mp.getVideoHeight();
                cropBinding.video.start();
            }
        });
        //视频播放控件布局改变后，调整背景布局到视频的位置上
        cropBinding.video.getViewTreeObserver().addOnDrawListener(new ViewTreeObserver.OnDrawListener() {
            @Override
            public void onDraw() {
                // Runs on every draw of the tree, so the overlay follows the video view whenever
                // the view's size or position changes.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cropBinding.flContent.getLayoutParams();
                params.width = cropBinding.video.getWidth();
                params.height = cropBinding.video.getHeight();
                cropBinding.flContent.setX(cropBinding.video.getX());
                cropBinding.flContent.setY(cropBinding.video.getY());
            }
        });
        cropBinding.cropView.setClickable(true);
        cropBinding.cropView.setSelected(true);
    }

    public class CropHandler {
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.back) {
                finish();
            } else if (id == R.id.tv_done) {
                // Falls back to the parent of the data directory when external storage is not
                // mounted.
                File path_sd = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? Environment.getExternalStorageDirectory() : Environment.getDataDirectory().getParentFile();
                File file = new File(path_sd.getAbsolutePath() + File.separator);
                if (!file.exists()) {
                    Logutil.printE("创建文件夹了");
                    file.mkdirs();
                }
                // The output file is named by the current time in milliseconds and placed directly
                // in the chosen root folder.
                String outPutPath = path_sd.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".mp4";
                // Size and offset are scaled by video size over view size, e.g. a 360 px frame on
                // a 540 px view of a 1080 px video gives 720.
                cmd = FFmpegUtil.cutVideo(videoPath, (int) (cropBinding.cropView.getWidth()*((float) videoWidth / cropBinding.video.getWidth())),
                        (int) (cropBinding.cropView.getHeight()*((float) videoHeight / cropBinding.video.getHeight())),
                        (int) (cropBinding.cropView.getX()*((float) videoWidth / cropBinding.video.getWidth())),
                        (int) (cropBinding.cropView.getY()*((float) videoHeight / cropBinding.video.getHeight())), outPutPath);
                runFFmpeg(outPutPath);
            }
        }
    }

    private void runFFmpeg(final String outPutPath) {
        // Duration that serves as the denominator of the progress percentage in onFFmpegProgress.
        final long videoDuration = AppUtil.getRingDuring(videoPath);
        new FFmpegAsyncUtils().setCallback(new FFmpegExecuteCallback() {
            @Override
            public void onFFmpegStart() {
                // The dialog is created only here, so the other callbacks rely on start having run
                // before them.
                mExportDialog = new ExportDialog(CropActivity.this);
                mExportDialog.show();
            }

            @Override
            public void onFFmpegSucceed(String message) {
                //跳转导出页
                ARouter.getInstance().build(Constant.APP_PREVIEW_ACTIVITY)
                    .withString(Constant.RESOURCE_URL_KEY, outPutPath)
                    .withInt(Constant.RESOURCE_URL_TYPE, 1)
                    .navigation();
            }

            @Override
            public void onFFmpegFailed(String message) {
                showCustomToast(getString(R.string.caijianshibai));
                mExportDialog.dismiss();
            }

            @Override
            public void onFFmpegProgress(Integer progress) {
                //进度条逻辑
                int i = (int) ((float) progress / videoDuration * 100);
                Logutil.printE(i+"%");
                mExportDialog.setProgress(i);
            }

            @Override
            public void onFFmpegCancel() {
                mExportDialog.dismiss();
            }
        }).execute(cmd);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(mExportDialog != null && mExportDialog.isShowing()){
            mExportDialog.dismiss();
        }
    }

}
