/*
 * Concrete binding for activity_album_frame. It locates every view in one array, hands them to the
 * abstract parent, and wires the FrameHandler to sixteen clickable views. Setting the handler or
 * invalidating raises a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object lock and, if either bit was set, installs one shared
 * OnClickListenerImpl that forwards clicks to the handler. Views found only by id, in slots 17 to
 * 25, get no listener.
 */
package com.ja.eoito.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ja.eoito.BR;
import com.ja.eoito.R;
import com.ja.eoito.activity.AlbumFrameActivity;

public class ActivityAlbumFrameBindingImpl extends ActivityAlbumFrameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps nine view ids to fixed slots in the bindings array. mapBindings fills those slots
        // by id lookup, and the parent constructor call reads them by the same indexes; for
        // example, R.id.hsl_frame lands in slot 24 and becomes hslFrame.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_background, 17);
        sViewsWithIds.put(R.id.fl_frame, 18);
        sViewsWithIds.put(R.id.img_content, 19);
        sViewsWithIds.put(R.id.tv_frame, 20);
        sViewsWithIds.put(R.id.view_frame, 21);
        sViewsWithIds.put(R.id.tv_background, 22);
        sViewsWithIds.put(R.id.view_background, 23);
        sViewsWithIds.put(R.id.hsl_frame, 24);
        sViewsWithIds.put(R.id.hsl_background, 25);
    }
    /**
     * Root LinearLayout of the layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mFrameHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityAlbumFrameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the bindings array: one slot for each index from 0 to 25 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityAlbumFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked, then casts
        // each slot to the type the parent field expects. Argument order differs from slot order;
        // for example, hslBackground is slot 25 while hslFrame is 24.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.HorizontalScrollView) bindings[25]
            , (android.widget.HorizontalScrollView) bindings[24]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[21]
            );
        // Slots 0 to 16 are not in the id map, so mapBindings found these views by their tags;
        // clearing the tags afterwards leaves getTag free for app use.
        this.back.setTag(null);
        this.imgBg1.setTag(null);
        this.imgBg2.setTag(null);
        this.imgBg3.setTag(null);
        this.imgBg4.setTag(null);
        this.imgBg5.setTag(null);
        this.imgBg6.setTag(null);
        this.imgFrame1.setTag(null);
        this.imgFrame2.setTag(null);
        this.imgFrame3.setTag(null);
        this.imgFrame4.setTag(null);
        this.imgFrame5.setTag(null);
        this.imgFrame6.setTag(null);
        this.llBackground.setTag(null);
        this.llFrame.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDone.setTag(null);
        // Links the root view to this binding before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field's all-ones start value with only bit 0x2. The next
                // executeBindings then sees (0x2 & 0x3) != 0 and reinstalls listeners even if no
                // handler was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind was requested that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.frameHandler is recognised; any other id returns false and changes nothing, and
        // a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.frameHandler == variableId) {
            setFrameHandler((AlbumFrameActivity.FrameHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFrameHandler(@Nullable AlbumFrameActivity.FrameHandler FrameHandler) {
        // The field is stored before the dirty bit is set, so the next executeBindings reads the
        // new handler. For example, flags of 0x2 after construction become 0x3 here, and a single
        // pass handles both bits.
        this.mFrameHandler = FrameHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.frameHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock the setters use, so a setter that
        // runs after this point marks a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ja.eoito.activity.AlbumFrameActivity.FrameHandler frameHandler = mFrameHandler;
        android.view.View.OnClickListener frameHandlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                // A null handler yields a null listener, which clears the click listener on all
                // sixteen views below.
                if (frameHandler == null) {
                    frameHandlerOnClickAndroidViewViewOnClickListener = null;
                }
                else {
                    // reuse one listener instance and point it at the current handler
                    frameHandlerOnClickAndroidViewViewOnClickListener = (((mFrameHandlerOnClickAndroidViewViewOnClickListener == null) ? (mFrameHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFrameHandlerOnClickAndroidViewViewOnClickListener).setValue(frameHandler));
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same listener goes on all sixteen views, and the handler receives the clicked
            // View as its argument.
            this.back.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.imgBg1.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.imgBg2.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.imgBg3.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.imgBg4.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.imgBg5.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.imgBg6.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.imgFrame1.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.imgFrame2.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.imgFrame3.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.imgFrame4.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.imgFrame5.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.imgFrame6.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.llBackground.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.llFrame.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.tvDone.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ja.eoito.activity.AlbumFrameActivity.FrameHandler value;
        /**
         * Returns null for a null handler so the caller installs no listener. Otherwise it returns
         * this same instance, which lets executeBindings reuse one object across rebinds.
         */
        public OnClickListenerImpl setValue(com.ja.eoito.activity.AlbumFrameActivity.FrameHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to whichever handler setValue stored last.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): frameHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
