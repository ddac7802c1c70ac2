/*
 * Attaches a JigsawHandler to the jigsaw screen by putting one shared click listener on back and
 * tvDone. Pending work is kept as bits in mDirtyFlags under a lock: setJigsawHandler sets 0x1,
 * invalidateAll sets 0x2, and requestRebind schedules executeBindings. That method takes and
 * clears the bits, then reapplies the listeners if either bit was set. On construction,
 * mapBindings fills an eight-slot array, the private constructor casts the slots into the view
 * fields, and invalidateAll queues the first pass.
 */
package com.ja.eoito.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ja.eoito.BR;
import com.ja.eoito.R;

public class ActivityJigsawBindingImpl extends ActivityJigsawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots. Slots 0 to 2 (the root LinearLayout, back and tvDone) are
        // not listed here; they are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_content, 3);
        sViewsWithIds.put(R.id.img_content, 4);
        sViewsWithIds.put(R.id.img_jigsaw, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.rlv, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mJigsawHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityJigsawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length, one slot for each view from 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityJigsawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.back.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDone.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x2 alone is enough, because the 0x3 mask in
                // executeBindings reapplies the listeners when either bit is set.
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
        // Returns false for any other id, so the caller knows the variable was not taken. A
        // matching id with an object of another type throws ClassCastException at the cast.
        if (BR.jigsawHandler == variableId) {
            setJigsawHandler((com.ja.eoito.activity.JigsawActivity.JigsawHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setJigsawHandler(@Nullable com.ja.eoito.activity.JigsawActivity.JigsawHandler JigsawHandler) {
        this.mJigsawHandler = JigsawHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.jigsawHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting inside one lock means a setter running at the same time sets a
        // fresh bit for the next pass, and that bit is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ja.eoito.activity.JigsawActivity.JigsawHandler jigsawHandler = mJigsawHandler;
        android.view.View.OnClickListener jigsawHandlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Example: after setJigsawHandler(h) the flags are 0x1, and 0x1 & 0x3 is nonzero,
                // so the cached listener is created once, pointed at h and set on both views. With
                // a null handler the local stays null, and both views lose their listener.
                if (jigsawHandler != null) {
                    // read jigsawHandler::onClick
                    jigsawHandlerOnClickAndroidViewViewOnClickListener = (((mJigsawHandlerOnClickAndroidViewViewOnClickListener == null) ? (mJigsawHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mJigsawHandlerOnClickAndroidViewViewOnClickListener).setValue(jigsawHandler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.back.setOnClickListener(jigsawHandlerOnClickAndroidViewViewOnClickListener);
            this.tvDone.setOnClickListener(jigsawHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ja.eoito.activity.JigsawActivity.JigsawHandler value;
        public OnClickListenerImpl setValue(com.ja.eoito.activity.JigsawActivity.JigsawHandler value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener, which clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // One instance serves both views, so the clicked view is passed on unchanged.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): jigsawHandler
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
