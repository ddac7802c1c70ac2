/*
 * Declares typed references to the three views of the activity_screen_shot layout and the
 * ShotHandler binding variable, plus static ways to inflate that layout or bind an existing view.
 * The overloads without a component forward to the ones taking DataBindingUtil's default
 * component. Those call inflateInternal or bind with R.layout.activity_screen_shot. The concrete
 * subclass supplies the views through the constructor and implements setShotHandler.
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

public abstract class ActivityScreenShotBinding extends ViewDataBinding {
	// views
	@NonNull
	public final android.widget.RelativeLayout back;
	@NonNull
	public final android.widget.TextView tvDone;
	@NonNull
	public final android.widget.VideoView video;
	// variables
	@Bindable
	protected com.yy.yy_edit_video.activity.ScreenShotActivity.ShotHandler mShotHandler;

	protected ActivityScreenShotBinding(Object _bindingComponent, View _root, int _localFieldCount
		, android.widget.RelativeLayout back
		, android.widget.TextView tvDone
		, android.widget.VideoView video
		) {
		// _localFieldCount is the number of observable fields the binding tracks; the shown
		// subclass passes 0.
		super(_bindingComponent, _root, _localFieldCount);
		this.back = back;
		this.tvDone = tvDone;
		this.video = video;
	}
	//getters
	@Nullable
	public com.yy.yy_edit_video.activity.ScreenShotActivity.ShotHandler getShotHandler() {
		// Returns whatever the subclass setter last stored, or null before any handler is set.
		return mShotHandler;
	}
	//setters
	public abstract void setShotHandler(@Nullable com.yy.yy_edit_video.activity.ScreenShotActivity.ShotHandler shotHandler);
	@NonNull
	public static ActivityScreenShotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Same as the four-argument overload, with the default binding component filled in.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityScreenShotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// With attachToRoot false, root only supplies layout params and the inflated view is not
		// added to it.
		return ViewDataBinding.<ActivityScreenShotBinding>inflateInternal(inflater, R.layout.activity_screen_shot, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static ActivityScreenShotBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityScreenShotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// With no parent, the root view gets no layout params from a container and is not attached
		// anywhere.
		return ViewDataBinding.<ActivityScreenShotBinding>inflateInternal(inflater, R.layout.activity_screen_shot, null, false, bindingComponent);
	}
	public static ActivityScreenShotBinding bind(@NonNull View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ActivityScreenShotBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The cast assumes view is the root of an activity_screen_shot layout, since binding is
		// looked up by that layout id.
		return (ActivityScreenShotBinding)bind(bindingComponent, view, R.layout.activity_screen_shot);
	}
}
