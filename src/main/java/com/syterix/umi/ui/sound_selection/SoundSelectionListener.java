/*
 * Callback that reports a picked playable: title, sound path, artwork URL and a playlist flag.
 */
package com.syterix.umi.ui.sound_selection;

public interface SoundSelectionListener {
  void onPlayableSelected(String title, String soundPath, String artworkUrl, boolean isPlaylist);
}
