/*
 * Declares typed references to eight views of the activity_video_mute layout, plus static helpers
 * to inflate that layout or bind an existing view. The layout has no binding variable, so there is
 * no getter or abstract setter. A subclass only supplies the views through the constructor. The
 * overloads without a component use DataBindingUtil's default component and delegate to the ones
 * that pass R.layout.activity_video_mute to inflateInternal or bind.
 */
package com.yy.yy_edit_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_edit_video.R;

public abstract class ActivityVideoMuteBinding extends ViewDataBinding {
	// views
	@NonNull
	public final com.marvhong.videoeffect.GlVideoView glsurfaceview;
	/**
	 * One of three LinearLayout fields; the others are layout and llTrimContainer.
	 */
	@NonNull
	public final android.widget.LinearLayout idSeekBarLayout;
	@NonNull
	public final android.widget.LinearLayout layout;
	@NonNull
	public final RelativeLayout layoutSurfaceView;
	@NonNull
	public final android.widget.LinearLayout llTrimContainer;
	@NonNull
	public final android.widget.ImageView positionIcon;
	@NonNull
	public final android.widget.TextView videoShootTip;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView videoThumbListview;

	/**
	 * Argument order must match the subclass's casts; the three LinearLayout parameters share a
	 * type, so a swap would not fail to compile.
	 */
	protected ActivityVideoMuteBinding(Object _bindingComponent, View _root, int _localFieldCount
		, com.marvhong.videoeffect.GlVideoView glsurfaceview
		, android.widget.LinearLayout idSeekBarLayout
		, android.widget.LinearLayout layout
		, RelativeLayout layoutSurfaceView
		, android.widget.LinearLayout llTrimContainer
		, android.widget.ImageView positionIcon
		, android.widget.TextView videoShootTip
		, androidx.recyclerview.widget.RecyclerView videoThumbListview
		) {
		// _localFieldCount is passed through unchanged to the superclass.
		super(_bindingComponent, _root, _localFieldCount);
		this.glsurfaceview = glsurfaceview;
		this.idSeekBarLayout = idSeekBarLayout;
		this.layout = layout;
		this.layoutSurfaceView = layoutSurfaceView;
		this.llTrimContainer = llTrimContainer;
		this.positionIcon = positionIcon;
		this.videoShootTip = videoShootTip;
		this.videoThumbListview = videoThumbListview;
	}
	@NonNull
	public static ActivityVideoMuteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Fills in the default binding component and forwards to the overload that inflates.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityVideoMuteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// The layout id is fixed, so this always inflates activity_video_mute whatever root is
		// passed.
		return ViewDataBinding.<ActivityVideoMuteBinding>inflateInternal(inflater, R.layout.activity_video_mute, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static ActivityVideoMuteBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityVideoMuteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// No parent and no attach: the root view comes back detached, without parent layout
		// params.
		return ViewDataBinding.<ActivityVideoMuteBinding>inflateInternal(inflater, R.layout.activity_video_mute, null, false, bindingComponent);
	}
	public static ActivityVideoMuteBinding bind(@NonNull View view) {
		// Binds an already inflated view using the default component.
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ActivityVideoMuteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The cast assumes view is the root of an activity_video_mute layout.
		return (ActivityVideoMuteBinding)bind(bindingComponent, view, R.layout.activity_video_mute);
	}
}
