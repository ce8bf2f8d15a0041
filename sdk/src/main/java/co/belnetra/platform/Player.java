/*
 * Wraps two playback engines, loaded by class name, behind one facade that picks one per stream
 * and forwards calls to it. Setting a source rewrites the URL, then passes the stream through a
 * chain of optional proxies that may replace it asynchronously. Prepare and play calls made
 * meanwhile are recorded and replayed once the engine receives the stream. Listeners and settings
 * go to both engines so they reach whichever one is active, while metadata from nativePlayer is
 * routed by key to registered emsg and ID3 listeners. The lifecycle hooks map Activity callbacks
 * onto prepare, play, resume and freeze depending on Util.SDK_INT.
 */
package co.belnetra.platform;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import co.belnetra.android.veygoplayer2.util.Util;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Player extends ReporterPlayerEventSource {
	/**
	 * Playback events
	 */
	public interface StatusListener {
		void onStatusChanged(int status);
	}
	
	/**
	 * Status codes for StatusListener, which setStatusListener hands to both engines.
	 */
	public static final int STATUS_INITIALIZED = 0;
	public static final int STATUS_IDLE = 1;
	public static final int STATUS_READY = 2;
	public static final int STATUS_BUFFERING = 3;
	public static final int STATUS_ENDED = 4;
	public static final int STATUS_ERROR = 5;

	/**
	 * Errors
	 */
	public interface ErrorListener {
		void onError(int reason);
	}

	/**
	 * Reason codes given to ErrorListener.onError, both by the engines and, through dispatchError,
	 * by proxies.
	 */
	public static final int ERROR_NO_ERROR = 0;
	public static final int ERROR_GENERIC = 1;
	public static final int ERROR_QUERYING_DECODERS = 2;
	public static final int ERROR_NO_SECURE_DECODERS = 3;
	public static final int ERROR_NO_DECODERS = 4;
	public static final int ERROR_INSTANTIATING_DECODERS = 5;
	public static final int ERROR_SOURCE = 6;
	public static final int ERROR_UNSUPPORTED_VIDEO_SOURCE = 7;
	public static final int ERROR_UNSUPPORTED_AUDIO_SOURCE = 8;
	public static final int ERROR_UNSUPPORTED_TEXT_SOURCE = 9;
	public static final int ERROR_UNABLE_TO_FETCH_MAC_ADDRESS = 10;
	public static final int ERROR_NO_VERIMATRIX_SUPPORT = 11;
	public static final int ERROR_VERIMATRIX_SETUP = 12;
	public static final int ERROR_VERIMATRIX_PROVISIONNING = 13;
	public static final int ERROR_PLAYREADY_NOT_SUPPORTED = 14;
	public static final int ERROR_PLAYREADY_BAD_LICENSE_SERVER_URL = 15;
	public static final int ERROR_PLAYREADY_DATA_SOURCE = 16;
	public static final int ERROR_PLAYREADY_DRM = 17;
	public static final int ERROR_P2P_NOT_SUPPORTED = 18;
	public static final int ERROR_P2P_GENERIC_ERROR = 19;
	public static final int ERROR_P2P_NO_KEY_CONFIGURED = 20;
	public static final int ERROR_BACKEND_CONFIGURATION_FAILURE = 21;
	public static final int ERROR_BACKEND_AUTHENTICATION_FAILURE = 22;
	public static final int ERROR_BACKEND_SOURCE_RESOLUTION_FAILURE = 23;

	/**
	 * Completion (player has reached the full content)
	 */
	public interface CompletionListener {
		void onCompletion();
	}
	
	public interface MetadataListener {
		void onMetadata(HashMap<String, String> metadata);
	}

	private static String LOGTAG = "BelnetraPlatformPlayer";

	private Activity context;
	private PlayerView playerView;
	/**
	 * The engine in use: it starts as nativePlayer and is switched in setSourceImpl, and most
	 * playback calls go straight to it.
	 */
	private PlayerInterface player;
	private Reporter reporter;
	private Stream stream;
	private ReportViewOrigin origin;
	/**
	 * True from setSource until setSourceImpl runs; while it is set, prepare and play only record
	 * their intent in preparing and playing.
	 */
	private boolean waitingForProxy;
	private boolean preparing;
	private boolean ready;
	private boolean playing;
	private final PlayerSettings settings;
	/**
	 * Proxies in construction order; setSource works on a copy, so this list keeps every entry for
	 * later sources and for freeze.
	 */
	private final ArrayList<PlayerProxy> proxies;
	private final ArrayList<VGPPlayerPlugin> plugins;
	private ErrorListener errorListener;
	private AdsPlayer adsPlayer;

	/**
	 * Either engine is null when its class is absent from the build; the methods that fan out to
	 * both check each one for null.
	 */
	private PlayerInterface nativePlayer;
	private PlayerInterface playReadyPlayer;
	
	/**
	 * One listener per key: a second add for the same key replaces the first, and Hashtable throws
	 * on a null key or listener.
	 */
	private Hashtable<String, PlayerEmsgListener> eMsgMetadataListener = new Hashtable();
	private Hashtable<String, PlayerId3Listener> id3MetadataListener = new Hashtable();
	
	/**
	 * Constructor of class player
	 */
	public Player(Activity context, PlayerView playerView) {
		this(context, playerView, null);
	}

	public Player(Activity context, PlayerView playerView, Reporter reporter) {
		this(context, playerView, reporter, new PlayerSettings());
	}

	public Player(Activity context, PlayerView playerView, Reporter reporter, PlayerSettings settings) {
		this.context = context;
		this.settings = settings;

		// Each engine class is loaded by name; an absent class yields null instead of failing,
		// while other construction errors throw.
		this.nativePlayer = buildPlayer("co.belnetra.platform.NativePlayerImpl", context, this, playerView, reporter);
			this.playReadyPlayer = buildPlayer("co.belnetra.platform.PlayReadyPlayerImpl", context, this, playerView, reporter);

			this.playerView = playerView;
			this.player = nativePlayer;

			this.reporter = reporter;
			if (reporter != null)
				reporter.attachPlayer(this);
	
			proxies = new ArrayList<PlayerProxy>();
			// This order is the order in which checkProxies offers the stream, so a later proxy
			// sees any stream that an earlier one substituted.
			String[] proxyClass = new String[] {
					"co.belnetra.platform.TelecentroPlayerProxy",
					"co.belnetra.platform.StreamIdentifierProxy",
					"co.belnetra.platform.StreamrootProxy"
			};
			
			for (int i = 0; i < proxyClass.length; i++) {
				PlayerProxy proxy = buildPlayerProxy(proxyClass[i], this);
				if (proxy != null) {
					proxies.add(proxy);
					Log.d("belnetra.player","Added " + proxy);
				}
			}
			
			plugins = new ArrayList<VGPPlayerPlugin>();
			String[] pluginClass = new String[] {
					"co.belnetra.platform.VGPNielsenPlugin"
			};
			for (int i = 0; i < pluginClass.length; i++) {
				VGPPlayerPlugin plugin = buildPlayerPlugin(pluginClass[i], this, reporter);
				if (plugin != null) {
					plugins.add(plugin);
					Log.d("belnetra.player","Added " + plugin);
				}
			}
	
			try {
				// The ads class is optional: any Throwable during lookup or construction is
				// swallowed and adsPlayer stays null, so play and the lifecycle hooks fall back to
				// the engine.
				Class<?> clazz = Class.forName("co.belnetra.platform.AdsPlayerGoogleIMA");
				Constructor<?> constructor = clazz.getConstructor(Player.class, ViewGroup.class);
				// Add the ad container to the view tree, and setup all Google IMA stuff.
	            FrameLayout layout = new FrameLayout(context);
	            playerView.addView(layout);
	            adsPlayer = (AdsPlayer)constructor.newInstance(this, layout);
	        } catch (Throwable t) {}
			
			// Only nativePlayer gets this router; events of type emsg are matched on schemeIdUri,
			// and all others on the type value itself.
			nativePlayer.setMetadataListener(new Player.MetadataListener() {
				@Override
			  	  public void onMetadata(HashMap<String, String> metadata) {
					String type = metadata.get("type");
					if(type.equals("emsg")){
						String schemeIdUri = metadata.get("schemeIdUri");
						PlayerEmsgListener emsgListener = eMsgMetadataListener.get(schemeIdUri);
						if(emsgListener != null)
							emsgListener.onMetadata(metadata);
					}else{
						PlayerId3Listener myId3Listener = id3MetadataListener.get(type);
						if(myId3Listener != null)
							myId3Listener.onMetadata(metadata);
					}
				}
			});
	}
	
	@Override
	public void addEmsgMetadataListener(String schemeIdUri, PlayerEmsgListener listener) {
		eMsgMetadataListener.put(schemeIdUri, listener);
	}
	
	@Override
	public void addId3MetadataListener(String id3Type, PlayerId3Listener listener) {
		id3MetadataListener.put(id3Type, listener);
	}
	
	static PlayerInterface buildPlayer(String playerClass, Activity context, Player player, PlayerView playerView, Reporter reporter) {
		try {
			Class<?> clazz = Class.forName(playerClass);
			// constructorSignature is declared at the end of the class, but static initialisation
			// completes before any instance exists, so it is set by the time this runs.
			Constructor<?> constructor = clazz.getConstructor(constructorSignature);
			Object object = constructor.newInstance(context, player, playerView, reporter);
			return (PlayerInterface) object;
		} catch (NoClassDefFoundError e) {
		} catch (ClassNotFoundException e) {
		} catch (Exception e) {
			// An absent class returns null through the two empty catches; a class that exists but
			// fails to construct surfaces as RuntimeException.
			throw new RuntimeException("unable to instanciate player", e);
		}
		return null;
	}

	static VGPPlayerPlugin buildPlayerPlugin(String playerClass, Player player, Reporter reporter) {
		try {
			Class<?> clazz = Class.forName(playerClass);
			// Unlike the other builders, this one also swallows InvocationTargetException (thrown
			// when the plugin's constructor throws), so such a plugin is simply left out.
			Constructor<?> constructor = clazz.getConstructor(Player.class, Reporter.class);
			Object object = constructor.newInstance(player, reporter);
			return (VGPPlayerPlugin)object;
		} catch (InvocationTargetException e) {
		} catch (NoClassDefFoundError e) {
		} catch (ClassNotFoundException e) {
		} catch (Exception e) {
			throw new RuntimeException("unable to instanciate player", e);
		}
		return null;
	}

	static PlayerProxy buildPlayerProxy(String playerProxyClass, Player player) {
		try {
			Class<?> clazz = Class.forName(playerProxyClass);
			Constructor<?> constructor = clazz.getConstructor(Player.class);
			Object object = constructor.newInstance(player);
			return (PlayerProxy)object;
		} catch (NoClassDefFoundError e) {
		} catch (ClassNotFoundException e) {
		} catch (Exception e) {
			throw new RuntimeException("unable to instanciate player", e);
		}
		return null;
	}
	
	/**
	 * Registered on both engines so the listener keeps receiving events after setSourceImpl
	 * switches the active one.
	 */
	public void addListener(PlayerListener listener) {
		if (nativePlayer != null)
			nativePlayer.addListener(listener);
		if (playReadyPlayer != null)
			playReadyPlayer.addListener(listener);
	}
	
	public void applyTracks() {
		player.applyTracks();
	}
	
	private Uri buildUrl(Uri uri) {
		// Appends the configured stream.url_parameters to any existing query. For example, query
		// b=2 with setting a=1 gives b=2&a=1; with no existing query the result is a=1; a null
		// setting leaves the URI unchanged. encodedQuery replaces the whole query, which is why
		// the two are joined.
		String query = getSettings().getProperty("stream.url_parameters");
		String existing = uri.getEncodedQuery();
		if (query != null && existing != null && !existing.isEmpty())
			query = existing + "&" + query;
		return query != null ? uri.buildUpon().encodedQuery(query).build() : uri;
	}

	/**
	 * Walks the given list head first, removing each entry it checks; setSource supplies a copy. A
	 * supporting proxy continues the walk from its onStream callback with the stream it returns,
	 * while an error from its handler ends the walk before setSourceImpl. Proxies that do not
	 * support the stream are skipped synchronously. When the list is empty, the current stream
	 * goes to the engine.
	 */
	private void checkProxies(final Stream stream, final List<PlayerProxy> proxies, final Map<String, Object> params) {
		if (proxies.size() == 0)
			setSourceImpl(stream, params);
		else {
			PlayerProxy proxy = proxies.remove(0);
			if (proxy.support(stream)) {
				Log.d("belnetra.player","starting proxy");
				proxy.start(stream, new PlayerProxy.StreamHandler() {
					@Override
					public void onError(int reason) {
						dispatchError(reason);
					}
					
					@Override
					public void onStream(Stream newStream) {
						checkProxies(newStream, proxies, params);
					}
				});
			}
			else
				checkProxies(stream, proxies, params);
		}
	}
	
	/**
	 * Posts to the UI thread; with no errorListener set, the reason is dropped.
	 */
	protected void dispatchError(final int reason) {
		if (errorListener != null)
			context.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					errorListener.onError(reason);
				}
			});
	}

	public void freeze() {
		freeze(false);
	}
	
	public List<Track> getAudioTracks() {
		return player.getAudioTracks();
	}
	
	public Context getContext() {
		return context;
	}
	
	public long getCurrentPosition() {
		return player.getCurrentPosition();
	}
	
	/**
	 * Asks nativePlayer first and falls back to playReadyPlayer only when that returns null.
	 */
	public String getDrmProperty(String name) {
		String value = nativePlayer.getDrmProperty(name);
		if (value == null) {
			if (playReadyPlayer != null)
				value = playReadyPlayer.getDrmProperty(name);
		}
		return value;
	}

	public long getDuration() {
		return player.getDuration();
	}
	
	PlayerInterface getPlayer() {
		return player;
	}

	public PlayerSettings getSettings() {
		return settings;
	}
	
	public List<Track> getTextTracks() {
		return player.getTextTracks();
	}
	
	public List<Track> getVideoTracks() {
		return player.getVideoTracks();
	}

	public VolumeParameters getVolumeParameters() {
		if (player == null)
			return null;
		return player.getVolumeParameters();
	}
	
	public boolean isPlaying() {
		return player.isPlaying();
	}
	
	public void notifyStartStreamConfiguration(Stream stream) {
		if (nativePlayer != null)
			nativePlayer.notifyStartStreamConfiguration(stream);
		if (playReadyPlayer != null)
			playReadyPlayer.notifyStartStreamConfiguration(stream);
	}

	/**
	 * Should be called from fragment/activity onNewIntent.
	 */
	public void onNewIntent() {
		// Clearing ready makes the next onResume rebuild playback even when Util.SDK_INT exceeds 23.
		ready = false;
		freeze();
	}
	
	/**
	 * Should be called from fragment/activity onPause.
	 */
	public void onPause() {
		// If the ads player takes the pause, the engine is left alone. Otherwise freezing happens
		// here only when Util.SDK_INT is 23 or less; above that, onStop does it.
		if(adsPlayer == null || !adsPlayer.pause()) {
			if (Util.SDK_INT <= 23)
				freeze();
		}
	}

	/**
	 * Should be called from fragment/activity onResume.
	 */
	public void onResume() {
		// When the ads player accepts the resume, engine playback is not restarted.
		if(adsPlayer == null || !adsPlayer.resume()) {
			// Above SDK 23, ready stays true across pauses, so resuming does not repeat the
			// sequence; at 23 or below, every resume rebuilds playback after the freeze in
			// onPause.
			if (Util.SDK_INT <= 23 || !ready) {
				ready = true;
				prepare();
				play();
				resume();
			}
		}
	}

	/**
	 * Should be called from fragment/activity onStart.
	 */
	public void onStart() {
		// Above SDK 23, start and stop bracket playback; at 23 or below, onResume and onPause do
		// it instead.
		if (Util.SDK_INT > 23) {
			prepare();
			play();
			resume();
		}
	}

	/**
	 * Should be called from fragment/activity onStop.
	 */
	public void onStop() {
		// The ads player is stopped at every SDK level, but the engine only above 23.
		if (Util.SDK_INT > 23)
			freeze();
		if (adsPlayer != null)
			adsPlayer.stop();
	}

	public void pause() {
		player.pause();
	}
	
	public void play() {
		// Before the proxies finish, the request is stored and setSourceImpl replays it.
		if (waitingForProxy) {
			playing = true;
			return;
		}
		
		if (stream == null)
			return;

		// A stream carrying ad-tag-url goes to the ads player first; the engine plays only when
		// there is no ads player or its play returns false.
		String url = (String)stream.getProperty("ad-tag-url");
		
		if(url != null && adsPlayer != null && adsPlayer.play(url))
			return;
		
		player.play();
	}

	public void prepare() {
		if (!waitingForProxy)
			player.prepare();
		else
			preparing = true;
	}

	/**
	 * Stops proxies and closes plugins before freezing the engine, then clears deferred prepare
	 * and play so a proxy chain that completes later does not start playback.
	 */
	public void freeze(boolean keepState) {
		for (PlayerProxy proxy : proxies)
			proxy.stop();
		for (VGPPlayerPlugin plugin : plugins)
			plugin.close();

		player.freeze(keepState);
		preparing = false;
		playing = false;
		
		for (PlayerProxy proxy : proxies)
			proxy.stop();
	}
	
	/**
	 * Both remove methods drop whatever is registered under the key; the listener argument is not
	 * compared.
	 */
	@Override
	public void removeEmsgMetadataListener(String schemeIdUri, PlayerEmsgListener listener) {
		eMsgMetadataListener.remove(schemeIdUri);
	}
	
	@Override
	public void removeId3MetadataListener(String id3Type, PlayerId3Listener listener) {
		id3MetadataListener.remove(id3Type);
	}
	
	public void removeListener(PlayerListener listener) {
		if (nativePlayer != null)
			nativePlayer.removeListener(listener);
		if (playReadyPlayer != null)
			playReadyPlayer.removeListener(listener);
	}
	
	public void resume() {
		player.resume();
	}

	public void seekTo(long position) {
		player.seekTo(position);
	}

	public void setCompletionListener(CompletionListener listener) {
		if (nativePlayer != null)
			nativePlayer.setCompletionListener(listener);
		if (playReadyPlayer != null)
			playReadyPlayer.setCompletionListener(listener);
	}

	/**
	 * Kept here for proxy errors routed through dispatchError, and passed to both engines for
	 * their own errors.
	 */
	public void setErrorListener(ErrorListener listener) {
		this.errorListener = listener;
		if (nativePlayer != null)
			this.nativePlayer.setErrorListener(listener);
		if (playReadyPlayer != null)
			playReadyPlayer.setErrorListener(listener);
	}
	
	public void setReporter(Reporter reporter) {
		// The old reporter is detached before the engines are switched over, and the new one is
		// attached last.
		if (this.reporter != null)
			this.reporter.detachPlayer(this);
		this.reporter = reporter;
		if (nativePlayer != null)
			nativePlayer.setReporter(reporter);
		if (playReadyPlayer != null)
			playReadyPlayer.setReporter(reporter);
		if (reporter != null)
			reporter.attachPlayer(this);
	}

	public void setSource(Stream stream) {
		setSource(stream, null);
	}

	public void setSource(final Stream stream, final Map<String, Object> params) {
		// Fails fast with RuntimeException when no reporter is set or it reports inactive, before
		// any state changes.
		if (reporter == null || !reporter.active())
			throw new RuntimeException("Belnetra SDK is not active anymore " + reporter);

		this.stream = stream;
		// The URI is rewritten once, here, before any proxy sees the stream.
		stream.setUri(buildUrl(stream.getUri()));

		waitingForProxy = true;
		// A copy, because checkProxies removes entries as it goes.
		List<PlayerProxy> p = new ArrayList<PlayerProxy>(proxies);
        checkProxies(stream, p, params);
	}
	
	private void setSourceImpl(Stream stream, final Map<String, Object> params) {
		Runnable viewChange;
		// The scheme playready selects playReadyPlayer only when that engine was built; any other
		// scheme, or none, selects nativePlayer.
		if (playReadyPlayer != null && "playready".equals(stream.getScheme())) {
			player = playReadyPlayer;
			viewChange = new Runnable() {
				@Override
				public void run() {
				playerView.enableView(PlayerView.VIEW_PLAY_READY);

			}
			};
		}
		else {
			player = nativePlayer;
			viewChange = new Runnable() {
				@Override
				public void run() {
					int mode;
					// The GL view is chosen when the stream has the property tested here;
					// otherwise the plain native view is used.
					if (stream.getProperty("verimatrix.videomark") != null)
						mode = PlayerView.VIEW_GL;
					else {
						mode = PlayerView.VIEW_NATIVE;
					}
					playerView.enableView(mode);
				}
			};
		}
		// The view switch touches the view tree, so it is posted to the UI thread; it may run
		// after the engine below has already received the stream.
		context.runOnUiThread(viewChange);
		
		Log.d("belnetra.player","playing stream " + stream.getUri());
		origin = origin;
		player.setSource(stream, params);
		// Cleared before replaying so the prepare and play calls below reach the engine instead of
		// being deferred again; prepare is replayed before play.
		waitingForProxy = false;

		if (preparing) {
			prepare();
			preparing = false;
		}
		if (playing) {
			playing = false;
			play();
		}
	}

	public void setStatusListener(StatusListener listener) {
		if (nativePlayer != null)
			nativePlayer.setStatusListener(listener);
		if (playReadyPlayer != null)
			playReadyPlayer.setStatusListener(listener);
	}

	public void setVolumeParameters(VolumeParameters parameters) {
		if (player == null)
			return;	
		player.setVolumeParameters(parameters);
	}
	
	public void setup() {
		if (nativePlayer != null)
			nativePlayer.setup();
		if (playReadyPlayer != null)
			playReadyPlayer.setup();
	}
	
	public void toggleTrack(Track track, boolean enable) {
		player.toggleTrack(track, enable);
		// Selection is reported only for audio and text tracks, with the long position narrowed to
		// int.
		if (reporter != null) {
			if(track.isAudio())
				reporter.reportSelectAudioTrack(track.getLanguage(), (int)getCurrentPosition());
			else if (track.isText())
				reporter.reportSelectSubtitles(track.getLanguage(), (int)getCurrentPosition());
		}
	}
	
	public void useController(boolean useController) {
		if (nativePlayer != null)
			nativePlayer.useController(useController);
		if (playReadyPlayer != null)
			playReadyPlayer.useController(useController);
	}

	@Override
	public void addListener(PlayerEventListener listener) {}

	@Override
	public void removeListener(PlayerEventListener listener) {}

	private static final Class[] constructorSignature = new Class[] { Activity.class, Player.class, PlayerView.class, Reporter.class };
}
