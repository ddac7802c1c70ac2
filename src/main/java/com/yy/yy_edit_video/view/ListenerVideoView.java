/*
 * A VideoView whose start() begins playback first and then calls the listener's onStart, if a
 * listener has been set.
 */
package com.yy.yy_edit_video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A VideoView that tells its listener each time playback starts.
 */
public class ListenerVideoView extends VideoView {

    /**
     * Only one listener is kept; setListener replaces it, and null turns the callback off.
     */
    private VideoViewListener listener;

    public ListenerVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(VideoViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void start() {
        super.start();
        if (listener != null) {
            listener.onStart();
        }
    }

    public interface VideoViewListener {
        void onStart();
    }
}
