/*
 * Hosts a child VideoFragment inside a title-less, full-size dialog and switches the host activity
 * between full-screen landscape and normal portrait when the player reports a full-screen toggle.
 * onCreateView reads the source, title, description and autoplay flag from the arguments, finds
 * the child fragment declared in the layout, starts it with those values and registers this dialog
 * as its listener. Entering full screen saves the child view's size and margins into fields and
 * stretches the view to the display. Leaving full screen writes the saved values back, so the two
 * toggles must alternate, starting with entering.
 */
package com.quarinix.mobile.ecommercereferenceapp.fragment;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import co.belnetra.platform.PlayerView;

import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.listener.VideoFragmentListener;

public class VideoDialogFragment extends DialogFragment implements VideoFragmentListener {

    /**
     * These argument keys are read in onCreateView, so the caller's Bundle must use them.
     */
    public static final String VIDEO_TITLE = "videoTitle";
    public static final String VIDEO_DESCRIPTION = "videoDescription";
    public static final String VIDEO_SOURCE = "videoSource";
    public static final String VIDEO_AUTOPLAY = "videoAutoPlay";

    private String videoTitle;
    private String videoDescription;
    private String videoSource;
    private VideoFragment videoFragment;
    private boolean videoAutoPlay;
    /**
     * The child view's size and margins are saved when entering full screen and restored when
     * leaving. They start at 0, so leaving before any entering sets the width, height and margins
     * to 0 pixels.
     */
    private int normalViewWidth = 0;
    private int normalViewWHeigth = 0;
    private int normalTop = 0;
    private int normalBottom = 0;
    private int normalLeft = 0;
    private int normalRight = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        final View rootView = inflater.inflate(R.layout.fragment_video_dialog, container, false);

        // Arguments must be set before the dialog is shown. A missing key yields null for the
        // strings and false for autoplay.
        Bundle args = getArguments();

        videoSource = args.getString(VIDEO_SOURCE);
        videoTitle = args.getString(VIDEO_TITLE);
        videoDescription = args.getString(VIDEO_DESCRIPTION);
        videoAutoPlay = args.getBoolean(VIDEO_AUTOPLAY);

        // The child is found by id in the inflated layout, so fragment_video_dialog must declare a
        // VideoFragment with the id video_fragment.
        videoFragment = (VideoFragment) getChildFragmentManager().findFragmentById(R.id.video_fragment);

        videoFragment.initVideo(videoSource, videoTitle, videoDescription, videoAutoPlay);

        videoFragment.setVideoFragmentListener(this);

        return rootView;

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature must be requested before the dialog gets its content, so it is done on
        // the freshly created dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return dialog;
    }
    @Override
    public void onResume() {

        // This runs on every resume, so the window returns to full width and height with
        // top-center gravity, even after leaving full screen shrank it to wrap content.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        getDialog().getWindow().setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;

        getDialog().getWindow().setAttributes(params);
        super.onResume();
    }

    /**
     * Preparation, readiness and error events from the child are received but not acted on.
     */
    @Override
    public void onVideoPlayerPrepared() {
    }

    @Override
    public void onVideoPlayerReady(TextureView textureView, MediaPlayer mediaPlayer) {

    }

    @Override
    public void onVideoError(MediaPlayer mp) {
    }

    @Override
    public void onVideoFullScreenClicked(TextureView fullScreenButton, boolean isFullScreen) {
        if(isFullScreen){
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // 0 and 1 are the ActivityInfo values for landscape and portrait orientation.
            getActivity().setRequestedOrientation(0);

            // The display size in pixels becomes the child view's size. For example, metrics of
            // 1080 by 2340 set width 1080 and height 2340 with zero margins.
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int mHeight = metrics.heightPixels;
            int mWidth = metrics.widthPixels;
            // This cast requires the child's view to sit inside a LinearLayout.
            LinearLayout.LayoutParams videoFragmentParams = (LinearLayout.LayoutParams) videoFragment.getView().getLayoutParams();
            normalViewWidth = videoFragmentParams.width;
            normalViewWHeigth = videoFragmentParams.height;
            normalTop = videoFragmentParams.topMargin;
            normalBottom = videoFragmentParams.bottomMargin;
            normalLeft = videoFragmentParams.leftMargin;
            normalRight = videoFragmentParams.rightMargin;
            videoFragmentParams.width = mWidth;
            videoFragmentParams.height = mHeight;
            videoFragmentParams.setMargins(0,0,0,0);

        }
        else {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getActivity().setRequestedOrientation(1);

            // The dialog window shrinks to wrap its content here, and the next onResume sets it
            // back to full size.
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams videoFragmentParams = (LinearLayout.LayoutParams) videoFragment.getView().getLayoutParams();
            videoFragmentParams.width = normalViewWidth;
            videoFragmentParams.height = normalViewWHeigth;
            videoFragmentParams.topMargin = normalTop;
            videoFragmentParams.bottomMargin = normalBottom;
            videoFragmentParams.leftMargin = normalLeft;
            videoFragmentParams.rightMargin = normalRight;
        }
    }

    /**
     * This PlayerView variant of the callback does nothing; only the TextureView variant changes
     * the layout.
     */
    @Override
    public void onVideoFullScreenClicked(PlayerView fullScreenButton, boolean isFullScreen) {

    }
}
