// Stand-in for the iknow video trimmer's view (no registry serves it): a video, a start and end range over its
// length, and cancel and save controls, built in code.
package com.iknow.android.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.iknow.android.interfaces.SaveClickListener;

import java.util.Locale;

public class VideoTrimmerView extends FrameLayout {
    private final VideoView videoView;
    /** Range start and end in milliseconds. */
    public final SeekBar startBar;
    public final SeekBar endBar;
    private final TextView rangeText;
    public final Button saveButton;

    private String videoPath;
    private SaveClickListener listener;

    public VideoTrimmerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        videoView = new VideoView(context);
        column.addView(videoView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        rangeText = new TextView(context);
        // The screen behind the trimmer is black: the range text and the bars are light.
        rangeText.setTextColor(Color.WHITE);
        column.addView(rangeText);
        startBar = bar(column);
        endBar = bar(column);

        LinearLayout buttons = new LinearLayout(context);
        column.addView(buttons);
        Button cancelButton = button(buttons, "取消");
        saveButton = button(buttons, "保存");
        cancelButton.setOnClickListener(v -> {
            if (listener != null) listener.onCancel();
        });
        saveButton.setOnClickListener(v -> {
            if (listener != null) listener.onTrimVideoSaveClick(videoPath, startBar.getProgress(), endBar.getProgress());
        });
        showRange();
    }

    /** Loads the video: the range covers its whole length. */
    public void initVideoByURI(Uri uri) {
        videoPath = uri.getPath();
        int duration = 0;
        MediaPlayer player = MediaPlayer.create(getContext(), uri);
        if (player != null) {
            duration = player.getDuration();
            player.release();
        }
        startBar.setMax(duration);
        endBar.setMax(duration);
        startBar.setProgress(0);
        endBar.setProgress(duration);
        videoView.setVideoURI(uri);
        videoView.start();
    }

    public void setSaveClickListener(SaveClickListener listener) {
        this.listener = listener;
    }

    private SeekBar bar(LinearLayout parent) {
        SeekBar bar = new SeekBar(getContext());
        bar.setProgressBackgroundTintList(ColorStateList.valueOf(Color.GRAY));
        bar.setProgressBackgroundTintMode(PorterDuff.Mode.SRC);
        bar.setProgressTintList(ColorStateList.valueOf(Color.WHITE));
        bar.setThumbTintList(ColorStateList.valueOf(Color.WHITE));
        parent.addView(bar, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The start stays at or before the end.
                if (seekBar == startBar && progress > endBar.getProgress()) {
                    seekBar.setProgress(endBar.getProgress());
                } else if (seekBar == endBar && progress < startBar.getProgress()) {
                    seekBar.setProgress(startBar.getProgress());
                } else {
                    showRange();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        return bar;
    }

    private Button button(LinearLayout parent, String text) {
        Button button = new Button(getContext());
        button.setText(text);
        parent.addView(button);
        return button;
    }

    private void showRange() {
        rangeText.setText(time(startBar.getProgress()) + " - " + time(endBar.getProgress()));
    }

    private static String time(int ms) {
        return String.format(Locale.ROOT, "%02d:%02d", ms / 60000, ms / 1000 % 60);
    }
}
