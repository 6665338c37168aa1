/*
 * Ties the main screen's inflated views to typed fields. The constructor maps the tree into 7
 * slots: the root at 0, the included toolbar at 1, and five id-mapped views at 2 to 6. The
 * toolbar's own binding is registered as a child, so this binding's rebinds and pending checks
 * cover it. A dirty-flag word is set after mapping, and executeBindings clears it before running
 * the toolbar's bindings.
 */
package com.syterix.umi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.syterix.youtube.alarm.clock.zara.R;
import com.google.android.gms.ads.AdView;

public final class ActivityMainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AdView adView;
    @NonNull
    public final FloatingActionButton add;
    @NonNull
    public final CoordinatorLayout coordinator;
    @Nullable
    public final ToolbarBinding include;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final LinearLayout placeholder;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Nonzero means pending; all access is inside synchronized(this).
     */
    private long mDirtyFlags;

    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // The count 7 is one above the highest slot index, which is 6 for R.id.add.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[4];
        this.add = (FloatingActionButton) bindings[6];
        this.coordinator = (CoordinatorLayout) bindings[5];
        this.include = (ToolbarBinding) bindings[1];
        // After this call the toolbar binding defers its rebinds to this parent.
        this.setContainedBinding(this.include);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing happens before setRootTag so that the binding stored on the root survives.
        this.mboundView0.setTag(null);
        this.placeholder = (LinearLayout) bindings[3];
        this.recyclerView = (RecyclerView) bindings[2];
        this.setRootTag(root);
        synchronized (this) {
            // Set to 2 after mapping; any nonzero value keeps hasPendingBindings true until the
            // first executeBindings.
            this.mDirtyFlags = 2L;
        }

        // Marks the toolbar dirty too, so the single rebind requested next refreshes both
        // bindings.
        this.include.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Falls through to the toolbar, so a dirty toolbar alone is enough to report pending work.
        if (this.include.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        // Runs the toolbar's pending bindings inside this pass, after the parent's flags are
        // reset.
        executeBindingsOn(this.include);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include named "toolbar" under the root is placed in slot 1 and inflated from
        // R.layout.toolbar.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.placeholder, 3);
        sViewsWithIds.put(R.id.ad_view, 4);
        sViewsWithIds.put(R.id.coordinator, 5);
        sViewsWithIds.put(R.id.add, 6);
    }
}
