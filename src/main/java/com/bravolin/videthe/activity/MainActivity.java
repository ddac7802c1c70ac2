/*
 * Routes the main menu's taps: settings and the photo form open directly, while sound, tailoring,
 * screenshots and picture in picture first start the video chooser for a result under their own
 * request code. onActivityResult reads the chosen path and opens the matching tool with it as the
 * videoPath extra. The first picture-in-picture result is instead stored in pictureOne and a
 * second chooser is started, and that second result opens the tool with both paths.
 */
package com.bravolin.videthe.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravolin.videthe.R;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.BaseActivity;
import com.yy.base.Constant;

import java.io.File;

/**
 * Main menu: settings, the four video tools (each first asks the chooser for a video, picture in
 * picture for two in a row) and the photo form.
 */
@Route(path = Constant.APP_MAIN)
public class MainActivity extends BaseActivity {
    /**
     * Each request code tells onActivityResult which tool the chosen video is for, so the five
     * values must stay distinct.
     */
    private static final int REQUEST_SOUND = 1;
    private static final int REQUEST_TAILORING = 2;
    private static final int REQUEST_SCREENSHOTS = 3;
    private static final int REQUEST_PICTURE_ONE = 4;
    private static final int REQUEST_PICTURE_TWO = 5;
    /**
     * The first video of picture in picture, kept while the second is chosen.
     */
    private String pictureOne;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // The mute and dubbing exports write into FunVideo_Video.
        new File(Environment.getExternalStorageDirectory(), "FunVideo_Video").mkdirs();
        // mkdirs returns false when the folders already exist; the result is ignored, so later
        // launches just leave them as they are.
        new File(Environment.getExternalStorageDirectory(), "FunVideo_Pics").mkdirs();
    }

    @OnClick({R.id.main_setting, R.id.main_sound, R.id.main_tailoring, R.id.main_screenshots, R.id.main_picture, R.id.main_photo_frame})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.main_setting:
                ARouter.getInstance().build(Constant.APP_SETTING).navigation();
                break;
            case R.id.main_sound:
                chooseVideo(REQUEST_SOUND);
                break;
            case R.id.main_tailoring:
                chooseVideo(REQUEST_TAILORING);
                break;
            case R.id.main_screenshots:
                chooseVideo(REQUEST_SCREENSHOTS);
                break;
            case R.id.main_picture:
                chooseVideo(REQUEST_PICTURE_ONE);
                break;
            case R.id.main_photo_frame:
                ARouter.getInstance().build(Constant.APP_PHOTO_FORM_ACTIVITY).navigation();
                break;
        }
    }

    private void chooseVideo(int requestCode) {
        // Navigating with this activity and a request code starts the chooser for a result, which
        // is what brings the path back to onActivityResult.
        ARouter.getInstance().build(Constant.APP_CHOOSE_VIDEO).navigation(this, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Backing out of the chooser gives a result other than OK and ends the flow; a cancel on
        // the second picture-in-picture pick keeps pictureOne set but opens nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        String path = data.getStringExtra(ChooseVideoActivity.VIDEO_PATH);
        switch (requestCode) {
            case REQUEST_SOUND:
                ARouter.getInstance().build(Constant.APP_SOUND_ACTIVITY).withString("videoPath", path).navigation();
                break;
            case REQUEST_TAILORING:
                ARouter.getInstance().build(Constant.CROP_VIDEO_ACTIVITY).withString("videoPath", path).navigation();
                break;
            case REQUEST_SCREENSHOTS:
                ARouter.getInstance().build(Constant.SCREEN_SHOT_ACTIVITY).withString("videoPath", path).navigation();
                break;
            case REQUEST_PICTURE_ONE:
                // E.g. picking a.mp4 and then b.mp4 stores a.mp4 here, and the second result then
                // sends video_path_one=a.mp4 and video_path_two=b.mp4.
                pictureOne = path;
                chooseVideo(REQUEST_PICTURE_TWO);
                break;
            case REQUEST_PICTURE_TWO:
                ARouter.getInstance().build(Constant.PIC_IN_PIC_ACTIVITY)
                        .withString("video_path_one", pictureOne)
                        .withString("video_path_two", path).navigation();
                break;
        }
    }
}
