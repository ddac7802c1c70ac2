/*
 * Attaches a WorkHandler to the back button of the my-work screen through one reusable click
 * listener. setWorkHandler sets bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags under a
 * lock, and each then asks for a rebind. executeBindings takes and clears the bits and sets the
 * listener on back again if either bit was set. On construction, mapBindings fills a three-slot
 * array, the private constructor casts the slots into fields, and invalidateAll queues the first
 * pass.
 */
package com.ja.eoito.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ja.eoito.BR;
import com.ja.eoito.R;

public class ActivityMyWorkBindingImpl extends ActivityMyWorkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only rlv is found by id, in slot 2. Slots 0 and 1 hold the root LinearLayout and back,
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.rlv, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mWorkHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityMyWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 covers slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMyWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.back.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of ORing, because either bit alone makes executeBindings set
                // back's listener again.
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
        // Returns false for any other id. A matching id with an object of the wrong type throws
        // ClassCastException.
        if (BR.workHandler == variableId) {
            setWorkHandler((com.ja.eoito.activity.MyWorkActivity.WorkHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWorkHandler(@Nullable com.ja.eoito.activity.MyWorkActivity.WorkHandler WorkHandler) {
        this.mWorkHandler = WorkHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.workHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits in one lock means a setter running at the same time marks
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ja.eoito.activity.MyWorkActivity.WorkHandler workHandler = mWorkHandler;
        android.view.View.OnClickListener workHandlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Example: after setWorkHandler(h) the flags are 0x1, so the cached listener is
                // made once, pointed at h and set on back. With a null handler, back's listener is
                // cleared.
                if (workHandler != null) {
                    // read workHandler::onClick
                    workHandlerOnClickAndroidViewViewOnClickListener = (((mWorkHandlerOnClickAndroidViewViewOnClickListener == null) ? (mWorkHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mWorkHandlerOnClickAndroidViewViewOnClickListener).setValue(workHandler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.back.setOnClickListener(workHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ja.eoito.activity.MyWorkActivity.WorkHandler value;
        public OnClickListenerImpl setValue(com.ja.eoito.activity.MyWorkActivity.WorkHandler value) {
            this.value = value;
            // Returning null for a null value lets the result clear the listener directly.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed to the handler unchanged.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workHandler
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
