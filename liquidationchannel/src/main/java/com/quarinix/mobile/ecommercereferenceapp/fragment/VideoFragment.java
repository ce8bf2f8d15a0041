/*
 * Plays one video source through a MediaPlayer drawn onto a TextureView, with an overlay of
 * play/pause, mute, full-screen and rotation controls that hides itself after a delay. initVideo
 * stores the source and captions, resets the player and prepares it asynchronously. onPrepared
 * then starts or discards playback and fits the picture to the view through loadVideoByHeight and
 * adjustAspectRatio. Pausing calls stopVideo, which releases the player and nulls the field, so
 * playPauseVideoToogle rebuilds a player and runs initVideo again. The Surface kept in
 * videoSurface lets each new player draw on the same texture, and VideoFragmentListener tells the
 * host about player creation, preparation, errors and full-screen changes.
 */
package com.quarinix.mobile.ecommercereferenceapp.fragment;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Display;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.VideoFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.model.VideoFragmentModel;
import com.quarinix.mobile.ecommercereferenceapp.util.Constants;

import java.io.IOException;

public class VideoFragment extends BaseFragment implements View.OnClickListener,
        TextureView.SurfaceTextureListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
    /**
     * Applied to the player with setLooping in onPrepared; initVideo sets it, and the
     * four-argument overload always passes false.
     */
    private boolean isLooping;
    private TextureView videoTextureView;
    private MediaPlayer mMediaPlayer;
    private VideoFragmentModel videoFragmentModel;
    private LinearLayout mainVideoContainer;
    private FrameLayout videoLayoutContainer;
    private ProgressBar videoProgressIndicator;
    private TextView videoTitleTextView;
    private TextView videoDescTextView;
    private ImageView videoPlayIconImage;
    private ImageView videoScreenRotationImage;
    private ImageView videoFullIconImage;
    private LinearLayout videoControllerLayout;
    private ImageView videoPlayCenterButtonImage;
    private Handler mPlayerControllerHandler;
    private Runnable mPlayerControllerRunnable;
    /**
     * True while the controller bar is hidden. The toggle and the auto-hide runnable change it,
     * and the toggle reads it to decide whether to show or hide the bar.
     */
    private boolean isVideoControllerHide = false;
    private boolean isFullScreen = false;
    /**
     * Set by pausedVideo, onPause and setPaused, and cleared by startedVideo. onPrepared reads it
     * to choose between starting playback and releasing the freshly prepared player.
     */
    private boolean isPaused = false;
    private VideoFragmentListener videoFragmentListener;
    private boolean isAutoStart;
    private TextView videoFeedTitleTextView;
    private boolean isInitialize;
    private boolean audioMute;
    private ImageView audioIconImage;
    private OrientationEventListener myOrientationEventListener;
    /**
     * Set once in onDetach so that a prepare finishing afterwards does not start playback.
     */
    private boolean isDetached = false;
    private TextView videoUnavailable;
    /**
     * Set by showVideoUnavailable and cleared by initVideo. onCompletion reads it so an error does
     * not switch the screen to the paused look.
     */
    private boolean isVideoUnavailable = false;
    private boolean isPrepared = false;
    /**
     * Records the orientation last requested by the rotation button: true for portrait, false for
     * landscape. The sensor listener compares the device angle against it.
     */
    private boolean PORTRAIT_MODE = false;
    /**
     * Wraps the TextureView's SurfaceTexture. It is kept so that players created later can be
     * pointed at the same surface, and it is released and nulled in onSurfaceTextureDestroyed.
     */
    private Surface videoSurface;


    /**
     * Binds the views and click listeners, creates the controller auto-hide task and makes the
     * first player. It does not set the prepared listener; initVideo does that before each
     * prepare.
     */
    @Override
    protected void initializeUI(View mView) {
        mainVideoContainer = (LinearLayout) mView.findViewById(R.id.main_video_container);
        videoLayoutContainer = (FrameLayout) mView.findViewById(R.id.video_layout_container);
        videoTextureView = (TextureView) mView.findViewById(R.id.video_texture_view);
        videoProgressIndicator = (ProgressBar) mView.findViewById(R.id.video_progress_indicator);
        videoTitleTextView = (TextView) mView.findViewById(R.id.video_title_textview);
        videoDescTextView = (TextView) mView.findViewById(R.id.video_desc_textview);
        videoPlayIconImage = (ImageView) mView.findViewById(R.id.video_play_icon);
        videoScreenRotationImage = (ImageView) mView.findViewById(R.id.video_rotation_icon);
        videoFullIconImage = (ImageView) mView.findViewById(R.id.video_full_icon);
        audioIconImage = (ImageView) mView.findViewById(R.id.audio_icon);
        videoControllerLayout = (LinearLayout) mView.findViewById(R.id.video_controller_container);
        videoPlayCenterButtonImage = (ImageView) mView.findViewById(R.id.video_play_center_button);
        videoUnavailable = (TextView) mView.findViewById(R.id.video_unavailable);
        videoFeedTitleTextView = (TextView) mView.findViewById(R.id.player_feed_title);
        videoTextureView.setOnClickListener(this);
        videoPlayIconImage.setOnClickListener(this);
        videoScreenRotationImage.setOnClickListener(this);
        videoFullIconImage.setOnClickListener(this);
        videoPlayCenterButtonImage.setOnClickListener(this);
        audioIconImage.setOnClickListener(this);
        videoTextureView.setSurfaceTextureListener(this);
        mPlayerControllerHandler = new Handler();
        // Posted by videoControllerVisibilityToogle five seconds after the bar is shown. It hides
        // the bar and records the hidden state so the next tap shows it again.
        mPlayerControllerRunnable = new Runnable() {
            @Override
            public void run() {
                isVideoControllerHide = true;
                videoControllerLayout.setVisibility(View.GONE);
            }
        };
        videoFragmentModel = new VideoFragmentModel();
        // A player that already exists is kept, so calling this again does not replace it.
        if (mMediaPlayer == null) {
            try {
                mMediaPlayer = new MediaPlayer();
                mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mMediaPlayer.setScreenOnWhilePlaying(true);
                mMediaPlayer.setOnCompletionListener(this);
                // The host is told only if it registered a listener before this point. Players
                // created later notify it again from their own creation paths.
                if (videoFragmentListener != null) {
                    videoFragmentListener.onVideoPlayerReady(videoTextureView, mMediaPlayer);
                }
            } catch (IllegalArgumentException e) {
                Log.e(toString(), e + "");
            } catch (SecurityException e) {
                Log.e(toString(), e + "");
            } catch (IllegalStateException e) {
                Log.e(toString(), e + "");
            }
        }
        // Has an effect only when Constants.IS_360_VIDEO_VIEW is set.
        setLayoutParamsForPortrait();
    }


    /**
     * The listener reports angles from 0 to 359, or -1 when the device lies flat, and -1 falls
     * into the first branch. Angles 0-45 and 316-359 count as upright, and 226-315 as landscape.
     * For example, after the button forced portrait, an angle of 10 with PORTRAIT_MODE true calls
     * setOrientationUnspecified, so the sensor takes over again once the device matches the forced
     * orientation. The 46-225 bands only log.
     */
    public void setOrientationChangeListener() {
        myOrientationEventListener = new OrientationEventListener(getActivity(), SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {
                if(orientation <= 45) {
                    Log.w("Orient", orientation + " SCREEN_MODE = ORIENTATION_PORTRAIT");
                    if(PORTRAIT_MODE) {
                        Log.w("Rotated to Portrait:","PORTRAIT_MODE = true");
                        setOrientationUnspecified();
                    }
                } else if(orientation <= 135) {
                    Log.w("Orient", orientation + " SCREEN_MODE = ORIENTATION_LANDSCAPE_REVERSE");
                } else if(orientation <= 225) {
                    Log.w("Orient", orientation + " SCREEN_MODE = ORIENTATION_PORTRAIT_REVERSE");
                } else if(orientation <= 315) {
                    Log.w("Orient", orientation + " SCREEN_MODE = ORIENTATION_LANDSCAPE");
                    if(!PORTRAIT_MODE) {
                        Log.w("Rotated to Landscape:", "PORTRAIT_MODE = false");
                        setOrientationUnspecified();
                    }
                } else {
                    Log.w("Orient", orientation + " SCREEN_MODE = ORIENTATION_PORTRAIT");
                    if(PORTRAIT_MODE) {
                        Log.w("Rotated to Portrait:", "PORTRAIT_MODE = true");
                        setOrientationUnspecified();
                    }
                }
            }
        };
        Log.w("Listener"," can detect orientation: "+myOrientationEventListener.canDetectOrientation()+" ");
        myOrientationEventListener.enable();
    }

    /**
     * Each matching sensor event posts its own one-second request, and every one of them asks for
     * the same UNSPECIFIED value. The null check skips the request if the fragment has left its
     * activity before the delay ends.
     */
    private void setOrientationUnspecified() {
        Handler handlerOrt = new Handler();
        handlerOrt.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(getActivity() != null){
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                }
            }
        }, 1000);
    }

    /**
     * Letterboxes the video inside the view by scaling the texture and centring it. setScale
     * replaces whatever the fetched matrix held, so repeated calls do not compound earlier scales.
     */
    private void adjustAspectRatio(int videoWidth, int videoHeight) {
        int viewWidth = videoTextureView.getWidth();
        int viewHeight = videoTextureView.getHeight();
        // An unknown (zero) video size leaves the picture as it is.
        if (videoWidth == 0 || videoHeight == 0) {
            return;
        }
        // Example: a 1080x1920 view showing 1920x1080 video gives a ratio of 0.5625, so the
        // picture needs 1080*0.5625 = 607 px of height.
        double aspectRatio = (double) videoHeight / videoWidth;
        int newWidth, newHeight;
        // In the example, 1920 > 607, so the width stays 1080 and the height becomes 607. A
        // 1920x1080 view showing 640x480 video (ratio 0.75, 1440 > 1080) takes the else branch and
        // gets a width of 1080/0.75 = 1440.
        if (viewHeight > (int) (viewWidth * aspectRatio)) {
            // limited by narrow width; restrict height
            newWidth = viewWidth;
            newHeight = (int) (viewWidth * aspectRatio);
        } else {
            // limited by short height; restrict width
            newHeight = viewHeight;
            newWidth = (int) (viewHeight / aspectRatio);
        }
        // The offsets centre the scaled picture: in the first example, yoff = (1920-607)/2 = 656
        // and xoff = 0.
        int xoff = (viewWidth - newWidth) / 2;
        int yoff = (viewHeight - newHeight) / 2;
        Matrix txform = new Matrix();
        videoTextureView.getTransform(txform);
        // The scale factors are relative to the view size, here 1.0 by 607/1920, because the
        // texture is first stretched to fill the whole view.
        txform.setScale((float) newWidth / viewWidth, (float) newHeight / viewHeight);
        txform.postTranslate(xoff, yoff);
        videoTextureView.setTransform(txform);
    }

    /**
     * Loads a source without looping.
     */
    public void initVideo(String videoSource, String videoTitle, String videoDescription, boolean isAutoStart) {
        initVideo(videoSource, videoTitle, videoDescription, isAutoStart, false);
    }

    /**
     * Stores the metadata, resets the player and starts preparing it; the result arrives in
     * onPrepared or in the error listener. mMediaPlayer must be non-null on entry, because
     * isPlaying is called on it before any catch can turn a null into a fallback.
     */
    public void initVideo(String videoSource, String videoTitle, String videoDescription, boolean isAutoStart, boolean isLooping) {
        try {
            videoFragmentModel.setVideoSource(videoSource);
            videoFragmentModel.setVideoTitle(videoTitle);
            videoFragmentModel.setVideoDescription(videoDescription);
            videoUnavailable.setVisibility(View.GONE);
            isVideoUnavailable = false;
            // A non-null title only sets the text, so a view hidden by an earlier null call stays
            // hidden until setVideoCaption(true).
            if (videoTitle != null) {
                videoTitleTextView.setText(videoTitle);
            } else {
                videoTitleTextView.setVisibility(View.GONE);
            }
            if (videoDescription != null) {
                videoDescTextView.setText(videoDescription);
            } else {
                videoDescTextView.setVisibility(View.GONE);
            }
            this.isAutoStart = isAutoStart;
            this.isLooping = isLooping;
            try {
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();
                }
                // reset returns the player to the idle state from any state, and only from idle
                // does MediaPlayer accept setDataSource.
                mMediaPlayer.reset();
                // With a null source the player stays idle, and MediaPlayer rejects prepareAsync
                // in that state with IllegalStateException, which leads to the branch below.
                if (videoFragmentModel.getVideoSource() != null) {
                    mMediaPlayer.setDataSource(videoFragmentModel.getVideoSource());
                }
                if (isLooping) {
                    mMediaPlayer.setOnCompletionListener(this);
                }
                mMediaPlayer.setOnPreparedListener(this);
                // Returns at once; onPrepared or the error listener runs later.
                mMediaPlayer.prepareAsync();
            } catch (IOException ex) {
                // setDataSource could not open the source, so the "unavailable" message replaces
                // the spinner.
                Log.e(toString(), ex.toString());
                showVideoUnavailable();
            } catch (IllegalStateException ex) {
                // The player cannot take these calls in its current state, so it is discarded and
                // a new one is built. The new player gets the same listeners, the saved surface
                // and the same load steps.
                Log.e(toString(), ex.toString());
                if (mMediaPlayer != null) {
                    mMediaPlayer.reset();
                    mMediaPlayer.release();
                }
                try {
                    mMediaPlayer = new MediaPlayer();
                    mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    mMediaPlayer.setScreenOnWhilePlaying(true);
                    mMediaPlayer.setOnCompletionListener(this);
                    bindEvents();
                    // videoSurface is null until the texture becomes available;
                    // onSurfaceTextureAvailable attaches it then.
                    if (videoSurface != null) {
                        mMediaPlayer.setSurface(videoSurface);
                    }
                    if (videoFragmentListener != null) {
                        videoFragmentListener.onVideoPlayerReady(videoTextureView, mMediaPlayer);
                    }
                    if (videoFragmentModel.getVideoSource() != null) {
                        mMediaPlayer.setDataSource(videoFragmentModel.getVideoSource());
                    }
                    if (isLooping) {
                        mMediaPlayer.setOnCompletionListener(this);
                    }
                    mMediaPlayer.setOnPreparedListener(this);
                    mMediaPlayer.prepareAsync();
                } catch (IllegalArgumentException e) {
                    Log.e(toString(), e + "");
                } catch (SecurityException e) {
                    Log.e(toString(), e + "");
                } catch (IllegalStateException e) {
                    Log.e(toString(), e + "");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IllegalArgumentException ex) {
            // Reached when setDataSource rejects the source string or access to it is denied.
            ex.printStackTrace();
            showVideoUnavailable();
        } catch (SecurityException ex) {
            ex.printStackTrace();
            showVideoUnavailable();
        }
    }

    /**
     * Shows the error text in place of the spinner and notifies the host with the current player,
     * if one exists.
     */
    private void showVideoUnavailable() {
        isVideoUnavailable = true;
        videoProgressIndicator.setVisibility(View.GONE);
        videoUnavailable.setVisibility(View.VISIBLE);
        if (videoFragmentListener != null && mMediaPlayer != null) {
            videoFragmentListener.onVideoError(mMediaPlayer);
        }
    }

    public MediaPlayer getPlayer() {
        return mMediaPlayer;
    }

    /**
     * Returning false from the error listener makes MediaPlayer report completion as well, which
     * is why onCompletion checks isVideoUnavailable.
     */
    @Override
    protected void bindEvents() {
        mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

            public boolean onError(MediaPlayer mp, int what, int extra) {
                showVideoUnavailable();
                return false;
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_video;
    }


    /**
     * The new Surface is stored as well as attached, so players built later by
     * playPauseVideoToogle or by the recovery in initVideo can reuse it.
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        Surface mSurface = new Surface(surface);
        videoSurface = mSurface;
        mMediaPlayer.setSurface(mSurface);
    }

    /**
     * Before a video is prepared its size is 0x0, and adjustAspectRatio leaves the transform
     * unchanged in that case.
     */
    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        if (mMediaPlayer != null) {
            adjustAspectRatio(mMediaPlayer.getVideoWidth(), mMediaPlayer.getVideoHeight());
        }
    }

    /**
     * The player is detached before the Surface is released so it stops drawing to it. Returning
     * true lets the TextureView release the SurfaceTexture itself.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setSurface(null);
        }
        if (videoSurface != null) {
            videoSurface.release();
            videoSurface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    /**
     * There are three outcomes. With autostart on and the fragment neither paused nor detached,
     * playback starts. If the fragment is paused, the prepared player is released, so a load that
     * finishes after a pause is dropped. Otherwise the player stays prepared but idle. After
     * stopVideo the field is null, and loadVideoByHeight then returns at once.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        videoProgressIndicator.setVisibility(View.GONE);
        mp.setLooping(isLooping);
        if (isAutoStart && !isPaused && !isDetached) {
            // The toggle flips the bar. Since it starts visible (isVideoControllerHide false), the
            // first autostart hides it, and later starts show it with the five-second timer.
            videoControllerVisibilityToogle();
            // Starts the field rather than mp; the two are the same object when the current player
            // finished preparing.
            mMediaPlayer.start();
            startedVideo();
        } else if(isPaused) {
            pausedVideo();
            stopVideo();
        }
        if (videoFragmentListener != null) {
            videoFragmentListener.onVideoPlayerPrepared();
        }
        isPrepared = true;
        // In 360 mode the portrait layout is applied again now that the fragment is known to be
        // attached.
        if(Constants.IS_360_VIDEO_VIEW) {
            if(getActivity() != null && isAdded()) {
                if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    setLayoutParamsForPortrait();
                }
            }
        }
        loadVideoByHeight();
    }

    /**
     * Both the small play icon and the centre button run the same play/pause toggle.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.video_texture_view:
                videoControllerVisibilityToogle();
                break;
            case R.id.video_play_icon:
                playPauseVideoToogle();
                break;
            case R.id.video_rotation_icon:
                if(getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                             changeScreenOrientationNew();
                        }
                    });

                }
                break;
            case R.id.video_full_icon:
                videoFullScreenToogle();
                break;
            case R.id.video_play_center_button:
                playPauseVideoToogle();
                break;
            case R.id.audio_icon:
                audioToogle();
                break;
        }
    }

    /**
     * Flips the requested orientation from the current configuration and applies the matching 360
     * layout. If system auto-rotate is on (ACCELEROMETER_ROTATION = 1), the lock is handed back to
     * the sensor after four seconds.
     */
    private void changeScreenOrientation() {
        if(getActivity() != null && isAdded()){
            if(getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                setLayoutParamsForPortrait();
            } else {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                setLayoutParamsForLandscape();
            }
            loadVideoByHeight();
            if(Settings.System.getInt(getActivity().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1){
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(getActivity() != null) {
                            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                        }
                    }
                }, 4000);
            }
        }
    }

    /**
     * Disables the rotation icon so repeated taps cannot stack requests. onConfigurationChanged
     * enables it again when the rotation happens, and the delayed check below does so when it does
     * not. Any exception is swallowed, which can leave the icon disabled.
     */
    private void changeScreenOrientationNew() {
        try {
            videoScreenRotationImage.setEnabled(false);
            videoScreenRotationImage.setClickable(false);
            if(getActivity() != null && isAdded()){
                // Captured before the request so the delayed check can compare it with the
                // configuration 1.5 s later.
                final int oldOrientation = getActivity().getResources().getConfiguration().orientation;
                if(oldOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                    PORTRAIT_MODE = true;
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    Log.w("Change by click :", "PORTRAIT_MODE = true");
                    setLayoutParamsForPortrait();
                } else {
                    PORTRAIT_MODE = false;
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    setLayoutParamsForLandscape();
                    Log.w("Change by click :", "PORTRAIT_MODE = false");
                }
                // Checks after 1.5 s. If the configuration still reports the old orientation, the
                // rotation icon is enabled again.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(getActivity() != null && isAdded()){
                            final int newOrientation = getActivity().getResources().getConfiguration().orientation;
                            // The icon is left alone in this branch; onConfigurationChanged
                            // already enabled it when the new configuration arrived.
                            if(oldOrientation != newOrientation) {
                                loadVideoByHeight();
                                Log.i("Orientation Changed", " ");
                            } else {
                                // the requested orientation was not applied, the icon works again
                                videoScreenRotationImage.setEnabled(true);
                                videoScreenRotationImage.setClickable(true);
                                Log.i("Orientation No Change", " ");
                            }
                        }
                    }
                }, 1500);
            }
        }catch (Exception ex) {

        }
    }

    /**
     * Flips the full-screen flag, hides the captions while in full screen and restores them on
     * exit. The new state is reported with the texture view to the host.
     */
    public void videoFullScreenToogle() {
        if (isFullScreen) {
            isFullScreen = false;
            setVideoCaption(true);
        } else {
            isFullScreen = true;
            setVideoCaption(false);
        }
        if (videoFragmentListener != null) {
            videoFragmentListener.onVideoFullScreenClicked(videoTextureView, isFullScreen);
        }
    }

    /**
     * When showing, only captions whose stored text is non-null become visible, so a video loaded
     * without a title keeps its title view hidden.
     */
    public void setVideoCaption(boolean isVisible) {
        if (isVisible) {
            if (videoFragmentModel.getVideoTitle() != null) {
                videoTitleTextView.setVisibility(View.VISIBLE);
            }
            if (videoFragmentModel.getVideoDescription() != null) {
                videoDescTextView.setVisibility(View.VISIBLE);
            }
        } else {
            videoTitleTextView.setVisibility(View.GONE);
            videoDescTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Showing cancels any pending hide before posting a new one, so only one five-second timer is
     * ever queued. Hiding cancels it outright.
     */
    public void videoControllerVisibilityToogle() {
        if (isVideoControllerHide) {
            isVideoControllerHide = false;
            videoControllerLayout.setVisibility(View.VISIBLE);
            mPlayerControllerHandler.removeCallbacks(mPlayerControllerRunnable);
            mPlayerControllerHandler.postDelayed(mPlayerControllerRunnable, 5000);
        } else {
            isVideoControllerHide = true;
            mPlayerControllerHandler.removeCallbacks(mPlayerControllerRunnable);
            videoControllerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Pausing releases the player through stopVideo, and resuming builds a new one and reloads the
     * source through initVideo with autostart on. Nothing in this path seeks, so playback does not
     * continue from an earlier position.
     */
    public void playPauseVideoToogle() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            stopVideo();
            pausedVideo();
        } else if (mMediaPlayer == null || !mMediaPlayer.isPlaying()) {
            // With no player left by stopVideo, a new one is made with the listeners, surface and
            // mute state the released one had.
            if (mMediaPlayer == null) {
                try {
                    mMediaPlayer = new MediaPlayer();
                    mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    mMediaPlayer.setScreenOnWhilePlaying(true);
                    mMediaPlayer.setOnCompletionListener(this);
                    bindEvents();
                    mMediaPlayer.setSurface(videoSurface);
                    if (isAudioMute()) {
                        mMediaPlayer.setVolume(0, 0);
                    }
                    if (videoFragmentListener != null) {
                        videoFragmentListener.onVideoPlayerReady(videoTextureView, mMediaPlayer);
                    }
                } catch (IllegalArgumentException e) {
                    Log.e(toString(), e + "");
                } catch (SecurityException e) {
                    Log.e(toString(), e + "");
                } catch (IllegalStateException e) {
                    Log.e(toString(), e + "");
                }
            }
            // The spinner stays visible until onPrepared or showVideoUnavailable hides it.
            videoProgressIndicator.setVisibility(View.VISIBLE);
            // Runs before initVideo so isPaused is already false when onPrepared checks it.
            startedVideo();
            // The stored title and description are passed again so the captions stay available.
            initVideo(videoFragmentModel.getVideoSource(), videoFragmentModel.getVideoTitle(),
                    videoFragmentModel.getVideoDescription(), true);
        }
    }

    /**
     * Works only while a player exists. After stopVideo the field is null and this does nothing;
     * playPauseVideoToogle is the path that recreates the player. The null title and description
     * make initVideo hide both caption views.
     */
    public void forcePlayVideo() {
        if (mMediaPlayer != null && !mMediaPlayer.isPlaying()) {
            startedVideo();
            initVideo(videoFragmentModel.getVideoSource(), null, null, true);
        }
    }

    /**
     * Ends in the same state as the pause branch of the toggle: isPaused true, paused look shown
     * and player released.
     */
    public void forcePauseVideo() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            pausedVideo();
            stopVideo();

        }
    }

    /**
     * Changes only the UI and the paused flag; the player is released separately by stopVideo.
     */
    private void pausedVideo() {
        isPaused = true;
        videoPlayCenterButtonImage.setVisibility(View.VISIBLE);
        videoPlayIconImage.setImageResource(R.drawable.playvid);
    }

    /**
     * Clears isPaused, which onPrepared reads before starting playback.
     */
    private void startedVideo() {
        isPaused = false;
        videoPlayCenterButtonImage.setVisibility(View.GONE);
        videoPlayIconImage.setImageResource(R.drawable.pause);
        videoUnavailable.setVisibility(View.GONE);
    }

    /**
     * Does nothing without a player, so the mute flag and icon stay unchanged. Volumes are on
     * MediaPlayer's 0-to-1 scale.
     */
    public void audioToogle() {
        if (mMediaPlayer != null && isAudioMute()) {
            setAudioMute(false);
            mMediaPlayer.setVolume(1, 1);
            audioIconImage.setImageResource(R.drawable.volspeak);
        } else if (mMediaPlayer != null && !isAudioMute()) {
            setAudioMute(true);
            mMediaPlayer.setVolume(0, 0);
            audioIconImage.setImageResource(R.drawable.volmute);
        }

    }

    /**
     * Mutes only if a player exists. The flag is later reapplied by playPauseVideoToogle to each
     * player it creates.
     */
    public void audioMuteInitial() {
        if (mMediaPlayer != null) {
            setAudioMute(true);
            mMediaPlayer.setVolume(0, 0);
            audioIconImage.setImageResource(R.drawable.volmute);
        }
    }

    public void setVideoFragmentListener(VideoFragmentListener videoFragmentListener) {
        this.videoFragmentListener = videoFragmentListener;
    }

    public boolean isAudioMute() {
        return audioMute;
    }

    public void setAudioMute(boolean audioMute) {
        this.audioMute = audioMute;
    }

    public TextView getVideoTitleTextView() {
        return videoTitleTextView;
    }

    public void setVideoTitleTextView(TextView videoTitleTextView) {
        this.videoTitleTextView = videoTitleTextView;
    }

    public TextView getVideoDescTextView() {
        return videoDescTextView;
    }

    public void setVideoDescTextView(TextView videoDescTextView) {
        this.videoDescTextView = videoDescTextView;
    }

    /**
     * Marks the fragment detached, stops playback and the sensor listener, and restores a
     * non-full-screen portrait window. It also clears the shared 360 flag, which the layout
     * methods of any fragment read.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        isDetached = true;
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
        }
        if(myOrientationEventListener != null){
            myOrientationEventListener.disable();
        }
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getActivity().getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Constants.IS_360_VIDEO_VIEW = false;
    }

    /**
     * The player is released on every pause, and isPaused stays true so a prepare already under
     * way cannot restart it.
     */
    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
        stopVideo();
    }

    /**
     * Calls run in order: reset, which stops playback in any state, then release. The field
     * becomes null only if both succeed; any exception leaves it as it was. After a successful
     * call, playing again needs a fresh player, which playPauseVideoToogle creates.
     */
    public void stopVideo() {
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.reset();
                mMediaPlayer.release();
                mMediaPlayer = null;
            } catch (Exception e) {
                Log.e(toString(), e + "");
            }
        }
    }

    /**
     * With looping on, MediaPlayer does not report completion, so this runs at the end of
     * non-looping playback or after an error. The isVideoUnavailable check keeps the error text
     * from being joined by the paused controls.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        if (!mp.isPlaying() && !isVideoUnavailable) {
            pausedVideo();
        }
    }

    public LinearLayout getVideoControllerLayout() {
        return videoControllerLayout;
    }

    public void setVideoControllerLayout(LinearLayout videoControllerLayout) {
        this.videoControllerLayout = videoControllerLayout;
    }

    public TextView getVideoFeedTitleTextView() {
        return videoFeedTitleTextView;
    }

    public void setVideoFeedTitleTextView(TextView videoFeedTitleTextView) {
        this.videoFeedTitleTextView = videoFeedTitleTextView;
    }

    /**
     * Lets the host mark the fragment paused, so that a pending onPrepared releases the player
     * instead of starting it.
     */
    public void setPaused(boolean paused) {
        isPaused = paused;
    }

    /**
     * Replaces the field with a new player that has only its stream type and screen-on flag set.
     * The surface, completion and error listeners are attached by the other creation paths, not
     * here.
     */
    public void reCreateMediaPlayer() {
        try {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setScreenOnWhilePlaying(true);
            if (videoFragmentListener != null) {
                videoFragmentListener.onVideoPlayerReady(videoTextureView, mMediaPlayer);
            }
        } catch (IllegalArgumentException e) {
            Log.e(toString(), e + "");
        } catch (SecurityException e) {
            Log.e(toString(), e + "");
        } catch (IllegalStateException e) {
            Log.e(toString(), e + "");
        }
    }

    /**
     * Re-enables the rotation icon, applies the 360 layout for the new orientation and re-fits the
     * picture to the view's new size.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        videoScreenRotationImage.setEnabled(true);
        videoScreenRotationImage.setClickable(true);
        if( newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
            setLayoutParamsForLandscape();
        } else if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
            setLayoutParamsForPortrait();
        }
        loadVideoByHeight();
    }

    /**
     * Tries the fit once more after one second. If the size is still 0, adjustAspectRatio returns
     * early, and only a later surface-size or configuration change fits the picture.
     */
    private void loadVideoByHeight() {
        // No player to fit once stopVideo has released it, also when the retry comes due.
        if (mMediaPlayer == null) {
            return;
        }
        // video size is not known yet, retry after a short delay
        if (mMediaPlayer.getVideoHeight() == 0) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mMediaPlayer != null) {
                        adjustAspectRatio(mMediaPlayer.getVideoWidth(), mMediaPlayer.getVideoHeight());
                    }
                }
            }, 1000);

        } else {
            adjustAspectRatio(mMediaPlayer.getVideoWidth(), mMediaPlayer.getVideoHeight());
        }
    }

    /**
     * Has an effect only in 360 mode. The container fills its parent after a 500 ms delay, and the
     * FrameLayout params type assumes a FrameLayout parent.
     */
    private void setLayoutParamsForLandscape() {
        if(Constants.IS_360_VIDEO_VIEW){
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mainVideoContainer.setLayoutParams(new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT));
                }
            },500);
        }
    }

    /**
     * Has an effect only in 360 mode. The container gets the display's full width and a height
     * that wraps its content. getActivity is used without a null check, so this must run while the
     * fragment is attached.
     */
    private void setLayoutParamsForPortrait() {
        if(Constants.IS_360_VIDEO_VIEW){
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            mainVideoContainer.setLayoutParams(layoutParams);
        }
    }

    /**
     * GONE removes the icon from the layout instead of only hiding it.
     */
    public void isVideoRotationIconVisible(boolean visibility){
        if(visibility){
            videoScreenRotationImage.setVisibility(View.VISIBLE);
        } else {
            videoScreenRotationImage.setVisibility(View.GONE);
        }
    }
}
