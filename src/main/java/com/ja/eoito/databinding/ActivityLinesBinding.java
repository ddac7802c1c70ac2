/*
 * Holds final references to the twelve views of R.layout.activity_lines and a bindable
 * LinesHandler, and offers static factories that inflate that layout or bind an existing view to
 * it. Overloads without a component fetch DataBindingUtil.getDefaultComponent() and delegate to
 * the overload that takes a component, which passes the layout id to ViewDataBinding. A concrete
 * subclass fills the view fields through the protected constructor and implements setLineHandler.
 * getLineHandler reads back the field that setter writes.
 */
package com.ja.eoito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ja.eoito.R;
import com.ja.eoito.activity.LinesActivity;

/**
 * Typed view references for R.layout.activity_lines, with a LinesHandler variable for its click targets.
 */
public abstract class ActivityLinesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flEnlarge;

  @NonNull
  public final FrameLayout flReduce;

  @NonNull
  public final FrameLayout flText;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDone;

  /**
   * Set only through setLineHandler. While it is null, none of the six clickable views has a
   * listener.
   */
  @Bindable
  protected LinesActivity.LinesHandler mLineHandler;

  /**
   * The views arrive in field order. edtContent, flContent, imgContent, llBottom, llContent and
   * tvContent are found by id in the subclass; the other six carry the click binding.
   */
  protected ActivityLinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, EditText edtContent, FrameLayout flContent, FrameLayout flEnlarge,
      FrameLayout flReduce, FrameLayout flText, ImageView imgContent, LinearLayout llBottom,
      LinearLayout llContent, TextView tvAdd, TextView tvContent, TextView tvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.edtContent = edtContent;
    this.flContent = flContent;
    this.flEnlarge = flEnlarge;
    this.flReduce = flReduce;
    this.flText = flText;
    this.imgContent = imgContent;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.tvAdd = tvAdd;
    this.tvContent = tvContent;
    this.tvDone = tvDone;
  }

  public abstract void setLineHandler(@Nullable LinesActivity.LinesHandler lineHandler);

  @Nullable
  public LinesActivity.LinesHandler getLineHandler() {
    return mLineHandler;
  }

  @NonNull
  public static ActivityLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. This overload and the other overloads without a component are
    // not deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_lines, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root unattached and without parent
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_lines, null, false, component);
  }

  public static ActivityLinesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLinesBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from activity_lines, then
    // narrows the result to this type.
    return (ActivityLinesBinding)bind(component, view, R.layout.activity_lines);
  }
}
