/*
 * Edits a picture passed by path by placing a text label over it, and lets the user drag, retype,
 * recolor and resize that label before saving the framed result as a PNG. onCreate binds the
 * layout, routes all clicks to EditHandler, injects imagePath and loads it with Glide. The done
 * button posts savePhoto through the main-thread handler. savePhoto draws flContent with
 * loadBitmapFromView, writes the file to external storage, requests a media scan and finishes. An
 * album picker started by openAlbum (result code 4) can replace the shown image, and permission
 * request 2 leads into it.
 */
package com.ja.eoito.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.ja.eoito.R;
import com.ja.eoito.databinding.ActivityEditBinding;
import com.ja.eoito.matisse.GifSizeFilter;
import com.ja.eoito.matisse.MyGlideEngine;
import com.yy.base.BaseActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public class EditActivity extends BaseActivity {
    /**
     * Binding for activity_edit, assigned in onCreate before the click handler or touch listener
     * can use it.
     */
    private ActivityEditBinding editBinding;
    /**
     * Filled by ARouter.inject from the "imagePath" intent extra, and null when that extra is
     * missing.
     */
    @Autowired
    String imagePath;
    /**
     * The last album pick as a Uri string, set in onActivityResult and loaded into imgContent at
     * once.
     */
    private String imageUrl = "";
    /**
     * Label size in sp, because TextView.setTextSize(float) uses sp. The click handler keeps it
     * between 10 and 50. It starts at 16 and moves by exactly 1, so the == tests on this float
     * land on the bounds. Six reduce taps take it from 16 to 10, and a seventh only shows a toast.
     */
    private float textSize = 16;
    /**
     * Created on the main thread, so the save and its toast posted through it run on the UI thread.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        editBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit);
        editBinding.setEditHandler(new EditHandler());
        // Injection has to come before the Glide load on the next line, which reads imagePath.
        ARouter.getInstance().inject(this);
        Glide.with(this).load(imagePath).centerCrop().into(editBinding.imgContent);
        // When a "content" extra is present it replaces the label's layout text. Without it the
        // layout default stays.
        if (getIntent().getStringExtra("content") != null) editBinding.tvContent.setText(getIntent().getStringExtra("content"));
        // Lets the text be dragged over the image
        editBinding.tvContent.setOnTouchListener(new View.OnTouchListener() {
            // Finger position inside the label at ACTION_DOWN, in the label's own coordinates.
            private float dx, dy;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true for DOWN claims the gesture, so the MOVE events that follow reach
                // this listener.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    dx = event.getX();
                    dy = event.getY();
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // event.getX() is relative to the label, and the label moves with the finger,
                    // so getX() - dx is the step since the last move. Example: the finger goes
                    // down at local x 20 with the label at x 100. A move read at local x 25 puts
                    // the label at 105, after which the finger sits at local x 20 again.
                    editBinding.tvContent.setX(editBinding.tvContent.getX() + (event.getX() - dx));
                    editBinding.tvContent.setY(editBinding.tvContent.getY() + (event.getY() - dy));
                }
                return false;
            }
        });
    }

    /**
     * Receives clicks from the bound layout and dispatches on the view id. The typeface, color and
     * align buttons switch between the text entry panel (llContent), hslColor and llSize. The
     * numbered color buttons, size buttons, done and add act on the label or the save.
     */
    public class EditHandler{
        public void onClick(View v){
            int id = v.getId();
            if (id == R.id.back) {
                finish();
            } else if (id == R.id.fl_typeface) {
                editBinding.hslColor.setVisibility(View.GONE);
                editBinding.llSize.setVisibility(View.GONE);
                editBinding.llContent.setVisibility(View.VISIBLE);
                // Preloads the edit box with the current label text, so an edit starts from what
                // is shown.
                editBinding.edtContent.setText(editBinding.tvContent.getText().toString());
            } else if (id == R.id.fl_color) {
                editBinding.hslColor.setVisibility(View.VISIBLE);
                editBinding.llSize.setVisibility(View.GONE);
            } else if (id == R.id.fl_align) {
                editBinding.hslColor.setVisibility(View.GONE);
                editBinding.llSize.setVisibility(View.VISIBLE);
            } else if (id == R.id.fl_color1) {
                // fl_color1 through fl_color9 each set one fixed, fully opaque ARGB color (alpha
                // 0xff) on the label.
                editBinding.tvContent.setTextColor(0xffffffff);
            } else if (id == R.id.fl_color2) {
                editBinding.tvContent.setTextColor(0xffff6666);
            } else if (id == R.id.fl_color3) {
                editBinding.tvContent.setTextColor(0xffffb366);
            } else if (id == R.id.fl_color4) {
                editBinding.tvContent.setTextColor(0xffffcc33);
            } else if (id == R.id.fl_color5) {
                editBinding.tvContent.setTextColor(0xff5ce65c);
            } else if (id == R.id.fl_color6) {
                editBinding.tvContent.setTextColor(0xff5ce6a1);
            } else if (id == R.id.fl_color7) {
                editBinding.tvContent.setTextColor(0xff5ce6e6);
            } else if (id == R.id.fl_color8) {
                editBinding.tvContent.setTextColor(0xff66ccff);
            } else if (id == R.id.fl_color9) {
                editBinding.tvContent.setTextColor(0xff171c26);
            } else if (id == R.id.tv_reduce) {
                // Lower bound of the 10..50 range. At the bound only a toast is shown and the size
                // stays as it is.
                if(textSize == 10){
                    showToast("当前是最小字号");
                }else{
                    textSize--;
                    editBinding.tvContent.setTextSize(textSize);
                }
            } else if (id == R.id.tv_plus) {
                // Upper bound, mirroring the reduce case.
                if(textSize == 50){
                    showToast("当前是最大字号");
                }else{
                    textSize++;
                    editBinding.tvContent.setTextSize(textSize);
                }
            } else if (id == R.id.tv_done) {
                // Runtime permission checks exist only from Android 6.0 (API 23) onward.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // checkPersmissionAvaiable comes from BaseActivity. When it passes, the
                    // progress is shown first and then the save is queued.
                    if (checkPersmissionAvaiable(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        editBinding.progress.setVisibility(View.VISIBLE);
                        // Saving is posted to the main thread, which alone may lay out and draw the
                        // views, so the progress shows first.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                savePhoto(editBinding.flContent);
                            }
                        });
                    } else {
                        // Requests read and write storage under request code 2, which
                        // onRequestPermissionsResult matches. This branch does not save by itself.
                        ActivityCompat.requestPermissions(
                                EditActivity.this,
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                2);
                    }
                } else {
                    // Before API 23, storage permission is granted at install time, so the save
                    // goes ahead directly.
                    editBinding.progress.setVisibility(View.VISIBLE);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            savePhoto(editBinding.flContent);
                        }
                    });
                }
            } else if (id == R.id.tv_add) {
                // Copies the edit box back into the label and hides the entry panel. The other
                // panels keep their visibility.
                editBinding.tvContent.setText(editBinding.edtContent.getText().toString());
                editBinding.llContent.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4 is the request code used by openAlbum()
        if (resultCode == Activity.RESULT_OK && requestCode == 4) {
            // openAlbum allows a single selection, so the first Uri is the pick.
            List<Uri> uris = Matisse.obtainResult(data);
            imageUrl = uris.get(0).toString();
            // The pick replaces the displayed image with the same center crop. The label keeps its
            // text and position.
            Glide.with(this).load(imageUrl).centerCrop().into(editBinding.imgContent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 2, from the done button, is handled. Any other code does nothing
        // beyond the super call.
        switch (requestCode) {
            case 2:
                // verifyPermissions is BaseActivity's check over grantResults. When it fails, a
                // toast is shown instead.
                if (verifyPermissions(grantResults)) {
                    openAlbum();
                } else {
                    showToast("请开启权限");
                }
                break;
        }
    }

    /**
     * Opens Matisse for exactly one image of any image MIME type. It uses a GifSizeFilter built
     * from 320, 320 and 5 * 1024 * 1024 = 5,242,880, with thumbnails at 0.85 scale. The pick
     * returns to onActivityResult under code 4.
     */
    private void openAlbum() {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(1)
                .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new MyGlideEngine())
                .forResult(4);
    }

    /**
     * Renders view into a bitmap and writes it as "<currentTimeMillis>.png" in external storage
     * root, then asks the media scanner to index it. Runs on the main thread; returns the path.
     * When saving fails the screen stays open, says so and returns "".
     */
    private String savePhoto(View view) {
        // The drawing cache enabled here is released by destroyDrawingCache on both the failure
        // path and the success path.
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.setDrawingCacheBackgroundColor(Color.TRANSPARENT);
        //这种为图片设置快照的方式能够绘制出跟布局一样的图片
        Bitmap drawingCache = loadBitmapFromView(view);
        File fileImage = null;
        String path = "";
        try {
            // An unmounted external store is turned into an exception so it takes the same failure
            // path: the cache is released, the progress is hidden, a toast is shown and "" is
            // returned.
            if (!Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                throw new Exception("创建文件失败");
            }

            File dir = Environment.getExternalStorageDirectory();

            // Names the file by epoch milliseconds, for example 1700000000000.png, which is the
            // digits-only form MyWorkActivity lists.
            fileImage = new File(dir, System.currentTimeMillis() + ".png");
            FileOutputStream fileOutputStream = new FileOutputStream(fileImage);
            // path is set before the write but is returned only on success. Any exception after
            // this point returns "" instead.
            path = fileImage.getAbsolutePath();
            try {
                // PNG is lossless, so Bitmap.compress ignores the quality value 90.
                drawingCache.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);                       //压缩指定格式
                fileOutputStream.flush();
            } finally {
                // Closing in finally releases the stream even when compress or flush throws. The
                // exception still reaches the outer catch.
                fileOutputStream.close();
            }
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
        } catch (Exception e) {
            view.destroyDrawingCache();
            editBinding.progress.setVisibility(View.GONE);
            showToast("保存失败");
            return "";
        }
        view.destroyDrawingCache();
        // The success toast is queued behind the current run, so it appears after finish has
        // already been called.
        handler.post(new Runnable() {
            @Override
            public void run() {
                showToast("已成功保存到相册");
            }
        });
        finish();
        return path;
    }

    /**
     * Draws v into a new ARGB_8888 bitmap of its current size on a white background. v must
     * already be laid out, because a zero width or height makes createBitmap throw
     * IllegalArgumentException.
     */
    private Bitmap loadBitmapFromView(View v) {
        int w = v.getWidth();
        int h = v.getHeight();

        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则生成透明 */

        v.layout(0, 0, w, h);
        // After v's bounds are reset to (0, 0, w, h), draw paints v and its children into the
        // bitmap, including the label at its dragged position.
        v.draw(c);

        return bmp;
    }
}
