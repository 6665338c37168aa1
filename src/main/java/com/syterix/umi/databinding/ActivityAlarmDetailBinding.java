/*
 * Connects the alarm detail screen's inflated views to typed fields. The constructor walks the
 * view tree once and fills a 14-slot array using the static include and id tables. It then casts
 * each slot into its field. The toolbar layout included at slot 1 gets its own ToolbarBinding,
 * which is made a child of this binding so that both rebind together. A dirty-flag word records
 * whether a rebind is pending: executeBindings clears it and then runs the toolbar's bindings, and
 * hasPendingBindings reports pending work in either one.
 */
package com.syterix.umi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syterix.umi.ui.common.DaySelectorView;
import com.syterix.youtube.alarm.clock.zara.R;
import com.google.android.gms.ads.AdView;

public final class ActivityAlarmDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AdView adView;
    @NonNull
    public final TextView alarm;
    @NonNull
    public final TextView alarmTitle;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @Nullable
    public final ToolbarBinding include;
    @NonNull
    public final ImageView imageAlarm;
    @NonNull
    public final ImageView imageLabel;
    @NonNull
    public final ImageView imageWhen;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView labelTitle;
    @NonNull
    public final TextView repeatTitle;
    @NonNull
    public final DaySelectorView week;
    @NonNull
    public final TextView when;
    @NonNull
    public final TextView whenTitle;
    /**
     * Any nonzero value means a rebind is pending, and every write and read of it happens inside
     * synchronized(this).
     */
    private long mDirtyFlags;

    public ActivityAlarmDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the local field count that the base class tracks; layouts here that
        // include the toolbar pass 1 and the others pass 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Slot indexes come from the static block: 0 is the root, 1 is the toolbar include, and 2
        // to 13 are the id-mapped views, so the size 14 must stay one above the highest index.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[13];
        this.alarm = (TextView) bindings[10];
        this.alarmTitle = (TextView) bindings[9];
        this.constraintLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root, so the
        // stored binding is not wiped.
        this.constraintLayout.setTag(null);
        this.imageAlarm = (ImageView) bindings[8];
        this.imageLabel = (ImageView) bindings[2];
        this.imageWhen = (ImageView) bindings[5];
        this.include = (ToolbarBinding) bindings[1];
        // Registering the toolbar as contained lets this binding drive the toolbar's rebinds
        // instead of the toolbar scheduling its own.
        this.setContainedBinding(this.include);
        this.label = (TextView) bindings[4];
        this.labelTitle = (TextView) bindings[3];
        this.repeatTitle = (TextView) bindings[11];
        this.week = (DaySelectorView) bindings[12];
        this.when = (TextView) bindings[7];
        this.whenTitle = (TextView) bindings[6];
        this.setRootTag(root);
        synchronized (this) {
            // Narrows the all-ones starting value to bit 2, which is still nonzero, so
            // hasPendingBindings returns true right after construction.
            this.mDirtyFlags = 2L;
        }

        // The toolbar is invalidated as well, so the rebind requested next refreshes both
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

        // Pending work in the toolbar also counts, so a clean parent with a dirty toolbar still
        // returns true.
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

        // This runs after the flags are reset, so the toolbar's bindings execute within this same
        // pass.
        executeBindingsOn(this.include);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include tagged "toolbar" under the root (slot 0) is inflated from R.layout.toolbar
        // into slot 1.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to its slot. For example, R.id.week maps to 12, and bindings[12]
        // is cast to DaySelectorView, so a mismatched slot fails with a ClassCastException during
        // construction.
        sViewsWithIds.put(R.id.image_label, 2);
        sViewsWithIds.put(R.id.label_title, 3);
        sViewsWithIds.put(R.id.label, 4);
        sViewsWithIds.put(R.id.image_when, 5);
        sViewsWithIds.put(R.id.when_title, 6);
        sViewsWithIds.put(R.id.when, 7);
        sViewsWithIds.put(R.id.image_alarm, 8);
        sViewsWithIds.put(R.id.alarm_title, 9);
        sViewsWithIds.put(R.id.alarm, 10);
        sViewsWithIds.put(R.id.repeat_title, 11);
        sViewsWithIds.put(R.id.week, 12);
        sViewsWithIds.put(R.id.ad_view, 13);
    }
}
