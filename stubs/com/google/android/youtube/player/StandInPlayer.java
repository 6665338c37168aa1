/*
 * Stand-in for the YouTube Android Player API, which no registry serves: a player that plays
 * nothing. It keeps what it was asked to load and tells its listener that loading went through.
 */
package com.google.android.youtube.player;

final class StandInPlayer implements YouTubePlayer {
    private PlayerStateChangeListener mListener;
    private PlayerStyle mStyle = PlayerStyle.DEFAULT;
    private String mLoadedVideo;
    private String mLoadedPlaylist;
    private boolean mReleased;

    @Override
    public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void setPlayerStyle(PlayerStyle style) {
        mStyle = style;
    }

    @Override
    public void loadVideo(String videoId) {
        mLoadedVideo = videoId;
        started(videoId);
    }

    @Override
    public void loadPlaylist(String playlistId) {
        mLoadedPlaylist = playlistId;
        started(playlistId);
    }

    @Override
    public void release() {
        mReleased = true;
    }

    private void started(String id) {
        if (mListener != null) {
            mListener.onLoading();
            mListener.onLoaded(id);
            mListener.onVideoStarted();
        }
    }
}
