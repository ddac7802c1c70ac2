/*
 * Reads the launch extras through ARouter injection, then either decodes the file as a bitmap or
 * hands it to the VideoView. For video, playback starts once the file is prepared, and a
 * main-thread Handler reposts progressTask every 500 ms to redraw the position text until
 * onDestroy removes it. Buttons toggle play and pause, go back, go home or save.
 */
package com.bravolin.videthe.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravolin.videthe.R;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.BaseActivity;
import com.yy.base.Constant;

import java.util.Locale;

/**
 * Shows an export: type 1 plays the video with a play/pause toggle and its position, 99 shows the
 * image. Save asks the media scanner to index the file.
 */
@Route(path = Constant.APP_PREVIEW_ACTIVITY)
public class PreviewActivity extends BaseActivity {
    /**
     * Any other resourceType, including the default 0, takes the video branch.
     */
    public static final int TYPE_IMAGE = 99;

    @Autowired(name = Constant.RESOURCE_URL_KEY)
    String resourceUrl = "";
    @Autowired(name = Constant.RESOURCE_URL_TYPE)
    int resourceType;

    @BindView(R.id.ap_videoView)
    VideoView mVideoView;
    @BindView(R.id.ap_player)
    ImageView apPlayer;
    @BindView(R.id.ap_player_rl)
    RelativeLayout apPlayerRl;
    @BindView(R.id.play_progress)
    TextView playProgress;
    @BindView(R.id.ap_img)
    ImageView img;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The task reschedules itself, so from the first post it keeps running until it is removed;
     * posting it again would start a second chain.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            showProgress();
            handler.postDelayed(this, 500);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        ButterKnife.bind(this);
        // inject must run before resourceType is read below; until then the fields hold their
        // defaults, an empty url and type 0.
        ARouter.getInstance().inject(this);
        if (resourceType == TYPE_IMAGE) {
            apPlayerRl.setVisibility(View.GONE);
            img.setVisibility(View.VISIBLE);
            img.setImageBitmap(BitmapFactory.decodeFile(resourceUrl));
        } else {
            img.setVisibility(View.GONE);
            initVideo();
        }
    }

    private void initVideo() {
        // Playback starts only in the prepared callback, so the button does not show pause before
        // the file is loaded.
        mVideoView.setVideoPath(resourceUrl);
        mVideoView.setOnPreparedListener(mp -> {
            mVideoView.start();
            apPlayer.setImageResource(R.drawable.app_pause);
            handler.post(progressTask);
        });
        // Completion only resets the icon; the progress task keeps running and shows the final
        // position.
        mVideoView.setOnCompletionListener(mp -> apPlayer.setImageResource(R.drawable.app_play));
    }

    /**
     * Shows position and length as m:ss/m:ss, e.g. 0:03/0:10.
     */
    private void showProgress() {
        playProgress.setText(time(mVideoView.getCurrentPosition()) + "/" + time(mVideoView.getDuration()));
    }

    private static String time(int ms) {
        // Negative positions are clamped to 0; e.g. 65432 ms gives 65 s, shown as 1:05.
        int s = Math.max(ms, 0) / 1000;
        return String.format(Locale.US, "%d:%02d", s / 60, s % 60);
    }

    @OnClick({R.id.ap_player, R.id.apf_back, R.id.ap_home, R.id.ap_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ap_player:
                if (mVideoView.isPlaying()) {
                    mVideoView.pause();
                    apPlayer.setImageResource(R.drawable.app_play);
                } else {
                    mVideoView.start();
                    apPlayer.setImageResource(R.drawable.app_pause);
                }
                break;
            case R.id.apf_back:
                finish();
                break;
            case R.id.ap_home:
                ARouter.getInstance().build(Constant.APP_MAIN).navigation();
                finish();
                break;
            case R.id.ap_save:
                // The broadcast asks the media scanner to index the file already at this path;
                // nothing is copied.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + resourceUrl)));
                showToast("已成功保存到相册");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Removing the callbacks ends the self-reposting task, so it no longer touches the views
        // once the screen is gone.
        handler.removeCallbacks(progressTask);
        super.onDestroy();
    }
}
