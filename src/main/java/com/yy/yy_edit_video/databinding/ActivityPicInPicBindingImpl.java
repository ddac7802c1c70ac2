/*
 * Binds the picture-in-picture layout to a PicHandler, so that a single click listener forwarding
 * to that handler sits on both imgBack and tvSave. The constructor maps six view slots, clears the
 * tags on the slots it was given by tag, and calls invalidateAll. After that, setPicHandler and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings reads and zeroes
 * those bits under the object lock, then installs or removes the listener, reusing one
 * OnClickListenerImpl and pointing it at the current handler.
 */
package com.yy.yy_edit_video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_edit_video.BR;
import com.yy.yy_edit_video.R;

public class ActivityPicInPicBindingImpl extends ActivityPicInPicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only slots 3 to 5 are found by view id; slots 0 to 2 (the root, imgBack and tvSave) are
        // filled from their layout tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.rl_content, 3);
        sViewsWithIds.put(R.id.video, 4);
        sViewsWithIds.put(R.id.video_small, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mPicHandlerOnClickAndroidViewViewOnClickListener;

    /**
     * Starting at -1L sets every bit, so everything counts as dirty until the first
     * executeBindings; bit 0x1 marks a handler change and 0x2 marks a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivityPicInPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size for slots 0 to 5, the root plus the five views passed on to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPicInPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.VideoView) bindings[4]
            , (android.widget.VideoView) bindings[5]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.imgBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the click listeners are set or cleared even if no handler is
        // ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because executeBindings tests the mask 0x3 and
                // 0x2 alone rebuilds everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.picHandler == variableId) {
            setPicHandler((com.yy.yy_edit_video.activity.PicInPicActivity.PicHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPicHandler(@Nullable com.yy.yy_edit_video.activity.PicInPicActivity.PicHandler PicHandler) {
        // The field is written before the flag is raised, so the next executeBindings, which reads
        // mPicHandler after taking the flags, sees this handler.
        this.mPicHandler = PicHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.picHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setter that runs during
            // binding raises a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yy.yy_edit_video.activity.PicInPicActivity.PicHandler picHandler = mPicHandler;
        OnClickListenerImpl picHandlerOnClickAndroidViewViewOnClickListener = null;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the listener is
        // rebuilt; with a null handler the local stays null and both views lose their listener.
        if ((dirtyFlags & 0x3L) != 0) {
                if (picHandler != null) {
                    // read picHandler::onClick(v)
                    if (this.mPicHandlerOnClickAndroidViewViewOnClickListener == null) {
                        this.mPicHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    picHandlerOnClickAndroidViewViewOnClickListener = this.mPicHandlerOnClickAndroidViewViewOnClickListener.setValue(picHandler);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.imgBack.setOnClickListener(picHandlerOnClickAndroidViewViewOnClickListener);
            this.tvSave.setOnClickListener(picHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yy.yy_edit_video.activity.PicInPicActivity.PicHandler value;
        public OnClickListenerImpl setValue(com.yy.yy_edit_video.activity.PicInPicActivity.PicHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller hand the result straight to
            // setOnClickListener, which clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever a view holds this listener, since setValue returns this
            // only for a non-null handler.
            this.value.onClick(arg0); 
        }
    }
}
