/*
 * Binds PreviewActivity. Five fields are looked up by id and type-checked. Four views, including
 * the player image, send clicks to onClick through debouncing listeners. unbind clears the
 * activity's fields and detaches every listener, and it may run only once.
 */
package com.bravolin.videthe.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravolin.videthe.R;

public class PreviewActivity_ViewBinding implements Unbinder {
  private PreviewActivity target;

  private View apPlayerClickView;

  private View apfBackView;

  private View apHomeView;

  private View apSaveView;

  public PreviewActivity_ViewBinding(PreviewActivity target) {
    // Lookups use the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PreviewActivity_ViewBinding(final PreviewActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here, and the message names the field.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.ap_videoView, "field 'mVideoView'", VideoView.class);
    // ap_player is the only view here that is both a field and a click source, so it is found once
    // and reused for the cast and for the listener.
    view = Utils.findRequiredView(source, R.id.ap_player, "field 'apPlayer' and method 'onClick'");
    target.apPlayer = Utils.castView(view, R.id.ap_player, "field 'apPlayer'", ImageView.class);
    apPlayerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.apPlayerRl = Utils.findRequiredViewAsType(source, R.id.ap_player_rl, "field 'apPlayerRl'", RelativeLayout.class);
    target.playProgress = Utils.findRequiredViewAsType(source, R.id.play_progress, "field 'playProgress'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.ap_img, "field 'img'", ImageView.class);
    // No field holds this view; it is looked up only so a listener can be attached and later
    // removed.
    view = Utils.findRequiredView(source, R.id.apf_back, "method 'onClick'");
    apfBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ap_home, "method 'onClick'");
    apHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ap_save, "method 'onClick'");
    apSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken so the activity's fields can still be cleared after this.target is set
    // to null.
    PreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.apPlayer = null;
    target.apPlayerRl = null;
    target.playProgress = null;
    target.img = null;

    // Removing each listener drops the captured activity reference from the views.
    apPlayerClickView.setOnClickListener(null);
    apPlayerClickView = null;
    apfBackView.setOnClickListener(null);
    apfBackView = null;
    apHomeView.setOnClickListener(null);
    apHomeView = null;
    apSaveView.setOnClickListener(null);
    apSaveView = null;
  }
}
