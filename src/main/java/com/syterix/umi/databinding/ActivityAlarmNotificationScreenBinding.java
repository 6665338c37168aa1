/*
 * Declares the typed view fields for the alarm notification screen and leaves the view mapping to
 * concrete subclasses. Each subclass casts slots of its mapped view array and passes them to the
 * protected constructor. Every field is final and assigned exactly once there. No dirty flags or
 * rebind logic live at this level, so pending-work checks belong to the subclasses.
 */
package com.syterix.umi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.youtube.player.YouTubePlayerView;

public abstract class ActivityAlarmNotificationScreenBinding extends ViewDataBinding {
    @NonNull
    public final AdView adView;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final TextView errorMessage;
    /**
     * The hour view is held as a plain View, so code that needs a specific widget type must cast
     * it.
     */
    @NonNull
    public final View hour;
    @NonNull
    public final TextView message;
    @NonNull
    public final FloatingActionButton snooze;
    @NonNull
    public final FloatingActionButton stop;
    @NonNull
    public final TextView title;
    @NonNull
    public final YouTubePlayerView youtubePlayer;

    /**
     * Arguments arrive in field order, not slot order; each subclass supplies them from its own
     * bindings array.
     */
    protected ActivityAlarmNotificationScreenBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root,
                                                     @NonNull AdView adView,
                                                     @NonNull CoordinatorLayout coordinator,
                                                     @NonNull TextView errorMessage,
                                                     @NonNull View hour,
                                                     @NonNull TextView message,
                                                     @NonNull FloatingActionButton snooze,
                                                     @NonNull FloatingActionButton stop,
                                                     @NonNull TextView title,
                                                     @NonNull YouTubePlayerView youtubePlayer) {
        // Zero local fields are tracked, which matches the other layouts here that have no
        // included toolbar.
        super(bindingComponent, root, 0);
        this.adView = adView;
        this.coordinator = coordinator;
        this.errorMessage = errorMessage;
        this.hour = hour;
        this.message = message;
        this.snooze = snooze;
        this.stop = stop;
        this.title = title;
        this.youtubePlayer = youtubePlayer;
    }
}
