/*
 * Gives typed access to the views of activity_choose_item and to one bindable ChooseItemHandler.
 * The static inflate methods create an instance from that layout resource, and bind wraps a view
 * that already holds it; the overloads without a component argument pass DataBindingUtil's default
 * component on to the deprecated ones. The concrete subclass supplies setVideoHandler, which
 * routes clicks on back, llCut and llPeiyin to the handler.
 */
package com.yy.yy_edit_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_edit_video.R;

/**
 * Views of activity_choose_item; the back, dubbing and trim options send their clicks to the ChooseItemHandler.
 */
public abstract class ActivityChooseItemBinding extends ViewDataBinding {
	// views
	@NonNull
	public final android.widget.RelativeLayout back;
	@NonNull
	public final android.widget.LinearLayout llCut;
	@NonNull
	public final android.widget.LinearLayout llPeiyin;
	// variables
	@Bindable
	protected com.yy.yy_edit_video.activity.ChooseItemActivity.ChooseItemHandler mVideoHandler;

	/**
	 * Keeps the views found in the layout; the subclass passes 0 for _localFieldCount, so no
	 * observable fields are tracked.
	 */
	protected ActivityChooseItemBinding(Object _bindingComponent, View _root, int _localFieldCount
		, android.widget.RelativeLayout back
		, android.widget.LinearLayout llCut
		, android.widget.LinearLayout llPeiyin
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.back = back;
		this.llCut = llCut;
		this.llPeiyin = llPeiyin;
	}
	//getters
	@Nullable
	public com.yy.yy_edit_video.activity.ChooseItemActivity.ChooseItemHandler getVideoHandler() {
		// Null until setVideoHandler is called.
		return mVideoHandler;
	}
	//setters
	public abstract void setVideoHandler(@Nullable com.yy.yy_edit_video.activity.ChooseItemActivity.ChooseItemHandler videoHandler);
	@NonNull
	public static ActivityChooseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default component set on DataBindingUtil, which may be null.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityChooseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// Inflates activity_choose_item under root, attaching it only when attachToRoot is true,
		// and returns the binding for the new views.
		return ViewDataBinding.<ActivityChooseItemBinding>inflateInternal(inflater, R.layout.activity_choose_item, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static ActivityChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent, passing the default component.
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityChooseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// With no parent, the inflated root is not attached to any view group.
		return ViewDataBinding.<ActivityChooseItemBinding>inflateInternal(inflater, R.layout.activity_choose_item, null, false, bindingComponent);
	}
	public static ActivityChooseItemBinding bind(@NonNull View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ActivityChooseItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The cast assumes the view was inflated from activity_choose_item.
		return (ActivityChooseItemBinding)bind(bindingComponent, view, R.layout.activity_choose_item);
	}
}
