/*
 * Performs the same mapping as the other notification-screen implementation. It walks the tree
 * into 10 slots, casts slots 1 to 9 into the parent's fields, and keeps slot 0 as its private root
 * ConstraintLayout. There is no included layout. The dirty flag is set at construction so that the
 * requested rebind counts as pending, and executeBindings only resets it to zero.
 */
package com.syterix.umi.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.syterix.youtube.alarm.clock.zara.R;
import com.google.android.gms.ads.AdView;
import com.google.android.youtube.player.YouTubePlayerView;

public final class ActivityAlarmNotificationScreenBindingV17Impl extends ActivityAlarmNotificationScreenBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    public ActivityAlarmNotificationScreenBindingV17Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The view array is built here first because the private constructor needs it before
        // calling super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityAlarmNotificationScreenBindingV17Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AdView) bindings[5],
                (CoordinatorLayout) bindings[6],
                (TextView) bindings[4],
                (View) bindings[1],
                (TextView) bindings[9],
                (FloatingActionButton) bindings[7],
                (FloatingActionButton) bindings[8],
                (TextView) bindings[2],
                (YouTubePlayerView) bindings[3]);
        // A nonzero flag makes hasPendingBindings true until executeBindings runs.
        this.mDirtyFlags = 1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared first so that setRootTag can attach this binding afterwards.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // With no includes, only this binding's own flag decides the answer.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        // Slot numbers must agree with the casts in the constructor; for example, R.id.snooze maps
        // to 7 and R.id.stop maps to 8, both cast to FloatingActionButton.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hour, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.youtube_player, 3);
        sViewsWithIds.put(R.id.error_message, 4);
        sViewsWithIds.put(R.id.ad_view, 5);
        sViewsWithIds.put(R.id.coordinator, 6);
        sViewsWithIds.put(R.id.snooze, 7);
        sViewsWithIds.put(R.id.stop, 8);
        sViewsWithIds.put(R.id.message, 9);
    }
}
