/*
 * Maps the offers wall screen's inflated views into a 5-slot array: the root at 0, the included
 * toolbar at 1, and the recycler, placeholder and animation views at 2 to 4. The toolbar's binding
 * becomes a child of this one, so a rebind here also runs the toolbar's bindings, and any pending
 * work there shows up in hasPendingBindings. A dirty-flag word, set after mapping and cleared by
 * executeBindings, is the only state.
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

import com.airbnb.lottie.LottieAnimationView;
import com.syterix.youtube.alarm.clock.zara.R;

public final class ActivityOffersWallBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LottieAnimationView animation;
    @Nullable
    public final ToolbarBinding include;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final LinearLayout placeholder;
    @NonNull
    public final RecyclerView recyclerView;
    private long mDirtyFlags;

    public ActivityOffersWallBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field is tracked, as in the other layouts here that include the toolbar.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // The size 5 follows from the highest slot, 4, which holds the Lottie animation view.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.animation = (LottieAnimationView) bindings[4];
        this.include = (ToolbarBinding) bindings[1];
        // Makes the toolbar binding rely on this one for its rebinds.
        this.setContainedBinding(this.include);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Cleared before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.placeholder = (LinearLayout) bindings[3];
        this.recyclerView = (RecyclerView) bindings[2];
        this.setRootTag(root);
        synchronized (this) {
            // Stays nonzero until executeBindings, so a freshly built binding reports pending
            // work.
            this.mDirtyFlags = 2L;
        }

        // Invalidating the toolbar too means the next rebind refreshes both bindings.
        this.include.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // True when only the toolbar has pending work, even if this binding's own flags are zero.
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

        // Executes the toolbar's bindings as part of this pass, after the flags are reset.
        executeBindingsOn(this.include);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Places the "toolbar" include under the root into slot 1, inflated from R.layout.toolbar.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.placeholder, 3);
        sViewsWithIds.put(R.id.animation, 4);
    }
}
