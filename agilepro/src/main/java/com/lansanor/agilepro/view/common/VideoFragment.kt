/*
 * Plays a video from a stored source string through a MediaPlayer that draws into a TextureView,
 * with play/pause, mute, full-screen, rotation controls and a controller bar that hides itself.
 * The host calls initializeUI, which binds the views and makes the player.
 * onSurfaceTextureAvailable then gives the player its surface. initVideo sets the source and
 * prepares asynchronously, and onPrepared either starts playback or stays paused, then fits the
 * picture to the view. Pausing releases the player (stopVideo sets player to null), and playing
 * again builds a new one and prepares the stored source again. The player, videoSurface and the
 * Boolean flags are shared by all these callbacks, and VideoFragmentListener hears of player
 * creation, preparation, errors and full-screen taps.
 */
package com.lansanor.agilepro.view.common

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.SurfaceTexture
import android.hardware.SensorManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.OrientationEventListener
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

import com.lansanor.agilepro.R
import com.lansanor.agilepro.databinding.FragmentVideoBinding
import com.lansanor.agilepro.utils.Constants
import com.lansanor.agilepro.view.listeners.VideoFragmentListener
import com.lansanor.agilepro.view.models.autopay.VideoFragmentModel
import com.dynatrace.android.callback.Callback
import java.io.IOException

/**
 * The fragment is the click listener for its own controls, the surface listener for its
 * TextureView, and the prepared and completion listener for the player it owns.
 */
