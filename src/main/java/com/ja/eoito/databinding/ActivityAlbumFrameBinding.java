/*
 * Declares the view handles and the variable for the activity_album_frame layout. Each public
 * final field points at one view from that layout, and mFrameHandler holds the click handler that
 * the layout's bindings use. The static inflate and bind methods are the entry points: each builds
 * or attaches a binding for R.layout.activity_album_frame through ViewDataBinding, and the
 * non-deprecated ones only fill in DataBindingUtil's default component. The handler goes in
 * through the abstract setFrameHandler, which the concrete subclass implements to store it and
 * schedule a rebind, and comes back out through getFrameHandler.
 */
package com.ja.eoito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ja.eoito.R;
import com.ja.eoito.activity.AlbumFrameActivity;

public abstract class ActivityAlbumFrameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout flBackground;

  @NonNull
  public final FrameLayout flFrame;

  @NonNull
  public final HorizontalScrollView hslBackground;

  @NonNull
  public final HorizontalScrollView hslFrame;

  @NonNull
  public final ImageView imgBg1;

  @NonNull
  public final ImageView imgBg2;

  @NonNull
  public final ImageView imgBg3;

  @NonNull
  public final ImageView imgBg4;

  @NonNull
  public final ImageView imgBg5;

  @NonNull
  public final ImageView imgBg6;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final ImageView imgFrame1;

  @NonNull
  public final ImageView imgFrame2;

  @NonNull
  public final ImageView imgFrame3;

  @NonNull
  public final ImageView imgFrame4;

  @NonNull
  public final ImageView imgFrame5;

  @NonNull
  public final ImageView imgFrame6;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final LinearLayout llFrame;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvFrame;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final View viewFrame;

  @Bindable
  protected AlbumFrameActivity.FrameHandler mFrameHandler;

  /**
   * Only stores the views it is handed. The caller must resolve each one from the inflated root,
   * and _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected ActivityAlbumFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, FrameLayout flBackground, FrameLayout flFrame,
      HorizontalScrollView hslBackground, HorizontalScrollView hslFrame, ImageView imgBg1,
      ImageView imgBg2, ImageView imgBg3, ImageView imgBg4, ImageView imgBg5, ImageView imgBg6,
      ImageView imgContent, ImageView imgFrame1, ImageView imgFrame2, ImageView imgFrame3,
      ImageView imgFrame4, ImageView imgFrame5, ImageView imgFrame6, LinearLayout llBackground,
      LinearLayout llFrame, TextView tvBackground, TextView tvDone, TextView tvFrame,
      View viewBackground, View viewFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.flBackground = flBackground;
    this.flFrame = flFrame;
    this.hslBackground = hslBackground;
    this.hslFrame = hslFrame;
    this.imgBg1 = imgBg1;
    this.imgBg2 = imgBg2;
    this.imgBg3 = imgBg3;
    this.imgBg4 = imgBg4;
    this.imgBg5 = imgBg5;
    this.imgBg6 = imgBg6;
    this.imgContent = imgContent;
    this.imgFrame1 = imgFrame1;
    this.imgFrame2 = imgFrame2;
    this.imgFrame3 = imgFrame3;
    this.imgFrame4 = imgFrame4;
    this.imgFrame5 = imgFrame5;
    this.imgFrame6 = imgFrame6;
    this.llBackground = llBackground;
    this.llFrame = llFrame;
    this.tvBackground = tvBackground;
    this.tvDone = tvDone;
    this.tvFrame = tvFrame;
    this.viewBackground = viewBackground;
    this.viewFrame = viewFrame;
  }

  /**
   * Subclasses store the handler and request a rebind; null is allowed by the annotation, and
   * passing it leaves the bound views without a click listener.
   */
  public abstract void setFrameHandler(@Nullable AlbumFrameActivity.FrameHandler frameHandler);

  @Nullable
  public AlbumFrameActivity.FrameHandler getFrameHandler() {
    return mFrameHandler;
  }

  @NonNull
  public static ActivityAlbumFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root, attaching only when attachToRoot is true, and uses the default binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlbumFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_album_frame, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlbumFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlbumFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_album_frame, null, false, component);
  }

  public static ActivityAlbumFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlbumFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the returned binding to this
    // type.
    return (ActivityAlbumFrameBinding)bind(component, view, R.layout.activity_album_frame);
  }
}
