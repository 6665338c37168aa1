/*
 * Binds the Spotify selection fragment's views into 6 slots. Slot 0 is the root ConstraintLayout;
 * slots 1 to 5 hold a progress bar, a recycler view and three placeholder layouts for error,
 * search and empty states. No layouts are included. A dirty flag is set after mapping so the
 * requested rebind counts as pending, and executeBindings just resets it.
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
import android.widget.ProgressBar;

import com.syterix.youtube.alarm.clock.zara.R;

public final class FragmentSpotifySelectionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout emptyPlaceholder;
    @NonNull
    public final LinearLayout errorPlaceholder;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout searchPlaceholder;
    /**
     * Any nonzero value means a rebind is pending; access is synchronized on this.
     */
    private long mDirtyFlags;

    public FragmentSpotifySelectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The size 6 is one above the highest slot, 5, which holds the empty placeholder.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.emptyPlaceholder = (LinearLayout) bindings[5];
        // The field order differs from slot order; for example, errorPlaceholder reads slot 3
        // while searchPlaceholder reads slot 4.
        this.errorPlaceholder = (LinearLayout) bindings[3];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Cleared before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        this.searchPlaceholder = (LinearLayout) bindings[4];
        this.setRootTag(root);
        synchronized (this) {
            // Set to 1 so hasPendingBindings is true until the first executeBindings.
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
        // No includes. Each put maps a view id to its slot, and these pairs must match the casts
        // in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.error_placeholder, 3);
        sViewsWithIds.put(R.id.search_placeholder, 4);
        sViewsWithIds.put(R.id.empty_placeholder, 5);
    }
}
