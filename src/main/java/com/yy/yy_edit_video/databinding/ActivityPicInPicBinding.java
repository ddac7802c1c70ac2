/*
 * Base binding for activity_pic_in_pic. It holds five views, which the constructor receives in a
 * fixed order, and the PicHandler variable. Setting that variable is left to a subclass. The
 * inflate overloads inflate R.layout.activity_pic_in_pic with either the default binding component
 * or a given one. The bind overloads wrap a view that has already been inflated from that layout.
 * Callers reach the views through the public final fields.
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
 * Views of activity_pic_in_pic: the main video, the small one dragged over it, and back and save sending their clicks to the PicHandler.
 */
public abstract class ActivityPicInPicBinding extends ViewDataBinding {
	// views
	@NonNull
	public final android.widget.ImageView imgBack;
	@NonNull
	public final android.widget.RelativeLayout rlContent;
	@NonNull
	public final android.widget.TextView tvSave;
	@NonNull
	public final android.widget.VideoView video;
	@NonNull
	public final android.widget.VideoView videoSmall;
	// variables
	@Bindable
	protected com.yy.yy_edit_video.activity.PicInPicActivity.PicHandler mPicHandler;

	/**
	 * _localFieldCount is passed straight to ViewDataBinding. The view arguments must arrive in
	 * the order of the fields they fill.
	 */
	protected ActivityPicInPicBinding(Object _bindingComponent, View _root, int _localFieldCount
		, android.widget.ImageView imgBack
		, android.widget.RelativeLayout rlContent
		, android.widget.TextView tvSave
		, android.widget.VideoView video
		, android.widget.VideoView videoSmall
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imgBack = imgBack;
		this.rlContent = rlContent;
		this.tvSave = tvSave;
		this.video = video;
		this.videoSmall = videoSmall;
	}
	//getters
	@Nullable
	public com.yy.yy_edit_video.activity.PicInPicActivity.PicHandler getPicHandler() {
		// Returns whatever the subclass's setter last stored; this is null until a handler is set.
		return mPicHandler;
	}
	//setters
	public abstract void setPicHandler(@Nullable com.yy.yy_edit_video.activity.PicInPicActivity.PicHandler picHandler);
	@NonNull
	public static ActivityPicInPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Same as the four-argument form, using DataBindingUtil's default component.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityPicInPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// When attachToRoot is true, the inflated view is added to root. Either way, root supplies
		// the layout params.
		return ViewDataBinding.<ActivityPicInPicBinding>inflateInternal(inflater, R.layout.activity_pic_in_pic, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static ActivityPicInPicBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent, using the default component.
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityPicInPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// A null root and false mean the view is neither attached nor given layout params from a
		// parent.
		return ViewDataBinding.<ActivityPicInPicBinding>inflateInternal(inflater, R.layout.activity_pic_in_pic, null, false, bindingComponent);
	}
	public static ActivityPicInPicBinding bind(@NonNull View view) {
		// Wraps a view already inflated from this layout, using the default component.
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ActivityPicInPicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// Looks up the binding for view against R.layout.activity_pic_in_pic and casts it to this
		// type.
		return (ActivityPicInPicBinding)bind(bindingComponent, view, R.layout.activity_pic_in_pic);
	}
}
