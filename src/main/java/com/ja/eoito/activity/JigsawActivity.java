/*
 * Lays one of five overlay pictures over an image passed by path and saves the framed result as a
 * PNG. initView loads imagePath with Glide and fills a horizontal list with five thumbnail ids.
 * Tapping entry i shows images[i] in imgJigsaw, so data and images must stay in the same order.
 * The done button shows the progress and posts savePhoto, which renders flContent, writes the file
 * to external storage, requests a media scan and finishes.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.ja.eoito.R;
import com.ja.eoito.adapter.JigsawAdapter;
import com.ja.eoito.databinding.ActivityJigsawBinding;
import com.yy.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class JigsawActivity extends BaseActivity {
    private ActivityJigsawBinding jigsawBinding;
    /**
     * Thumbnail resource ids for the list, added once in initView. Adapter positions index into
     * this list.
     */
    private ArrayList<Integer> data = new ArrayList<>();
    private JigsawAdapter adapter;
    /**
     * Full-size overlays that match data entry by entry. Both hold five ids and must keep the same
     * length and order, because a tapped position is used here unchanged.
     */
    private int[] images = {R.mipmap.img_big_jigsaw_1, R.mipmap.img_big_jigsaw_2, R.mipmap.img_big_jigsaw_3, R.mipmap.img_big_jigsaw_4, R.mipmap.img_big_jigsaw_5};
    private Handler handler = new Handler();
    @Autowired
    String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        jigsawBinding = DataBindingUtil.setContentView(this, R.layout.activity_jigsaw);
        jigsawBinding.setJigsawHandler(new JigsawHandler());
        // inject fills imagePath, and initView reads it, so inject must run first.
        ARouter.getInstance().inject(this);
        initView();
    }

    private void initView() {
        Glide.with(this).load(imagePath).centerCrop().into(jigsawBinding.imgContent);
        data.add(R.mipmap.img_jigsaw_1);
        data.add(R.mipmap.img_jigsaw_2);
        data.add(R.mipmap.img_jigsaw_3);
        data.add(R.mipmap.img_jigsaw_4);
        data.add(R.mipmap.img_jigsaw_5);
        // The adapter reports a tapped position, which is mapped to the matching big overlay in
        // images.
        adapter = new JigsawAdapter(this, data, new JigsawAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                jigsawBinding.imgJigsaw.setImageResource(images[position]);
            }
        });
        jigsawBinding.rlv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        jigsawBinding.rlv.setAdapter(adapter);
    }

    public class JigsawHandler {
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.back) {
                finish();
            } else if (id == R.id.tv_done) {
                jigsawBinding.progress.setVisibility(View.VISIBLE);
                // Saving is posted to the main thread, which alone may lay out and draw the views,
                // so the progress shows first.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        savePhoto(jigsawBinding.flContent);
                    }
                });
            }
        }
    }

    /**
     * Same as the EditActivity save: writes "<currentTimeMillis>.png" to external storage root,
     * triggers a media scan, then finishes. When saving fails the screen stays open, says so and
     * returns "".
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
            // Unmounted storage becomes an exception, so the catch hides the progress, shows a
            // toast and returns "".
            if (!Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                throw new Exception("创建文件失败");
            }

            File dir = Environment.getExternalStorageDirectory();

            // Uses a digits-only name such as 1700000000000.png, which is the form MyWorkActivity
            // lists.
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
            jigsawBinding.progress.setVisibility(View.GONE);
            showToast("保存失败");
            return "";
        }
        view.destroyDrawingCache();
        // No success toast is posted here, unlike the edit screen. The progress stays visible
        // until the screen closes.
        finish();
        return path;
    }

    /**
     * Draws v at its current size on white into an ARGB_8888 bitmap. v needs a nonzero width and
     * height, or createBitmap throws.
     */
    private Bitmap loadBitmapFromView(View v) {
        int w = v.getWidth();
        int h = v.getHeight();

        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则生成透明 */

        v.layout(0, 0, w, h);
        // Draws after v's bounds are reset to its own size at the origin, so the overlay and the
        // image land where they appear on screen.
        v.draw(c);

        return bmp;
    }
}
