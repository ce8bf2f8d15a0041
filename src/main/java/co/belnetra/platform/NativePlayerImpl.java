/*
 * Wraps a media player behind PlayerInterface. setSource stores a Stream and its start options.
 * resume, which prepare and play also reach, builds the player on the UI thread with a DRM session
 * manager chosen from the stream's properties, or none. A BuildMediaSourceTask then builds the
 * HLS, DASH, SMOOTH or default media source in the background and hands it to the player. Player
 * callbacks turn playback states and errors into numeric status and error codes for the registered
 * listeners, and load callbacks keep the latest loaded time range. onTracksChanged groups tracks
 * into audio, video and text lists by language, toggleTrack edits pending selector parameters that
 * applyTracks pushes, and freeze releases the player while saving what a later resume needs.
 */
package co.belnetra.platform;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.Nullable;

import co.belnetra.android.veygoplayer2.Format;
import co.belnetra.android.veygoplayer2.drm.n;
import co.belnetra.android.veygoplayer2.drm.p;
import co.belnetra.android.veygoplayer2.drm.t;
import co.belnetra.android.veygoplayer2.e0;
import co.belnetra.android.veygoplayer2.g0;
import co.belnetra.android.veygoplayer2.h0;
import co.belnetra.android.veygoplayer2.metadata.Metadata;
import co.belnetra.android.veygoplayer2.metadata.emsg.EventMessage;
import co.belnetra.android.veygoplayer2.metadata.id3.PrivFrame;
import co.belnetra.android.veygoplayer2.p0;
import co.belnetra.android.veygoplayer2.q0;
import co.belnetra.android.veygoplayer2.r0;
import co.belnetra.android.veygoplayer2.s0;
import co.belnetra.android.veygoplayer2.source.TrackGroup;
import co.belnetra.android.veygoplayer2.source.TrackGroupArray;
import co.belnetra.android.veygoplayer2.source.hls.h;
import co.belnetra.android.veygoplayer2.source.hls.m;
import co.belnetra.android.veygoplayer2.source.u;
import co.belnetra.android.veygoplayer2.source.v;
import co.belnetra.android.veygoplayer2.source.x;
import co.belnetra.android.veygoplayer2.t0;
import co.belnetra.android.veygoplayer2.trackselection.DefaultTrackSelector;
import co.belnetra.android.veygoplayer2.trackselection.i;
import co.belnetra.android.veygoplayer2.trackselection.j;

import com.microsoft.clarity.c1.f;
import com.microsoft.clarity.f1.e;
import com.microsoft.clarity.r1.l;
import com.microsoft.clarity.r1.q;
import com.microsoft.clarity.r1.s;
import com.microsoft.clarity.s1.i0;
import com.microsoft.clarity.z0.d;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * freeze, setSource and resume lock on the instance, and resume also waits on its monitor for the
 * UI-thread runnable that creates the player.
 */
class NativePlayerImpl implements PlayerInterface, h0.a, v {

