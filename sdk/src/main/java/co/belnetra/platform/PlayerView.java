/*
 * Hosts at most one child rendering view at a time, chosen from three implementations loaded by
 * class name, and keeps the engine attached to whichever view is shown. Player calls enableView on
 * the UI thread when the stream type changes. enableView detaches the engine from the old view and
 * attaches it to the new one, but only after setPlayer has supplied an engine. Controller settings
 * go to specific implementations, not to the view currently shown.
 */
package co.belnetra.platform;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.reflect.Constructor;

public class PlayerView extends FrameLayout {
	private PlayerViewInterface playerView;
	private PlayerViewInterface nativePlayerView;
	private PlayerViewInterface glPlayerView;
	private PlayerViewInterface playReadyPlayerView; 
	private PlayerInterface player;
	/**
	 * -1 matches no view type, so the first enableView always installs a view.
	 */
	private int currentView = -1;

	public PlayerView(Context context) {
		this(context, null);
	}

	private static final Class[] constructorSignature = new Class[] { Context.class, AttributeSet.class };
	/**
	 * Returns null and logs at debug level when the class is absent from the build; other
	 * construction failures throw RuntimeException.
	 */
	private static PlayerViewInterface buildPlayerView(String playerViewClass, Context context, AttributeSet attrs) {
		try {
			Class<?> clazz = Class.forName(playerViewClass);
			Constructor<?> constructor = clazz.getConstructor(constructorSignature);
			Object object = constructor.newInstance(context, attrs);
			return (PlayerViewInterface) object;
		} catch (NoClassDefFoundError e) {
			Log.d("belnetra.player", "Player " + playerViewClass + " not supported in this build");
		} catch (ClassNotFoundException e) {
			Log.d("belnetra.player", "Player " + playerViewClass + " not supported in this build");
		} catch (Exception e) {
			throw new RuntimeException("unable to instanciate player", e);
		}
		return null;
	}

	public PlayerView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// All three views are built up front even though only one is shown; the native view is
		// shown first.
		this.nativePlayerView = buildPlayerView("co.belnetra.platform.NativePlayerView", context, attrs);
		this.glPlayerView = buildPlayerView("co.belnetra.platform.GLPlayerView", context, attrs);
		this.playReadyPlayerView = buildPlayerView("co.belnetra.platform.PlayReadyPlayerView", context, attrs);
		this.enableView(VIEW_NATIVE);
		
		this.setBackgroundColor(0xFF000000);
	}
	
	final static int VIEW_NATIVE = 0;
	final static int VIEW_GL = 1;
	final static int VIEW_PLAY_READY = 2;
	/**
	 * A repeat call for the type already shown returns early; any value other than VIEW_GL or
	 * VIEW_PLAY_READY falls through to the native view.
	 */
	void enableView(int playerViewType) {
		if (playerViewType == currentView)
			return;
		PlayerViewInterface oldPlayerView = playerView;
		if (oldPlayerView != null)
			this.removeView((View)oldPlayerView);
		
		View view;
		switch (playerViewType) {
		case VIEW_GL:
			currentView = VIEW_GL;
			view = (View)(playerView = glPlayerView);
			break;
		case VIEW_PLAY_READY:
			currentView = VIEW_PLAY_READY;
			view = (View)(playerView = playReadyPlayerView);
			break;
		default:
			currentView = VIEW_NATIVE;
			view = (View)(playerView = nativePlayerView);
			break;
		}

		// The engine moves to the new view before the old view is cleared, and only once setPlayer
		// has stored one.
		if (player != null) {
			if (playerView != null)
				playerView.setPlayer(player);
			if (oldPlayerView != null)
				oldPlayerView.setPlayer(null);
		}
		
		view.setVisibility(View.VISIBLE);
		this.addView(view);
	}

	PlayerViewInterface getNativePlayerView() {
		return nativePlayerView;
	}
	
	PlayerViewInterface getPlayReadyPlayerView() {
		return playReadyPlayerView;
	}
	
	PlayerViewInterface getPlayerView() {
		return playerView;
	}
	
	public void setControllerShowTimeoutMs(int timeoutMs) {
		// Applied to the native and play-ready views; the GL view is not updated.
		nativePlayerView.setControllerShowTimeoutMs(timeoutMs);
		if (playReadyPlayerView != null)
			playReadyPlayerView.setControllerShowTimeoutMs(timeoutMs);
	}
	/**
	 * Stored so that enableView can move the engine to a view shown later.
	 */
	void setPlayer(PlayerInterface player) {
		playerView.setPlayer(player);
		this.player = player;
	}
	
	public void setUseController(boolean useController) {
		nativePlayerView.setUseController(useController);
	}
	
	public void showController() {
		playerView.showController();
	}
}
