/*
 * Records the user's voice over a muted video and uses the recording as the video's new
 * soundtrack. Once storage and microphone permissions are granted, onCreate sets up the video.
 * Playback is silenced, the start of playback starts recording, and completion stops the recording
 * and passes the video and the voice file to BZMedia, which writes a new MP4 into outputDir. mr is
 * the single shared recorder: starRecord creates it, stopRecord and onDestroy release it, and null
 * means none is running. If permission is refused, no video is loaded.
 */
package com.yy.yy_edit_video.activity;

import android.Manifest;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.MediaController;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selbetix.bzmedia.BZMedia;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yy.base.Constant;
import com.yy.base.BaseActivity;
import com.yy.base.utils.Logutil;
import com.yy.yy_edit_video.R;
import com.yy.yy_edit_video.databinding.ActivityDubbingBinding;
import com.yy.yy_edit_video.view.ListenerVideoView;

import java.io.File;
import java.io.IOException;

import rx.Observable;
import rx.functions.Action1;

@Route(path = Constant.DUBBING_ACTIVITY)
public class DubbingActivity extends BaseActivity {

    @Autowired(name = "videoPath")
    String mVideoPath = "";
    private ActivityDubbingBinding dubbingBinding;
    private MediaRecorder mr;
    /**
     * Folder for the merged videos; starRecord creates it before onCompletion writes into it.
     */
    private String outputDir = Environment.getExternalStorageDirectory() + "/FunVideo_Video";
    /**
     * Folder for the voice recordings, created on demand by starRecord.
     */
    File dir = new File(Environment.getExternalStorageDirectory(), "/tool/Downloader/voice/");
    /**
     * File of the latest recording; stopRecord returns its path. It is null until starRecord first
     * runs.
     */
    File soundFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dubbingBinding = DataBindingUtil.setContentView(this, R.layout.activity_dubbing);
        dubbingBinding.setDubbingHandler(new DubbingHandler());
        ARouter.getInstance().inject(this);
        // The answer comes at once when the permissions are held, else once the user has answered.
        checkPermissions().subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (!aBoolean) {
                    showToast("未授予读写SD卡权限，请手动授权");
                    return;
                } else {
                    MediaController mediaController = new MediaController(DubbingActivity.this);
                    mediaController.setMediaPlayer(dubbingBinding.video);
                    dubbingBinding.video.setMediaController(mediaController);
                    dubbingBinding.video.setVideoURI(Uri.parse(mVideoPath));
                    dubbingBinding.video.setListener(new ListenerVideoView.VideoViewListener() {
                        @Override
                        public void onStart() {
                            // Called by ListenerVideoView; starRecord does nothing while a
                            // recording is already running.
                            starRecord();
                        }
                    });
                    dubbingBinding.video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            // Mutes the original audio so the microphone does not pick up the
                            // video's own sound.
                            mp.setVolume(0, 0);
                            showToast("点击播放开始配音,播放完毕后请等待合成");
                        }
                    });
                    dubbingBinding.video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            // The recording is stopped first so that its file is complete before
                            // BZMedia reads it. The output name carries the current time in
                            // milliseconds.
                            String voicePath = stopRecord();
                            BZMedia.replaceBackgroundMusic(mVideoPath, voicePath, outputDir + "/funvideo_" + System.currentTimeMillis() + ".mp4",new BZMedia.OnActionListener() {
                                @Override
                                public void progress(float progress) {
                                    // All three callbacks only log, so nothing appears on screen
                                    // when the merge ends.
                                    Logutil.printE("progress:" + progress);
                                }

                                @Override
                                public void fail() {
                                    Logutil.printE("fail:");
                                }

                                @Override
                                public void success() {
                                    Logutil.printE("success:");
                                }
                            });
                        }
                    });
                }
            }
        });
    }

    private void starRecord() {

        // Only one recorder at a time; stopRecord sets this back to null. A restart of playback
        // while recording keeps the running recording and its file.
        if (mr == null) {
            // Each new recording gets its own file, named by the current time in milliseconds.
            soundFile = new File(dir, System.currentTimeMillis() + ".amr");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            new File(outputDir).mkdirs();
            if (!soundFile.exists()) {
                try {
                    soundFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // MediaRecorder needs source, output format, encoder and output file set in this order
            // before prepare, or it throws IllegalStateException.
            mr = new MediaRecorder();
            mr.setAudioSource(MediaRecorder.AudioSource.MIC);// 设置音频来源
            mr.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);// 设置音频格式
            mr.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);// 设置音频编码
            mr.setOutputFile(soundFile.getAbsolutePath());// 设置存储路径
            try {
                mr.prepare();
                mr.start();
            } catch (IOException e) {
                e.printStackTrace();
                // Nothing is recorded: the recorder goes, and the user is told.
                mr.release();
                mr = null;
                showToast("录音失败");
            }
        }
    }

    /**
     * 录音结束, 返回录音路径
     */
    private String stopRecord() {
        if (mr != null) {
            // stop finishes the file before release.
            mr.stop();
            mr.release();
            mr = null;
        }
        // Returns the last recording's path even when the recorder had already been stopped, since
        // soundFile is kept.
        File voicFile = getVoicFile();
        return voicFile.getAbsolutePath();
    }

    public File getVoicFile() {
        // Null only before the first starRecord.
        if (soundFile == null){
            return null;
        }else {
            return soundFile;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving while recording frees the microphone.
        if (mr != null) {
            mr.release();
            mr = null;
        }
    }

    public class DubbingHandler {
        public void onClick(View view) {
            if (view.getId() == R.id.back) {
                finish();
            }
        }
    }

    /**
     * 调用Rxpermissions动态申请SD卡和录音权限
     */
    private Observable<Boolean> checkPermissions() {
        // request emits true only if all three are granted, so refusing the microphone alone also
        // keeps the video from loading.
        RxPermissions rxPermissions = new RxPermissions(DubbingActivity.this);
        return rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
    }
}
