/*
 * Callback contract for video playback events coming from either a TextureView with a MediaPlayer
 * or a PlayerView.
 */
package com.quarinix.mobile.ecommercereferenceapp.listener;

import android.media.MediaPlayer;
import android.view.TextureView;

import co.belnetra.platform.PlayerView;

public interface VideoFragmentListener {
	
	void onVideoPlayerReady(TextureView videoView, MediaPlayer mediaPlayer);

	void onVideoPlayerPrepared();

	void onVideoFullScreenClicked(TextureView videoView, boolean enableFullScreen);

	/**
	 * Overload of the full-screen callback for PlayerView; Java picks between the two overloads by
	 * the argument's static type.
	 */
	void onVideoFullScreenClicked(PlayerView playerView, boolean enableFullScreen);

	void onVideoError(MediaPlayer mediaPlayer);


}
