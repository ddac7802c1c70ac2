/*
 * Shows one image inside a selectable frame and background, then saves the composed view as a PNG
 * and opens a preview of it. onCreate binds the layout, attaches a FrameHandler for clicks,
 * injects imagePath through ARouter and loads that image with Glide. FrameHandler dispatches each
 * click by view id: the two tabs switch which picker is visible, and each frame or background
 * thumbnail swaps its own highlight and sets the matching background. The done button hands
 * flBackground to savePhoto, which draws it through loadBitmapFromView, writes the file and
 * navigates to the preview screen.
 */
package com.ja.eoito.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.ja.eoito.R;
import com.ja.eoito.databinding.ActivityAlbumFrameBinding;
import com.yy.base.Constant;
import com.yy.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 相册  画框
 */
public class AlbumFrameActivity extends BaseActivity {

    /**
     * Assigned in onCreate and read by every handler branch and helper, so none of them may run
     * before onCreate.
     */
    private ActivityAlbumFrameBinding frameBinding;

    /**
     * Filled by ARouter's inject call from the launching Intent. It holds "" only until inject
     * runs.
     */
    @Autowired
    String imagePath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        frameBinding = DataBindingUtil.setContentView(this,R.layout.activity_album_frame);
        frameBinding.setFrameHandler(new FrameHandler());
        // Must run before the Glide call; otherwise the load would use the "" default instead of
        // the path from the Intent.
        ARouter.getInstance().inject(this);
        // centerCrop scales the image to fill imgContent and trims the overflow, keeping the
        // aspect ratio.
        Glide.with(this)
                .load(imagePath)
                .centerCrop()
                .into(frameBinding.imgContent);
    }

    /**
     * Clears the highlight from both tabs. The clicked tab's branch then colours its text and
     * shows its indicator view.
     */
    private void resetFrameTv(){
        frameBinding.tvFrame.setTextColor(getResources().getColor(R.color.black));
        frameBinding.tvBackground.setTextColor(getResources().getColor(R.color.black));
        frameBinding.viewFrame.setVisibility(View.INVISIBLE);
        frameBinding.viewBackground.setVisibility(View.INVISIBLE);
    }

    /**
     * Puts all six frame thumbnails back to their _n images, so that only the one set to _p
     * afterwards appears selected.
     */
    private void resetFrameImg(){
        frameBinding.imgFrame1.setImageResource(R.mipmap.img_frame1_n);
        frameBinding.imgFrame2.setImageResource(R.mipmap.img_frame2_n);
        frameBinding.imgFrame3.setImageResource(R.mipmap.img_frame3_n);
        frameBinding.imgFrame4.setImageResource(R.mipmap.img_frame4_n);
        frameBinding.imgFrame5.setImageResource(R.mipmap.img_frame5_n);
        frameBinding.imgFrame6.setImageResource(R.mipmap.img_frame6_n);
    }

    /**
     * Does the same as resetFrameImg for the six background thumbnails.
     */
    private void resetBackgroundImg(){
        frameBinding.imgBg1.setImageResource(R.mipmap.img_bg1_n);
        frameBinding.imgBg2.setImageResource(R.mipmap.img_bg2_n);
        frameBinding.imgBg3.setImageResource(R.mipmap.img_bg3_n);
        frameBinding.imgBg4.setImageResource(R.mipmap.img_bg4_n);
        frameBinding.imgBg5.setImageResource(R.mipmap.img_bg5_n);
        frameBinding.imgBg6.setImageResource(R.mipmap.img_bg6_n);
    }

    /**
     * Bound to the layout as frameHandler. It is an inner class rather than a static one because
     * it reads frameBinding and calls the activity's methods.
     */
    public  class FrameHandler{
        public void onClick(View v) {
            int i = v.getId();
            if (i == R.id.back) {
                finish();
            } else if (i == R.id.tv_done) {
                // The returned path is not used here. The user sees the result either through the
                // preview screen or through a toast.
                savePhoto(frameBinding.flBackground);
            } else if (i == R.id.ll_frame) {
                // Shows the frame picker and hides the background picker. The ll_background branch
                // does the reverse, so only one picker is visible at a time.
                resetFrameTv();
                frameBinding.tvFrame.setTextColor(getResources().getColor(R.color.appColor));
                frameBinding.viewFrame.setVisibility(View.VISIBLE);
                frameBinding.hslFrame.setVisibility(View.VISIBLE);
                frameBinding.hslBackground.setVisibility(View.GONE);
            } else if (i == R.id.ll_background) {
                resetFrameTv();
                frameBinding.tvBackground.setTextColor(getResources().getColor(R.color.appColor));
                frameBinding.viewBackground.setVisibility(View.VISIBLE);
                frameBinding.hslFrame.setVisibility(View.GONE);
                frameBinding.hslBackground.setVisibility(View.VISIBLE);
            } else if (i == R.id.img_frame1) {
                resetFrameImg();
                frameBinding.imgFrame1.setImageResource(R.mipmap.img_frame1_p);
                // Frame picks change flFrame's background, while background picks change
                // flBackground's, so the two choices are independent of each other.
                frameBinding.flFrame.setBackgroundResource(R.mipmap.img_frame1);
            } else if (i == R.id.img_frame2) {
                resetFrameImg();
                frameBinding.imgFrame2.setImageResource(R.mipmap.img_frame2_p);
                frameBinding.flFrame.setBackgroundResource(R.mipmap.img_frame2);
            } else if (i == R.id.img_frame3) {
                resetFrameImg();
                frameBinding.imgFrame3.setImageResource(R.mipmap.img_frame3_p);
                frameBinding.flFrame.setBackgroundResource(R.mipmap.img_frame3);
            } else if (i == R.id.img_frame4) {
                resetFrameImg();
                frameBinding.imgFrame4.setImageResource(R.mipmap.img_frame4_p);
                frameBinding.flFrame.setBackgroundResource(R.mipmap.img_frame4);
            } else if (i == R.id.img_frame5) {
                resetFrameImg();
                frameBinding.imgFrame5.setImageResource(R.mipmap.img_frame5_p);
                frameBinding.flFrame.setBackgroundResource(R.mipmap.img_frame5);
            } else if (i == R.id.img_frame6) {
                resetFrameImg();
                frameBinding.imgFrame6.setImageResource(R.mipmap.img_frame6_p);
                frameBinding.flFrame.setBackgroundResource(R.mipmap.img_frame6);
            } else if (i == R.id.img_bg1) {
                resetBackgroundImg();
                frameBinding.imgBg1.setImageResource(R.mipmap.img_bg1_p);
                frameBinding.flBackground.setBackgroundResource(R.drawable.frame_bg1);
            } else if (i == R.id.img_bg2) {
                resetBackgroundImg();
                frameBinding.imgBg2.setImageResource(R.mipmap.img_bg2_p);
                frameBinding.flBackground.setBackgroundResource(R.drawable.frame_bg2);
            } else if (i == R.id.img_bg3) {
                resetBackgroundImg();
                frameBinding.imgBg3.setImageResource(R.mipmap.img_bg3_p);
                frameBinding.flBackground.setBackgroundResource(R.drawable.frame_bg3);
            } else if (i == R.id.img_bg4) {
                resetBackgroundImg();
                frameBinding.imgBg4.setImageResource(R.mipmap.img_bg4_p);
                frameBinding.flBackground.setBackgroundResource(R.drawable.frame_bg4);
            } else if (i == R.id.img_bg5) {
                resetBackgroundImg();
                frameBinding.imgBg5.setImageResource(R.mipmap.img_bg5_p);
                frameBinding.flBackground.setBackgroundResource(R.drawable.frame_bg5);
            } else if (i == R.id.img_bg6) {
                resetBackgroundImg();
                frameBinding.imgBg6.setImageResource(R.mipmap.img_bg6_p);
                frameBinding.flBackground.setBackgroundResource(R.drawable.frame_bg6);
            }
        }
    }

    /**
     * Returns the path of the written PNG. A failed save is told with a toast and the screen stays.
     */
    private String savePhoto(View view) {
        String resultPath = "";
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.setDrawingCacheBackgroundColor(Color.TRANSPARENT);
        Bitmap mBitmap = loadBitmapFromView(view);
        try {
            String sdStatus = Environment.getExternalStorageState();
            // Unmounted storage throws here, so control jumps to the catch and no file is written.
            if (!sdStatus.equals(Environment.MEDIA_MOUNTED)) {
                throw new Exception("创建文件失败");
            }
            String dir = Environment.getExternalStorageDirectory().toString();
            // The file is named after the current time in milliseconds, for example
            // 1700000000000.png, in the root of external storage.
            File file = new File(dir, System.currentTimeMillis() + ".png");
            FileOutputStream output = new FileOutputStream(file);
            resultPath = file.getAbsolutePath();
            try {
                mBitmap.compress(Bitmap.CompressFormat.PNG, 90, output);
                output.flush();
            } finally {
                // Runs even when compress or flush throws. That exception still reaches the outer
                // catch.
                output.close();
            }
            // Navigation runs only after the file has been written and closed. It passes the
            // file's absolute path and the type 99.
            ARouter.getInstance().build(Constant.APP_PREVIEW_ACTIVITY)
                    .withString(Constant.RESOURCE_URL_KEY, resultPath)
                    .withInt(Constant.RESOURCE_URL_TYPE, 99)
                    .navigation();
        } catch (Exception e) {
            // Every exception from the try ends here, including one thrown by the navigation call.
            showToast("保存失败");
        }
        // Runs after both success and failure, because the catch does not rethrow.
        view.destroyDrawingCache();
        return resultPath;
    }

    private Bitmap loadBitmapFromView(View view) {
        int w = view.getWidth();
        int h = view.getHeight();
        // The bitmap is the size of the view. For example, a 1080 by 1080 view takes 1080*1080*4 =
        // 4,665,600 bytes in ARGB_8888. A zero width or height makes createBitmap throw an
        // IllegalArgumentException, which happens outside savePhoto's try.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        // Filling with white first means transparent areas of the view come out white in the PNG.
        c.drawColor(Color.WHITE);
        // Places the view at the origin with its current size, so that draw fills the bitmap
        // starting at (0,0).
        view.layout(0, 0, w, h);
        view.draw(c);
        return bitmap;
    }
}
