package com.quavavel.mobile.liquidationchannel.fragment;

import android.view.View;

import com.quarinix.mobile.ecommercereferenceapp.listener.VideoFragmentListener;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;
import com.quavavel.mobile.liquidationchannel.databinding.PlayerFragmentBinding;

import co.belnetra.platform.Player;
import co.belnetra.platform.Stream;
import co.belnetra.platform.StreamType;

/**
 * Plays the live TV stream in Belnetra's player view. initVideo gives the HLS stream to a new
 * player; the play picture (at the video's start side, clear of the player's own Play and Pause)
 * starts and pauses it, the corner button asks the listener for full screen. player stays null
 * while no stream plays: a stream the player refuses is reported to the listener as a video error.
 */
public class PlayerFragment extends BaseFragment {

    public Player player;
    private PlayerFragmentBinding binding;
    private VideoFragmentListener videoFragmentListener;
    private boolean isFullScreen;
    private boolean isPlaying;

    @Override
    protected int getLayout() {
        return R.layout.player_fragment;
    }

    @Override
    protected void initializeUI(View view) {
        binding = PlayerFragmentBinding.bind(view);
        binding.videoProgressIndicator.setVisibility(View.GONE);
    }

    @Override
    protected void bindEvents() {
        binding.videoPlayCenterButton.setOnClickListener(v -> {
            if (player == null) {
                return;
            }
            if (isPlaying) {
                player.pause();
            } else {
                player.play();
            }
            isPlaying = !isPlaying;
            binding.videoPlayCenterButton.setVisibility(isPlaying ? View.GONE : View.VISIBLE);
        });
        binding.imageView3.setOnClickListener(v -> {
            isFullScreen = !isFullScreen;
            if (videoFragmentListener != null) {
                videoFragmentListener.onVideoFullScreenClicked(binding.playerView, isFullScreen);
            }
        });
    }

    public void setVideoFragmentListener(VideoFragmentListener videoFragmentListener) {
        this.videoFragmentListener = videoFragmentListener;
    }

    /**
     * Starts the stream at once when isAutoStart is set; otherwise the centre button starts it.
     */
    public void initVideo(String streamUrl, boolean isAutoStart) {
        if (binding == null || getActivity() == null) {
            return;
        }
        releasePlayer();
        binding.videoProgressIndicator.setVisibility(View.VISIBLE);
        Player newPlayer = null;
        try {
            newPlayer = new Player(getActivity(), binding.playerView);
            newPlayer.setSource(new Stream("live", streamUrl, StreamType.HLS));
            newPlayer.prepare();
            player = newPlayer;
            if (isAutoStart) {
                player.play();
                isPlaying = true;
            }
            binding.videoPlayCenterButton.setVisibility(isPlaying ? View.GONE : View.VISIBLE);
            if (videoFragmentListener != null) {
                videoFragmentListener.onVideoPlayerPrepared();
            }
        } catch (RuntimeException e) {
            if (newPlayer != null) {
                newPlayer.freeze();
            }
            player = null;
            binding.videoPlayCenterButton.setVisibility(View.VISIBLE);
            if (videoFragmentListener != null) {
                videoFragmentListener.onVideoError(null);
            }
        } finally {
            binding.videoProgressIndicator.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null && isPlaying) {
            player.prepare();
            player.play();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (player != null) {
            player.onStop();
        }
    }

    @Override
    public void onDestroyView() {
        releasePlayer();
        super.onDestroyView();
    }

    private void releasePlayer() {
        if (player != null) {
            player.freeze();
            player = null;
        }
        isPlaying = false;
    }
}
