/*
 * Concrete crop binding: the constructor receives the root and five views from mapBindings, some
 * found by tag and some by the id table below, and then marks everything dirty. setCropHandler
 * stores the handler, sets a dirty bit and requests a rebind. executeBindings takes and clears the
 * bits under a lock and gives back and tvDone one reused OnClickListenerImpl that forwards to the
 * handler, or null when no handler is set.
 */
package com.yy.yy_edit_video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_edit_video.BR;
import com.yy.yy_edit_video.R;

public class ActivityCropBindingImpl extends ActivityCropBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These three views are found by id and placed at slots 3, 4 and 5 of the bindings array.
        sViewsWithIds.put(R.id.video, 3);
        sViewsWithIds.put(R.id.fl_content, 4);
        sViewsWithIds.put(R.id.crop_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mCropHandlerOnClickAndroidViewViewOnClickListener;

    /**
     * Bit 0x1 marks a new handler and 0x2 a full rebind; -1 sets every bit until the constructor's
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public ActivityCropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: 0 root, 1 back, 2 tvDone, 3 video, 4 flContent, 5 cropView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (com.yy.yy_edit_video.view.CropView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.VideoView) bindings[3]
            );
        // Only the views held by tag have their tags cleared here; video, flContent and cropView
        // keep whatever tags they had.
        this.back.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDone.setTag(null);
        setRootTag(root);
        // Forces a first full bind, which sets both listeners to null if no handler has been
        // given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 also drops a pending 0x1; executeBindings treats either bit the
                // same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than cropHandler, so callers can tell the value
        // was not applied.
        boolean variableSet = true;
        if (BR.cropHandler == variableId) {
            setCropHandler((com.yy.yy_edit_video.activity.CropActivity.CropHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCropHandler(@Nullable com.yy.yy_edit_video.activity.CropActivity.CropHandler CropHandler) {
        this.mCropHandler = CropHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers about the change, then schedules the rebind that applies it.
        notifyPropertyChanged(BR.cropHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means changes made after this point set
            // new bits for a later bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yy.yy_edit_video.activity.CropActivity.CropHandler cropHandler = mCropHandler;
        OnClickListenerImpl cropHandlerOnClickAndroidViewViewOnClickListener = null;

        // 0x3 covers both the new-handler bit and the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0) {
                if (cropHandler != null) {
                    // read cropHandler::onClick(view)
                    if (this.mCropHandlerOnClickAndroidViewViewOnClickListener == null) {
                        // One listener object is reused across binds; setValue only swaps the
                        // handler it forwards to.
                        this.mCropHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    cropHandlerOnClickAndroidViewViewOnClickListener = this.mCropHandlerOnClickAndroidViewViewOnClickListener.setValue(cropHandler);
                }
        }
        // With a null handler the local listener stays null, so back and tvDone lose their click
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            this.back.setOnClickListener(cropHandlerOnClickAndroidViewViewOnClickListener);
            this.tvDone.setOnClickListener(cropHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yy.yy_edit_video.activity.CropActivity.CropHandler value;
        public OnClickListenerImpl setValue(com.yy.yy_edit_video.activity.CropActivity.CropHandler value) {
            this.value = value;
            // Returns null for a null handler, so no listener is set instead of one that would
            // call a null handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on unchanged, so one handler serves both views.
            this.value.onClick(arg0); 
        }
    }
}
