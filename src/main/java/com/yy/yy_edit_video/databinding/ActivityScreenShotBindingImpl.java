/*
 * Binds the screenshot layout to a ShotHandler, so that back and tvDone share one click listener
 * that forwards to the handler. Construction maps four view slots, clears the tags on the tagged
 * views and forces an initial bind through invalidateAll. setShotHandler stores the handler,
 * raises dirty bit 0x1 and requests a rebind. executeBindings takes and zeroes the dirty bits
 * under the lock and then sets or clears the listener on both views.
 */
package com.yy.yy_edit_video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_edit_video.BR;
import com.yy.yy_edit_video.R;

public class ActivityScreenShotBindingImpl extends ActivityScreenShotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The video view is the only one located by id; slots 0 to 2 (root, back, tvDone) are
        // filled through layout tags.
        sViewsWithIds.put(R.id.video, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mShotHandlerOnClickAndroidViewViewOnClickListener;

    /**
     * All bits are set at first so the state counts as dirty; bit 0x1 tracks the handler and 0x2
     * tracks invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityScreenShotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 covers slots 0 to 3: the root and the three views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityScreenShotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.VideoView) bindings[3]
            );
        // The tags only marked these views for mapBindings and are cleared now that the views are
        // held in fields.
        this.back.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDone.setTag(null);
        setRootTag(root);
        // Without this first pass the views would keep no listener until a handler was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x2 is enough because executeBindings checks 0x3, which
                // includes this bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including one raised by a setter during binding, keeps this true
            // until the next executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.shotHandler == variableId) {
            setShotHandler((com.yy.yy_edit_video.activity.ScreenShotActivity.ShotHandler) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that variableId is not a variable of this layout.
            return variableSet;
    }

    @Override
    public void setShotHandler(@Nullable com.yy.yy_edit_video.activity.ScreenShotActivity.ShotHandler ShotHandler) {
        // The handler is stored before the dirty bit is set, so the rebind it requests reads the
        // new value.
        this.mShotHandler = ShotHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shotHandler);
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
            // Zeroing inside the same lock as the read stops a concurrent setter's bit from being
            // wiped without a rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yy.yy_edit_video.activity.ScreenShotActivity.ShotHandler shotHandler = mShotHandler;
        OnClickListenerImpl shotHandlerOnClickAndroidViewViewOnClickListener = null;

        // Example: setShotHandler(null) gives flags 0x1, and 0x1 & 0x3 = 1, so the listener is
        // recomputed; the null handler leaves the local null and both views lose their listener.
        if ((dirtyFlags & 0x3L) != 0) {
                if (shotHandler != null) {
                    // read shotHandler::onClick(v)
                    if (this.mShotHandlerOnClickAndroidViewViewOnClickListener == null) {
                        this.mShotHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // The listener object is created once and repointed on later binds, so views
                    // get the same instance each time.
                    shotHandlerOnClickAndroidViewViewOnClickListener = this.mShotHandlerOnClickAndroidViewViewOnClickListener.setValue(shotHandler);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // back and tvDone share one listener, so the handler must tell them apart by the view
            // passed to onClick.
            this.back.setOnClickListener(shotHandlerOnClickAndroidViewViewOnClickListener);
            this.tvDone.setOnClickListener(shotHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yy.yy_edit_video.activity.ScreenShotActivity.ShotHandler value;
        public OnClickListenerImpl setValue(com.yy.yy_edit_video.activity.ScreenShotActivity.ShotHandler value) {
            this.value = value;
            // A null result, rather than this, lets a null handler clear the view's listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Safe to dereference because a view only receives this listener after setValue has
            // stored a non-null handler.
            this.value.onClick(arg0); 
        }
    }
}
