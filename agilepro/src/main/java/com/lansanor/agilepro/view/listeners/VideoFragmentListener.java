package com.lansanor.agilepro.view.listeners;

import android.media.MediaPlayer;
import android.view.TextureView;

import co.belnetra.platform.PlayerView;

/**
 * Callbacks from a video fragment for player readiness, preparation and errors, and for
 * full-screen toggles. The full-screen toggle is overloaded for a TextureView-backed player and a
 * PlayerView.
 */
public interface VideoFragmentListener {

    /**
     * Hands over both the TextureView and the MediaPlayer that is ready.
     */
    void onVideoPlayerReady(TextureView videoPlayer, MediaPlayer mediaPlayer);

    void onVideoPlayerPrepared();

    void onVideoError(MediaPlayer mediaPlayer);

    void onVideoFullScreenClicked(TextureView videoPlayer, boolean isFullScreen);

    /**
     * Same toggle for a PlayerView; Java chooses between the two overloads by the argument's
     * static type.
     */
    void onVideoFullScreenClicked(PlayerView videoPlayer, boolean isFullScreen);
}
