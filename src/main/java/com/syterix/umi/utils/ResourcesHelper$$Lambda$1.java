package com.syterix.umi.utils;

import android.media.AudioManager;

import io.reactivex.functions.Consumer;

/**
 * Fade step: sets the music stream to step times volumeStep.
 */
public final class ResourcesHelper$$Lambda$1 implements Consumer<Integer> {
    private final AudioManager mAudioManager;
    private final float mVolumeStep;

    public ResourcesHelper$$Lambda$1(AudioManager audioManager, float volumeStep) {
        mAudioManager = audioManager;
        mVolumeStep = volumeStep;
    }

    @Override
    public void accept(Integer step) {
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) (step * mVolumeStep), 0);
    }
}
