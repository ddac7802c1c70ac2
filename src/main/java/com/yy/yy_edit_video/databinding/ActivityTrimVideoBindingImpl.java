/*
 * Binds the trim-video layout to a TrimHandler, so that llEffectTab and llTrimTab share one click
 * listener forwarding to that handler. The constructor maps sixteen view slots, passes fifteen of
 * them to the superclass and clears the tags on the two tabs and the root. It then calls
 * invalidateAll. setTrimHandler raises dirty bit 0x1 and asks for a rebind, and executeBindings
 * consumes the bits under the lock and sets or removes the tab listeners.
 */
package com.yy.yy_edit_video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_edit_video.BR;
import com.yy.yy_edit_video.R;

public class ActivityTrimVideoBindingImpl extends ActivityTrimVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Thirteen ids fill slots 3 to 15; slot 0 is the root, slot 1 is llTrimTab and slot 2 is
        // llEffectTab, all three found by their layout tags.
        sViewsWithIds.put(R.id.layout_surface_view, 3);
        sViewsWithIds.put(R.id.glsurfaceview, 4);
        sViewsWithIds.put(R.id.layout, 5);
        sViewsWithIds.put(R.id.ll_trim_container, 6);
        sViewsWithIds.put(R.id.video_shoot_tip, 7);
        sViewsWithIds.put(R.id.video_thumb_listview, 8);
        sViewsWithIds.put(R.id.positionIcon, 9);
        sViewsWithIds.put(R.id.id_seekBarLayout, 10);
        sViewsWithIds.put(R.id.hsv_effect, 11);
        sViewsWithIds.put(R.id.ll_effect_container, 12);
        sViewsWithIds.put(R.id.ll_tab, 13);
        sViewsWithIds.put(R.id.view_trim_indicator, 14);
        sViewsWithIds.put(R.id.view_effect_indicator, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mTrimHandlerOnClickAndroidViewViewOnClickListener;

    /**
     * -1L marks everything dirty until the first executeBindings; 0x1 means handler changed and
     * 0x2 means invalidated.
     */
    private long mDirtyFlags = -1L;

    public ActivityTrimVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count for indices 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityTrimVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot given in the id table or tagging; for example
        // glsurfaceview is slot 4 and layout is slot 5.
        super(bindingComponent, root, 0
            , (com.marvhong.videoeffect.GlVideoView) bindings[4]
            , (android.widget.HorizontalScrollView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[14]
            );
        // Only the tag-mapped views have their tags cleared; the id-mapped views never had a
        // binding tag.
        this.llEffectTab.setTag(null);
        this.llTrimTab.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first bind, which sets or clears the tab listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 instead of OR-ing works because the executeBindings mask 0x3
                // triggers on either bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any dirty bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.trimHandler == variableId) {
            setTrimHandler((com.yy.yy_edit_video.activity.TrimVideoActivity.TrimHandler) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any variable id other than trimHandler.
            return variableSet;
    }

    @Override
    public void setTrimHandler(@Nullable com.yy.yy_edit_video.activity.TrimVideoActivity.TrimHandler TrimHandler) {
        // The handler is stored before the bit so the requested rebind reads it.
        this.mTrimHandler = TrimHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.trimHandler);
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
            // The read and the reset share one lock so a bit raised meanwhile survives for another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yy.yy_edit_video.activity.TrimVideoActivity.TrimHandler trimHandler = mTrimHandler;
        OnClickListenerImpl trimHandlerOnClickAndroidViewViewOnClickListener = null;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the tab listeners
        // are recomputed; when the flags are 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                if (trimHandler != null) {
                    // read trimHandler::onClick(v)
                    if (this.mTrimHandlerOnClickAndroidViewViewOnClickListener == null) {
                        this.mTrimHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns this for a non-null handler, so the same listener instance
                    // is reused across binds.
                    trimHandlerOnClickAndroidViewViewOnClickListener = this.mTrimHandlerOnClickAndroidViewViewOnClickListener.setValue(trimHandler);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both tabs share one listener; the handler tells them apart by the View passed to
            // onClick.
            this.llEffectTab.setOnClickListener(trimHandlerOnClickAndroidViewViewOnClickListener);
            this.llTrimTab.setOnClickListener(trimHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yy.yy_edit_video.activity.TrimVideoActivity.TrimHandler value;
        public OnClickListenerImpl setValue(com.yy.yy_edit_video.activity.TrimVideoActivity.TrimHandler value) {
            this.value = value;
            // A null handler yields null, which removes the listener from the views.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, since only a non-null setValue result reaches a view.
            this.value.onClick(arg0); 
        }
    }
}
