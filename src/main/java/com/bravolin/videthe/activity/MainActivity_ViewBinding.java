/*
 * Wires six views of MainActivity's layout to the activity's single onClick, each through its own
 * debouncing listener. No fields of the activity are assigned. The views are kept here only so
 * unbind can detach the listeners. Because every source passes its own view, onClick has to tell
 * them apart by the clicked view's id.
 */
package com.bravolin.videthe.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravolin.videthe.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View settingView;

  private View soundView;

  private View tailoringView;

  private View screenshotsView;

  private View pictureView;

  private View photoFrameView;

  public MainActivity_ViewBinding(MainActivity target) {
    // This searches the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView throws if its id is missing, so the layout must contain all six ids.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.main_setting, "method 'onClick'");
    settingView = view;
    // The debouncing listener ignores further clicks until the main thread has moved past the
    // current one, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The local variable view is reused for each lookup; the per-view field is what unbind later
    // reads.
    view = Utils.findRequiredView(source, R.id.main_sound, "method 'onClick'");
    soundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tailoring, "method 'onClick'");
    tailoringView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_screenshots, "method 'onClick'");
    screenshotsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_picture, "method 'onClick'");
    pictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_photo_frame, "method 'onClick'");
    photoFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // This unbind takes no local copy of target, because it clears no fields on the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // listeners that capture the activity.
    settingView.setOnClickListener(null);
    settingView = null;
    soundView.setOnClickListener(null);
    soundView = null;
    tailoringView.setOnClickListener(null);
    tailoringView = null;
    screenshotsView.setOnClickListener(null);
    screenshotsView = null;
    pictureView.setOnClickListener(null);
    pictureView = null;
    photoFrameView.setOnClickListener(null);
    photoFrameView = null;
  }
}
