/*
 * Maps the sound selection screen's views into 3 slots: the root ConstraintLayout at 0, the
 * floating search view at 1 and the content frame at 2. There are no included layouts and no
 * tracked local fields. The only state is a dirty flag that is set at construction and cleared by
 * executeBindings, which binds nothing else.
 */
package com.syterix.umi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.syterix.youtube.alarm.clock.zara.R;

public final class ActivitySoundSelectionBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final FloatingSearchView floatingSearchView;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Any nonzero value means a rebind is pending; it is read and written only under
     * synchronized(this).
     */
    private long mDirtyFlags;

    public ActivitySoundSelectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The size 3 is one above the highest slot, 2, for R.id.content_frame.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.contentFrame = (FrameLayout) bindings[2];
        this.floatingSearchView = (FloatingSearchView) bindings[1];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Cleared before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        synchronized (this) {
            // Set to 1 so hasPendingBindings returns true until the requested rebind executes.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        // No includes, so only the two ids below are mapped beyond the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.floating_search_view, 1);
        sViewsWithIds.put(R.id.content_frame, 2);
    }
}
