/*
 * Gives typed access to the views of activity_crop and to one bindable CropHandler. The static
 * inflate methods build an instance from that layout resource, and bind wraps a view that already
 * holds it; overloads without a component argument pass DataBindingUtil's default component on to
 * the deprecated ones. The concrete subclass implements setCropHandler, which routes clicks on
 * back and tvDone to the handler, while the video, crop frame and flContent views are only exposed
 * for the activity's own use.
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
 * Views of activity_crop: the video, the crop frame over it, and back and done sending their clicks to the CropHandler.
 */
public abstract class ActivityCropBinding extends ViewDataBinding {
	// views
	@NonNull
	public final android.widget.RelativeLayout back;
	@NonNull
	public final com.yy.yy_edit_video.view.CropView cropView;
	@NonNull
	public final android.widget.FrameLayout flContent;
	@NonNull
	public final android.widget.TextView tvDone;
	@NonNull
	public final android.widget.VideoView video;
	// variables
	@Bindable
	protected com.yy.yy_edit_video.activity.CropActivity.CropHandler mCropHandler;

	/**
	 * Keeps the five views found in the layout; the subclass passes 0 for _localFieldCount, so no
	 * observable fields are tracked.
	 */
	protected ActivityCropBinding(Object _bindingComponent, View _root, int _localFieldCount
		, android.widget.RelativeLayout back
		, com.yy.yy_edit_video.view.CropView cropView
		, android.widget.FrameLayout flContent
		, android.widget.TextView tvDone
		, android.widget.VideoView video
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.back = back;
		this.cropView = cropView;
		this.flContent = flContent;
		this.tvDone = tvDone;
		this.video = video;
	}
	//getters
	@Nullable
	public com.yy.yy_edit_video.activity.CropActivity.CropHandler getCropHandler() {
		// Null until setCropHandler is called.
		return mCropHandler;
	}
	//setters
	public abstract void setCropHandler(@Nullable com.yy.yy_edit_video.activity.CropActivity.CropHandler cropHandler);
	@NonNull
	public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default component set on DataBindingUtil, which may be null.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// Inflates activity_crop under root, attaching it only when attachToRoot is true, and
		// returns the binding for the new views.
		return ViewDataBinding.<ActivityCropBinding>inflateInternal(inflater, R.layout.activity_crop, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent, passing the default component.
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// With no parent, the inflated root is not attached to any view group.
		return ViewDataBinding.<ActivityCropBinding>inflateInternal(inflater, R.layout.activity_crop, null, false, bindingComponent);
	}
	public static ActivityCropBinding bind(@NonNull View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ActivityCropBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The cast assumes the view was inflated from activity_crop.
		return (ActivityCropBinding)bind(bindingComponent, view, R.layout.activity_crop);
	}
}
