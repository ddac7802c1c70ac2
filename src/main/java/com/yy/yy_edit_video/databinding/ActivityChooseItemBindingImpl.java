/*
 * Concrete choose-item binding: the constructor takes the root and three views from the array that
 * mapBindings builds, then marks everything dirty so a first bind is scheduled. setVideoHandler
 * stores the handler, sets a dirty bit and requests a rebind. executeBindings reads and clears the
 * bits under a lock and attaches one reused OnClickListenerImpl, which forwards to the handler, to
 * back, llPeiyin and llCut; while the handler is null, their click listeners are cleared.
 */
package com.yy.yy_edit_video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_edit_video.BR;
import com.yy.yy_edit_video.R;

public class ActivityChooseItemBindingImpl extends ActivityChooseItemBinding {

    /**
     * No included layouts and no views listed only by id, so both lookup tables are null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mVideoHandlerOnClickAndroidViewViewOnClickListener;

    /**
     * Bit 0x1 marks a new handler and 0x2 a full rebind; -1 sets every bit until the constructor's
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public ActivityChooseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: index 0 the root, 1 back, 2 llPeiyin, 3 llCut.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityChooseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the tags the layout used to mark these views, now that they are held in fields.
        this.back.setTag(null);
        this.llCut.setTag(null);
        this.llPeiyin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full bind, which sets the three listeners to null if no handler has been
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
        // Returns false for any variable id other than videoHandler, so callers can tell the value
        // was not applied.
        boolean variableSet = true;
        if (BR.videoHandler == variableId) {
            setVideoHandler((com.yy.yy_edit_video.activity.ChooseItemActivity.ChooseItemHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoHandler(@Nullable com.yy.yy_edit_video.activity.ChooseItemActivity.ChooseItemHandler VideoHandler) {
        this.mVideoHandler = VideoHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers about the change, then schedules the rebind that applies it.
        notifyPropertyChanged(BR.videoHandler);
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
        com.yy.yy_edit_video.activity.ChooseItemActivity.ChooseItemHandler videoHandler = mVideoHandler;
        OnClickListenerImpl videoHandlerOnClickAndroidViewViewOnClickListener = null;

        // 0x3 covers both the new-handler bit and the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0) {
                if (videoHandler != null) {
                    // read videoHandler::onClick(view)
                    if (this.mVideoHandlerOnClickAndroidViewViewOnClickListener == null) {
                        this.mVideoHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    videoHandlerOnClickAndroidViewViewOnClickListener = this.mVideoHandlerOnClickAndroidViewViewOnClickListener.setValue(videoHandler);
                }
        }
        // With a null handler the local listener stays null, so the three views lose their click
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            this.back.setOnClickListener(videoHandlerOnClickAndroidViewViewOnClickListener);
            this.llPeiyin.setOnClickListener(videoHandlerOnClickAndroidViewViewOnClickListener);
            this.llCut.setOnClickListener(videoHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yy.yy_edit_video.activity.ChooseItemActivity.ChooseItemHandler value;
        public OnClickListenerImpl setValue(com.yy.yy_edit_video.activity.ChooseItemActivity.ChooseItemHandler value) {
            this.value = value;
            // Returns null for a null handler, so no listener is set instead of one that would
            // call a null handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on unchanged, so one handler serves all three views.
            this.value.onClick(arg0); 
        }
    }
}
