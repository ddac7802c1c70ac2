/*
 * Connects the dubbing screen's views to a DubbingActivity.DubbingHandler. setDubbingHandler
 * stores the handler, sets dirty bit 0x1 and asks for a rebind. executeBindings later reads the
 * flags and puts a click listener on the back view that forwards to the handler's onClick, or
 * removes the listener when the handler is null. mDirtyFlags is shared under the object's lock:
 * invalidateAll sets bit 0x2, the setter sets 0x1, and executeBindings takes and clears them in
 * one step. The mapped array has three slots: the root LinearLayout in 0, back in 1, the video
 * view in 2.
 */
package com.yy.yy_edit_video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_edit_video.BR;
import com.yy.yy_edit_video.R;

public class ActivityDubbingBindingImpl extends ActivityDubbingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the video view is looked up by id. Slots 0 and 1 hold the root and the back view,
        // and the constructor clears their tags after mapping.
        sViewsWithIds.put(R.id.video, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mDubbingHandlerOnClickAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set, so hasPendingBindings is already true before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityDubbingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array: root, back and video.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDubbingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (com.yy.yy_edit_video.view.ListenerVideoView) bindings[2]
            );
        this.back.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass installs the back listener,
        // even if no handler is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for "everything". It is assigned rather than ORed because it
                // already covers bit 0x1.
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
        // For any other id this returns false, telling the caller the variable was not taken.
        if (BR.dubbingHandler == variableId) {
            setDubbingHandler((com.yy.yy_edit_video.activity.DubbingActivity.DubbingHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDubbingHandler(@Nullable com.yy.yy_edit_video.activity.DubbingActivity.DubbingHandler DubbingHandler) {
        // The field is stored before the flag is set, so the rebind that follows reads the new
        // handler.
        this.mDubbingHandler = DubbingHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dubbingHandler);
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
            // Copying and clearing under the lock means a setter that runs during binding sets a
            // fresh bit and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yy.yy_edit_video.activity.DubbingActivity.DubbingHandler dubbingHandler = mDubbingHandler;
        OnClickListenerImpl dubbingHandlerOnClickAndroidViewViewOnClickListener = null;

        // The mask 0x3 covers both the handler bit and the invalidate bit. For example, setting a
        // handler on a bound view leaves flags 0x1, and 0x1 & 0x3 = 1, so the listener is bound
        // again.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null handler the local stays null, so the back view gets a null listener
                // and loses any earlier one.
                if (dubbingHandler != null) {
                    // read dubbingHandler::onClick(view)
                    if (this.mDubbingHandlerOnClickAndroidViewViewOnClickListener == null) {
                        this.mDubbingHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // One listener object is kept and reused; only its target handler changes.
                    // setValue returns it only for a non-null handler.
                    dubbingHandlerOnClickAndroidViewViewOnClickListener = this.mDubbingHandlerOnClickAndroidViewViewOnClickListener.setValue(dubbingHandler);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.back.setOnClickListener(dubbingHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yy.yy_edit_video.activity.DubbingActivity.DubbingHandler value;
        public OnClickListenerImpl setValue(com.yy.yy_edit_video.activity.DubbingActivity.DubbingHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This listener is installed only after setValue was given a non-null handler, so
            // value is set when a click arrives.
            this.value.onClick(arg0); 
        }
    }
}
