/*
 * onCreate builds the range bars, the effect labels and the thumbnail list first, then creates the
 * player; the player's prepared callback sizes both bars to the video's duration, starts thumbnail
 * loading and begins looping playback. The bars' progress, the effect index and the player are
 * shared by the bar listener, the effect clicks, the save path and the lifecycle methods. Saving
 * reads the range in milliseconds, hands it in seconds to FFmpegUtil, and the FFmpeg callbacks
 * drive a progress dialog before the preview screen opens with the output file.
 */
package com.yy.yy_edit_video.activity;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mobile.ffmpeg.util.FFmpegAsyncUtils;
import com.mobile.ffmpeg.util.FFmpegExecuteCallback;
import com.yy.base.Constant;
import com.yy.base.BaseActivity;
import com.yy.base.dialog.ExportDialog;
import com.yy.base.utils.Logutil;
import com.yy.yy_edit_video.R;
import com.yy.yy_edit_video.databinding.ActivityTrimVideoBinding;
import com.yy.yy_edit_video.utils.FFmpegUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays the video, lets the user choose a range and an effect, and saves (options menu) the range
 * with the effect's filter through FFmpeg.
 */
@Route(path = Constant.TRIM_VIDEO_ACTIVITY)
public class TrimVideoActivity extends BaseActivity {

    /**
     * FFmpeg video filters of the effects named by R.array.video_effects; null for the original.
     */
    private static final String[] EFFECT_FILTERS = {null, "hue=s=0", "negate",
            "colorchannelmixer=.393:.769:.189:0:.349:.686:.168:0:.272:.534:.131"};
    /**
     * Number of frames read for thumbnails; each thumbnail cell is also 1/THUMB_COUNT of the
     * list's width.
     */
    private static final int THUMB_COUNT = 10;
    /**
     * Smallest gap, in milliseconds, kept between start and end; bar progress is in milliseconds
     * because both bars' max is set to the player's duration.
     */
    private static final int MIN_RANGE_MS = 1000;

