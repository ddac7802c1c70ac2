/*
 * Wires the back ImageView's click to the detail handler. setDetailHandler stores the handler,
 * sets dirty bit 0x1 and requests a rebind, and the constructor's invalidateAll sets 0x2.
 * executeBindings later swaps the flags out under the object lock and, when either bit is set,
 * installs a listener that forwards to the handler, or removes it when the handler is null. One
 * OnClickListenerImpl is made on first need and reused with a new target on each pass.
 */
package com.ja.eoito.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ja.eoito.BR;
import com.ja.eoito.R;

public class ActivityWorkDetailBindingImpl extends ActivityWorkDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only img_content is found by id, at index 2; back at 1 and the root at 0 are found by
        // their binding tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.img_content, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mDetailHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityWorkDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWorkDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange simply returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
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
                // Replaces the all-ones start value with just 0x2; the 0x3 mask in executeBindings
                // still matches it, so the first pass writes back's listener even with no handler
                // set.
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
        if (BR.detailHandler == variableId) {
            setDetailHandler((com.ja.eoito.activity.WorkDetailActivity.WorkDetailHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetailHandler(@Nullable com.ja.eoito.activity.WorkDetailActivity.WorkDetailHandler DetailHandler) {
        this.mDetailHandler = DetailHandler;
        synchronized(this) {
            // OR keeps bits already pending: after invalidateAll's 0x2 this gives 0x3, and one
            // pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detailHandler);
        // requestRebind schedules executeBindings rather than running it now, so several setter
        // calls in a row lead to one pass.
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means a setter that runs during this pass leaves
            // its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        com.ja.eoito.activity.WorkDetailActivity.WorkDetailHandler detailHandler = mDetailHandler;
        android.view.View.OnClickListener detailHandlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null handler the local listener stays null, so back ends up with no click
                // listener.
                if (detailHandler != null) {
                    // read detailHandler::onClick
                    detailHandlerOnClickAndroidViewViewOnClickListener = (((mDetailHandlerOnClickAndroidViewViewOnClickListener == null) ? (mDetailHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDetailHandlerOnClickAndroidViewViewOnClickListener).setValue(detailHandler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.back.setOnClickListener(detailHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ja.eoito.activity.WorkDetailActivity.WorkDetailHandler value;
        public OnClickListenerImpl setValue(com.ja.eoito.activity.WorkDetailActivity.WorkDetailHandler value) {
            this.value = value;
            // Returning null for a null value lets the caller install no listener; otherwise this
            // same instance is retargeted and returned.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailHandler
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
