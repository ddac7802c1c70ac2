/*
 * Attaches a LinesHandler to the lines screen by putting one shared click listener on back,
 * flEnlarge, flReduce, flText, tvAdd and tvDone. setLineHandler sets bit 0x1 and invalidateAll
 * sets bit 0x2 in mDirtyFlags under a lock, and then each asks for a rebind. executeBindings later
 * takes and clears the bits and reattaches the listener if either was set. On construction,
 * mapBindings fills a thirteen-slot array, the private constructor casts the slots into the view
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

public class ActivityLinesBindingImpl extends ActivityLinesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The six views found by id take slots 7 to 12. Slots 0 to 6 hold the root and the six
        // click targets, whose tags the constructor clears.
        sViewsWithIds.put(R.id.fl_content, 7);
        sViewsWithIds.put(R.id.img_content, 8);
        sViewsWithIds.put(R.id.tv_content, 9);
        sViewsWithIds.put(R.id.ll_content, 10);
        sViewsWithIds.put(R.id.edt_content, 11);
        sViewsWithIds.put(R.id.ll_bottom, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mLineHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityLinesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLinesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the order of the superclass parameters, not slot order. For example,
        // edtContent comes from slot 11 while flContent comes from slot 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[11]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.back.setTag(null);
        this.flEnlarge.setTag(null);
        this.flReduce.setTag(null);
        this.flText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAdd.setTag(null);
        this.tvDone.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of ORing, because either bit alone makes executeBindings
                // reattach all six listeners.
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
        // Returns false for any other id. A matching id with an object that is not a LinesHandler
        // throws ClassCastException.
        if (BR.lineHandler == variableId) {
            setLineHandler((com.ja.eoito.activity.LinesActivity.LinesHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLineHandler(@Nullable com.ja.eoito.activity.LinesActivity.LinesHandler LineHandler) {
        this.mLineHandler = LineHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lineHandler);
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
            // Taking the bits and zeroing them inside one lock means a setter that runs at the
            // same time marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ja.eoito.activity.LinesActivity.LinesHandler lineHandler = mLineHandler;
        android.view.View.OnClickListener lineHandlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Example: after setLineHandler(h) the flags are 0x1, and 0x1 & 0x3 is nonzero, so
                // the single cached listener is created once, pointed at h and set on all six
                // views. With a null handler it stays null, and all six lose their listener.
                if (lineHandler != null) {
                    // read lineHandler::onClick
                    lineHandlerOnClickAndroidViewViewOnClickListener = (((mLineHandlerOnClickAndroidViewViewOnClickListener == null) ? (mLineHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLineHandlerOnClickAndroidViewViewOnClickListener).setValue(lineHandler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.back.setOnClickListener(lineHandlerOnClickAndroidViewViewOnClickListener);
            this.flEnlarge.setOnClickListener(lineHandlerOnClickAndroidViewViewOnClickListener);
            this.flReduce.setOnClickListener(lineHandlerOnClickAndroidViewViewOnClickListener);
            this.flText.setOnClickListener(lineHandlerOnClickAndroidViewViewOnClickListener);
            this.tvAdd.setOnClickListener(lineHandlerOnClickAndroidViewViewOnClickListener);
            this.tvDone.setOnClickListener(lineHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ja.eoito.activity.LinesActivity.LinesHandler value;
        public OnClickListenerImpl setValue(com.ja.eoito.activity.LinesActivity.LinesHandler value) {
            this.value = value;
            // Returning null for a null value lets the result go straight to setOnClickListener,
            // which clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Shared by six views, so the clicked view is passed through unchanged.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lineHandler
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
