/*
 * Implements every YouTube player state callback as a no-op, so the class can be subclassed to
 * override only the events that matter.
 */
package com.syterix.umi.ui.alarm_notification_screen;

import com.google.android.youtube.player.YouTubePlayer;

public class YoutubeListener implements YouTubePlayer.PlayerStateChangeListener {
    @Override
    public void onLoading() {}

    @Override
    public void onLoaded(String videoId) {}

    @Override
    public void onAdStarted() {}

    @Override
    public void onVideoStarted() {}

    @Override
    public void onVideoEnded() {

    }

    @Override
    public void onError(YouTubePlayer.ErrorReason errorReason) {

    }
}