    private static final String TAG = "NativePlayerImpl";
    /**
     * One manager for the whole process, accepting cookies only from the server that set them; the
     * constructor installs it as the JVM-wide default handler unless it already is.
     */
    private static final CookieManager DEFAULT_COOKIE_MANAGER;
    static {
        DEFAULT_COOKIE_MANAGER = new CookieManager();
        DEFAULT_COOKIE_MANAGER.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    /**
     * Builds the media source off the main thread. resume starts one only while playerNeedsSource
     * is set, and freeze cancels one that is unfinished.
     */
    private class BuildMediaSourceTask extends AsyncTask<Stream, Void, u> {

        private Stream stream;

        @Override
        protected u doInBackground(Stream... parameter) {
            // Kept so onPostExecute can report the stream's name, URI and content type after the
            // background work.
            stream = parameter[0];
            return NativePlayerImpl.this.buildMediaSource(parameter[0]);
        }

        @Override
        protected void onPostExecute(u mediaSource) {
            // A null result, which buildMediaSource returns when the reflective HLS factory fails,
            // is dropped here after that method's log line.
            if (mediaSource==null) return;
            // freeze may have cancelled this task or released and cleared the player while the
            // source was being built; the stale source is then dropped.
            if (isCancelled() || NativePlayerImpl.this.player==null) return;
            if (NativePlayerImpl.this.reporter!=null) {
                NativePlayerImpl.this.reporter.reportView(stream.getName(), stream.getUri().toString(), stream.getContentType(), NativePlayerImpl.this.origin);
            }
            // The view is reported before the source goes to the player, and the two boolean
            // arguments are the same for every stream.
            NativePlayerImpl.this.player.v0(mediaSource, false, true);
        }
    }

    /**
     * One entry of the audio, video or text lists built by onTracksChanged, remembering the
     * renderer and group it came from and whether it is currently selected.
     */
    public static class NativeTrack extends Track {

        /**
         * Index into the renderers of the mapped track info; toggleTrack uses it to index the
         * disabled array.
         */
        private int rendererIndex;
        private int groupIndex;
        private Format format;
        private String name;
        private boolean playable;
        private boolean adaptiveGroup;
        /**
         * Rewritten in place by later onTracksChanged calls, so a NativeTrack held by a caller
         * shows the latest selection.
         */
        private boolean active;
        /**
         * 0 video, 1 audio, 2 text, as set in onTracksChanged; this numbering differs from the
         * renderer types.
         */
        private int trackType;

        /**
         * Needs both y and z set: y = 2 and z = 48000 give "2ch, 48000Hz", while -1 in either
         * gives an empty string.
         */
        private static String buildAudioPropertyString(Format format) {
            return format.y == -1 || format.z == -1 ? ""
                    : format.y + "ch, " + format.z + "Hz";
        }

        /**
         * Divides by one million and keeps two decimals in the US locale, so h = 2500000 gives
         * "2.50Mbit" whatever the device locale; -1 gives an empty string.
         */
        private static String buildBitrateString(Format format) {
            int bitrate = format.h;
            return bitrate == -1 ? ""
                    : String.format(Locale.US, "%.2fMbit", bitrate / 1000000f);
        }

        /**
         * Treats an empty value and "und" alike as no language, so tracks with either one compare
         * equal in onTracksChanged.
         */
        private static String buildLanguageString(Format format) {
            String language = format.F1;
            return TextUtils.isEmpty(language) || "und".equals(language) ? "" : language;
        }

        /**
         * With q = 1280 and r = 720 this returns "1280x720"; -1 in either field gives an empty
         * string.
         */
        private static String buildResolutionString(Format format) {
            int width = format.q;
            int height = format.r;
            return width == -1 || height == -1 ? "" : width + "x" + height;
        }

        /**
         * A null d gives an empty string, which joinWithSeparator then leaves out of the name.
         */
        private static String buildTrackIdString(Format format) {
            if (format.d == null) return "";
            return "id:"+format.d;
        }

        /**
         * When the check on format.l passes, the name joins resolution, bitrate and id, for
         * example "1280x720, 3.00Mbit, id:v1". Otherwise an id of two or more characters is used
         * as is, and a shorter or null id falls back to the language.
         */
        private static String buildTrackName(Format format) {
            String trackName;
            if (com.microsoft.clarity.s1.s.m(format.l)) {
                trackName = joinWithSeparator(
                        joinWithSeparator(buildResolutionString(format), buildBitrateString(format)),
                        buildTrackIdString(format));
            } else {
                if (format.d!=null && format.d.length()>1) {
                    trackName = format.d;
                } else {
                    trackName = buildLanguageString(format);
                }
            }
            // Any empty result, such as a track with no id and language "und", becomes "unknown",
            // so getName never returns an empty string.
            return trackName.length() == 0 ? "unknown" : trackName;
        }

        /**
         * Joins two strings using a comma separator, skipping the separator if one of the strings
         * is empty.
         *
         * @param first The first string.
         * @param second The second string.
         * @return The result.
         */
        private static String joinWithSeparator(String first, String second) {
            return first.length() == 0 ? second : (second.length() == 0 ? first : (first + ", " + second));
        }

        /**
         * Only the exact CEA-608 MIME type counts; other text formats return false.
         */
        public boolean isClosedCaption() {
            return "application/cea-608".equals(format.l);
        }

        /**
         * Computed from the format on each call, by the same rules onTracksChanged uses to match
         * tracks.
         */
        public String getLanguage() {
            return buildLanguageString(format);
        }

        public String getName() {
            return name;
        }

        public boolean isPlayable() {
            return playable;
        }

        /**
         * Private, so instances come only from onTracksChanged; the name is built once here and
         * does not change when active is updated.
         */
        private NativeTrack(int rendererIndex, int groupIndex, Format format, boolean playable, boolean adaptiveGroup, boolean active, int trackType) {
            this.rendererIndex = rendererIndex;
            this.groupIndex = groupIndex;
            this.format = format;
            this.name = buildTrackName(format);
            this.playable = playable;
            this.adaptiveGroup = adaptiveGroup;
            this.active = active;
            this.trackType = trackType;
        }

        public boolean isActive() {
            return active;
        }

        /**
         * Renderer and group index joined by a slash, for example "1/0" for the first group of
         * renderer 1.
         */
        public String getReference() {
            return rendererIndex+"/"+groupIndex;
        }

        public int getType() {
            return trackType;
        }

        public boolean hasAdaptiveGroup() {
            return adaptiveGroup;
        }
    }


    /**
     * Set by setSource from the "origin" option, VOD otherwise, and sent with each view report.
     */
    private ReportViewOrigin origin;
    private p0 player;
    /**
     * Set when a player is created and after a player error. resume then starts a new
     * BuildMediaSourceTask and clears the flag, so each request starts one build.
     */
    private boolean playerNeedsSource;
    /**
     * Updated by onTimelineChanged from the last window of the timeline.
     */
    private boolean isTimelineStatic;
    /**
     * Window index saved by freeze and given back to the next player in resume; setSource does not
     * reset it.
     */
    private int playerWindow;
    /**
     * Holds a start position from setSource, a position saved by freeze, or the sentinel
     * Long.MIN_VALUE + 1; resume checks for the sentinel to choose which call gets the window.
     */
    private long playerPosition = -9223372036854775807L; // time unset
    private Handler mainHandler;
    private l.a mediaDataSourceFactory;
    /**
     * Built once in the constructor and shared by both metered data source factories, each new
     * player and each event logger; it survives freeze and setSource.
     */
    private final q bandwidthMeter;
    /**
     * A single instance passed to the timeline's n() calls in freeze and onTimelineChanged.
     */
    private q0.c window;
    private l.a mediaDataSourceFactoryNoBandwidthMeter;
    /**
     * Built reflectively in resume's UI-thread runnable and read later by buildMediaSource on the
     * background thread; it is assigned only when that construction succeeds.
     */
    private co.belnetra.android.veygoplayer2.drm.n<p> verimatrixHlsDrmManager;
    private ArrayList<Track> audioTracks;
    private ArrayList<Track> textTracks;
    private ArrayList<Track> videoTracks;
    private DefaultTrackSelector trackSelector;
    /**
     * One flag per renderer, sized on the first onTracksChanged after setSource. Text renderers
     * start disabled and the others enabled; toggleTrack edits the flags and applyTracks pushes
     * them.
     */
    private boolean[] disabled;
    /**
     * Pending selector parameters, fetched anew in onTracksChanged and edited by toggleTrack;
     * nothing reaches the selector until applyTracks.
     */
    private DefaultTrackSelector.d builder;
    /**
     * Set in resume just before the selector is built; onTracksChanged marks groups adaptive only
     * while it is non-null.
     */
    private i.b adaptiveVideoTrackSelectionFactory;
    /**
     * Exists only alongside a player: resume creates it and freeze clears it. reportError sends to
     * it in preference to the reporter.
     */
    private NativeEventLogger eventLogger;
    private Activity context;
    private Player parent;
    private Reporter reporter;
    /**
     * False after setSource. The first onTracksChanged then clears the lists and resets disabled,
     * and later calls keep both, only adding new languages or updating active flags.
     */
    private boolean trackInitialized;
    /**
     * Kept here so each event logger created in resume receives the full set of listeners.
     */
    private List<PlayerListener> playerListeners;
    /**
     * The source build in flight; freeze cancels it if unfinished.
     */
    private BuildMediaSourceTask task;
    private PlayerView playerView;
    private Stream stream;
    private BelnetraHttpDataSourceFactory belnetraDataSourceFactory;
    private BelnetraHttpDataSourceFactory belnetraDataSourceFactoryNoBandWidthMeter;
    private Hashtable<String, String> verimatrixDrmInfo;
    /**
     * True at construction. freeze copies the player's B() value into it, and resume passes it to
     * o() on the next player.
     */
    private boolean shouldAutoPlay;
    private Player.StatusListener statusListener;
    private Player.CompletionListener completionListener;
    private Player.MetadataListener metadataListener;
    /**
     * Last status code sent by onPlayerStateChanged. It is -1 after construction, freeze or
     * setSource, so the first state of a new player is always delivered.
     */
    private int currentState;
    private Player.ErrorListener errorListener;
    /**
     * Holds at most one entry: the range from the latest completed load that had a start time.
     */
    private List<TimeRange> timeRanges = new ArrayList<>();

    @Override
    public void onPlaybackParametersChanged(e0 h) {

    }

    @Override
    public void onSeekProcessed() {
        g0.g(this);
    }

    @Override
    public void onLoadingChanged(boolean b) {

    }

    /**
     * Volume requested before a player exists. resume applies and clears it when the player is
     * created, and getVolumeParameters returns it until then.
     */
    VolumeParameters volumeParametersOnStart = null;

    /**
     * Only sets up state: no player exists until setSource and then resume or prepare runs. The
     * device id is read once here, so the stored DRM info keeps that value.
     */
    public NativePlayerImpl(Activity context, Player parent, PlayerView playerView, Reporter reporter) {
        playerListeners = new ArrayList<>();
        currentState = -1;
        this.context = context;
        this.bandwidthMeter = new q.b(context).a();
        this.parent = parent;
        this.reporter = reporter;
        this.playerView = playerView;
        verimatrixDrmInfo = buildVerimatrixDrmInfo();

        shouldAutoPlay = true;

        mainHandler = new Handler();
        window = new q0.c();

        // Two factory pairs are built, one given bandwidthMeter and one given null;
        // buildMediaSource and the DRM session manager choose between them.
        this.belnetraDataSourceFactory = new BelnetraHttpDataSourceFactory(bandwidthMeter, 120000, 120000, true);
        this.mediaDataSourceFactory = new s(context, bandwidthMeter, this.belnetraDataSourceFactory);

        this.belnetraDataSourceFactoryNoBandWidthMeter = new BelnetraHttpDataSourceFactory(null, 120000, 120000, true);
        this.mediaDataSourceFactoryNoBandwidthMeter = new s(context, null, this.belnetraDataSourceFactoryNoBandWidthMeter);
        audioTracks = new ArrayList<>();
        videoTracks = new ArrayList<>();
        textTracks = new ArrayList<>();

        // setDefault replaces the handler for every HttpURLConnection in the process; the identity
        // check skips the call when this manager is already installed.
        CookieHandler currentHandler = CookieHandler.getDefault();
        if (currentHandler != DEFAULT_COOKIE_MANAGER) {
            CookieHandler.setDefault(DEFAULT_COOKIE_MANAGER);
        }
    }

    /**
     * Returns null when i0.a is below 18, so the player may be built without a manager. The
     * callback gets the stream's "widevine.auth_method" property; a t thrown here is caught in
     * resume, leaving the manager null.
     */
    private n<p> buildDrmSessionManager(UUID uuid, BelnetraHttpDataSourceFactory belnetraDataSourceFactory, Stream stream, PlayerSettings settings) throws t {
        if (i0.a < 18) {
            return null;
        }
        BelnetraHttpMediaDrmCallback drmCallback;
        drmCallback = new BelnetraHttpMediaDrmCallback(belnetraDataSourceFactory, (String) stream.getProperty("widevine.auth_method"));
        return new BelnetraDrmSessionManager<p>(uuid, co.belnetra.android.veygoplayer2.drm.q.z(uuid), drmCallback, stream, settings);
    }

    /**
     * Runs on the AsyncTask background thread. The stream type picks the factory, and any type
     * other than HLS, DASH and SMOOTH goes to x.a; each branch passes mainHandler and this to the
     * source's e().
     */
    private u buildMediaSource(Stream stream) {
        co.belnetra.android.veygoplayer2.source.l mediaSource;

        switch (stream.getType()) {
            case HLS:
                m.b factory;
                // A stream with a "verimatrix.license_server" property needs the data source
                // factory loaded by name, built from the manager that resume created and the
                // metered factory.
                if (stream.getProperty("verimatrix.license_server") != null) {
                    try {
                        h dataSourceFactory = (h) Class.forName("co.belnetra.platform.verimatrix.VerimatrixHlsDataSourceFactory").getConstructor(Class.forName("co.belnetra.platform.verimatrix.VerimatrixHlsDrmManager"), l.a.class).newInstance(verimatrixHlsDrmManager, mediaDataSourceFactory);
                        factory = new m.b(dataSourceFactory);
                    } catch (Exception e) {
                        Log.e(TAG, e.toString());
                        return null;
                    }
                } else {
                    factory = new m.b(mediaDataSourceFactory);
                }
                mediaSource = factory.a(stream.getUri());
                mediaSource.e(mainHandler, this);
                break;
            case DASH:
                // DASH and SMOOTH give the manifest parser the metered factory and pass the
                // unmetered factory as the second argument.
                com.microsoft.clarity.c1.i.a manifestParser = new com.microsoft.clarity.c1.i.a(mediaDataSourceFactory);
                f.d factory2 = new f.d(manifestParser, mediaDataSourceFactoryNoBandwidthMeter);
                mediaSource = factory2.a(stream.getUri());
                mediaSource.e(mainHandler, this);
                break;
            case SMOOTH:
                com.microsoft.clarity.f1.b.a manifestParser1 = new com.microsoft.clarity.f1.b.a(mediaDataSourceFactory);
                e.b factory1 = new e.b(manifestParser1, mediaDataSourceFactoryNoBandwidthMeter);
                mediaSource = factory1.a(stream.getUri());
                mediaSource.e(mainHandler, this);
                break;
            default:
                x.a factory3 = new x.a(mediaDataSourceFactory);
                mediaSource = factory3.a(stream.getUri());
                mediaSource.e(mainHandler, this);
                break;
        }

        return mediaSource;
    }

    /**
     * Seeds the shared DRM info with the device id under "mac"; setupVmx later adds or removes
     * "server" and "company" in the same table.
     */
    private Hashtable<String, String> buildVerimatrixDrmInfo() {
        Hashtable<String, String> values = new Hashtable<>();
        values.put("mac", getVerimatrixId());
        return values;
    }

    /**
     * Converts only PrivFrame and EventMessage entries; any other entry returns null, and the
     * metadata callback in resume skips it. Event message data is Base64 without line breaks, so
     * it fits in one string value.
     */
    private static HashMap<String, String> convertMetadataToHash(Metadata.Entry entry) {
        HashMap<String, String> values = null;
        if (entry instanceof PrivFrame) {
            PrivFrame frame = (PrivFrame) entry;
            values = new HashMap<>();
            values.put("type", "priv");
            values.put("owner", frame.e);
        } else if (entry instanceof EventMessage) {
            EventMessage message = (EventMessage) entry;
            values = new HashMap<>();
            values.put("type", "emsg");
            values.put("schemeIdUri", message.d);
            values.put("value", message.e);
            values.put("messageData", Base64.encodeToString(message.h, Base64.NO_WRAP));
        }
        return values;
    }

    /**
     * Takes the Wi-Fi MAC address in upper case with colons removed. Any exception while reading
     * it, such as a null address, leads to the placeholder, which the check below swaps for the
     * Android id; that setting may itself be null.
     */
    private String getVerimatrixId() {
        String macAdress = null;
        WifiManager manager = (WifiManager) context.getApplication().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = manager.getConnectionInfo();
        try {
            macAdress = info.getMacAddress().toUpperCase().replaceAll(":", "");
            macAdress = macAdress.toString();
        } catch (Exception e) {
            Log.w("belnetra.player", "Unable to fetch mac address");
            macAdress = "020000000000";
        }
        // fall back to the Android id when no real MAC address is available
        if ("020000000000".equals(macAdress)) {
            macAdress = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return macAdress;
    }

    /**
     * Maps a numeric code to a reason; unlisted codes, such as the 1 that onPlayerError uses for
     * other error types, give "unknown error". An error listener, if set, gets the raw code, and
     * the reason goes to the event logger when one exists, otherwise to the reporter with
     * getCurrentPosition, which is -1 without a player.
     */
    final void reportError(int error) {
        String errorReason = "unknown error";
        switch (error) {
            case 10: errorReason = "error unable to fetch mac address"; break;
            case 11: errorReason = "error no verimatrix support"; break;
            case 12: errorReason = "error verimatrix setup"; break;
            case 13: errorReason = "error verimatrix provisionning"; break;
            case 2: errorReason = "error querying decoders"; break;
            case 3: errorReason = "error no secure decoders"; break;
            case 4: errorReason = "error no decoders"; break;
            case 5: errorReason = "error instantiating decoders"; break;
            case 6: errorReason = "error source"; break;
            case 7: errorReason = "error unsupported video source"; break;
            case 8: errorReason = "error unsupported audio source"; break;
            case 9: errorReason = "error unsupported text source"; break;
        }
        if (errorListener!=null) {
            errorListener.onError(error);
        }
        if (eventLogger!=null) {
            eventLogger.playerError(errorReason);
        } else {
            if (reporter!=null) {
                reporter.reportPlayerError(errorReason, (int)getCurrentPosition());
            }
        }
    }


    /**
     * Finds setup by reflection and calls it as a static method with the shared DRM info. A
     * missing class only logs and returns with no error reported, while an invocation failure or a
     * false result reports code 12.
     */
    private void setupVmx(String server, String company) {
        Log.d(TAG, "calling setupVmx");
        Method setup;
        try {
            Class clazz = Class.forName("co.belnetra.platform.verimatrix.VerimatrixHlsDrmManager");
            setup = clazz.getMethod("setup", Hashtable.class);
        } catch (Exception e) {
            Log.d("belnetra.player", "no verimatrix support");
            return;
        }
        if (setup==null) {
            return;
        }
        boolean setupResult = false;
        // These entries go into the shared verimatrixDrmInfo, which resume later passes to the
        // VerimatrixHlsDrmManager constructor, so they outlive this call. Hashtable rejects null
        // values, so a null server or company removes its entry instead.
        if (server!=null) {
            verimatrixDrmInfo.put("server", server);
        } else {
            verimatrixDrmInfo.remove("server");
        }
        if (company!=null) {
            verimatrixDrmInfo.put("company", company);
        } else {
            verimatrixDrmInfo.remove("company");
        }
        try {
            setupResult = (Boolean) setup.invoke(null, verimatrixDrmInfo);
        } catch (Exception e) {
            Log.e("belnetra.player", "error setting up verimatrix", e);
        }
        if (!setupResult) {
            Log.e("belnetra.player", "error setting up verimatrix");
            reportError(12);
        }
    }

    /**
     * Null is ignored, and the list does not check for duplicates, so adding the same listener
     * twice stores it twice. The current event logger gets it as well, and later loggers get it
     * through playerListeners in resume.
     */
    @Override
    public void addListener(PlayerListener listener) {
        if (listener==null) return;
        playerListeners.add(listener);
        if (eventLogger!=null) {
            eventLogger.addListener(listener);
        }
    }

    /**
     * Copies each renderer's disabled flag into the pending builder and hands the built parameters
     * to the selector with L(). Does nothing before a selector exists, and needs builder and
     * disabled from onTracksChanged.
     */
    @Override
    public void applyTracks() {
        if (trackSelector==null) {
            return;
        }
        for (int i=0;i<disabled.length;i++) {
            builder.g(i, disabled[i]);
        }
        trackSelector.L(builder.c());
    }

    /**
     * Releases the player while keeping what resume needs to rebuild it: the auto-play flag, the
     * window and, only when fromOnPause is false, timeline r() is false and the window's d flag is
     * set, the position. In every other case the position becomes the sentinel. Track lists and
     * the stream are kept.
     */
    @Override
    public synchronized void freeze(boolean fromOnPause) {
        // The pending build is cancelled first, so its onPostExecute sees the cancellation or the
        // null player and drops the source.
        if (task!=null) {
            if (task.getStatus()!=AsyncTask.Status.FINISHED) {
                task.cancel(true);
            }
            task = null;
        }
        if (player==null) {
            return;
        }
        if (eventLogger!=null) {
            eventLogger.streamStop();
        }
        shouldAutoPlay = player.B();
        playerWindow = player.m();
        playerPosition = -9223372036854775807L;
        q0 timeline = player.t();
        if (!fromOnPause && !timeline.r() && timeline.n(playerWindow, window).d) {
            playerPosition = player.getCurrentPosition();
        }
        // resume later attaches this object and a new event logger to the next player.
        player.w0();
        player = null;
        eventLogger = null;
        trackSelector = null;
        currentState = -1;
    }

    /**
     * -1 without a player, which reportError then passes on to the reporter.
     */
    @Override
    public long getCurrentPosition() {
        if (player!=null) {
            return player.getCurrentPosition();
        }
        return -1;
    }

    @Override
    public String getDrmProperty(String property) {
        String value = null;
        if ("verimatrix.id".equals(property)) {
            value = getVerimatrixId();
        }
        return value;
    }

    @Override
    public long getDuration() {
        if (player!=null) {
            return player.getDuration();
        }
        return -1;
    }

    @Override
    public List<TimeRange> getLoadedTimeRanges() {
        return this.timeRanges;
    }

    @Override
    public s0 getBelnetraPlayer() {
        return player;
    }

    @Override
    public VolumeParameters getVolumeParameters() {
        if (player==null) {
            return volumeParametersOnStart;
        }
        return new VolumeParameters(player.t0()==0.0f);
    }

    /**
     * Needs both state 3 and B(), so a buffering player returns false.
     */
    @Override
    public boolean isPlaying() {
        if (player==null) {
            return false;
        }
        // 3 = ready
        return player.J()==3 && player.B();
    }

    /**
     * Calls every registered listener directly rather than going through the event logger.
     */
    @Override
    public void notifyStartStreamConfiguration(Stream stream) {
        for (PlayerListener playerListener : playerListeners) {
            playerListener.notifyStartStreamConfiguration(stream);
        }
    }


    @Override
    public void onDownstreamFormatChanged(int windowIndex,
                                          @Nullable u.a mediaPeriodId,
                                          v.c mediaLoadData) {

    }

    @Override
    public void onLoadCanceled(
            int windowIndex,
            @Nullable u.a mediaPeriodId,
            v.b loadEventInfo,
            v.c mediaLoadData) {

    }

    @Override
    public void onLoadError(
            int windowIndex,
            @Nullable u.a mediaPeriodId,
            v.b loadEventInfo,
            v.c mediaLoadData,
            IOException error,
            boolean wasCanceled) {

    }
    @Override
    public void onLoadStarted(
            int windowIndex,
            @Nullable u.a mediaPeriodId,
            v.b loadEventInfo,
            v.c mediaLoadData) {

    }

    /**
     * Keeps only the latest range: the one entry, if any, is removed before the new one is added.
     * A load whose f equals the sentinel leaves the previous range in place. With f = 10000 and g
     * = 6000 the list becomes a single TimeRange(10000, 6000).
     */
    @Override
    public void onLoadCompleted(
            int windowIndex,
            @Nullable u.a mediaPeriodId,
            v.b loadEventInfo,
            v.c mediaLoadData) {
        long start_time_in_ms = mediaLoadData.f;
        if(start_time_in_ms == -9223372036854775807L) return; // Don't report segment without start time
        long duration_in_ms = mediaLoadData.g;
        if(timeRanges.size() > 0)
            timeRanges.remove(0);
        timeRanges.add(new TimeRange(start_time_in_ms, duration_in_ms));
    }

    /**
     * Turns the error type into a reportError code: type 0 gives 6, type 1 with a z0.b.a exception
     * gives 2 to 5, and anything else stays 1. Setting playerNeedsSource makes the next resume
     * start a new source build, and status 5 follows the report.
     */
    @Override
    public void onPlayerError(r0 error) {
        Log.e("belnetra.player", "player error", error);
        int play_error_type = 1;
        // 0 = source error
        if (error.d==0) {
            play_error_type = 6;
        }
        // 1 = renderer error
        if (error.d==1) {
            Exception exception = error.j();
            if (exception instanceof com.microsoft.clarity.z0.b.a) {
                com.microsoft.clarity.z0.b.a decoderInitializationException = (com.microsoft.clarity.z0.b.a) exception;
                // A non-null f gives 5 at once. Otherwise a d.c cause gives 2, then the e flag
                // gives 3, and the remaining case gives 4.
                if (decoderInitializationException.f == null) {
                    if (decoderInitializationException.getCause() instanceof d.c) {
                        play_error_type = 2; // ERROR_QUERYING_DECODERS;
                    } else if (decoderInitializationException.e) {
                        play_error_type = 3; // ERROR_NO_SECURE_DECODER;
                    } else {
                        play_error_type = 4; // ERROR_NO_DECODER;
                    }
                } else {
                    play_error_type = 5; // ERROR_INSTANTIATING_DECODER;
                }
            }
        }
        playerNeedsSource = true;
        reportError(play_error_type);
        if (statusListener!=null) {
            statusListener.onStatusChanged(5);
        }
    }

    /**
     * Only changes reach the status listener: repeating the last code returns early, so completion
     * fires once each time the ended state is entered. Any other playback state, idle included,
     * maps to 5, the same code onPlayerError sends.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        int state;
        switch (playbackState) {
            case 2: // buffering
                state = 3;
                break;
            case 3: // ready
                state = 2;
                break;
            case 4: // ended
                state = 4;
                break;
            default:
                state = 5;
        }
        if (state==currentState) {
            return;
        }
        currentState = state;
        if (this.statusListener!=null) {
            this.statusListener.onStatusChanged(state);
        }
        if (playbackState==4 && completionListener!=null) {
            completionListener.onCompletion();
        }
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        g0.e(this, reason);
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        g0.h(this, shuffleModeEnabled);
    }

    @Override
    public void onTimelineChanged(q0 timeline, @Nullable Object manifest, int reason) {
        // q() - 1 picks the last window; when r() is true that index is never computed and the
        // flag is false.
        isTimelineStatic = !timeline.r() && !timeline.n(timeline.q() - 1, window).e;
    }

    /**
     * Rebuilds the pending parameters from the selector, checks each renderer type for unsupported
     * tracks, then lists one Track per distinct language for each type. Runs only while both a
     * player and a selector exist.
     */
    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, j trackSelections) {
        if (trackSelector==null || player==null) {
            return;
        }
        builder = trackSelector.x().f();
        co.belnetra.android.veygoplayer2.trackselection.e.a mappedTrackInfo = trackSelector.g();
        if (mappedTrackInfo==null) {
            return;
        }
        int error = 0;

        // renderer types: 2 = video, 1 = audio, 3 = text
        if (mappedTrackInfo.h(2)==1) {
            error = 7;
        }
        if (mappedTrackInfo.h(1)==1) {
            error = 8;
        }
        if (mappedTrackInfo.h(3)==1) {
            error = 9;
        }
        // Later checks overwrite earlier ones: when both video and audio give 1, only 8 is sent,
        // and text's 9 wins over both. After a report the listing is skipped, and trackInitialized
        // is left unchanged.
        if (error!=0) {
            reportError(error);
            return;
        }

        // The first call after setSource starts afresh; later calls keep the lists and the
        // disabled flags set through toggleTrack.
        if (!trackInitialized) {
            audioTracks.clear();
            videoTracks.clear();
            textTracks.clear();
            disabled = new boolean[mappedTrackInfo.c()];
        }

        // A second builder, from m(), collects the disabled flags that M() hands to the selector
        // at the end; it is kept apart from the builder that toggleTrack edits.
        DefaultTrackSelector.d parametersBuilder = trackSelector.m();
        for (int i=0;i<mappedTrackInfo.c();i++) {
            TrackGroupArray trackGroupArray = mappedTrackInfo.f(i);
            if (!trackInitialized) {
                // first enable the track by default
                disabled[i] = false;
            }
            ArrayList<Track> currentTrackList = null;
            // track types: 0 = video, 1 = audio, 2 = text
            int trackType = -1;
            // player.y(i) is compared with the renderer types above; any other value leaves
            // currentTrackList null, and the renderer is skipped.
            switch (player.y(i)) {
                case 2: currentTrackList = videoTracks; trackType = 0; break;
                case 1: currentTrackList = audioTracks; trackType = 1; break;
                case 3: currentTrackList = textTracks; trackType = 2;
                if (!trackInitialized) {
                    // text tracks are disabled by default
                    disabled[i] = true;
                }
                break;
            }
            if (currentTrackList==null) {
                continue;
            }
            parametersBuilder.g(i, disabled[i]);
            for (int j=0;j<trackGroupArray.e;j++) {
                TrackGroup trackGroup = trackGroupArray.a(j);
                boolean adaptiveGroup = false;
                // A group counts as adaptive only when the adaptive factory exists, a(i, j, false)
                // is nonzero and the group holds more than one format.
                if (adaptiveVideoTrackSelectionFactory!=null && mappedTrackInfo.a(i, j, false) != 0 && trackGroup.d>1) {
                    adaptiveGroup = true;
                }
                // The group's first format alone supplies the track's name and language.
                Format format = trackGroup.a(0);
                String language = NativeTrack.buildLanguageString(format);
                boolean selected = false;
                // A group is active when the renderer's selection has the same language and the
                // renderer is not disabled. With "en" selected, groups "en" and "fr" get true and
                // false.
                i s = trackSelections.a(i);
                if (s!=null) {
                    Format selectedFormat = s.q();
                    selected = NativeTrack.buildLanguageString(selectedFormat).equals(language) && !disabled[i];
                }
                NativeTrack nativeTrack = null;
                // Matching is by language across the whole list for this type, so a second "en"
                // group updates the existing "en" track instead of adding one, and that track
                // keeps its first renderer and group indexes.
                for (int k=0;k<currentTrackList.size();k++) {
                    NativeTrack oTrack = (NativeTrack) currentTrackList.get(k);
                    if (oTrack.getLanguage().equals(language)) {
                        nativeTrack = oTrack;
                        break;
                    }
                }
                if (nativeTrack==null) {
                    currentTrackList.add(new NativeTrack(i, j, format, true, adaptiveGroup, selected, trackType));
                } else {
                    nativeTrack.active = selected;
                }
            }
        }
        trackSelector.M(parametersBuilder);
        trackInitialized = true;
    }

    /**
     * Does nothing before a player exists.
     */
    @Override
    public void pause() {
        if (player!=null) {
            player.o(false);
        }
    }

    /**
     * Sets the play flag on an existing player, then calls resume, which only starts a source
     * build if one is pending. Without a player nothing happens, so resume or prepare must create
     * the player first.
     */
    @Override
    public void play() {
        if (player!=null) {
            player.o(true);
            resume();
        }
    }

    @Override
    public void prepare() {
        resume();
    }

    /**
     * Removes one occurrence from the list and from the current logger; null is ignored.
     */
    @Override
    public void removeListener(PlayerListener listener) {
        if (listener==null) return;
        playerListeners.remove(listener);
        if (eventLogger!=null) {
            eventLogger.removeListener(listener);
        }
    }

    /**
     * Needs a stream from setSource and otherwise returns. Without a player it builds a selector,
     * creates the player on the UI thread and waits for it, restores the window and position, and
     * attaches this, a new event logger and a metadata callback. Then, if playerNeedsSource is
     * set, it starts the source build; with an existing player only that last step can run.
     */
    @Override
    public void resume() {
        synchronized (this) {
            if (stream==null) {
                return;
            }
            if (player==null) {
                adaptiveVideoTrackSelectionFactory = new co.belnetra.android.veygoplayer2.trackselection.b.d();
                trackSelector = new DefaultTrackSelector(adaptiveVideoTrackSelectionFactory);
                // Activity.runOnUiThread runs the runnable at once when resume is already on the
                // UI thread, so player is set before the wait check below.
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        n<p> drmSessionManager = null;
                        // A "verimatrix" scheme or license server takes the first branch;
                        // otherwise a widevine license server is checked before a playready one.
                        if ("verimatrix".equals(stream.getScheme()) || stream.getProperty("verimatrix.license_server")!=null) {
                            int error = 0;
                            Class[] types = new Class[] {Hashtable.class};
                            // setupVmx fills the shared DRM info before the manager is constructed
                            // from that same table.
                            setupVmx((String) stream.getProperty("verimatrix.license_server"), (String) stream.getProperty("verimatrix.company"));
                            try {
                                Class verimatrixHlsDrmManagerClass = Class.forName("co.belnetra.platform.verimatrix.VerimatrixHlsDrmManager");
                                Constructor constructor = verimatrixHlsDrmManagerClass.getConstructor(types);
                                NativePlayerImpl.this.verimatrixHlsDrmManager = (n<p>)constructor.newInstance(verimatrixDrmInfo);
                            } catch (NoClassDefFoundError e) {
                                Log.e("belnetra.player", "No verimatrix support", e);
                                error = 11;
                            } catch (Exception e) {
                                Log.e("belnetra.player", "Unable to load verimatrix support", e);
                                error = 12;
                            }
                            // Load errors are posted to the main handler, and only when an error
                            // listener is set; with no listener nothing is reported.
                            if (error!=0) {
                                if (errorListener!=null) {
                                    final int e = error;
                                    mainHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            NativePlayerImpl.this.reportError(e);
                                        }
                                    });
                                }
                            }
                            // The field may hold a manager from an earlier resume, or be null when
                            // loading failed; either value goes to the player.
                            drmSessionManager = NativePlayerImpl.this.verimatrixHlsDrmManager;
                        } else {
                            if (stream.getProperty("widevine.license_server")!=null) {
                                try {
                                    // The unmetered factory goes to the DRM callback. A t thrown
                                    // here leaves the manager null and skips setupWidevine.
                                    drmSessionManager = buildDrmSessionManager(co.belnetra.android.veygoplayer2.q.d, belnetraDataSourceFactoryNoBandWidthMeter, stream, parent.getSettings());
                                    BadDeviceManager.setupWidevine(drmSessionManager);
                                } catch (t e) {

                                }

                            } else if (stream.getProperty("playready.license_server")!=null) {
                                Class[] types = new Class[] {String.class, String.class};
                                try {
                                    // The class is loaded by name and built with the stream's
                                    // server and company. Any failure reports code 6 and leaves
                                    // the player without a DRM manager.
                                    Class playreadyClass = Class.forName("co.belnetra.platform.PlayReadyDrmSessionManager");
                                    Constructor c = playreadyClass.getConstructor(types);
                                    drmSessionManager = (n<p>) c.newInstance(stream.getServer(), stream.getCompany());
                                } catch (Exception e) {
                                    Log.e("belnetra.player", "error instanciating playready", e);
                                    reportError(6);
                                }
                            }
                        }
                        // Both factories get the current stream before the player is built over
                        // them.
                        belnetraDataSourceFactory.setStream(stream);
                        belnetraDataSourceFactoryNoBandWidthMeter.setStream(stream);
                        // The selector built in resume and the shared bandwidth meter go to the
                        // new player together with the chosen manager, which may be null.
                        player = t0.a(context, new co.belnetra.android.veygoplayer2.v(context), trackSelector, new co.belnetra.android.veygoplayer2.t(), drmSessionManager, bandwidthMeter);
                        if (volumeParametersOnStart!=null) {
                            setVolumeParameters(volumeParametersOnStart);
                            volumeParametersOnStart = null;
                        }
                        playerView.setPlayer(NativePlayerImpl.this);
                        player.o(shouldAutoPlay);
                        // Wakes the thread waiting in resume. The notify must hold the monitor,
                        // which that thread gave up in wait().
                        synchronized (NativePlayerImpl.this) {
                            NativePlayerImpl.this.notify();
                        }
                    }
                });

                // Waits only if the runnable has not yet set player; wait() releases the instance
                // lock so the runnable can enter its synchronized block to notify. An interrupt is
                // ignored.
                synchronized (this) {
                    try {
                        if (player==null) {
                            wait();
                        }
                    } catch (InterruptedException e) {
                    }
                }

                // The sentinel passes only the window, to U(); any other value passes the window
                // and the position, to A().
                if (playerPosition==-9223372036854775807L) {
                    player.U(playerWindow);
                } else {
                    player.A(playerWindow, playerPosition);
                }
                // A new player always needs a source, so the build below starts after each
                // creation.
                playerNeedsSource = true;
                player.c(this);
                eventLogger = new NativeEventLogger(this, trackSelector, reporter, bandwidthMeter);
                eventLogger.setListeners(playerListeners);
                // The event logger is passed to both c() and q0(), and it also receives the whole
                // metadata from the callback below.
                player.c(eventLogger);
                player.q0(eventLogger);
                player.r0(new co.belnetra.android.veygoplayer2.metadata.d() {
                    @Override
                    public void onMetadata(Metadata metadata) {
                        // Each entry becomes one map for the metadata listener, skipping those
                        // that convertMetadataToHash returns null for.
                        if (metadataListener!=null) {
                            for (int i=0;i<metadata.d();i++) {
                                HashMap<String, String> m = convertMetadataToHash(metadata.c(i));
                                if (m==null) continue;
                                metadataListener.onMetadata(m);
                            }
                        }
                        if (eventLogger!=null) {
                            eventLogger.onMetadata(metadata);
                        }
                    }
                });
            }

            // The flag is cleared before execute so that a second resume does not start another
            // build for the same request.
            if (playerNeedsSource) {
                task = new BuildMediaSourceTask();
                playerNeedsSource = false;
                task.execute(stream);
            }
        }
    }

    @Override
    public void seekTo(long position) {
        if (player!=null) {
            player.T(position);
        }
    }

    @Override
    public void setCompletionListener(Player.CompletionListener listener) {
        completionListener = listener;
    }

    @Override
    public void setErrorListener(Player.ErrorListener listener) {
        errorListener = listener;
    }

    @Override
    public void setMetadataListener(Player.MetadataListener listener) {
        metadataListener = listener;
    }

    @Override
    public void setReporter(Reporter reporter) {
        this.reporter = reporter;
        if (eventLogger!=null) {
            eventLogger.setReporter(reporter);
        }
    }

    /**
     * Releases any player, stores the stream, resets the track, position and state fields, then
     * sends status 1; playback waits for resume or prepare. "origin" must hold a ReportViewOrigin,
     * and "start-position" is read only as an Integer or a Long, so Integer 30000 becomes 30000L,
     * while any other type leaves the sentinel.
     */
    @Override
    public synchronized void setSource(Stream stream, Map<String, Object> options) {
        if (player!=null) {
            if (eventLogger!=null) {
                eventLogger.streamStop();
            }
            player.w0();
        }
        player = null;
        this.stream = stream;
        trackInitialized = false;
        origin = ReportViewOrigin.VOD;
        playerPosition = -9223372036854775807L;
        currentState = -1;
        if (options!=null) {
            if (options.containsKey("origin")) {
                origin = (ReportViewOrigin) options.get("origin");
            }
            if (options.containsKey("start-position")) {
                Object obj = options.get("start-position");
                if (obj instanceof Integer) {
                    playerPosition = ((Integer) options.get("start-position")).longValue();
                } else if (obj instanceof Long) {
                    playerPosition = (Long) options.get("start-position");
                }
            }
        }
        if (statusListener!=null) {
            statusListener.onStatusChanged(1);
        }
    }

    @Override
    public void setStatusListener(Player.StatusListener listener) {
        statusListener = listener;
    }

    /**
     * Before a player exists the whole object is kept for resume. Afterwards only muted is read:
     * B0 gets 0 when muted and 1 when not, and a null muted changes nothing.
     */
    @Override
    public void setVolumeParameters(VolumeParameters parameters) {
        if (player==null) {
            volumeParametersOnStart = parameters;
        } else {
            if (parameters.muted!=null) {
                player.B0(parameters.muted ? 0 : 1);
            }
        }
    }

    /**
     * Takes the server from the settings, first "verimatrix.license_server" and then
     * "verimatrix.server", and runs setupVmx only when one is found.
     */
    @Override
    public void setup() {
        String server = parent.getSettings().getProperty("verimatrix.license_server");
        if (server==null) {
            server = parent.getSettings().getProperty("verimatrix.server");
        }
        if (server!=null) {
            setupVmx(
                    server,
                    parent.getSettings().getProperty("verimatrix.company"));
        }
    }

    /**
     * Handles audio and text only; video tracks are ignored. Audio passes the language, or null
     * when deselecting, to e(); text does the same with f() and also sets the renderer's disabled
     * flag. Needs builder and disabled from onTracksChanged and takes effect only at applyTracks.
     */
    @Override
    public void toggleTrack(Track t, boolean selected) {
        NativeTrack track = (NativeTrack)t;
        // 1 = audio, 2 = text
        if (track.trackType==1) {
            builder = builder.e(selected ? track.getLanguage() : null);
        } else if (track.trackType==2) {
            builder = builder.f(selected ? track.getLanguage() : null);
            disabled[track.rendererIndex] = !selected;
        }
    }

    @Override
    public void useController(boolean shouldUseController) {
        playerView.setUseController(shouldUseController);
    }

    /**
     * Returns the live list, which the first onTracksChanged after a new source clears and
     * refills.
     */
    @Override
    public ArrayList<Track> getAudioTracks() {
        return audioTracks;
    }

    @Override
    public ArrayList<Track> getTextTracks() {
        return textTracks;
    }

    @Override
    public ArrayList<Track> getVideoTracks() {
        return videoTracks;
    }

    @Override
    public void onMediaPeriodCreated(int windowIndex, u.a mediaPeriodId) {

    }

    @Override
    public void onMediaPeriodReleased(int windowIndex, u.a mediaPeriodId) {

    }

    @Override
    public void onReadingStarted(int windowIndex, u.a mediaPeriodId) {

    }

    @Override
    public void onUpstreamDiscarded(int windowIndex, @Nullable u.a mediaPeriodId, v.c mediaLoadData) {

    }
}