class VideoFragment : BaseFragment(), View.OnClickListener, TextureView.SurfaceTextureListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
    lateinit var binding: FragmentVideoBinding
    lateinit var videoFragmentModel: VideoFragmentModel
    lateinit var mPlayerControllerHandler: Handler
    lateinit var mPlayerControllerRunnable: Runnable
    /**
     * Null once stopVideo has released it; playPauseVideoToogle and initVideo each build a new
     * player in that case.
     */
    var player: MediaPlayer? = null
    /**
     * True while the controller container is hidden; starting false means the first toggle, made
     * by onPrepared on auto-start, hides the controller.
     */
    var isVideoControllerHide: Boolean? = false
    var videoFragmentListener: VideoFragmentListener? = null
    /**
     * Kept across player rebuilds: playPauseVideoToogle sets volume 0 again on a new player when
     * this is true.
     */
    var isAudioMute = false
    var isFullScreen: Boolean? = false
    /**
     * Written by initVideo and read by onPrepared, which starts playback only when this is true
     * and the fragment is neither paused nor detached.
     */
    var isAutoStart = false
    /**
     * Set by onPause, pausedVideo and setPaused, cleared by startedVideo; onPrepared reads it to
     * decide between starting and releasing the player.
     */
    var isPaused: Boolean? = false
    /**
     * The getter gets its own JVM name so that it does not clash with Fragment's isDetached()
     * method.
     */
    @get:JvmName("isDetached_2")
    var isDetached: Boolean? = false
    var isLooping = false
    val isInitialize = false
    /**
     * Set by showVideoUnavailable and by the error listener; onCompletion leaves the play button
     * hidden while this is true.
     */
    var isVideoUnavailable: Boolean? = false
    /**
     * Records the orientation that changeScreenOrientationNew asked for; the orientation listener
     * releases the lock once the device is held that way.
     */
    var PORTRAIT_MODE = false
    lateinit var myOrientationEventListener: OrientationEventListener
    /**
     * Set at the end of onPrepared.
     */
    var isPrepared: Boolean? = false
    /**
     * Wraps the TextureView's SurfaceTexture and is kept so that a newly built player can be
     * attached to the same view.
     */
    private var videoSurface: Surface? = null

    /**
     * Letterboxes the video inside the view. Example: view 1080x1920, video 1920x1080 gives ratio
     * 0.5625 and a fitted height of 607, so the new size is 1080x607, centred with yoff
     * (1920-607)/2 = 656.
     */
    private fun adjustAspectRatio(videoWidth: Int, videoHeight: Int) {
        val viewWidth = binding.videoTextureView.width
        val viewHeight = binding.videoTextureView.height
        // An unknown (zero) video size leaves the picture as it is.
        if (videoWidth == 0 || videoHeight == 0) return
        // Height over width, so multiplying a width by it gives the height that keeps the video's
        // shape.
        val aspectRatio = videoHeight.toDouble() / videoWidth
        val newWidth: Int
        val newHeight: Int
        // If the full-width picture is shorter than the view, width is the limit; otherwise height
        // is, and the width shrinks to viewHeight / ratio.
        newHeight = if (viewHeight > (viewWidth * aspectRatio).toInt()) {
            // limited by narrow width; restrict height
            newWidth = viewWidth
            (viewWidth * aspectRatio).toInt()
        } else {
            // limited by short height; restrict width
            newWidth = (viewHeight / aspectRatio).toInt()
            viewHeight
        }
        // Half the leftover space on each axis centres the picture; one of the two offsets is
        // always 0.
        val xoff = (viewWidth - newWidth) / 2
        val yoff = (viewHeight - newHeight) / 2
        val txFormat = android.graphics.Matrix()
        binding.videoTextureView.getTransform(txFormat)
        // setScale replaces the whole matrix with a pure scale, so repeated calls do not compound.
        // TextureView stretches content to its bounds, and these factors shrink it back to the
        // fitted size.
        txFormat.setScale(newWidth.toFloat() / viewWidth, newHeight.toFloat() / viewHeight)
        // Translation comes after scaling, so the offsets are in view pixels.
        txFormat.postTranslate(xoff.toFloat(), yoff.toFloat())
        binding.videoTextureView.setTransform(txFormat)
    }

    /**
     * Requests the orientation opposite to the current one, applies the matching layout and refits
     * the video.
     */
    private fun changeScreenOrientation() {
        if (activity == null || !isAdded) return
        if (requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            setLayoutParamsForPortrait()
        } else {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            setLayoutParamsForLandscape()
        }
        loadVideoByHeight()
        // ACCELEROMETER_ROTATION is 1 when auto-rotate is on (0 if the setting is missing); only
        // then is the lock lifted after 4000 ms so the sensor can rotate the screen again.
        if (Settings.System.getInt(requireActivity().contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
            Handler().postDelayed({
                if (activity != null) requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }, 4000)
        }
    }

    /**
     * Disables the rotation icon first so that repeated taps cannot queue more requests; it is
     * enabled again by the delayed check below or by onConfigurationChanged.
     */
    private fun changeScreenOrientationNew() {
        try {
            binding.videoRotationIcon.isEnabled = false
            binding.videoRotationIcon.isClickable = false
            if (activity == null || !isAdded) return
            val originalOrientation = requireActivity().resources.configuration.orientation
            if (originalOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                // PORTRAIT_MODE holds the target orientation, which is the opposite of the current
                // one.
                PORTRAIT_MODE = true
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                setLayoutParamsForPortrait()
            } else {
                PORTRAIT_MODE = false
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                setLayoutParamsForLandscape()
            }
            // After 1500 ms the current orientation is compared with the one before the request;
            // if it has not changed, the rotation icon is enabled again, otherwise the video is
            // refitted.
            Handler().postDelayed({
                if (activity != null && isAdded) {
                    val newOrientation = requireActivity().resources.configuration.orientation
                    if (originalOrientation != newOrientation) {
                        loadVideoByHeight()
                    } else {
                        binding.videoRotationIcon.isEnabled = true
                        binding.videoRotationIcon.isClickable = true
                    }
                }
            }, 1500)
        } catch (e: Exception) {
        }
    }

    @JvmOverloads
    fun initVideo(videoSource: String?, videoTitle: String?, videoDescription: String?, isAutoStart: Boolean, isLooping: Boolean = false) {
        try {
            videoFragmentModel.videoSource = videoSource
            videoFragmentModel.videoTitle = videoTitle
            videoFragmentModel.videoDescription = videoDescription
            binding.videoUnavailable.visibility = View.GONE
            isVideoUnavailable = false
            // A null title or description hides its text view; setVideoCaption later shows only
            // those views with stored text.
            if (videoTitle != null) binding.videoTitleTextview.text = videoTitle else binding.videoTitleTextview.visibility = View.GONE
            if (videoDescription != null) binding.videoDescTextview.text = videoDescription else binding.videoDescTextview.visibility = View.GONE
            // Stored for onPrepared, which runs after prepareAsync finishes.
            this.isAutoStart = isAutoStart
            this.isLooping = isLooping
            try {
                // reset returns the player to the Idle state, the only state in which
                // setDataSource is allowed. A player released by stopVideo is null here, and
                // checkNotNull's IllegalStateException leads to the new player made below.
                if (checkNotNull(player).isPlaying) {
                    player!!.stop()
                }
                player!!.reset()
                // With a null source no data source is set, so prepareAsync in the Idle state
                // throws IllegalStateException; control then reaches the rebuild branch, where the
                // same thing happens again and is only logged.
                if (videoFragmentModel.videoSource != null) {
                    player!!.setDataSource(videoFragmentModel.videoSource)
                }
                if (isLooping) {
                    player!!.setOnCompletionListener(this)
                }
                player!!.setOnPreparedListener(this)
                // Returns at once; the player calls onPrepared on this fragment when it is ready,
                // or the error listener if preparation fails.
                player!!.prepareAsync()
            } catch (e: IOException) {
                Log.e(this.toString(), e.toString())
                showVideoUnavailable()
            } catch (e: IllegalStateException) {
                Log.e(this.toString(), e.toString())
                // The old player is released before its reference is replaced.
                if (player != null) {
                    player!!.reset()
                    player!!.release()
                }
                try {
                    player = MediaPlayer()
                    player!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
                    player!!.setScreenOnWhilePlaying(true)
                    player!!.setOnCompletionListener(this)
                    // bindEvents dereferences player, so it must run after the new player has been
                    // assigned.
                    bindEvents()
                    // Without this the new player would have no output; when videoSurface is still
                    // null, onSurfaceTextureAvailable attaches the surface later.
                    if (videoSurface != null) player!!.setSurface(videoSurface)
                    if (videoFragmentListener != null) videoFragmentListener!!.onVideoPlayerReady(binding.videoTextureView, player)
                    if (videoFragmentModel.videoSource != null) {
                        player!!.setDataSource(videoFragmentModel.videoSource)
                    }
                    if (isLooping) {
                        player!!.setOnCompletionListener(this)
                    }
                    player!!.setOnPreparedListener(this)
                    player!!.prepareAsync()
                } catch (ex: IllegalArgumentException) {
                    Log.e(this.toString(), "$ex")
                } catch (ex: SecurityException) {
                    Log.e(this.toString(), "$ex")
                } catch (ex: IllegalStateException) {
                    Log.e(this.toString(), "$ex")
                } catch (ex: IOException) {
                }
            }
        } catch (e: IllegalArgumentException) {
            Log.e(this.toString(), e.toString())
            showVideoUnavailable()
        } catch (e: SecurityException) {
            Log.e(this.toString(), e.toString())
            showVideoUnavailable()
        }
    }

    /**
     * The listener hears of the error only while a player exists.
     */
    private fun showVideoUnavailable() {
        isVideoUnavailable = true
        binding.videoProgressIndicator.visibility = View.GONE
        binding.videoUnavailable.visibility = View.VISIBLE
        if (videoFragmentListener != null && player != null) videoFragmentListener!!.onVideoError(player!!)
    }

    /**
     * videoHeight is 0 until the player knows the frame size; in that case the fit is tried once
     * more after 1000 ms, and adjustAspectRatio returns early if the size is still 0.
     */
    private fun loadVideoByHeight() {
        // No player to fit once stopVideo has released it, also when the retry comes due.
        if (player == null) return
        if (player!!.videoHeight == 0) {
            Handler().postDelayed({ player?.let { adjustAspectRatio(it.videoWidth, it.videoHeight) } }, 1000)
        } else {
            adjustAspectRatio(player!!.videoWidth, player!!.videoHeight)
        }
    }

    /**
     * Changes only the UI and the isPaused flag; callers pair it with stopVideo to halt the
     * player.
     */
    private fun pausedVideo() {
        isPaused = true
        binding.videoPlayCenterButton.visibility = View.VISIBLE
        binding.videoPlayIcon.setImageResource(R.drawable.playvid)
    }

    /**
     * Acts only while Constants.IS_360_VIDEO_VIEW is set; after 500 ms the container fills its
     * parent (FILL_PARENT is the same value as MATCH_PARENT).
     */
    private fun setLayoutParamsForLandscape() {
        if (Constants.IS_360_VIDEO_VIEW) {
            Handler().postDelayed({
                binding.mainVideoContainer.layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.FILL_PARENT,
                        ViewGroup.LayoutParams.FILL_PARENT)
            }, 500)
        }
    }

    /**
     * For 360 views the container takes the full display width and wraps its height;
     * requireActivity throws if the fragment is not attached.
     */
    private fun setLayoutParamsForPortrait() {
        if (Constants.IS_360_VIDEO_VIEW) {
            val display = requireActivity().windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            val width = size.x
            binding.mainVideoContainer.layoutParams = FrameLayout.LayoutParams(
                    width,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Lifts the orientation lock after 1000 ms, if the fragment is still attached by then, so the
     * sensor governs rotation again.
     */
    private fun setOrientationUnspecified() {
        Handler().postDelayed({
            if (activity != null && isAdded) {
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
        }, 1000)
    }

    /**
     * Clears isPaused, which onPrepared reads; playPauseVideoToogle therefore calls this before
     * initVideo starts preparation.
     */
    private fun startedVideo() {
        isPaused = false
        binding.videoPlayCenterButton.visibility = View.GONE
        binding.videoPlayIcon.setImageResource(R.drawable.pause)
        binding.videoUnavailable.visibility = View.GONE
    }

    /**
     * Does nothing while there is no player, so the mute flag and icon change only when a player
     * exists.
     */
    fun audioMuteInitial() {
        if (player != null) {
            isAudioMute = true
            player!!.setVolume(0f, 0f)
            binding.audioIcon.setImageResource(R.drawable.volmute)
        }
    }

    /**
     * Switches between full volume (1, 1) and silence (0, 0) and keeps the flag and icon in step;
     * does nothing without a player.
     */
    fun audioToogle() {
        if (player != null && isAudioMute) {
            isAudioMute = false
            player!!.setVolume(1f, 1f)
            binding.audioIcon.setImageResource(R.drawable.volspeak)
        } else if (player != null && !isAudioMute) {
            isAudioMute = true
            player!!.setVolume(0f, 0f)
            binding.audioIcon.setImageResource(R.drawable.volmute)
        }
    }

    /**
     * player must be non-null here. Returning false from the error listener makes MediaPlayer also
     * call onCompletion, which sees isVideoUnavailable set and leaves the play button hidden.
     */
    override fun bindEvents() {
        player!!.setOnErrorListener { mediaPlayer, what, extra ->
            isVideoUnavailable = true
            binding.videoProgressIndicator.visibility = View.GONE
            binding.videoUnavailable.visibility = View.VISIBLE
            if (videoFragmentListener != null) videoFragmentListener!!.onVideoError(mediaPlayer)
            false
        }
    }

    /**
     * Acts only while playing; the player is released, so a later play builds and prepares a new
     * one.
     */
    fun forcePauseVideo() {
        if (player != null) {
            if (player!!.isPlaying) {
                pausedVideo()
                stopVideo()
            }
        }
    }

    /**
     * Acts only while a player exists and is not playing; it passes null title and description,
     * which hides both caption views.
     */
    fun forcePlayVideo() {
        if (player != null) {
            if (!player!!.isPlaying) {
                startedVideo()
                initVideo(videoFragmentModel.videoSource, null, null, true)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_video
    }

    /**
     * Must run before initVideo, since it creates binding and videoFragmentModel; a listener set
     * beforehand receives onVideoPlayerReady for the first player.
     */
    override fun initializeUI(view: View) {
        binding = FragmentVideoBinding.bind(view)
        binding.videoTextureView.setOnClickListener(this)
        binding.videoPlayIcon.setOnClickListener(this)
        binding.videoRotationIcon.setOnClickListener(this)
        binding.videoFullIcon.setOnClickListener(this)
        binding.videoPlayCenterButton.setOnClickListener(this)
        binding.audioIcon.setOnClickListener(this)
        binding.videoTextureView.setSurfaceTextureListener(this)
        mPlayerControllerHandler = Handler()
        // Posted 5000 ms after the controller is shown, to hide it again.
        mPlayerControllerRunnable = Runnable {
            isVideoControllerHide = true
            binding.videoControllerContainer.visibility = View.GONE
        }
        videoFragmentModel = VideoFragmentModel()
        // An existing player is kept rather than replaced.
        if (player == null) {
            try {
                player = MediaPlayer()
                player!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
                player!!.setScreenOnWhilePlaying(true)
                player!!.setOnCompletionListener(this)
                if (videoFragmentListener != null) videoFragmentListener!!.onVideoPlayerReady(binding.videoTextureView, player)
            } catch (e: IllegalArgumentException) {
                Log.e(this.toString(), "" + e)
            } catch (e: SecurityException) {
                Log.e(this.toString(), "" + e)
            } catch (e: IllegalStateException) {
                Log.e(this.toString(), "" + e)
            }
        }
        // Sizes the container for portrait, as the layout methods do only for 360 views.
        setLayoutParamsForPortrait()
    }

    /**
     * GONE rather than INVISIBLE, so a hidden icon takes no space in the layout.
     */
    fun isVideoRotationIconVisible(visible: Boolean) {
        if (visible) binding.videoRotationIcon.visibility = View.VISIBLE else binding.videoRotationIcon.visibility = View.GONE
    }

    override fun onClick(view: View) {
        // The Dynatrace Callback enter and exit calls bracket the handler, and the finally block
        // ensures that exit is reported even if a handler throws.
        Callback.onClick_ENTER(view)
        try {
            when (view.id) {
                R.id.video_texture_view -> videoControllerVisibilityToogle()
                R.id.video_play_icon -> playPauseVideoToogle()
                R.id.video_play_center_button -> playPauseVideoToogle()
                R.id.video_full_icon -> videoFullScreenToogle()
                R.id.video_rotation_icon -> {
                    // Clicks arrive on the UI thread, so runOnUiThread runs the block at once.
                    if (activity != null) requireActivity().runOnUiThread {
                        changeScreenOrientationNew()
                    }
                }
                R.id.audio_icon -> audioToogle()
            }
        } finally {
            Callback.onClick_EXIT()
        }
    }

    /**
     * Shows the play button when a non-looping video ends; a looping player does not call this
     * when it reaches the end.
     */
    override fun onCompletion(mediaPlayer: MediaPlayer) {
        if (!mediaPlayer.isPlaying && !isVideoUnavailable!!) pausedVideo()
    }

    /**
     * Re-enables the rotation icon that changeScreenOrientationNew disabled, applies the layout
     * for the new orientation and refits the video to the resized view.
     */
    override fun onConfigurationChanged(screenOrientation: Configuration) {
        super.onConfigurationChanged(screenOrientation)
        binding.videoRotationIcon.isEnabled = true
        binding.videoRotationIcon.isClickable = true
        if (screenOrientation.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setLayoutParamsForLandscape()
        } else if (screenOrientation.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setLayoutParamsForPortrait()
        }
        loadVideoByHeight()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // A later onPrepared reads this and does not start playback.
        isDetached = true
        if (player != null) {
            player!!.stop()
        }

        if (::myOrientationEventListener.isInitialized) myOrientationEventListener.disable()
        // Leaves the window out of full-screen mode, locks the activity to portrait and clears the
        // 360 flag, so the next screen does not inherit them.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        requireActivity().window.setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        Constants.IS_360_VIDEO_VIEW = false
    }

    /**
     * Releases the player; isPaused makes any preparation still pending end in pausedVideo and
     * stopVideo instead of playback.
     */
    override fun onPause() {
        super.onPause()
        isPaused = true
        stopVideo()
    }

    /**
     * With auto-start and no pause or detach, playback starts and the controller is toggled. When
     * paused, this player is released at once; otherwise it waits prepared. The listener is told
     * in every case.
     */
    override fun onPrepared(mediaPlayer: MediaPlayer) {
        binding.videoProgressIndicator.visibility = View.GONE
        mediaPlayer.isLooping = isLooping
        if (isAutoStart && !isPaused!! && !isDetached!!) {
            videoControllerVisibilityToogle()
            player!!.start()
            startedVideo()
        } else {
            if (isPaused!!) {
                pausedVideo()
                stopVideo()
            }
        }
        if (videoFragmentListener != null) videoFragmentListener!!.onVideoPlayerPrepared()
        isPrepared = true
        // A 360 view in portrait gets its portrait layout again now that the video is ready.
        if (Constants.IS_360_VIDEO_VIEW && activity != null && isAdded) {
            val currentOrientation = requireActivity().getResources().getConfiguration().orientation
            if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                setLayoutParamsForPortrait()
            }
        }
        // player may already be null after stopVideo above; loadVideoByHeight then does nothing.
        loadVideoByHeight()
    }

    /**
     * player must exist at this point; the Surface wrapper is stored so that rebuilt players can
     * use it.
     */
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        val surface_player = Surface(surface)
        videoSurface = surface_player
        player!!.setSurface(surface_player)
    }

    /**
     * Returning true lets the TextureView release the SurfaceTexture.
     */
    override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
        // The player is detached before the Surface it draws to is released.
        player?.setSurface(null)
        videoSurface?.release()
        videoSurface = null
        return true
    }

    /**
     * Refits the picture whenever the view changes size, for example after rotation.
     */
    override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        if (player != null) {
            adjustAspectRatio(player!!.videoWidth, player!!.videoHeight)
        }
    }

    override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {}

    /*
        Helper methods
     */
    fun playPauseVideoToogle() {
        if (player != null && player!!.isPlaying) {
            stopVideo()
            pausedVideo()
            return
        }
        if (player == null || !player!!.isPlaying) {
            // With no player left by stopVideo, a new one is made with the listeners, surface and
            // mute state the released one had.
            if (player == null) {
                try {
                    player = MediaPlayer()
                    player!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
                    player!!.setScreenOnWhilePlaying(true)
                    player!!.setOnCompletionListener(this)
                    bindEvents()
                    // videoSurface may be null if the texture is not available; the surface is
                    // then attached in onSurfaceTextureAvailable.
                    player!!.setSurface(videoSurface)
                    if (isAudioMute) player!!.setVolume(0f, 0f)
                    if (videoFragmentListener != null) videoFragmentListener!!.onVideoPlayerReady(binding.videoTextureView, player)
                } catch (e: IllegalArgumentException) {
                    Log.e(this.toString(), "" + e)
                } catch (e: SecurityException) {
                    Log.e(this.toString(), "" + e)
                } catch (e: IllegalStateException) {
                    Log.e(this.toString(), "" + e)
                }
            }
            binding.videoProgressIndicator.visibility = View.VISIBLE
            startedVideo()
            // isLooping is passed as false on this path.
            initVideo(videoFragmentModel.videoSource, videoFragmentModel.videoTitle, videoFragmentModel.videoDescription, true, false)
        }
    }

    /**
     * Unlike the other creation paths, this one sets no completion or error listener and no
     * surface; the listener is told about the new player.
     */
    fun reCreateMediaPlayer() {
        try {
            player = MediaPlayer()
            player!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
            player!!.setScreenOnWhilePlaying(true)
            if (videoFragmentListener != null) videoFragmentListener!!.onVideoPlayerReady(binding.videoTextureView, player)
        } catch (e: IllegalArgumentException) {
            Log.e(this.toString(), "" + e)
        } catch (e: SecurityException) {
            Log.e(this.toString(), "" + e)
        } catch (e: IllegalStateException) {
            Log.e(this.toString(), "" + e)
        }
    }

    /**
     * Lifts the orientation lock once the device is held in the orientation last requested.
     * Example: 300 degrees falls in the 226 to 315 band (landscape) and, with PORTRAIT_MODE false,
     * unlocks after 1000 ms. ORIENTATION_UNKNOWN (-1, device flat) lands in the first band.
     */
    fun setOrientationChangeListener() {
        myOrientationEventListener = object : OrientationEventListener(activity,
                SensorManager.SENSOR_DELAY_NORMAL) {
            override fun onOrientationChanged(degrees: Int) {
                if (degrees <= 45) {
                    Log.w("Orient", "$degrees SCREEN_MODE = ORIENTATION_PORTRAIT")
                    if (PORTRAIT_MODE) {
                        Log.w("Rotated to Portrait:", "PORTRAIT_MODE = true")
                        setOrientationUnspecified()
                    }
                } else if (degrees <= 135) {
                    Log.w("Orient", "$degrees SCREEN_MODE = ORIENTATION_LANDSCAPE_REVERSE")
                } else if (degrees <= 225) {
                    Log.w("Orient", "$degrees SCREEN_MODE = ORIENTATION_PORTRAIT_REVERSE")
                } else if (degrees <= 315) {
                    Log.w("Orient", "$degrees SCREEN_MODE = ORIENTATION_LANDSCAPE")
                    if (!PORTRAIT_MODE) {
                        Log.w("Rotated to Landscape:", "PORTRAIT_MODE = false")
                        setOrientationUnspecified()
                    }
                } else {
                    Log.w("Orient", "$degrees SCREEN_MODE = ORIENTATION_PORTRAIT")
                    if (PORTRAIT_MODE) {
                        Log.w("Rotated to Portrait:", "PORTRAIT_MODE = true")
                        setOrientationUnspecified()
                    }
                }
            }
        }
        Log.w("Listener", " can detect orientation: " +
                myOrientationEventListener.canDetectOrientation() + " "
        )
        // Sensor events flow until onDetach disables the listener.
        myOrientationEventListener.enable()
    }

    fun setPaused(paused: Boolean) {
        // Takes effect on playback only if set before onPrepared runs.
        isPaused = paused
    }

    fun setVideoCaption(show: Boolean) {
        // Shows only the captions whose text is stored in the model.
        if (show) {
            if (videoFragmentModel.videoTitle != null) binding.videoTitleTextview.visibility = View.VISIBLE
            if (videoFragmentModel.videoDescription != null) binding.videoDescTextview.visibility = View.VISIBLE
        } else {
            binding.videoTitleTextview.visibility = View.GONE
            binding.videoDescTextview.visibility = View.GONE
        }
    }

    /**
     * Video Fragment Listener for callbacks
     */
    fun setVideoFragmentListener1(videoFragmentListener: VideoFragmentListener?) {
        // Set it before initializeUI for the listener to receive onVideoPlayerReady for the first
        // player.
        this.videoFragmentListener = videoFragmentListener
    }

    /**
     * Reset, then release, then drop the reference; if either call throws, the error is logged and
     * player keeps its old value.
     */
    fun stopVideo() {
        if (player != null) {
            try {
                player!!.reset()
                player!!.release()
                player = null
            } catch (e: Exception) {
                Log.e(this.toString(), "" + e)
            }
        }
    }

    fun videoControllerVisibilityToogle() {
        // Showing the controller schedules it to hide after 5000 ms, and removeCallbacks first
        // leaves only one pending hide.
        if (isVideoControllerHide!!) {
            isVideoControllerHide = false
            binding.videoControllerContainer.visibility = View.VISIBLE
            mPlayerControllerHandler.removeCallbacks(mPlayerControllerRunnable)
            mPlayerControllerHandler.postDelayed(mPlayerControllerRunnable, 5000)
        } else {
            isVideoControllerHide = true
            mPlayerControllerHandler.removeCallbacks(mPlayerControllerRunnable)
            binding.videoControllerContainer.visibility = View.GONE
        }
    }

    /**
     * Only the captions and the flag change here; the listener receives the new state and the
     * TextureView.
     */
    fun videoFullScreenToogle() {
        if (isFullScreen!!) {
            isFullScreen = false
            setVideoCaption(true)
        } else {
            isFullScreen = true
            setVideoCaption(false)
        }
        if (videoFragmentListener != null) videoFragmentListener!!.onVideoFullScreenClicked(binding.videoTextureView, isFullScreen!!)
    }
}
