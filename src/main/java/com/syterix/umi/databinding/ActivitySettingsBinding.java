/*
 * Binds the settings screen, whose root is a LinearLayout, into 3 slots: the root at 0, the
 * included toolbar at 1, and the recycler view at 2. The toolbar's binding is registered as a
 * child, so this binding's rebind and pending checks include it. A dirty-flag word is set after
 * mapping and cleared by executeBindings, which then runs the toolbar's bindings.
 */
package com.syterix.umi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.syterix.youtube.alarm.clock.zara.R;

public final class ActivitySettingsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ToolbarBinding include;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    private long mDirtyFlags;

    public ActivitySettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // The size 3 covers the root, the toolbar and the recycler view at slot 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.include = (ToolbarBinding) bindings[1];
        // From here on the toolbar binding is rebound through this parent.
        this.setContainedBinding(this.include);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root tag is cleared before setRootTag stores this binding.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.setRootTag(root);
        synchronized (this) {
            // Nonzero, so hasPendingBindings is true until the requested rebind runs.
            this.mDirtyFlags = 2L;
        }

        // The toolbar is marked dirty so that the coming rebind covers it as well.
        this.include.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // A dirty toolbar alone is enough to report pending work.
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

        // Runs after the reset, so the toolbar's pending bindings run within this pass.
        executeBindingsOn(this.include);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The "toolbar" include under the root goes to slot 1, inflated from R.layout.toolbar.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
}
