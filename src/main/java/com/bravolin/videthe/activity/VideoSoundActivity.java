/*
 * Screen that lets the user pick a range of a video and exports it with ffmpeg. onCreate binds
 * views, injects mVideoPath from the route and closes with a toast if it is empty; otherwise the
 * trimmer view loads the video. On save it builds an ffmpeg command for the chosen start and end,
 * writes a timestamped mp4 under external storage, and runs it asynchronously. The callbacks drive
 * one shared export dialog, and a successful run opens the preview screen with the output path.
 */
package com.bravolin.videthe.activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravolin.videthe.R;
import com.alibaba.android.arouter.launcher.ARouter;
import com.iknow.android.interfaces.SaveClickListener;
import com.iknow.android.widget.VideoTrimmerView;
import com.mobile.ffmpeg.util.FFmpegAsyncUtils;
import com.mobile.ffmpeg.util.FFmpegExecuteCallback;
import com.yy.base.Constant;
import com.yy.base.BaseActivity;
import com.yy.base.dialog.ExportDialog;
import com.yy.base.utils.Logutil;
import com.yy.yy_edit_video.utils.FFmpegUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 去除视频声音
 */
public class VideoSoundActivity extends BaseActivity {

    /**
     * Empty default, so a route without a "videoPath" extra fails the check in onCreate.
     */
    String mVideoPath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_sound);
        ButterKnife.bind(this);
        // Injection must run before the emptiness check, which reads the injected path.
        ARouter.getInstance().inject(this);
        if (TextUtils.isEmpty(mVideoPath)) {
            // The toast is shown after finish is requested, so the message still appears while the
            // screen closes.
            finish();
            showCustomToast("视频地址错误，请重试");
            return;
        }
        initView();
    }

    private void initView() {
        videoTrimmerView.initVideoByURI(Uri.parse(mVideoPath));
        videoTrimmerView.setSaveClickListener(new SaveClickListener() {
            @Override
            public void onTrimVideoSaveClick(String path, long startTime, long endTime) {
                // All exports go into the FunVideo_Video folder of the external storage directory.
                String outPutfilename = Environment.getExternalStorageDirectory() + "/FunVideo_Video/";

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss",
                        Locale.getDefault());
                // The name has one-second resolution, so two exports in the same second would get
                // the same file name.
                outPutfilename += simpleDateFormat.format(new Date());
                outPutfilename += ".mp4";
                final String newOutPutfilename = outPutfilename;
                // The output is the chosen range, so its length in milliseconds feeds the progress
                // percentage below.
                final long totalDuration = endTime - startTime;
                // The trimmer reports milliseconds and the command takes seconds, e.g. 1500 ms
                // becomes 1.5.
                String[] cmd = FFmpegUtil.extractVideo(path, startTime / 1000f, endTime / 1000f, outPutfilename);

                new FFmpegAsyncUtils().setCallback(new FFmpegExecuteCallback() {
                    @Override
                    public void onFFmpegStart() {
                        // The dialog is created here, and the other callbacks use it without a
                        // null check, so they rely on the start callback having run first.
                        mExportDialog = new ExportDialog(VideoSoundActivity.this);
                        mExportDialog.show();
                    }

                    @Override
                    public void onFFmpegSucceed(String message) {
                        // The preview receives the new file's path with resource type 1.
                        ARouter.getInstance().build(Constant.APP_PREVIEW_ACTIVITY)
                                .withString(Constant.RESOURCE_URL_KEY, newOutPutfilename)
                                .withInt(Constant.RESOURCE_URL_TYPE, 1)
                                .navigation();
                        mExportDialog.dismiss();
                    }

                    @Override
                    public void onFFmpegFailed(String message) {
                        showCustomToast(getString(R.string.quyinshibai));
                        Logutil.printE(message);
                        mExportDialog.dismiss();
                    }

                    @Override
                    public void onFFmpegProgress(Integer value) {
                        // Progress is the value as a percentage of totalDuration, e.g. 30 of 120
                        // gives 25.
                        int progress = (int) (value / (float) totalDuration * 100);
                        Logutil.printE(progress + "%");

                        mExportDialog.setProgress(progress);
                    }

                    @Override
                    public void onFFmpegCancel() {
                        mExportDialog.dismiss();
                    }
                }).execute(new String[][]{cmd});
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
    }

    /**
     * Null until the first export starts, and then replaced by each new export.
     */
    private ExportDialog mExportDialog;

    @BindView(R.id.video_trimmer_view)
    VideoTrimmerView videoTrimmerView;

    @Override
    protected void onResume() {
        super.onResume();
        // Closes any export dialog that is still showing when the screen comes back to the
        // foreground.
        if (mExportDialog != null && mExportDialog.isShowing()) {
            mExportDialog.dismiss();
        }
    }
}
