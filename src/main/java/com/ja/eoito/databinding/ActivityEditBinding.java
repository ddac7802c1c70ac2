/*
 * Declares the view handles and the variable for the activity_edit layout. Twenty-nine public
 * final fields each point at one view, including an EditText, nine numbered FrameLayouts, a
 * HorizontalScrollView and a ProgressBar. mEditHandler holds the EditActivity.EditHandler that the
 * layout's bindings use. Inflate and bind factories create or attach the binding for
 * R.layout.activity_edit through ViewDataBinding, with the non-deprecated overloads supplying
 * DataBindingUtil's default component. The handler goes in through the abstract setEditHandler,
 * which a concrete subclass implements, and comes back out through getEditHandler.
 */
package com.ja.eoito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ja.eoito.R;
import com.ja.eoito.activity.EditActivity;

public abstract class ActivityEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final FrameLayout flAlign;

  @NonNull
  public final FrameLayout flColor;

  @NonNull
  public final FrameLayout flColor1;

  @NonNull
  public final FrameLayout flColor2;

  @NonNull
  public final FrameLayout flColor3;

  @NonNull
  public final FrameLayout flColor4;

  @NonNull
  public final FrameLayout flColor5;

  @NonNull
  public final FrameLayout flColor6;

  @NonNull
  public final FrameLayout flColor7;

  @NonNull
  public final FrameLayout flColor8;

  @NonNull
  public final FrameLayout flColor9;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flTypeface;

  @NonNull
  public final HorizontalScrollView hslColor;

  @NonNull
  public final ImageView imgAlign;

  @NonNull
  public final ImageView imgColor;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final ImageView imgTypeface;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvReduce;

  @Bindable
  protected EditActivity.EditHandler mEditHandler;

  protected ActivityEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, EditText edtContent, FrameLayout flAlign, FrameLayout flColor,
      FrameLayout flColor1, FrameLayout flColor2, FrameLayout flColor3, FrameLayout flColor4,
      FrameLayout flColor5, FrameLayout flColor6, FrameLayout flColor7, FrameLayout flColor8,
      FrameLayout flColor9, FrameLayout flContent, FrameLayout flTypeface,
      HorizontalScrollView hslColor, ImageView imgAlign, ImageView imgColor, ImageView imgContent,
      ImageView imgTypeface, LinearLayout llColor, LinearLayout llContent, LinearLayout llSize,
      ProgressBar progress, TextView tvAdd, TextView tvContent, TextView tvDone, TextView tvPlus,
      TextView tvReduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.edtContent = edtContent;
    this.flAlign = flAlign;
    this.flColor = flColor;
    this.flColor1 = flColor1;
    this.flColor2 = flColor2;
    this.flColor3 = flColor3;
    this.flColor4 = flColor4;
    this.flColor5 = flColor5;
    this.flColor6 = flColor6;
    this.flColor7 = flColor7;
    this.flColor8 = flColor8;
    this.flColor9 = flColor9;
    this.flContent = flContent;
    this.flTypeface = flTypeface;
    this.hslColor = hslColor;
    this.imgAlign = imgAlign;
    this.imgColor = imgColor;
    this.imgContent = imgContent;
    this.imgTypeface = imgTypeface;
    this.llColor = llColor;
    this.llContent = llContent;
    this.llSize = llSize;
    this.progress = progress;
    this.tvAdd = tvAdd;
    this.tvContent = tvContent;
    this.tvDone = tvDone;
    this.tvPlus = tvPlus;
    this.tvReduce = tvReduce;
  }

  /**
   * Concrete subclasses store the handler and request a rebind; null is permitted by the
   * annotation.
   */
  public abstract void setEditHandler(@Nullable EditActivity.EditHandler editHandler);

  @Nullable
  public EditActivity.EditHandler getEditHandler() {
    return mEditHandler;
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_edit under root, attaching it only if attachToRoot is true, and uses the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads go straight to inflateInternal with the layout id; the explicit
    // component argument is all they add over the plain forms.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit, null, false, component);
  }

  public static ActivityEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result, so bind(view)
    // works for a view inflated from activity_edit by other means.
    return (ActivityEditBinding)bind(component, view, R.layout.activity_edit);
  }
}
