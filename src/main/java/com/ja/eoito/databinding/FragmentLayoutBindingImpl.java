/*
 * Wires the tvConfirm TextView's click to the layout handler. setLayoutHandler stores the handler,
 * ORs in dirty bit 0x1 and requests a rebind, while construction sets 0x2 through invalidateAll.
 * executeBindings then takes and clears the flags under the object lock and, if the 0x3 mask
 * matches, sets or clears tvConfirm's click listener. The listener is one OnClickListenerImpl,
 * built once and retargeted on every pass.
 */
package com.ja.eoito.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ja.eoito.BR;
import com.ja.eoito.R;

public class FragmentLayoutBindingImpl extends FragmentLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // edt_content is the only view found by id, stored at index 2; tvConfirm at 1 and the root
        // at 0 come from binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.edt_content, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mLayoutHandlerOnClickAndroidViewViewOnClickListener;

    public FragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order differs from the parameter order: edtContent is bindings[2] and
        // tvConfirm is bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial flags with 0x2 alone; since the mask is 0x3, the
                // first pass still sets tvConfirm's listener, to null if no handler exists yet.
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
        if (BR.layoutHandler == variableId) {
            setLayoutHandler((com.ja.eoito.fragment.LayoutFragment.LayoutHandler) variable);
        }
        else {
            // Other ids return false, telling a caller that sets variables by id that this layout
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setLayoutHandler(@Nullable com.ja.eoito.fragment.LayoutFragment.LayoutHandler LayoutHandler) {
        this.mLayoutHandler = LayoutHandler;
        synchronized(this) {
            // OR keeps a pending 0x2: if the handler is set before the first pass, the flags
            // become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.layoutHandler);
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
            // Clearing inside the same lock as the read means a setter running meanwhile keeps its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        com.ja.eoito.fragment.LayoutFragment.LayoutHandler layoutHandler = mLayoutHandler;
        android.view.View.OnClickListener layoutHandlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null handler leaves the local listener null, which removes tvConfirm's click
                // listener.
                if (layoutHandler != null) {
                    // read layoutHandler::onClick
                    layoutHandlerOnClickAndroidViewViewOnClickListener = (((mLayoutHandlerOnClickAndroidViewViewOnClickListener == null) ? (mLayoutHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLayoutHandlerOnClickAndroidViewViewOnClickListener).setValue(layoutHandler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.tvConfirm.setOnClickListener(layoutHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ja.eoito.fragment.LayoutFragment.LayoutHandler value;
        public OnClickListenerImpl setValue(com.ja.eoito.fragment.LayoutFragment.LayoutHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, because setValue returns the
            // instance only for a non-null value.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHandler
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
