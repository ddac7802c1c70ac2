/*
 * Declares the binding API for R.layout.activity_work_detail: every inflate and bind overload ends
 * in ViewDataBinding's inflateInternal or bind with that layout id, and the shorter forms add the
 * default DataBindingComponent. The handler field is written by the subclass's setDetailHandler,
 * which also schedules a rebind, while getDetailHandler only reads it, so it is null until that
 * setter runs.
 */
package com.ja.eoito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ja.eoito.R;
import com.ja.eoito.activity.WorkDetailActivity;

/**
 * Typed view references for R.layout.activity_work_detail, with a WorkDetailHandler variable for back.
 */
public abstract class ActivityWorkDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imgContent;

  @Bindable
  protected WorkDetailActivity.WorkDetailHandler mDetailHandler;

  /**
   * _localFieldCount is how many observable fields the base class tracks; the two views arrive
   * already found, and as final fields they stay fixed for the binding's life.
   */
  protected ActivityWorkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView imgContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.imgContent = imgContent;
  }

  public abstract void setDetailHandler(@Nullable WorkDetailActivity.WorkDetailHandler detailHandler);

  @Nullable
  public WorkDetailActivity.WorkDetailHandler getDetailHandler() {
    return mDetailHandler;
  }

  @NonNull
  public static ActivityWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_work_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated root comes back detached and the caller
    // must add it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_work_detail, null, false, component);
  }

  public static ActivityWorkDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_work_detail layout for this binding to be found for it.
    return (ActivityWorkDetailBinding)bind(component, view, R.layout.activity_work_detail);
  }
}
