/*
 * Gives typed access to the back view and the ListenerVideoView of activity_dubbing, together with
 * one bindable DubbingHandler. The static inflate methods build an instance from that layout
 * resource, and bind wraps a view that already holds it; overloads without a component argument
 * pass DataBindingUtil's default component on to the deprecated ones. Attaching the handler is
 * left to the concrete subclass through setDubbingHandler.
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
 * Views of activity_dubbing: the video whose start begins the recording, and back sending its click to the DubbingHandler.
 */
public abstract class ActivityDubbingBinding extends ViewDataBinding {
	// views
	@NonNull
	public final android.widget.RelativeLayout back;
	@NonNull
	public final com.yy.yy_edit_video.view.ListenerVideoView video;
	// variables
	@Bindable
	protected com.yy.yy_edit_video.activity.DubbingActivity.DubbingHandler mDubbingHandler;

	/**
	 * Keeps the two views found in the layout; _localFieldCount tells the base class how many
	 * observable fields the subclass tracks.
	 */
	protected ActivityDubbingBinding(Object _bindingComponent, View _root, int _localFieldCount
		, android.widget.RelativeLayout back
		, com.yy.yy_edit_video.view.ListenerVideoView video
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.back = back;
		this.video = video;
	}
	//getters
	@Nullable
	public com.yy.yy_edit_video.activity.DubbingActivity.DubbingHandler getDubbingHandler() {
		// Returns whatever handler the subclass's setter last stored, or null if none was stored.
		return mDubbingHandler;
	}
	//setters
	public abstract void setDubbingHandler(@Nullable com.yy.yy_edit_video.activity.DubbingActivity.DubbingHandler dubbingHandler);
	@NonNull
	public static ActivityDubbingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default component set on DataBindingUtil, which may be null.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityDubbingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// Inflates activity_dubbing under root, attaching it only when attachToRoot is true, and
		// returns the binding for the new views.
		return ViewDataBinding.<ActivityDubbingBinding>inflateInternal(inflater, R.layout.activity_dubbing, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static ActivityDubbingBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityDubbingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// With no parent, the inflated root is not attached to any view group.
		return ViewDataBinding.<ActivityDubbingBinding>inflateInternal(inflater, R.layout.activity_dubbing, null, false, bindingComponent);
	}
	public static ActivityDubbingBinding bind(@NonNull View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ActivityDubbingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The cast assumes the view was inflated from activity_dubbing.
		return (ActivityDubbingBinding)bind(bindingComponent, view, R.layout.activity_dubbing);
	}
}
