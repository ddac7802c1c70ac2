/*
 * Concrete binding for the edit layout: it maps 30 views, passes them to the ActivityEditBinding
 * fields, and wires one click listener onto 17 of them. The editHandler variable arrives through
 * setVariable or setEditHandler, which set dirty flag 0 and request a rebind. executeBindings
 * reads and clears the flags under the lock and, if either of the two bits is set, points every
 * clickable view at a shared OnClickListenerImpl that forwards to the handler. A null handler
 * leaves the listener null, which clears the clicks.
 */
package com.ja.eoito.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ja.eoito.BR;
import com.ja.eoito.R;

/**
 * Every clickable view receives the same listener, so the handler gets the tapped view and is the
 * only place where the taps are told apart.
 */
public class ActivityEditBindingImpl extends ActivityEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 18 to 29 hold views that have ids but no binding expressions; slots 1 to 17 are
        // the tagged views with click bindings, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_content, 18);
        sViewsWithIds.put(R.id.img_content, 19);
        sViewsWithIds.put(R.id.tv_content, 20);
        sViewsWithIds.put(R.id.progress, 21);
        sViewsWithIds.put(R.id.ll_content, 22);
        sViewsWithIds.put(R.id.edt_content, 23);
        sViewsWithIds.put(R.id.hsl_color, 24);
        sViewsWithIds.put(R.id.ll_color, 25);
        sViewsWithIds.put(R.id.ll_size, 26);
        sViewsWithIds.put(R.id.img_typeface, 27);
        sViewsWithIds.put(R.id.img_color, 28);
        sViewsWithIds.put(R.id.img_align, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mEditHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 30 must cover the highest index, 29; mapBindings fills the array that the
        // private constructor then reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order; e.g. the
        // second argument is slot 23, the EditText edt_content, and the fourteenth is slot 18, the
        // FrameLayout fl_content.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[23]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.HorizontalScrollView) bindings[24]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // Clearing the binding tags on the 17 listener targets and the root frees those views'
        // tags once mapping has found them; setRootTag then ties this binding to its root view.
        this.back.setTag(null);
        this.flAlign.setTag(null);
        this.flColor.setTag(null);
        this.flColor1.setTag(null);
        this.flColor2.setTag(null);
        this.flColor3.setTag(null);
        this.flColor4.setTag(null);
        this.flColor5.setTag(null);
        this.flColor6.setTag(null);
        this.flColor7.setTag(null);
        this.flColor8.setTag(null);
        this.flColor9.setTag(null);
        this.flTypeface.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAdd.setTag(null);
        this.tvDone.setTag(null);
        this.tvPlus.setTag(null);
        this.tvReduce.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll assigns 0x2 instead of OR-ing; since later checks test mask 0x3,
                // either bit being set forces the full listener pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the all-ones start value held before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the editHandler id is handled; any other id returns false, so the caller learns
        // that this binding did not take the variable.
        if (BR.editHandler == variableId) {
            setEditHandler((com.ja.eoito.activity.EditActivity.EditHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEditHandler(@Nullable com.ja.eoito.activity.EditActivity.EditHandler EditHandler) {
        // notifyPropertyChanged tells this binding's observers that editHandler changed, and
        // requestRebind schedules executeBindings instead of running it at once.
        this.mEditHandler = EditHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.editHandler);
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
            // Reading and zeroing the flags under the lock lets a setter that runs during this
            // pass set a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ja.eoito.activity.EditActivity.EditHandler editHandler = mEditHandler;
        android.view.View.OnClickListener editHandlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // When editHandler is null the local stays null, so the block below clears all 17
                // click listeners.
                if (editHandler != null) {
                    // read editHandler::onClick
                    editHandlerOnClickAndroidViewViewOnClickListener = (((mEditHandlerOnClickAndroidViewViewOnClickListener == null) ? (mEditHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEditHandlerOnClickAndroidViewViewOnClickListener).setValue(editHandler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.back.setOnClickListener(editHandlerOnClickAndroidViewViewOnClickListener);
            // Like back above, each target gets the same instance, so after setEditHandler(h) and
            // a pass with flags 0x1, a tap on any of them calls h.onClick with that view.
            this.flAlign.setOnClickListener(editHandlerOnClickAndroidViewViewOnClickListener);
            this.flColor.setOnClickListener(editHandlerOnClickAndroidViewViewOnClickListener);
            this.flColor1.setOnClickListener(editHandlerOnClickAndroidViewViewOnClickListener);
            this.flColor2.setOnClickListener(editHandlerOnClickAndroidViewViewOnClickListener);
            this.flColor3.setOnClickListener(editHandlerOnClickAndroidViewViewOnClickListener);
            this.flColor4.setOnClickListener(editHandlerOnClickAndroidViewViewOnClickListener);
            this.flColor5.setOnClickListener(editHandlerOnClickAndroidViewViewOnClickListener);
            this.flColor6.setOnClickListener(editHandlerOnClickAndroidViewViewOnClickListener);
            this.flColor7.setOnClickListener(editHandlerOnClickAndroidViewViewOnClickListener);
            this.flColor8.setOnClickListener(editHandlerOnClickAndroidViewViewOnClickListener);
            this.flColor9.setOnClickListener(editHandlerOnClickAndroidViewViewOnClickListener);
            this.flTypeface.setOnClickListener(editHandlerOnClickAndroidViewViewOnClickListener);
            this.tvAdd.setOnClickListener(editHandlerOnClickAndroidViewViewOnClickListener);
            this.tvDone.setOnClickListener(editHandlerOnClickAndroidViewViewOnClickListener);
            this.tvPlus.setOnClickListener(editHandlerOnClickAndroidViewViewOnClickListener);
            this.tvReduce.setOnClickListener(editHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ja.eoito.activity.EditActivity.EditHandler value;
        /**
         * With one cached instance, a new handler only swaps the value; returning null for a null
         * handler makes the caller clear the listeners.
         */
        public OnClickListenerImpl setValue(com.ja.eoito.activity.EditActivity.EditHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is the handler from the last pass; taps reach here only while it was non-null,
            // since a null handler leaves no listener set.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editHandler
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
