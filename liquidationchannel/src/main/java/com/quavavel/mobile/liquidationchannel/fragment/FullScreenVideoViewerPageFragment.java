package com.quavavel.mobile.liquidationchannel.fragment;

import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import co.belnetra.platform.PlayerView;

import com.quarinix.mobile.ecommercereferenceapp.common.NavigationFragment;
import com.quarinix.mobile.ecommercereferenceapp.fragment.VideoFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.VideoFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.util.Constants;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.activity.MainActivity;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;

/**
 * FullScreenVideoViewerPageFragment extend the BaseFragment and  declaration of the UI elements used for the
 * Full Screen Video Viewer Screen which needs to be modified in the reference application.
 * It Checks whether the video is 360-degree video or not and set it to video fragment according to that.
 * Option to make video screen to full screen or small.
 * Handles the back key and player screen orientation.
 */
public class FullScreenVideoViewerPageFragment extends BaseFragment implements VideoFragmentListener {

    /**
     * Both argument keys must be supplied. A missing parent tag makes checkIf360Video throw on the
     * null string.
     */
    public static final String VIDEO_URL = "videoUrl";

    public static final String PARENT_FRAGMENT_TAG = "parentFragmentTag";
    String parentFragmentTag;

    /** Parent Fragment (Navigation Fragment) */
    private NavigationFragment parentFragment;

    /** Used to handle the playing of selected video from list and initialization of player */
    private VideoFragment videoFragment;

    /** Used to keep the Video URL */
    private String videoUrl;

    @Override
    protected void initializeUI(View view) {

        Bundle bundle = getArguments();
        videoUrl = bundle.getString(VIDEO_URL);
        parentFragmentTag = bundle.getString(PARENT_FRAGMENT_TAG);
        // This must run after the tag is read and before toggleLooping, which branches on the flag
        // it sets.
        checkIf360Video();
        parentFragment = (NavigationFragment)getParentFragment();
        videoFragment = (VideoFragment)getChildFragmentManager().findFragmentById(R.id.video_fragment);
        videoFragment.setVideoFragmentListener(this);
        toggleLooping();
        ((MainActivity)getActivity()).getSupportActionBar().hide();
        ((MainActivity)getActivity()).getBottomMenu().setVisibility(View.GONE);
        // This swaps the window flags. closeVideo applies the reverse swap.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        getActivity().getWindow()
                .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Orientation is forced to portrait first, then released to unspecified while the fragment
        // is attached, so the player can rotate.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if ((getActivity() != null) && (isAdded())) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;

        if ((videoFragment != null) && (videoFragment.getView() != null)) {

            videoFragment.isVideoRotationIconVisible(true);

            FrameLayout.LayoutParams videoParams = (FrameLayout.LayoutParams)videoFragment.getView().getLayoutParams();
            // This is for normal UI Video Sizing
            if (width > height) {
                videoParams.width = width;
                videoParams.height = height;
            } // Portrait and not a 360-degree video: swap the dimensions for full screen
            else if (!Constants.IS_360_VIDEO_VIEW) {
                videoParams.width = height;
                videoParams.height = width;
            }
            videoParams.setMargins(0, 0, 0, 0);
        }

        // The view must be focusable and focused for the key listener below to receive the back
        // key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();

        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Screen chrome is restored before popping. Returning true consumes the event so
                // the activity does not also handle back.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    closeVideo();
                    parentFragment.popFragment();
                    return true;
                }

                return false;
            }
        });
    }

    /** Checks whether the video is 360-degree video or not */
    private void checkIf360Video() {
        // IS_360_VIDEO_VIEW is a shared static flag, and only the "ShopTab" tag (any case) marks
        // the video as 360.
        if (parentFragmentTag.equalsIgnoreCase("ShopTab")) {
            Constants.IS_360_VIDEO_VIEW = true;
        } else {
            Constants.IS_360_VIDEO_VIEW = false;
        }
    }

    @Override
    public void onVideoPlayerReady(TextureView mVideoView, MediaPlayer mediaPlayer) {

    }

    @Override
    public void onVideoError(MediaPlayer mediaPlayer) {

    }

    @Override
    public void onVideoPlayerPrepared() {

    }

    @Override
    public void onVideoFullScreenClicked(TextureView mVideoView, boolean fullscreen) {
        closeVideo();
        parentFragment.popFragment();
        // Keep the home screen from refreshing when returning from the video
        Fragment parent = getParentFragment();
        if (parent instanceof DashboardHomeFragment) {
            DashboardHomeFragment fragment = (DashboardHomeFragment)parent;
            fragment.setRefreshHome(false);
        }
    }

    /**
     * Initializes the video.
     */
    private void toggleLooping() {
        // Only 360 videos register the orientation listener, and they pass false as the last
        // initVideo argument.
        if (Constants.IS_360_VIDEO_VIEW) {
            videoFragment.initVideo(videoUrl, null, null, true, false);
            // Initialise OnOrientationChangeListener
            videoFragment.setOrientationChangeListener();

        } else {
            videoFragment.initVideo(videoUrl, null, null, true, true);
        }
    }

    /**
     * Close the Video and clears the previous added full screen flags.
     */
    public void closeVideo() {
        ((MainActivity)getActivity()).getSupportActionBar().show();
        ((MainActivity)getActivity()).getBottomMenu().setVisibility(View.VISIBLE);
        // This reverses the flags set in initializeUI and locks the screen back to portrait.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getActivity().getWindow()
                .setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The static flag is reset so a later viewer does not inherit 360 mode.
        Constants.IS_360_VIDEO_VIEW = false;
    }

    @Override
    public void onVideoFullScreenClicked(PlayerView mVideoView, boolean fullscreen) {
        closeVideo();
        parentFragment.popFragment();
        // Keep the home screen from refreshing when returning from the video
        Fragment parent = getParentFragment();
        if (parent instanceof DashboardHomeFragment) {
            DashboardHomeFragment fragment = (DashboardHomeFragment)parent;
            fragment.setRefreshHome(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // playPauseVideoToogle toggles, so it is only called while the video is playing; otherwise
        // it would start playback.
        if (videoFragment.getPlayer() != null && videoFragment.getPlayer().isPlaying()) {
            videoFragment.playPauseVideoToogle();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Keep the home screen from refreshing when returning from the video
        Fragment parent = getParentFragment();
        // Repeated here so exits other than back or the full-screen button also skip the home
        // refresh.
        if (parent instanceof DashboardHomeFragment) {
            DashboardHomeFragment fragment = (DashboardHomeFragment)parent;
            fragment.setRefreshHome(false);
        }

    }

    @Override
    protected int getLayout() {

        return R.layout.fragment_full_screen_video_viewer_page;
    }
}
