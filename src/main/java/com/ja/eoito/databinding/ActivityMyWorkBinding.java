/*
 * Holds final references to back and rlv from R.layout.activity_my_work and a bindable
 * WorkHandler, and offers static factories that inflate that layout or bind an existing view to
 * it. Overloads without a component use DataBindingUtil.getDefaultComponent() and delegate to the
 * overload that takes a component. A concrete subclass fills the fields through the protected
 * constructor and implements setWorkHandler, which writes the field that getWorkHandler returns.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ja.eoito.R;
import com.ja.eoito.activity.MyWorkActivity;

/**
 * Typed view references for R.layout.activity_my_work, with a WorkHandler variable for back.
 */
public abstract class ActivityMyWorkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView rlv;

  /**
   * Set only through setWorkHandler. While it is null, back has no click listener.
   */
  @Bindable
  protected MyWorkActivity.WorkHandler mWorkHandler;

  /**
   * Only two views are kept: back carries the click binding and rlv is found by id.
   */
  protected ActivityMyWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RecyclerView rlv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.rlv = rlv;
  }

  public abstract void setWorkHandler(@Nullable MyWorkActivity.WorkHandler workHandler);

  @Nullable
  public MyWorkActivity.WorkHandler getWorkHandler() {
    return mWorkHandler;
  }

  @NonNull
  public static ActivityMyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_work, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root unattached and without parent
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_work, null, false, component);
  }

  public static ActivityMyWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWorkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyWorkBinding)bind(component, view, R.layout.activity_my_work);
  }
}