    /**
     * Filled by ARouter injection from the "videoPath" extra; the player, the frame reader and the
     * FFmpeg command all read this path.
     */
    @Autowired
    String videoPath;
    private ActivityTrimVideoBinding trimBinding;
    private MediaPlayer mediaPlayer;
    /**
     * Created in code by initRange; their progress values are video positions in milliseconds.
     */
    private SeekBar startBar, endBar;
    /**
     * Index into both R.array.video_effects and EFFECT_FILTERS; the default 0 picks the entry
     * whose filter is null.
     */
    private int effect;
    /**
     * Frames shown by the thumbnail adapter; they are only appended inside loadThumbs'
     * runOnUiThread block.
     */
    private final List<Bitmap> thumbs = new ArrayList<>();
    /**
     * Created in onFFmpegStart; the other FFmpeg callbacks dismiss or update this same dialog.
     */
    private ExportDialog mExportDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setDataSource below, because it fills videoPath.
        ARouter.getInstance().inject(this);
        trimBinding = DataBindingUtil.setContentView(this, R.layout.activity_trim_video);
        trimBinding.setTrimHandler(new TrimHandler());
        // The bars have to exist before the player is prepared, since onPrepared sets their max
        // and progress.
        initRange();
        initEffects();
        initThumbs();
        mediaPlayer = new MediaPlayer();
        // The player draws to the surface only while it exists; on destroy the display is set to
        // null so the player is not left holding a dead surface.
        trimBinding.glsurfaceview.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                mediaPlayer.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                mediaPlayer.setDisplay(null);
            }
        });
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Both bars span 0 to the duration in ms, and the end bar starts at the far end so
                // the whole video is selected; the listener also runs for these calls, so a 12000
                // ms clip shows 12.0 in the tip.
                startBar.setMax(mp.getDuration());
                endBar.setMax(mp.getDuration());
                endBar.setProgress(mp.getDuration());
                // Thumbnail timestamps depend on the duration, so loading waits until the player
                // is prepared.
                loadThumbs(mp.getDuration());
                mp.setLooping(true);
                mp.start();
            }
        });
        try {
            mediaPlayer.setDataSource(videoPath);
            // prepareAsync returns at once; bar setup and playback wait for onPrepared.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // If setDataSource throws IOException, prepareAsync is skipped, so onPrepared never
            // runs.
            Logutil.printE(e.getMessage());
        }
    }

    /**
     * Two bars in id_seekBarLayout, the start and the end of the range, kept at least
     * MIN_RANGE_MS apart; the chosen length shows in video_shoot_tip.
     */
    private void initRange() {
        startBar = new SeekBar(this);
        endBar = new SeekBar(this);
        // One listener serves both bars and tells them apart by comparing the seekBar argument
        // with the fields; it also runs for changes made in code.
        SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // When a move brings the gap under MIN_RANGE_MS, the bar that moved is pushed
                // back: with end at 5000, dragging start to 4500 sets start to 4000; with start at
                // 3000, dragging end to 3500 sets end to 4000.
                if (endBar.getProgress() - startBar.getProgress() < MIN_RANGE_MS) {
                    if (seekBar == startBar) {
                        // Math.max keeps the start at 0 or above when the end sits under
                        // MIN_RANGE_MS.
                        startBar.setProgress(Math.max(0, endBar.getProgress() - MIN_RANGE_MS));
                    } else {
                        endBar.setProgress(startBar.getProgress() + MIN_RANGE_MS);
                    }
                }
                // Shows the chosen length in seconds, e.g. start 4000 and end 9500 give 5.5.
                trimBinding.videoShootTip.setText(getString(R.string.video_trim_tip, (endBar.getProgress() - startBar.getProgress()) / 1000f));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Releasing either bar seeks to the range start, so moving the end bar also
                // replays from the start.
                mediaPlayer.seekTo(startBar.getProgress());
            }
        };
        startBar.setOnSeekBarChangeListener(listener);
        endBar.setOnSeekBarChangeListener(listener);
        trimBinding.idSeekBarLayout.addView(startBar);
        trimBinding.idSeekBarLayout.addView(endBar);
    }

    private void initEffects() {
        String[] names = getResources().getStringArray(R.array.video_effects);
        // 16 dp of side padding converted to pixels, e.g. 48 px at density 3.0.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < names.length; i++) {
            final int index = i;
            TextView item = new TextView(this);
            item.setText(names[i]);
            item.setTextColor(0xFFFFFFFF);
            item.setGravity(Gravity.CENTER);
            item.setPadding(padding, 0, padding, 0);
            item.setBackgroundResource(R.drawable.video_effect_item_bg);
            // Marks the current effect's label selected when the row is first built.
            item.setSelected(i == effect);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores the choice for trimVideo, then marks only the label at the same
                    // position as selected; child positions match effect indexes only while the
                    // container holds just these labels, added in order.
                    effect = index;
                    for (int j = 0; j < trimBinding.llEffectContainer.getChildCount(); j++) {
                        trimBinding.llEffectContainer.getChildAt(j).setSelected(j == index);
                    }
                }
            });
            // Each label is as wide as its text and as tall as the row.
            trimBinding.llEffectContainer.addView(item, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private void initThumbs() {
        trimBinding.videoThumbListview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        trimBinding.videoThumbListview.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView view = new ImageView(parent.getContext());
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Each cell gets an equal share of the list's width, e.g. 1080 px / 10 = 108 px.
                view.setLayoutParams(new ViewGroup.LayoutParams(parent.getWidth() / THUMB_COUNT, ViewGroup.LayoutParams.MATCH_PARENT));
                // An anonymous holder is enough, since binding reads the ImageView back from
                // itemView.
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((ImageView) holder.itemView).setImageBitmap(thumbs.get(position));
            }

            @Override
            public int getItemCount() {
                // Zero until the frames arrive, so the list starts empty.
                return thumbs.size();
            }
        });
    }

    /**
     * Reads THUMB_COUNT frames spread over the video in the background.
     */
    private void loadThumbs(final int durationMs) {
        // Frame decoding runs on a separate thread; the results are handed back through
        // runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<Bitmap> frames = new ArrayList<>();
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(videoPath);
                    for (int i = 0; i < THUMB_COUNT; i++) {
                        // Timestamps are in microseconds, spaced from 0 to 9/10 of the duration: a
                        // 20000 ms video gives 0, 2000000, ... 18000000; the 1000L makes the
                        // product long, so long videos do not overflow int.
                        frames.add(retriever.getFrameAtTime(durationMs * 1000L * i / THUMB_COUNT));
                    }
                    retriever.release();
                } catch (IOException | RuntimeException e) {
                    Logutil.printE(e.getMessage());
                }
                // Also runs after an exception, adding whatever frames were read before it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Appending here keeps the list change and notifyDataSetChanged together
                        // on the UI thread.
                        thumbs.addAll(frames);
                        trimBinding.videoThumbListview.getAdapter().notifyDataSetChanged();
                    }
                });
            }
        }).start();
    }

    /**
     * Set as the layout's trimHandler in onCreate; tab clicks arrive in onClick.
     */
    public class TrimHandler {
        public void onClick(View view) {
            // Any view other than ll_trim_tab counts as the effect tab; containers switch with
            // GONE, while the indicators use INVISIBLE and keep their space.
            boolean trim = view.getId() == R.id.ll_trim_tab;
            trimBinding.llTrimContainer.setVisibility(trim ? View.VISIBLE : View.GONE);
            trimBinding.viewTrimIndicator.setVisibility(trim ? View.VISIBLE : View.INVISIBLE);
            trimBinding.hsvEffect.setVisibility(trim ? View.GONE : View.VISIBLE);
            trimBinding.viewEffectIndicator.setVisibility(trim ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_trim_video, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the save item is handled here; other items go to the base class.
        if (item.getItemId() == R.id.trim_save) {
            trimVideo();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void trimVideo() {
        // Stops playback while the export runs.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        // Output goes to the external storage root when it is mounted, otherwise to the parent of
        // the data directory.
        File path_sd = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? Environment.getExternalStorageDirectory() : Environment.getDataDirectory().getParentFile();
        // Names the file by the current time in milliseconds, so saves made at different times do
        // not overwrite each other.
        final String outPutPath = path_sd.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".mp4";
        final int start = startBar.getProgress();
        // Range length in ms, used to scale onFFmpegProgress values to a percentage.
        final int length = endBar.getProgress() - start;
        // Passes start and end in seconds, e.g. 2500 ms and 7000 ms become 2.5 and 7.0; the effect
        // index picks the filter, null for index 0.
        String[] cmd = FFmpegUtil.trimVideo(videoPath, start / 1000f, endBar.getProgress() / 1000f, EFFECT_FILTERS[effect], outPutPath);
        // Runs the single command in the background; the callbacks below drive the dialog and
        // handle the outcome.
        new FFmpegAsyncUtils().setCallback(new FFmpegExecuteCallback() {
            @Override
            public void onFFmpegStart() {
                // The other callbacks use this dialog, so they depend on onFFmpegStart having run
                // first.
                mExportDialog = new ExportDialog(TrimVideoActivity.this);
                mExportDialog.show();
            }

            @Override
            public void onFFmpegSucceed(String message) {
                // On success the output path opens in the preview screen with a type value of 1,
                // then the dialog closes.
                ARouter.getInstance().build(Constant.APP_PREVIEW_ACTIVITY)
                        .withString(Constant.RESOURCE_URL_KEY, outPutPath)
                        .withInt(Constant.RESOURCE_URL_TYPE, 1)
                        .navigation();
                mExportDialog.dismiss();
            }

            @Override
            public void onFFmpegFailed(String message) {
                showCustomToast(getString(R.string.video_trim_failed));
                Logutil.printE(message);
                mExportDialog.dismiss();
            }

            @Override
            public void onFFmpegProgress(Integer progress) {
                // Percent is progress / length * 100 in float, e.g. progress 2500 with a length of
                // 5000 gives 50.
                mExportDialog.setProgress((int) ((float) progress / length * 100));
            }

            @Override
            public void onFFmpegCancel() {
                mExportDialog.dismiss();
            }
        }).execute(new String[][]{cmd});
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses when the activity leaves the foreground so the video does not keep playing behind
        // other screens.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's resources; the player must not be used after this.
        mediaPlayer.release();
    }
}
