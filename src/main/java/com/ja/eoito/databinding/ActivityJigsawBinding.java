/*
 * Holds final references to the views of R.layout.activity_jigsaw and a bindable JigsawHandler,
 * and offers static factories that inflate that layout or bind an already inflated view to it.
 * Each inflate or bind overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and delegates to its component-taking twin, which passes
 * the layout id to ViewDataBinding. A concrete subclass fills the view fields through the
 * protected constructor and implements setJigsawHandler. getJigsawHandler only reads the field
 * that setter writes.
 */
package com.ja.eoito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ja.eoito.R;
import com.ja.eoito.activity.JigsawActivity;

/**
 * Typed view references for R.layout.activity_jigsaw, with a JigsawHandler variable for back and done.
 */
public abstract class ActivityJigsawBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final ImageView imgJigsaw;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView tvDone;

  /**
   * Written by setJigsawHandler in the subclass and null until then; while it is null, back and
   * tvDone get no click listener.
   */
  @Bindable
  protected JigsawActivity.JigsawHandler mJigsawHandler;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The seven views are
   * all marked non-null and are stored in parameter order.
   */
  protected ActivityJigsawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, FrameLayout flContent, ImageView imgContent, ImageView imgJigsaw,
      ProgressBar progress, RecyclerView rlv, TextView tvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.flContent = flContent;
    this.imgContent = imgContent;
    this.imgJigsaw = imgJigsaw;
    this.progress = progress;
    this.rlv = rlv;
    this.tvDone = tvDone;
  }

  public abstract void setJigsawHandler(@Nullable JigsawActivity.JigsawHandler jigsawHandler);

  @Nullable
  public JigsawActivity.JigsawHandler getJigsawHandler() {
    return mJigsawHandler;
  }

  @NonNull
  public static ActivityJigsawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload and the other overloads without a component are the ones not marked
    // deprecated. Each fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJigsawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_jigsaw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJigsawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJigsawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new root is not attached and gets no
    // layout params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_jigsaw, null, false, component);
  }

  public static ActivityJigsawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJigsawBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that was inflated from activity_jigsaw, then
    // narrows the result to this type.
    return (ActivityJigsawBinding)bind(component, view, R.layout.activity_jigsaw);
  }
}
