/*
 * Binds VideoSoundActivity's videoTrimmerView from the given root, or from the window's decor view
 * in the one-argument constructor. unbind nulls that field and clears the target, and a second
 * call throws IllegalStateException.
 */
package com.bravolin.videthe.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravolin.videthe.R;
import com.iknow.android.widget.VideoTrimmerView;

public class VideoSoundActivity_ViewBinding implements Unbinder {
  private VideoSoundActivity target;

  public VideoSoundActivity_ViewBinding(VideoSoundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoSoundActivity_ViewBinding(VideoSoundActivity target, View source) {
    this.target = target;

    target.videoTrimmerView = Utils.findRequiredViewAsType(source, R.id.video_trimmer_view, "field 'videoTrimmerView'", VideoTrimmerView.class);
  }

  @Override
  public void unbind() {
    VideoSoundActivity target = this.target;
    // The target is nulled right after this check, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoTrimmerView = null;
  }
}
