/*
 * Shows an image passed by path with a text label over it. The user can retype the label and step
 * its size between 10 and 50 sp before saving the framed result as a PNG. Clicks from the bound
 * layout reach LinesHandler, which swaps the bottom bar for the text entry panel and back, and
 * posts savePhoto on done. savePhoto renders flContent with loadBitmapFromView, writes the file to
 * external storage, requests a media scan and finishes.
 */
package com.ja.eoito.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.ja.eoito.R;
import com.ja.eoito.databinding.ActivityLinesBinding;
import com.yy.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;

public class LinesActivity extends BaseActivity {
    private ActivityLinesBinding linesBinding;
    /**
     * Label size in sp. It starts at 16 and moves by 1, so the == tests at 10 and 50 hit the
     * bounds exactly.
     */
    private float textSize = 16;
    private Handler handler = new Handler();
    @Autowired
    String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        linesBinding = DataBindingUtil.setContentView(this, R.layout.activity_lines);
        linesBinding.setLineHandler(new LinesHandler());
        // Must run before the Glide load, which reads imagePath.
        ARouter.getInstance().inject(this);
        // centerInside fits the whole image inside the view without cropping, unlike the center
        // crop used by the edit and jigsaw screens.
        Glide.with(this).load(imagePath).centerInside().into(linesBinding.imgContent);
    }

    public class LinesHandler{
        public void onClick(View v){
            int id = v.getId();
            if (id == R.id.back) {
                finish();
            } else if (id == R.id.tv_done) {
                // Saving is posted to the main thread, which alone may lay out and draw the views.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // No progress view is shown on this screen, so nothing signals the save
                        // until the screen closes or the failure toast appears.
                        savePhoto(linesBinding.flContent);
                    }
                });
            } else if (id == R.id.fl_enlarge) {
                // Upper bound: at 50 only a toast is shown.
                if(textSize == 50){
                    showToast("当前是最大字号");
                }else{
                    textSize++;
                    linesBinding.tvContent.setTextSize(textSize);
                }
            } else if (id == R.id.fl_reduce) {
                // Lower bound: at 10 only a toast is shown.
                if(textSize == 10){
                    showToast("当前是最小字号");
                }else{
                    textSize--;
                    linesBinding.tvContent.setTextSize(textSize);
                }
            } else if (id == R.id.fl_text) {
                // Swaps the bottom bar for the entry panel and preloads the box with the current
                // label text.
                linesBinding.llBottom.setVisibility(View.GONE);
                linesBinding.llContent.setVisibility(View.VISIBLE);
                linesBinding.edtContent.setText(linesBinding.tvContent.getText().toString());
            } else if (id == R.id.tv_add) {
                // Restores the bottom bar and applies the typed text to the label.
                linesBinding.llBottom.setVisibility(View.VISIBLE);
                linesBinding.llContent.setVisibility(View.GONE);
                linesBinding.tvContent.setText(linesBinding.edtContent.getText().toString());
            }
        }
    }

    /**
     * Writes view as "<currentTimeMillis>.png" to external storage root, triggers a media scan,
     * then finishes. When saving fails the screen stays open, says so and returns "".
     */
    private String savePhoto(View view) {
        // This drawing cache is released by destroyDrawingCache on both exits of the method.
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.setDrawingCacheBackgroundColor(Color.TRANSPARENT);
        //这种为图片设置快照的方式能够绘制出跟布局一样的图片
        Bitmap drawingCache = loadBitmapFromView(view);
        File fileImage = null;
        String path = "";
        try {
            // Unmounted storage becomes an exception, so it takes the failure path.
            if (!Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                throw new Exception("创建文件失败");
            }

            File dir = Environment.getExternalStorageDirectory();

            // Uses a digits-only name such as 1700000000000.png, which MyWorkActivity lists.
            fileImage = new File(dir, System.currentTimeMillis() + ".png");
            FileOutputStream fileOutputStream = new FileOutputStream(fileImage);
            path = fileImage.getAbsolutePath();
            try {
                // PNG is lossless, so the quality value 90 has no effect.
                drawingCache.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);                       //压缩指定格式
                fileOutputStream.flush();
            } finally {
                // The stream is closed even when compress or flush throws.
                fileOutputStream.close();
            }
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
        } catch (Exception e) {
            view.destroyDrawingCache();
            // There is no progress view to hide, so a failure only shows a toast and leaves the
            // screen open.
            showToast("保存失败");
            return "";
        }
        view.destroyDrawingCache();
        finish();
        return path;
    }

    /**
     * Draws v at its current size on white into an ARGB_8888 bitmap. A zero width or height makes
     * createBitmap throw.
     */
    private Bitmap loadBitmapFromView(View v) {
        int w = v.getWidth();
        int h = v.getHeight();

        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则生成透明 */

        v.layout(0, 0, w, h);
        // Draws after v's bounds are reset to its own size at the origin, so the label and image
        // keep their on-screen layout.
        v.draw(c);

        return bmp;
    }
}
