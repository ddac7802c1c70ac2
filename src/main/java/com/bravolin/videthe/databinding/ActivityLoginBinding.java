/*
 * Base class for the activity_login binding: it holds the three view references and the handler
 * variable. Its static inflate and bind methods all end in ViewDataBinding, which asks the mapper
 * for the concrete ActivityLoginBindingImpl. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.bravolin.videthe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravolin.videthe.R;
import com.bravolin.videthe.activity.LoginActivity;

/**
 * Typed view references for R.layout.activity_login, with a LoginHandler variable for the login
 * button's click.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final TextView rwAgreement;

  /**
   * Only the subclass's setLoginHandler also marks the binding dirty, so writing this field
   * directly would not rebind the click listener.
   */
  @Bindable
  protected LoginActivity.LoginHandler mLoginHandler;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextView loginBtn, TextView rwAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.loginBtn = loginBtn;
    this.rwAgreement = rwAgreement;
  }

  /**
   * Abstract here so the subclass can set its dirty flag and request a rebind along with storing
   * the handler.
   */
  public abstract void setLoginHandler(@Nullable LoginActivity.LoginHandler loginHandler);

  @Nullable
  public LoginActivity.LoginHandler getLoginHandler() {
    return mLoginHandler;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater's usual meaning; the layout id is what selects
    // this binding class through the mapper.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper checks the view's tag, so a view not inflated from activity_login fails there
    // with an exception rather than at the cast.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
