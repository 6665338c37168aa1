/*
 * Stand-in for the YouTube Android Player API, which no registry serves: the player interface and
 * the listener types that the app implements.
 */
package com.google.android.youtube.player;

public interface YouTubePlayer {
    void setPlayerStateChangeListener(PlayerStateChangeListener listener);

    void setPlayerStyle(PlayerStyle style);

    void loadVideo(String videoId);

    void loadPlaylist(String playlistId);

    void release();

    enum PlayerStyle {
        DEFAULT,
        MINIMAL,
        CHROMELESS
    }

    /**
     * Holds three of the library's reasons, while the library has more, such as
     * EMBEDDING_DISABLED.
     */
    enum ErrorReason {
        NETWORK_ERROR,
        NOT_PLAYABLE,
        UNKNOWN
    }

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult error);
    }

    interface PlayerStateChangeListener {
        void onLoading();

        void onLoaded(String videoId);

        void onAdStarted();

        void onVideoStarted();

        void onVideoEnded();

        void onError(ErrorReason reason);
    }
}
