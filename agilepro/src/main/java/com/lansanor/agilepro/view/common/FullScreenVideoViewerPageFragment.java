/*
 * Shows a video full screen in a child video fragment, inside a navigation fragment. initializeUI
 * reads the URL and parent tag from the arguments and sets the shared static 360 flag. It then
 * starts playback, hides the activity's action bar and bottom menu, and sizes the player to the
 * display. The back key, the close button and both full-screen callbacks call closeVideo to undo
 * those activity changes, then pop this fragment from the parent.
 */
package com.lansanor.agilepro.view.common;

import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import co.belnetra.platform.PlayerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.Constants;
import com.lansanor.agilepro.view.listeners.VideoFragmentListener;

public class FullScreenVideoViewerPageFragment extends BaseFragment implements VideoFragmentListener {

    private VideoFragment videoFragment;
    private NavigationFragment parentFragment;
    private String videoUrl;
    String parentFragmentTag;
    public static final String VIDEO_URL = "videoUrl";
    /**
     * Static, and set to true only by the close button; this class never resets it, so it stays
     * true for later instances.
     */
    public static boolean videoClose = false;
    public static final String PARENT_FRAGMENT_TAG = "parentFragmentTag";
    private ImageView close;

    @Override
    protected int getLayout() {
        return R.layout.fragment_full_screen_video_viewer_page;
    }

    @Override
    protected void initializeUI(View _v) {

        // The arguments must carry PARENT_FRAGMENT_TAG, because checkIf360Video calls
        // equalsIgnoreCase on that value.
        Bundle bundle = getArguments();
        videoUrl = bundle.getString(VIDEO_URL);
        parentFragmentTag = bundle.getString(PARENT_FRAGMENT_TAG);
        // Must run before toggleLooping and the sizing below, since both read the static 360 flag
        // that it sets.
        checkIf360Video();

        // The parent must be a NavigationFragment and the layout must contain R.id.video_fragment;
        // the casts and the listener registration depend on both.
        parentFragment = (NavigationFragment) getParentFragment();
        videoFragment = (VideoFragment) getChildFragmentManager().findFragmentById(R.id.video_fragment);
        close = _v.findViewById(R.id.closevideo);
        videoFragment.setVideoFragmentListener(this);
        toggleLooping();

        ((MainActivity) getActivity()).getSupportActionBar().hide();
        ((MainActivity) getActivity()).getBottomMenu().setVisibility(View.GONE);
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Orientation is first forced to portrait and then, while the fragment is attached,
        // released to unspecified, so the request that ends up in force lets the device choose.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        if (getActivity() != null && isAdded()) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int screenHeight = displayMetrics.heightPixels;
        int screenWidth = displayMetrics.widthPixels;
        if (videoFragment != null) {
            if (videoFragment.getView() != null) {
                videoFragment.isVideoRotationIconVisible(true);

                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) videoFragment.getView().getLayoutParams();

                // In landscape the player fills the screen. In portrait a non-360 video gets the
                // dimensions swapped: a 1080x1920 display gives width 1920 and height 1080. A 360
                // video in portrait keeps its current size.
                if (screenWidth > screenHeight) {
                    params.width = screenWidth;
                    params.height = screenHeight;
                } else if (!Constants.IS_360_VIDEO_VIEW) {
                    params.width = screenHeight;
                    params.height = screenWidth;
                }
                params.setMargins(0, 0, 0, 0);
            }
        }

        // The root view must hold focus to receive the back key in the listener below.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    closeVideo();
                    parentFragment.popFragment();
                    return true;
                }
                return false;
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeVideo();
                videoClose=true;
                parentFragment.popFragment();
            }
        });
    }

    private void checkIf360Video() {
        // The match ignores case, so "My Bids" also turns 360 mode on, and any other tag turns it
        // off.
        if (parentFragmentTag.equalsIgnoreCase("my bids")) {
            Constants.IS_360_VIDEO_VIEW = true;
        } else {
            Constants.IS_360_VIDEO_VIEW = false;
        }
    }

    private void toggleLooping() {
        // The 360 path passes false as the last initVideo argument and also registers the
        // orientation-change listener; other videos pass true.
        if (Constants.IS_360_VIDEO_VIEW) {
            videoFragment.initVideo(videoUrl, null, null, true, false);
            videoFragment.setOrientationChangeListener();
        } else {
            videoFragment.initVideo(videoUrl, null, null, true, true);
        }
    }

    @Override
    protected void bindEvents() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onVideoFullScreenClicked(PlayerView playerView, boolean isFullScreenView) {
        closeVideo();
        parentFragment.popFragment();
    }

    @Override
    public void onVideoFullScreenClicked(TextureView textureView, boolean isFullScreenView) {
        closeVideo();
        parentFragment.popFragment();
    }

    /**
     * Reverses what initializeUI changed: it shows the action bar and bottom menu, restores the
     * non-full-screen window flags and requests portrait. It also clears the static 360 flag, so
     * later screens start with it off.
     */
    public void closeVideo() {
        ((MainActivity) getActivity()).getSupportActionBar().show();
        ((MainActivity) getActivity()).getBottomMenu().setVisibility(View.VISIBLE);
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Constants.IS_360_VIDEO_VIEW = false;
    }

    @Override
    public void onVideoPlayerPrepared() {

    }

    @Override
    public void onVideoPlayerReady(TextureView textureView, MediaPlayer mediaPlayer) {

    }

    @Override
    public void onVideoError(MediaPlayer mediaPlayer) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // The toggle is called only while the player is playing, so here it acts as a pause.
        if (videoFragment.getPlayer() != null && videoFragment.getPlayer().isPlaying()) {
            videoFragment.playPauseVideoToogle();
        }
    }
}
