/*
 * Concrete binding for activity_login, created by the app mapper. The constructor maps the
 * layout's views into a four-slot array, stores them and calls invalidateAll. Setting the handler
 * marks flag 0 dirty and requests a rebind. executeBindings later reads and clears the flags and
 * points the login button at a shared OnClickListenerImpl that forwards to the current handler, or
 * clears the listener when the handler is null.
 */
package com.bravolin.videthe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravolin.videthe.BR;
import com.bravolin.videthe.R;
import com.bravolin.videthe.activity.LoginActivity;

/**
 * Holds views 0 to 3 of activity_login; the login button's click goes to the LoginHandler.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expressions take slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox, 2);
        sViewsWithIds.put(R.id.rwAgreement, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mLoginHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 4-entry array: 0 is the root LinearLayout, 1
        // the login button with its binding expression, and 2 and 3 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags used to find the views during mapping frees those views' tags;
        // setRootTag then ties this binding to its root view.
        this.loginBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing still forces a full rebind, because
                // executeBindings tests both bits together with mask 0x3.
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
        if (BR.loginHandler == variableId) {
            setLoginHandler((LoginActivity.LoginHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginHandler(@Nullable LoginActivity.LoginHandler LoginHandler) {
        this.mLoginHandler = LoginHandler;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses to read and clear it,
            // so a change made during a pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loginHandler);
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
            mDirtyFlags = 0;
        }
        com.bravolin.videthe.activity.LoginActivity.LoginHandler loginHandler = mLoginHandler;
        android.view.View.OnClickListener loginHandlerOnClickAndroidViewViewOnClickListener = null;

        // E.g. after setLoginHandler, dirtyFlags is 0x1, or 0x3 with an invalidate pending, so
        // masking with 0x3 is nonzero and the listener is recomputed; with flags 0 nothing is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {
            if (loginHandler == null) {
                loginHandlerOnClickAndroidViewViewOnClickListener = null;
            }
            else {
                // reuse one listener instance and point it at the current handler
                loginHandlerOnClickAndroidViewViewOnClickListener = (((mLoginHandlerOnClickAndroidViewViewOnClickListener == null) ? (mLoginHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLoginHandlerOnClickAndroidViewViewOnClickListener).setValue(loginHandler));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.loginBtn.setOnClickListener(loginHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bravolin.videthe.activity.LoginActivity.LoginHandler value;
        public OnClickListenerImpl setValue(com.bravolin.videthe.activity.LoginActivity.LoginHandler value) {
            this.value = value;
            // A null handler gives a null listener, which clears the button's click listener
            // instead of leaving one in place that would call a null value.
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
        flag 0 (0x1L): loginHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
