/*
 * Declares typed references to fifteen views of the activity_trim_video layout and a TrimHandler
 * binding variable, plus static helpers to inflate that layout or bind an existing view. The
 * public inflate and bind overloads fill in DataBindingUtil's default component and delegate to
 * the variants that take one. Those pass R.layout.activity_trim_video to inflateInternal or bind.
 * A subclass fills the view fields through the constructor and implements setTrimHandler, which is
 * the only way mTrimHandler is written.
 */
package com.yy.yy_edit_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_edit_video.R;

public abstract class ActivityTrimVideoBinding extends ViewDataBinding {
	// views
	@NonNull
	public final com.marvhong.videoeffect.GlVideoView glsurfaceview;
	@NonNull
	public final android.widget.HorizontalScrollView hsvEffect;
	/**
	 * One of seven LinearLayout fields; they differ only by name, so each must receive the right
	 * view.
	 */
	@NonNull
	public final android.widget.LinearLayout idSeekBarLayout;
	@NonNull
	public final android.widget.LinearLayout layout;
	@NonNull
	public final RelativeLayout layoutSurfaceView;
	@NonNull
	public final android.widget.LinearLayout llEffectContainer;
	@NonNull
	public final android.widget.LinearLayout llEffectTab;
	@NonNull
	public final android.widget.LinearLayout llTab;
	@NonNull
	public final android.widget.LinearLayout llTrimContainer;
	@NonNull
	public final android.widget.LinearLayout llTrimTab;
	@NonNull
	public final android.widget.ImageView positionIcon;
	/**
	 * videoThumbListview is a RecyclerView; its adapter and layout manager are not set anywhere in
	 * this class.
	 */
	@NonNull
	public final android.widget.TextView videoShootTip;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView videoThumbListview;
	/**
	 * viewEffectIndicator and viewTrimIndicator are typed only as View, so anything beyond base
	 * View behaviour needs a cast.
	 */
	@NonNull
	public final View viewEffectIndicator;
	@NonNull
	public final View viewTrimIndicator;
	// variables
	@Bindable
	protected com.yy.yy_edit_video.activity.TrimVideoActivity.TrimHandler mTrimHandler;

	/**
	 * Parameter order has to match the order of the casts in the subclass constructor; swapping
	 * two of the seven LinearLayout arguments would still compile but bind the wrong views.
	 */
	protected ActivityTrimVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
		, com.marvhong.videoeffect.GlVideoView glsurfaceview
		, android.widget.HorizontalScrollView hsvEffect
		, android.widget.LinearLayout idSeekBarLayout
		, android.widget.LinearLayout layout
		, RelativeLayout layoutSurfaceView
		, android.widget.LinearLayout llEffectContainer
		, android.widget.LinearLayout llEffectTab
		, android.widget.LinearLayout llTab
		, android.widget.LinearLayout llTrimContainer
		, android.widget.LinearLayout llTrimTab
		, android.widget.ImageView positionIcon
		, android.widget.TextView videoShootTip
		, androidx.recyclerview.widget.RecyclerView videoThumbListview
		, View viewEffectIndicator
		, View viewTrimIndicator
		) {
		// The superclass receives the root and the observable-field count before the view fields
		// are assigned.
		super(_bindingComponent, _root, _localFieldCount);
		this.glsurfaceview = glsurfaceview;
		this.hsvEffect = hsvEffect;
		this.idSeekBarLayout = idSeekBarLayout;
		this.layout = layout;
		this.layoutSurfaceView = layoutSurfaceView;
		this.llEffectContainer = llEffectContainer;
		this.llEffectTab = llEffectTab;
		this.llTab = llTab;
		this.llTrimContainer = llTrimContainer;
		this.llTrimTab = llTrimTab;
		this.positionIcon = positionIcon;
		this.videoShootTip = videoShootTip;
		this.videoThumbListview = videoThumbListview;
		this.viewEffectIndicator = viewEffectIndicator;
		this.viewTrimIndicator = viewTrimIndicator;
	}
	//getters
	@Nullable
	public com.yy.yy_edit_video.activity.TrimVideoActivity.TrimHandler getTrimHandler() {
		// Holds the value stored by setTrimHandler, and is null until a handler is given.
		return mTrimHandler;
	}
	//setters
	public abstract void setTrimHandler(@Nullable com.yy.yy_edit_video.activity.TrimVideoActivity.TrimHandler trimHandler);
	@NonNull
	public static ActivityTrimVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Delegates with the default component, so callers that never set one get the app-wide
		// default.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityTrimVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// The returned binding is typed to this class; attachToRoot decides whether the inflated
		// view is added to root.
		return ViewDataBinding.<ActivityTrimVideoBinding>inflateInternal(inflater, R.layout.activity_trim_video, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static ActivityTrimVideoBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent view.
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityTrimVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// A null parent with attachToRoot false means the layout's root-level layout params are
		// not applied.
		return ViewDataBinding.<ActivityTrimVideoBinding>inflateInternal(inflater, R.layout.activity_trim_video, null, false, bindingComponent);
	}
	public static ActivityTrimVideoBinding bind(@NonNull View view) {
		// Binds a view that is already inflated instead of inflating a new one.
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ActivityTrimVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The cast relies on view being the root of an activity_trim_video layout.
		return (ActivityTrimVideoBinding)bind(bindingComponent, view, R.layout.activity_trim_video);
	}
}
