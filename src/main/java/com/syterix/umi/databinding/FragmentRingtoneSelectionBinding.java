/*
 * Binds the ringtone selection fragment's views into 3 slots: the root ConstraintLayout at 0, the
 * recycler view at 1 and a placeholder layout at 2. No layouts are included, so pending work
 * depends only on this binding's own dirty flag. That flag is set at construction and cleared by
 * executeBindings.
 */
package com.syterix.umi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.syterix.youtube.alarm.clock.zara.R;

public final class FragmentRingtoneSelectionBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final LinearLayout placeholder;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Nonzero while a rebind is pending; guarded by synchronized(this).
     */
    private long mDirtyFlags;

    public FragmentRingtoneSelectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Slots come from the static table: R.id.recycler_view maps to 1 and R.id.placeholder maps
        // to 2, hence the size 3.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tag is cleared before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.placeholder = (LinearLayout) bindings[2];
        this.recyclerView = (RecyclerView) bindings[1];
        this.setRootTag(root);
        synchronized (this) {
            // Stays at 1 until executeBindings, so a new binding reports pending work.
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
        // Null because nothing is included; each put maps an id to the slot cast in the
        // constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.placeholder, 2);
    }
}
