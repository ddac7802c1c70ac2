/*
 * Queries the media store for videos once in onCreate and then shows either the empty notice or a
 * three-column grid of them. The adapter's callback sets the result and closes the screen, so the
 * caller reads the chosen path in its onActivityResult.
 */
package com.bravolin.videthe.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravolin.videthe.R;
import com.bravolin.videthe.adapter.ChooseVideoAdapter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.yy.base.BaseActivity;
import com.yy.base.Constant;

import java.util.ArrayList;

/**
 * Lists the device's videos from the media store; a tap returns the video's path to the caller
 * under VIDEO_PATH with RESULT_OK.
 */
@Route(path = Constant.APP_CHOOSE_VIDEO)
public class ChooseVideoActivity extends BaseActivity {
    public static final String VIDEO_PATH = "videoPath";

    @BindView(R.id.cv_rv)
    RecyclerView cvRv;
    @BindView(R.id.not_video)
    TextView notVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_video);
        ButterKnife.bind(this);
        ArrayList<String[]> videos = queryVideos();
        // With no rows the grid is hidden and no adapter is set, which leaves only the notice and
        // the back button.
        if (videos.isEmpty()) {
            notVideo.setVisibility(View.VISIBLE);
            cvRv.setVisibility(View.GONE);
            return;
        }
        cvRv.setLayoutManager(new GridLayoutManager(this, 3));
        cvRv.setAdapter(new ChooseVideoAdapter(this, videos, path -> {
            // The result is set before finish so the caller receives RESULT_OK with the path;
            // leaving through cv_black sets no result, so the caller gets RESULT_CANCELED.
            setResult(RESULT_OK, new Intent().putExtra(VIDEO_PATH, path));
            finish();
        }));
    }

    /**
     * Each entry is the path and the display name, newest first.
     */
    private ArrayList<String[]> queryVideos() {
        ArrayList<String[]> videos = new ArrayList<>();
        // The projection lists DATA first and DISPLAY_NAME second, which is why getString(0) below
        // is the file path and getString(1) the name.
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME},
                null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
        // ContentResolver.query may return null; that case is treated as no videos at all.
        if (cursor == null) {
            return videos;
        }
        while (cursor.moveToNext()) {
            videos.add(new String[]{cursor.getString(0), cursor.getString(1)});
        }
        cursor.close();
        return videos;
    }

    @OnClick(R.id.cv_black)
    public void onViewClicked(View view) {
        finish();
    }
}
