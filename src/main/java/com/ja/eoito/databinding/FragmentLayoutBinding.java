/*
 * Declares the binding API for R.layout.fragment_layout: each inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with that layout id, the shorter forms adding the
 * default DataBindingComponent. mLayoutHandler is written by the subclass's setLayoutHandler,
 * which also notifies listeners and schedules a rebind; getLayoutHandler only reads it, so it is
 * null until that setter runs.
 */
package com.ja.eoito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ja.eoito.R;
import com.ja.eoito.fragment.LayoutFragment;

/**
 * Typed view references for R.layout.fragment_layout, with a LayoutHandler variable for the confirm button.
 */
public abstract class FragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtContent;

  @NonNull
  public final TextView tvConfirm;

  @Bindable
  protected LayoutFragment.LayoutHandler mLayoutHandler;

  /**
   * The subclass passes edtContent and tvConfirm out of its bindings array; both final fields are
   * fixed for the binding's life.
   */
  protected FragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtContent, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtContent = edtContent;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setLayoutHandler(@Nullable LayoutFragment.LayoutHandler layoutHandler);

  @Nullable
  public LayoutFragment.LayoutHandler getLayoutHandler() {
    return mLayoutHandler;
  }

  @NonNull
  public static FragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both parent arguments pass on to inflation; with attachToRoot true the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned unattached and the caller must add it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_layout, null, false, component);
  }

  public static FragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_layout layout.
    return (FragmentLayoutBinding)bind(component, view, R.layout.fragment_layout);
  }
}
